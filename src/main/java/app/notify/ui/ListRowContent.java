package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.data.NodeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one server section as composable content, using the same serverSection call as MainScreen.
 */
public final class ListRowContent implements Function2 {
    public final String title;
    public final Function1 onLongClick;
    public final Function1 onClick;
    public final NodeManager listState;
    public final Function0 onDismiss;

    public ListRowContent(NodeManager listState, String str, Function1 composableBlock, Function0 composeFunction, Function1 composableBlock2, int i) {
        this.listState = listState;
        this.title = str;
        this.onClick = composableBlock;
        this.onDismiss = composeFunction;
        this.onLongClick = composableBlock2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed mask from updateChangedFlags replaces the incoming one.
        int key = RecomposeScopeImplKt.updateChangedFlags(3457);
        // The three handlers are forwarded in the order the constructor received them, third to
        // fifth argument.
        CoroutineHelpers.serverSection(this.listState, this.title, this.onClick, this.onDismiss, this.onLongClick, composer, key);
        return Unit.INSTANCE;
    }
}
