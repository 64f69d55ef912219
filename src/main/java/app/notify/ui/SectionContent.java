package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.data.Message;
import app.notify.card.MessageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that draws one message card with the message, selected flag and four handlers
 * given at construction.
 */
public final class SectionContent implements Function2 {
    public final Message message;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLinkClick;
    public final Function0 onMenuClick;
    public final Function0 onActionClick;

    public SectionContent(Message message, boolean selected, Function0 onClick, Function0 onLinkClick, Function0 onMenuClick, Function0 onActionClick, int changed) {
        this.message = message;
        this.selected = selected;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.onMenuClick = onMenuClick;
        this.onActionClick = onActionClick;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming mask is only unboxed. MessageCard receives a fixed mask from updateChangedFlags instead,
        // so its skipping depends on its own arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        MessageCardKt.MessageCard(this.message, this.selected, this.onClick, this.onLinkClick, this.onMenuClick, this.onActionClick, composer, flags);
        return Unit.INSTANCE;
    }
}
