/*
 * Adapts the server section to a Compose content lambda: it stores the repository, current text
 * and three callbacks, and each invoke calls serverSection with them and the composer it is given.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowContent implements Function2 {
    public final String text;
    public final Function1 onDone;
    public final Function1 onTextChange;
    public final NodeManager repository;
    public final Function0 onDismiss;

    /**
     * The text is captured at construction, so the section shows the value passed here until a new
     * instance is created.
     */
    public ListRowContent(NodeManager repository, String text, Function1 onTextChange, Function0 onDismiss, Function1 onDone, int changed) {
        this.repository = repository;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onDismiss = onDismiss;
        this.onDone = onDone;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed mask from updateChangedFlags replaces the incoming one.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3457);
        // The same three callbacks are forwarded on every call, in the order text change, dismiss,
        // done.
        CoroutineHelpers.serverSection(this.repository, this.text, this.onTextChange, this.onDismiss, this.onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
