/*
 * Closes a menu by setting expanded to false, then acts on target. Mode 0 stores the route name
 * "servers" in it, and any other mode hands it to CoroutineHelpers.setFlag with true. Each caller
 * must pass the kind of state its mode expects.
 */
package app.notify.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServerMenuDismissAction implements Function0 {
    public final int mode;

    public final MutableState expanded;

    public final MutableState target;

    public ServerMenuDismissAction(MutableState expanded, MutableState target, int mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.expanded.setValue(Boolean.FALSE);
                this.target.setValue("servers");
                return Unit.INSTANCE;
            default:
                this.expanded.setValue(Boolean.FALSE);
                CoroutineHelpers.setFlag(this.target, true);
                return Unit.INSTANCE;
        }
    }
}
