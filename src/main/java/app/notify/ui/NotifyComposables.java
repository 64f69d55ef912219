package app.notify.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Created once at class load and shared by all uses. Each field wraps the ServerScreenLambda entry
 * given in its constructor.
 */
public abstract class NotifyComposables {
    public static final ComposableLambdaImpl settingsLambda;
    public static final ComposableLambdaImpl serversLambda;
    public static final ComposableLambdaImpl notifyLambda;

    static {
        ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(-1619883084, false, ServerScreenLambda.LOCK_SCREEN_RECEIVE);
        settingsLambda = composableLambdaInstance;
        ComposableLambdaImpl composableLambdaInstance2 = new ComposableLambdaImpl(-2120226481, false, ServerScreenLambda.ALLOW_BACKGROUND);
        serversLambda = composableLambdaInstance2;
        ComposableLambdaImpl composableLambdaInstance3 = new ComposableLambdaImpl(1940770002, false, ServerScreenLambda.AVOID_POWER_SAVE_DELAY);
        notifyLambda = composableLambdaInstance3;
    }
}
