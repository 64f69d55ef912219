/*
 * Runs one of four fixed actions, chosen by branch, as a no-argument callback. The three Object
 * slots hold different types per branch and are cast inside invoke. Branch 0 saves the
 * background_prompted flag, clears a state and calls a follow-up. Branch 1 clears a state and
 * hands a Node to a callback. Branch 2 flips a repeat-one flag, saves it and applies it to a media
 * controller. Any other branch reports a node id and message id pair.
 */
package app.notify.ui;

import androidx.media3.common.Player;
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

public final class ActionRunnable implements Function0 {
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Slots whose types do not match what the branch expects throw ClassCastException when
        // they are cast.
        switch (this.branch) {
            case 0:
                ((NodeManager) this.first).settings.edit().putBoolean("background_prompted", true).apply();
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.third).setValue(null);
                ((Function1) this.first).invoke((Node) this.second);
                return Unit.INSTANCE;
            case 2:
                MutableState repeatOne = (MutableState) this.third;
                // The state must hold a non-null Boolean, or unboxing throws. For example, a
                // stored true becomes false.
                boolean toggled = ((Boolean) repeatOne.getValue()).booleanValue() == false;
                repeatOne.setValue(Boolean.valueOf(toggled));
                ((LightNotifyApp) this.first).getRepository().settings.edit().putBoolean("repeat_one", ((Boolean) repeatOne.getValue()).booleanValue()).apply();
                MediaController controller = (MediaController) this.second;
                if (controller != null) {
                    // false maps to REPEAT_MODE_ALL and true to REPEAT_MODE_ONE. A null controller
                    // only skips this step; the flag is still saved above.
                    controller.setRepeatMode(((Boolean) repeatOne.getValue()).booleanValue() == false ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_ONE);
                }
                return Unit.INSTANCE;
            default:
                Node node = (Node) this.first;
                // Both node and message must be non-null, otherwise the callback is not called at
                // all.
                if (node != null) {
                    Message msg = (Message) this.second;
                    if (msg != null) {
                        String nodeId = node.id;
                        String msgId = msg.id;
                        ((Function2) this.third).invoke(nodeId, msgId);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
