package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;

/**
 * Runs one of four actions chosen by branch. The three Object fields hold different types per
 * branch, whatever their names say.
 */
public final class ActionRunnable implements B4.a_2 {
    public final int branch;
    public final Object state;
    public final Object prefs;
    public final Object onDone;

    public ActionRunnable(Object state, Object prefs, Object onDone, int branch) {
        this.branch = branch;
        this.state = state;
        this.onDone = onDone;
        this.prefs = prefs;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                ((NodeManager) this.state).settings.edit().putBoolean("background_prompted", true).apply();
                Boolean bool = Boolean.FALSE;
                ((N.X_2) this.onDone).setValue(bool);
                ((B4.a_2) this.prefs).a();
                return o4.x_2.a;
            case 1:
                ((N.X_2) this.onDone).setValue(null);
                ((B4.c_2) this.state).c((Node) this.prefs);
                return o4.x_2.a;
            case 2:
                N.X_2 state2 = (N.X_2) this.onDone;
                // Flips the stored flag and persists it under "repeat_one". It then passes 1 to
                // the controller when the flag is on and 2 when it is off; a null controller is
                // skipped.
                boolean toggled = ((Boolean) state2.getValue()).booleanValue() == false;
                state2.setValue(Boolean.valueOf(toggled));
                ((LightNotifyApp) this.state).getRepository().settings.edit().putBoolean("repeat_one", ((Boolean) state2.getValue()).booleanValue()).apply();
                H2.A_2 mediaController = (H2.A_2) this.prefs;
                if (mediaController != null) {
                    mediaController.c(((Boolean) state2.getValue()).booleanValue() == false ? 2 : 1);
                }
                return o4.x_2.a;
            default:
                // Does nothing unless both the node and the message are non-null.
                Node node = (Node) this.state;
                if (node != null) {
                    Message2 msg = (Message2) this.prefs;
                    if (msg != null) {
                        String nodeId = node.id;
                        String msgId = msg.id;
                        ((B4.e_2) this.onDone).i(nodeId, msgId);
                    }
                }
                return o4.x_2.a;
        }
    }
}
