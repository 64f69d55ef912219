package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.data.Message;
import app.notify.card.MessageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that draws one message card with the message, enabled flag and four handlers
 * given at construction.
 */
public final class SectionContent implements Function2 {
    public final Message pageState;
    public final boolean enabled;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function0 onOpen;
    public final Function0 onDismiss;

    public SectionContent(Message pageState, boolean z, Function0 composeFunction, Function0 composeFunction2, Function0 composeFunction3, Function0 composeFunction4, int i) {
        this.pageState = pageState;
        this.enabled = z;
        this.onDelete = composeFunction;
        this.onShare = composeFunction2;
        this.onOpen = composeFunction3;
        this.onDismiss = composeFunction4;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming mask is only unboxed. MessageCard receives a fixed mask from updateChangedFlags instead,
        // so its skipping depends on its own arguments.
        int key = RecomposeScopeImplKt.updateChangedFlags(9);
        MessageCardKt.MessageCard(this.pageState, this.enabled, this.onDelete, this.onShare, this.onOpen, this.onDismiss, composer, key);
        return Unit.INSTANCE;
    }
}
