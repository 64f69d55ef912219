/*
 * Play/pause toggle bound to a captured PlayingState and a MediaController that may be null. It
 * reads state.playing on every call rather than at construction, so one instance can be invoked
 * repeatedly and each call reflects the current flag.
 */
package app.notify.ui;

import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts on the captured state. When playing it pauses. Otherwise it prepares and then plays.
 * Every call is skipped on a null controller.
 */
public final class PlaybackToggleAction implements Function0 {

    public final PlayingState state;

    public final MediaController controller;

    public final int mode;

    public PlaybackToggleAction(PlayingState state, MediaController controller, int mode) {
        this.mode = mode;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Both mode branches run the same steps, so the mode value does not change what a call
        // does.
        if (this.mode == 0) {
            MediaController controller = this.controller;
            if (this.state.playing) {
                if (controller != null) {
                    controller.pause();
                }
            } else {
                if (controller != null) {
                    // prepare always runs before play on the non-playing path, so a player still
                    // in its idle state is readied before playback is requested.
                    controller.prepare();
                }
                if (controller != null) {
                    controller.play();
                }
            }
        } else {
            MediaController controller = this.controller;
            if (this.state.playing) {
                if (controller != null) {
                    controller.pause();
                }
            } else {
                if (controller != null) {
                    controller.prepare();
                }
                if (controller != null) {
                    controller.play();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
