package app.notify.ui;

import kotlin.jvm.functions.Function0;

/**
 * The mini player's progress, 0 to 1: position over duration of the state it was built with, 0
 * while the duration is unknown. The kind is not read.
 */
public final class ProgressSupplier implements Function0 {
    public final int kind;
    public final PlayingState info;

    public ProgressSupplier(int kind, PlayingState info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        PlayingState state = this.info;
        if (state.duration <= 0L) {
            return 0.0F;
        }
        return Math.min(1.0F, (float) state.position / (float) state.duration);
    }
}
