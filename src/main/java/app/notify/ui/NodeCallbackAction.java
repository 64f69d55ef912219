/*
 * Zero-argument handler that passes its stored node to a one-argument callback when invoked.
 */
package app.notify.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.data.Node;

public final class NodeCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Node node;

    public NodeCallbackAction(Function1 callback, Node node, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same node to the same callback, so kind does not change the
        // outcome; the callback's return value is discarded and Unit is returned.
        switch (kind) {
            case 0:
                this.callback.invoke(node);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(node);
                return Unit.INSTANCE;
        }
    }
}
