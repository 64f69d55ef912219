package app.notify.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.data.NodeManager;

/**
 * Handler that starts a cache load for the query in the given scope.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final Function1 onResult;
    public final MutableState progress;
    public final NodeManager listState;
    public final String query;
    public final MutableState flag;

    public LaunchAction(NodeManager listState, Function1 onResult, MutableState loading, MutableState error, MutableState progress, MutableState flag, CoroutineScope scope, String query) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.onResult = onResult;
        this.progress = progress;
        this.listState = listState;
        this.query = query;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Loading is set and the previous error cleared before launching. The UI then shows
        // progress at once instead of a stale error while the coroutine starts.
        this.loading.setValue(true);
        error.setValue(null);
        NodeManager manager = listState;
        String q = query;
        MutableState flagState = flag;
        Function1 callback = onResult;
        MutableState progressState = progress;
        MutableState loadingState = loading;
        MutableState errorState = error;
        CoroutineScope coroutineScope = scope;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> coCast = (s, c) -> CacheLoadCoroutineKt.fetchOrSubmitCandidate(manager, q, progressState, flagState, errorState, loadingState, callback, c);
        // Each call launches a new coroutine, which gets the same states and callback to report
        // through.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coCast);
        return Unit.INSTANCE;
    }
}
