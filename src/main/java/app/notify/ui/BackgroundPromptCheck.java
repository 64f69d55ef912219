/*
 * Runs as a coroutine body that may raise a prompt flag, using the repository's settings and three
 * Compose states captured at construction. create copies those four captures into a fresh instance
 * bound to the given completion. invoke casts its arguments, builds that copy and runs its
 * invokeSuspend directly, so the check has finished and any write to prompt is done by the time
 * invoke returns Unit.
 */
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
    public final NodeManager repository;
    public final MutableState consent;
    public final MutableState servers;
    public final MutableState prompt;

    public BackgroundPromptCheck(NodeManager repository, MutableState consent, MutableState servers, MutableState prompt, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.consent = consent;
        this.servers = servers;
        this.prompt = prompt;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackgroundPromptCheck(this.repository, this.consent, this.servers, this.prompt, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope and then dropped, since create does not use
        // it; any other argument type throws ClassCastException here.
        BackgroundPromptCheck check = (BackgroundPromptCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result holds a failure; the Unit passed in by invoke is not a
        // failure, so the check goes ahead.
        ResultKt.throwOnFailure(result);
        // Shows the prompt only when consent is true, at least one node is saved, and
        // "background_prompted" is unset or false. This never sets prompt back to false.
        if ((Boolean) this.consent.getValue() && !((SavedState) this.servers.getValue()).nodes.isEmpty()
                && !this.repository.settings.getBoolean("background_prompted", false)) {
            this.prompt.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
