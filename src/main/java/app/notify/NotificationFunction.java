package app.notify;

import app.data.Node;
import app.data.Notice;
import app.data.SavedState;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;
import com.c2345.lightnotify.R;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

/** Single-method lambda holder. {@code kind} selects the body. */
public final class NotificationFunction implements Function1 {

    public final int kind;

    public final Object data;

    public NotificationFunction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Posts a message notification when notifications are allowed.
                Notice notice = (Notice) (Object) arg;
                LightNotifyApp app = (LightNotifyApp) data;
                // Below API 33 no runtime permission is needed. A result of 0 means granted.
                // Without permission nothing is posted.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") == 0) {
                    Intent intent = new Intent(app, MainActivity.class);
                    intent.putExtra("node_id", notice.node);
                    intent.putExtra("message_id", notice.message.id);
                    // The same node and message pair gives the same request code. It reuses the
                    // PendingIntent and replaces the earlier notification, since it also serves as
                    // the notification id.
                    int reqCode = (notice.node + notice.message.id).hashCode();
                    // FLAG_UPDATE_CURRENT refreshes the extras of a reused intent. An immutability
                    // flag is required from API 31.
                    android.app.PendingIntent pi = android.app.PendingIntent.getActivity(app, reqCode, intent, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
                    NotificationManagerCompat nm = NotificationManagerCompat.from(app);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "messages");
                    builder.setSmallIcon(R.drawable.ic_stat_notify);
                    builder.setContentTitle(notice.message.title);
                    // The body is cut to 160 chars before the builder applies its own length
                    // limit.
                    builder.setContentText(StringsKt.take(notice.message.body, 160));
                    builder.setAutoCancel(true);
                    builder.setOnlyAlertOnce(true);
                    builder.setPriority(0);
                    builder.setContentIntent(pi);
                    android.app.Notification built = builder.build();
                    nm.notify(reqCode, built);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Adds the node to the saved state unless a node with the same id is already there.
                SavedState old = (SavedState) (Object) arg;
                Node node = (Node) data;
                String nodeId = node.id;
                java.util.List<Node> list = old.nodes;
                boolean has = false;
                if (list != null) {
                    if (list.isEmpty()) {
                        // Empty — fall through to add.
                    } else {
                        java.util.Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Node n = (Node) iterator.next();
                            // Nodes are matched by id only. The first equal id stops the scan.
                            if (Objects.equals(n.id, nodeId)) {
                                has = true;
                                break;
                            }
                        }
                    }
                }
                if (has) {
                    // Returns the same instance when the id is present, so nothing new is stored.
                    return old;
                }
                // Appends the node and passes its id as the second state value.
                old = new SavedState(CollectionsKt.plus(list, (Node) node), nodeId);
                return old;
            }
            case 2: {
                int i = (Integer) (Object) arg;
                SerialDescriptor descriptor = (SerialDescriptor) data;
                // Describes element i as "name: serialName".
                return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).getSerialName();
            }
            case 4: {
                JsonElement snap = (JsonElement) (Object) arg;
                ((Ref.ObjectRef) data).element = snap;
                return Unit.INSTANCE;
            }
            case 6: {
                Object it = arg;
                AbstractCollection self = (AbstractCollection) data;
                // A collection containing itself prints a placeholder instead of recursing into
                // its own toString.
                if (it == self) {
                    return "(this Collection)";
                }
                return String.valueOf(it);
            }
            default: {
                Map.Entry<Object, Object> entry = (Map.Entry) (Object) arg;
                AbstractMap m = (AbstractMap) data;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The same placeholder is used for a key or value that is the map itself.
                sb.append(key == m ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == m ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
        }
    }
}
