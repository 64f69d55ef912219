package app.notify.ui;

import app.data.NodeManager;
import app.data.SavedState;

public final class BackgroundPromptCheck extends u4.i_2 implements B4.e_2 {
    public final NodeManager nodeManager;
    public final N.X_2 enabled;
    public final N.X_2 savedState;
    public final N.X_2 showPrompt;

    public BackgroundPromptCheck(NodeManager nodeManager, N.X_2 mutableState2, N.X_2 mutableState3, N.X_2 mutableState4, s4.c_2 continuation) {
        this.nodeManager = nodeManager;
        this.enabled = mutableState2;
        this.savedState = mutableState3;
        this.showPrompt = mutableState4;
        super(2, continuation);
    }

    @Override
    public final s4.c_2 b(Object object, s4.c_2 object2) {
        N.X_2 mutableState = this.savedState;
        return new BackgroundPromptCheck(this.nodeManager, this.enabled, mutableState, this.showPrompt, object2);
    }

    @Override
    public final Object i(Object object, Object object2) {
        BackgroundPromptCheck check = (BackgroundPromptCheck) b((N4.u_2) object, (s4.c_2) object2);
        o4.x_2 unit = o4.x_2.a;
        check.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object object) {
        o4.a_2.e(object);
        // Shows the prompt only when enabled is true, at least one node is saved, and
        // "background_prompted" is unset or false. This never sets showPrompt back to false.
        if ((Boolean) this.enabled.getValue() && !((SavedState) this.savedState.getValue()).nodes.isEmpty()
                && !this.nodeManager.settings.getBoolean("background_prompted", false)) {
            this.showPrompt.setValue(Boolean.TRUE);
        }
        return o4.x_2.a;
    }
}
