package app.notify.ui;

import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls b_2.d again with the captured controller, state and callback. The
 * change flags come from N.b_2.u(1), not from obj2.
 */
public final class SessionLauncher implements Function2 {

    public final MediaController controller;

    public final PlaybackState playerState;

    public final Function0 onFinished;

    public SessionLauncher(MediaController mediaController, PlaybackState playerState, Function0 onFinished, int mode) {
        this.controller = mediaController;
        this.playerState = playerState;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.o_2 composer = (N.o_2) obj;
        int updateChangedFlags = N.b_2.u(1);
        android.support.v4.media.session.b_2.d(this.controller, this.playerState, this.onFinished, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
