package app.notify.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

/**
 * Created once at class load and shared by all uses. Each field wraps the ServerScreenLambda entry
 * given in its constructor. Typed Function2, as in SharedComposables, so Java passes them to the
 * slots without casts.
 */
public abstract class NotifyComposables {
    // The background-delivery row of the settings page: headline, overline and supporting text.
    public static final Function2 backgroundHeadline = new ComposableLambdaImpl(-1619883084, false, ServerScreenLambda.LOCK_SCREEN_RECEIVE);
    public static final Function2 backgroundOverline = new ComposableLambdaImpl(-2120226481, false, ServerScreenLambda.ALLOW_BACKGROUND);
    public static final Function2 backgroundSupporting = new ComposableLambdaImpl(1940770002, false, ServerScreenLambda.AVOID_POWER_SAVE_DELAY);
}
