/*
 * Wrapper for the mini player: each time it is invoked with a composer, it calls
 * PlayerComposables.MiniPlayer again with the controller, playing state and open callback it
 * captured. The fields are final, so new values need a new instance.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls PlayerComposables.MiniPlayer again with the captured controller, state and callback. The
 * change flags come from updateChangedFlags(1), not from changedArg.
 */
public final class SessionLauncher implements Function2 {

    /**
     * Passed to MiniPlayer as is, with no null check here.
     */
    public final MediaController controller;

    public final PlayingState playing;

    /**
     * Handed on unchanged. This wrapper never calls it itself.
     */
    public final Function0 onOpen;

    public SessionLauncher(MediaController controller, PlayingState playing, Function0 onOpen, int changed) {
        this.controller = controller;
        this.playing = playing;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayerComposables.MiniPlayer(this.controller, this.playing, this.onOpen, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
