package app.notify.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dialog titles, texts, button labels and icons the screens share, each built once at class load
 * around a ServerScreenLambda (Function2) or ButtonLabelContent (Function3, a button label) body, as
 * ComposableSingletons does; typed by that shape so Java can pass them to the slots.
 */
public abstract class SharedComposables {
    // Consent dialog title; background-messages prompt title and text.
    public static final Function2 consentTitle = new ComposableLambdaImpl(1830163842, false, ServerScreenLambda.WELCOME_LIGHT_NOTICE);
    public static final Function2 backgroundPromptTitle = new ComposableLambdaImpl(-1097331582, false, ServerScreenLambda.LOCK_SCREEN_RECEIVE_ALSO);
    public static final Function2 backgroundPromptText = new ComposableLambdaImpl(-306190943, false, ServerScreenLambda.KEEP_CONNECTION_NOTICE);
    // Open-link dialog title; delete-message dialog title and text.
    public static final Function2 openLinkTitle = new ComposableLambdaImpl(1473524128, false, ServerScreenLambda.OPEN_IN_BROWSER);
    public static final Function2 deleteMessageTitle = new ComposableLambdaImpl(-1610395136, false, ServerScreenLambda.DELETE_MESSAGE);
    public static final Function2 deleteMessageText = new ComposableLambdaImpl(1856553599, false, ServerScreenLambda.CLEAR_LOCAL_CACHE);
    // Button labels: "连接服务器", "暂不开启", "同意并继续", "清理缓存".
    public static final Function3 connectServerLabel = new ComposableLambdaImpl(-2009431550, false, ButtonLabelContent.connectServerButton);
    public static final Function3 notNowLabel = new ComposableLambdaImpl(1163541757, false, ButtonLabelContent.notNowButton);
    public static final Function3 agreeLabel = new ComposableLambdaImpl(-1374213570, false, ButtonLabelContent.agreeContinueButton);
    public static final Function3 clearCacheLabel = new ComposableLambdaImpl(-512431649, false, ButtonLabelContent.clearCacheButton);
    // Top bar: the overflow menu's icon and entries (scan a QR code, type an address), settings.
    public static final Function2 moreIcon = new ComposableLambdaImpl(873254211, false, ServerScreenLambda.MORE_ICON);
    public static final Function2 scanItemLabel = new ComposableLambdaImpl(-1980651902, false, ServerScreenLambda.CONNECT_SERVER);
    public static final Function2 scanItemIcon = new ComposableLambdaImpl(1512196291, false, ServerScreenLambda.QR_SCANNER);
    public static final Function2 addressItemLabel = new ComposableLambdaImpl(-1213476158, false, ServerScreenLambda.INPUT_ADDRESS);
    public static final Function2 addressItemIcon = new ComposableLambdaImpl(2069187907, false, ServerScreenLambda.LINK);
    public static final Function2 settingsIcon = new ComposableLambdaImpl(-637437437, false, ServerScreenLambda.SETTINGS);
    // Last entry of the server dropdown: the servers page.
    public static final Function2 serversItem = new ComposableLambdaImpl(1386318339, false, ServerScreenLambda.SERVER);
}
