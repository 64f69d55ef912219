package app.notify.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

/**
 * Button labels of the message card and the open-link dialog, built once and shared.
 */
public abstract class NotifyCardSingletons {
   // "打开": the open-link dialog's confirm button (NotifyCardContent variant 1).
   public static final Function3 openLabel = new ComposableLambdaImpl(1412563024, false, ButtonLabelContent.openButton);
   // "确认收到": the card's confirm button (NotifyCardContent variant 2).
   public static final Function3 confirmReceivedLabel = new ComposableLambdaImpl(-1958120557, false, ButtonLabelContent.confirmReceivedButton);
}
