/*
 * One Function1 serves three uses, chosen by mode and all tied to the same MediaController. It can
 * update a PlayerView it is given, create and return a new one, or seek to a position. Only mode 1
 * returns something other than Unit, and what it returns is the newly built view.
 */
package app.notify.ui;

import android.content.Context;
import androidx.media3.session.MediaController;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 sets up an existing PlayerView. Mode 1 builds a new one from a Context. Any other mode
 * seeks the controller to the given Long.
 */
public final class PlayerViewConfigurer implements Function1 {
    public final int mode;

    public final MediaController controller;

    public PlayerViewConfigurer(MediaController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PlayerView view = (PlayerView) value;
                view.setPlayer(this.controller);
                view.setUseController(false);
                return unit;
            case 1:
                Context context = (Context) value;
                // Mode 0 repeats only the player and controller settings. The buffering, artwork
                // and keep-on-reset options are therefore applied once, when the view is created
                // here.
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(this.controller);
                playerView.setUseController(false);
                playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
                playerView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_OFF);
                playerView.setKeepContentOnPlayerReset(true);
                return playerView;
            default:
                // The value must be a non-null Long, because unboxing null throws a
                // NullPointerException. The seek itself is skipped when the controller is null.
                long positionMs = (Long) value;
                MediaController mediaController = this.controller;
                if (mediaController != null) {
                    mediaController.seekTo(positionMs);
                }
                return unit;
        }
    }
}
