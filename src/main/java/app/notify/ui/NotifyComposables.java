package app.notify.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Created once at class load and shared by all uses. Each field wraps the ServerScreenLambda entry
 * given in its constructor.
 */
public abstract class NotifyComposables {
    // The background-delivery row of the settings page: headline, overline and supporting text.
    public static final ComposableLambdaImpl backgroundHeadline = new ComposableLambdaImpl(-1619883084, false, ServerScreenLambda.LOCK_SCREEN_RECEIVE);
    public static final ComposableLambdaImpl backgroundOverline = new ComposableLambdaImpl(-2120226481, false, ServerScreenLambda.ALLOW_BACKGROUND);
    public static final ComposableLambdaImpl backgroundSupporting = new ComposableLambdaImpl(1940770002, false, ServerScreenLambda.AVOID_POWER_SAVE_DELAY);
}
