package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls PlayerComposables.MiniPlayer again with the captured controller, state and callback. The
 * change flags come from updateChangedFlags(1), not from obj2.
 */
public final class SessionLauncher implements Function2 {

    public final MediaController controller;

    public final PlayingState playerState;

    public final Function0 onFinished;

    public SessionLauncher(MediaController mediaController, PlayingState playerState, Function0 onFinished, int mode) {
        this.controller = mediaController;
        this.playerState = playerState;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayerComposables.MiniPlayer(this.controller, this.playerState, this.onFinished, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
