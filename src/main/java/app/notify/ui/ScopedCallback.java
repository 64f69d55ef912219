/*
 * Adapts the toast helper to a one-argument callback. Each call casts its argument to String and
 * hands it, together with the shared toast list and coroutine scope, to
 * CoroutineHelpers.showToast. The kind is kept but not read.
 */
package app.notify.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * A (String) callback that shows its text as an in-app toast (CoroutineHelpers.showToast).
 */
public final class ScopedCallback implements Function1 {
    public final int kind;
    public final SnapshotStateList toasts;
    public final CoroutineScope scope;

    public ScopedCallback(SnapshotStateList toasts, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.toasts = toasts;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object text) {
        CoroutineHelpers.showToast(this.toasts, this.scope, (String) text);
        return Unit.INSTANCE;
    }
}
