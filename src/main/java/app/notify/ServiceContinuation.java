/*
 * Keeps the suspended state of a flow collector's emit call. When the coroutine resumes,
 * invokeSuspend stores the result and calls emit again with a null value and this object, so emit
 * can carry on from the stored label.
 */
package app.notify;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for {@link ServiceFunction#emit}. */
public final class ServiceContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ServiceFunction owner;

    public ServiceContinuation(ServiceFunction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the step in the low bits of label intact.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
