package app.notify.ui;

import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts on the captured state. When playing it calls d(). Otherwise it calls b() and then j().
 * Every call is skipped on a null controller.
 */
public final class PlaybackToggleAction implements Function0 {

    public final PlaybackState state;

    public final MediaController controller;

    public final int mode;

    public PlaybackToggleAction(PlaybackState playbackState, MediaController mediaController, int i) {
        this.mode = i;
        this.state = playbackState;
        this.controller = mediaController;
    }

    @Override
    public final Object invoke() {
        if (this.mode == 0) {
            MediaController controller = this.controller;
            // The choice uses state.playing as it is at the moment of the click.
            if (this.state.playing) {
                if (controller != null) {
                    controller.d();
                }
            } else {
                if (controller != null) {
                    controller.b();
                }
                if (controller != null) {
                    controller.j();
                }
            }
        } else {
            MediaController controller = this.controller;
            if (this.state.playing) {
                if (controller != null) {
                    controller.d();
                }
            } else {
                if (controller != null) {
                    controller.b();
                }
                if (controller != null) {
                    controller.j();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
