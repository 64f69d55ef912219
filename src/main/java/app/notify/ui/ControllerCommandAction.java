package app.notify.ui;

import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode picks one controller command. Every mode does nothing when the controller is null.
 */
public final class ControllerCommandAction implements Function0 {
    public final int mode;

    public final MediaController controller;

    public ControllerCommandAction(MediaController mediaController, int mode) {
        this.mode = mode;
        this.controller = mediaController;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0: {
                MediaController controller = this.controller;
                if (controller != null) {
                    controller.c0();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                MediaController controller = this.controller;
                if (controller != null) {
                    // In mode 1, d0() runs before the connection check. When impl.V() is false,
                    // only a warning is logged under the "MediaController" tag and impl.d0() is
                    // skipped.
                    controller.d0();
                    H2.z_2 impl = controller.c;
                    if (!impl.V()) {
                        C1.b_2.n("MediaController", "The controller is not connected. Ignoring seekToPreviousMediaItem().");
                    } else {
                        impl.d0();
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                MediaController controller = this.controller;
                if (controller != null) {
                    controller.c0();
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                MediaController controller = this.controller;
                if (controller != null) {
                    // The default mode calls b() and then j(), the same pair PlaybackToggleAction
                    // uses when not playing.
                    controller.b();
                }
                if (controller != null) {
                    controller.j();
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
