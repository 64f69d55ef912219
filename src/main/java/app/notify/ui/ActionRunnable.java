package app.notify.ui;

import androidx.media3.session.MediaController;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.c2345.lightnotify.LightNotifyApp;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;

/**
 * Runs one of four actions chosen by branch. The three Object fields hold different types per
 * branch, whatever their names say.
 */
public final class ActionRunnable implements Function0 {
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
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((NodeManager) this.state).settings.edit().putBoolean("background_prompted", true).apply();
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.onDone).setValue(bool);
                ((Function0) this.prefs).invoke();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.onDone).setValue(null);
                ((Function1) this.state).invoke((Node) this.prefs);
                return Unit.INSTANCE;
            case 2:
                MutableState state2 = (MutableState) this.onDone;
                // Flips the stored flag and persists it under "repeat_one". It then passes 1 to
                // the controller when the flag is on and 2 when it is off; a null controller is
                // skipped.
                boolean toggled = ((Boolean) state2.getValue()).booleanValue() == false;
                state2.setValue(Boolean.valueOf(toggled));
                ((LightNotifyApp) this.state).getRepository().settings.edit().putBoolean("repeat_one", ((Boolean) state2.getValue()).booleanValue()).apply();
                MediaController mediaController = (MediaController) this.prefs;
                if (mediaController != null) {
                    mediaController.setRepeatMode(((Boolean) state2.getValue()).booleanValue() == false ? 2 : 1);
                }
                return Unit.INSTANCE;
            default:
                // Does nothing unless both the node and the message are non-null.
                Node node = (Node) this.state;
                if (node != null) {
                    Message msg = (Message) this.prefs;
                    if (msg != null) {
                        String nodeId = node.id;
                        String msgId = msg.id;
                        ((Function2) this.onDone).invoke(nodeId, msgId);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
