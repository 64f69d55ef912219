package app.notify;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Follows the saved server list for the life of the process; every emission goes to
 * ServiceFunction kind 0, which refreshes the message service while the app is in front.
 */
public final class StartupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightNotifyApp app;
    public int label;

    public StartupBlock(LightNotifyApp app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupBlock(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Collecting a StateFlow never completes; it ends only when the scope is cancelled.
                if (this.app.getRepository().getServers().collect(new ServiceFunction(0, this.app), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }
}
