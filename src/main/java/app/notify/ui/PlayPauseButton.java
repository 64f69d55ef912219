package app.notify.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The play/pause button's icon, from the playing state it was built with: pause while playing,
 * play otherwise. Mode 0 (mini player) and 1 (player screen) draw the same.
 */
public final class PlayPauseButton implements Function2 {
    public final PlayingState playing;
    public final int mode;

    public PlayPauseButton(PlayingState playing, int mode) {
        this.playing = playing;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isPlaying = this.playing.playing;
            ComposeApiKt.Icon(isPlaying ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE),
                    isPlaying ? "\u6682\u505c" : "\u64ad\u653e", null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
