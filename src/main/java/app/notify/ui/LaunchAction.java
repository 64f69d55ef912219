package app.notify.ui;

import app.data.NodeManager;

/**
 * Handler that starts a cache load for the query in the given scope.
 */
public final class LaunchAction implements functions.ComposeFunction {
    public final coroutines.CoroutineScope scope;
    public final runtime.MutableState loading;
    public final runtime.MutableState error;
    public final functions.ComposableBlock onResult;
    public final runtime.MutableState progress;
    public final NodeManager listState;
    public final String query;
    public final runtime.MutableState flag;

    public LaunchAction(NodeManager listState, functions.ComposableBlock onResult, runtime.MutableState loading, runtime.MutableState error, runtime.MutableState progress, runtime.MutableState flag, coroutines.CoroutineScope scope, String query) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.onResult = onResult;
        this.progress = progress;
        this.listState = listState;
        this.query = query;
        this.flag = flag;
    }

    @Override // functions.ComposeFunction
    public final Object run() {
        // Loading is set and the previous error cleared before launching. The UI then shows
        // progress at once instead of a stale error while the coroutine starts.
        this.loading.setValue(true);
        error.setValue(null);
        NodeManager manager = listState;
        String q = query;
        runtime.MutableState flagState = flag;
        functions.ComposableBlock callback = onResult;
        runtime.MutableState progressState = progress;
        runtime.MutableState loadingState = loading;
        runtime.MutableState errorState = error;
        coroutines.CoroutineScope coroutineScope = scope;
        CacheLoadCoroutine coCast = new CacheLoadCoroutine(callback, progressState, manager, q, flagState, errorState, loadingState, null);
        // Each call launches a new coroutine, which gets the same states and callback to report
        // through.
        coroutines.CoroutineBuilders.launch(coroutineScope, null, null, coCast, 3);
        return common.Unit.INSTANCE;
    }
}
