package app.notify.ui;

import app.data.Node;

public final class ActionRunner2 implements functions.ComposeFunction {
    public final int kind;
    public final functions.ComposableBlock callback;
    public final Node item;

    public ActionRunner2(functions.ComposableBlock callback, Node item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    /**
     * Every kind runs the callback with the node captured at construction; kind does not change
     * what runs.
     */
    @Override // functions.ComposeFunction
    public final Object run() {
        switch (kind) {
            case 0:
                this.callback.invoke(item);
                return common.Unit.INSTANCE;
            default:
                this.callback.invoke(item);
                return common.Unit.INSTANCE;
        }
    }
}
