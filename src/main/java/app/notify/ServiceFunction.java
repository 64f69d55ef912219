/*
 * Collects flow values for the notification service, with kind choosing what happens to each
 * emitted value. Kind 0 reacts to saved-state changes by refreshing the message service, and kind
 * 1 rebuilds the foreground notification from the node list and their statuses. Any other kind
 * keeps the first value in a shared reference and stops the flow.
 */
package app.notify;

import app.data.Node;
import app.data.SavedState;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.R;
import com.c2345.lightnotify.notifications.MessageConnectionService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/** Single-method lambda holder. {@code kind} selects the body. */
public final class ServiceFunction implements FlowCollector {

    /**
     * 0 and 1 have their own bodies; every other value runs the store-and-abort body.
     */
    public final int kind;

    public final Object target;

    public ServiceFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                // Refreshes the message service while the app is at least started.
                List nodes = ((SavedState) value).nodes;
                LightNotifyApp app = (LightNotifyApp) target;
                // A state at or above STARTED means STARTED or RESUMED. While the app is in the
                // background, the value is ignored.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    app.updateMessageService();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Updates the service notification with the connected node count, or stops the service.
                Pair<List<Node>, Map<String, String>> state = (Pair<List<Node>, Map<String, String>>) value;
                MessageConnectionService service = (MessageConnectionService) target;
                List<Node> nodes = state.getFirst();
                Map<String, String> status = state.getSecond();
                String content;
                // With no nodes, or when the service cannot run in the background, it stops itself
                // and the notification is not rebuilt.
                if (nodes.isEmpty() || !service.canRunInBackground()) {
                    service.stopSelf();
                    return Unit.INSTANCE;
                }
                int count = 0;
                if (!nodes.isEmpty()) {
                    Iterator iterator = nodes.iterator();
                    while (iterator.hasNext()) {
                        Node node = (Node) iterator.next();
                        // Only nodes whose status entry equals this exact text are counted; a node
                        // with no entry counts as not connected.
                        if ("已连接".equals(status.get(node.id))) {
                            count += 1;
                            if (count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                if (count > 0) {
                    // The format gets the connected count and the total, for example 2 and 3 when
                    // two of three nodes match.
                    content = service.getString(R.string.service_notification_content, new Object[] { Integer.valueOf(count), nodes.size() });
                } else {
                    content = service.getString(R.string.service_notification_empty);
                }
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(service);
                Notification notification = service.buildNotification(content);
                // Using one fixed id means each update replaces the previous service notification
                // instead of stacking a new one.
                notificationManager.notify(1041, notification);
                return Unit.INSTANCE;
            }
            default: {
                // Keeps the first value and aborts the flow.
                ((Ref.ObjectRef) target).element = value;
                throw new AbortFlowException(this);
            }
        }
    }
}
