package app.notify.ui;

import kotlin.jvm.functions.Function0;

/**
 * The mini player's progress, 0 to 1: position over duration of the state it was built with, 0
 * while the duration is unknown. The kind is not read.
 */
public final class ProgressSupplier implements Function0 {
    public final int kind;
    public final PlayingState playing;

    public ProgressSupplier(int kind, PlayingState playing) {
        this.kind = kind;
        this.playing = playing;
    }

    @Override
    public final Object invoke() {
        PlayingState playing = this.playing;
        if (playing.duration <= 0L) {
            return 0.0F;
        }
        return Math.min(1.0F, (float) playing.position / (float) playing.duration);
    }
}
