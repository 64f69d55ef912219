/*
 * Turns a fixed mode into one playback command on a media controller, run on each no-argument
 * invoke. Modes 0 and 2 both skip to the next media item, mode 1 skips to the previous one, and
 * any other value prepares and then plays. A null controller makes every mode do nothing, and Unit
 * is still returned.
 */
package app.notify.ui;

import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerCommandAction implements Function0 {
    public final int mode;

    /**
     * May be null. Each branch copies it into a local and guards every call on that local, so no
     * branch throws on a missing controller.
     */
    public final MediaController controller;

    public ControllerCommandAction(MediaController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0: {
                MediaController controller = this.controller;
                if (controller != null) {
                    controller.seekToNextMediaItem();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                MediaController controller = this.controller;
                if (controller != null) {
                    controller.seekToPreviousMediaItem();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                MediaController controller = this.controller;
                if (controller != null) {
                    controller.seekToNextMediaItem();
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                MediaController controller = this.controller;
                if (controller != null) {
                    // The default mode prepares and then plays, the same pair PlaybackToggleAction
                    // uses when not playing.
                    controller.prepare();
                }
                // The second null check repeats the first, so play is skipped together with
                // prepare when there is no controller.
                if (controller != null) {
                    controller.play();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
