package app.notify.ui;

/**
 * Created once at class load and shared by all uses. Each field wraps the ServerScreenLambda entry
 * given in its constructor.
 */
public abstract class NotifyComposables {
    public static final V.d_2 settingsLambda;
    public static final V.d_2 serversLambda;
    public static final V.d_2 notifyLambda;

    static {
        V.d_2 composableLambdaInstance = new V.d_2(-1619883084, ServerScreenLambda.LOCK_SCREEN_RECEIVE, false);
        settingsLambda = composableLambdaInstance;
        V.d_2 composableLambdaInstance2 = new V.d_2(-2120226481, ServerScreenLambda.ALLOW_BACKGROUND, false);
        serversLambda = composableLambdaInstance2;
        V.d_2 composableLambdaInstance3 = new V.d_2(1940770002, ServerScreenLambda.AVOID_POWER_SAVE_DELAY, false);
        notifyLambda = composableLambdaInstance3;
    }
}
