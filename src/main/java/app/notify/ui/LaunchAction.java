/*
 * Starts a connect attempt for one address: invoke marks loading, clears the previous error, then
 * launches a coroutine in the given scope that runs fetchOrSubmitCandidate with the repository,
 * the address, the candidate, code, error and loading states and the onDone callback. invoke
 * returns at once, and the outcome reaches the UI only through those states and the callback.
 */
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
 * Handler that starts a server connect for the address in the given scope.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final Function1 onDone;
    public final MutableState candidate;
    public final NodeManager repository;
    public final String address;
    public final MutableState code;

    /**
     * Argument order differs from field order, and four parameters share the MutableState type, so
     * a swapped argument still compiles but writes the wrong state.
     */
    public LaunchAction(NodeManager repository, Function1 onDone, MutableState loading, MutableState error, MutableState candidate, MutableState code, CoroutineScope scope, String address) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.onDone = onDone;
        this.candidate = candidate;
        this.repository = repository;
        this.address = address;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // Both writes happen before the launch, so the loading flag is set and any earlier error
        // is cleared before the coroutine starts running.
        this.loading.setValue(true);
        error.setValue(null);
        // Fields are copied into locals that the coroutine lambda captures.
        NodeManager manager = repository;
        String text = address;
        MutableState codeState = code;
        Function1 callback = onDone;
        MutableState candidateState = candidate;
        MutableState loadingState = loading;
        MutableState errorState = error;
        CoroutineScope coroutineScope = scope;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> task = (s, c) -> FetchOrSubmitCandidateCoroutineKt.fetchOrSubmitCandidate(manager, text, candidateState, codeState, errorState, loadingState, callback, c);
        // invoke does not check loading first, so each call launches another coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
