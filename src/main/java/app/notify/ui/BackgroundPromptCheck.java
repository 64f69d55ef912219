package app.notify.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.data.NodeManager;
import app.data.SavedState;

public final class BackgroundPromptCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NodeManager nodeManager;
    public final MutableState enabled;
    public final MutableState savedState;
    public final MutableState showPrompt;

    public BackgroundPromptCheck(NodeManager nodeManager, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.nodeManager = nodeManager;
        this.enabled = mutableState2;
        this.savedState = mutableState3;
        this.showPrompt = mutableState4;
    }

    @Override
    public final Continuation create(Object object, Continuation object2) {
        MutableState mutableState = this.savedState;
        return new BackgroundPromptCheck(this.nodeManager, this.enabled, mutableState, this.showPrompt, object2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BackgroundPromptCheck check = (BackgroundPromptCheck) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Shows the prompt only when enabled is true, at least one node is saved, and
        // "background_prompted" is unset or false. This never sets showPrompt back to false.
        if ((Boolean) this.enabled.getValue() && !((SavedState) this.savedState.getValue()).nodes.isEmpty()
                && !this.nodeManager.settings.getBoolean("background_prompted", false)) {
            this.showPrompt.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
