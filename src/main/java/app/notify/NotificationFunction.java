/*
 * Provides the bodies of several one-argument callbacks in one class, chosen by kind, with data as
 * each body's captured value. Kind 0 posts a notification for a received notice that opens the
 * main activity at that node and message. Kind 1 returns a saved state that includes a given node.
 * The remaining kinds build strings for serial descriptors and self-referencing collections and
 * maps, or store a JSON element into a reference.
 */
package app.notify;

import app.data.Node;
import app.data.Notice;
import app.data.SavedState;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;
import com.c2345.lightnotify.R;

import java.util.Iterator;
import java.util.List;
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

    /**
     * 0, 1, 2, 4 and 6 have their own bodies; every other value, such as 3 or 5, formats a map
     * entry.
     */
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
                Notice notice = (Notice) arg;
                LightNotifyApp app = (LightNotifyApp) data;
                // Below API 33 posting needs no runtime permission. From 33 on, a missing
                // POST_NOTIFICATIONS grant makes this return without posting anything.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(app, MainActivity.class);
                    intent.putExtra("node_id", notice.node);
                    intent.putExtra("message_id", notice.message.id);
                    // The same node and message always give the same code. The PendingIntent is
                    // therefore updated in place, and notify with this id replaces that message's
                    // earlier notification instead of adding another.
                    int requestCode = (notice.node + notice.message.id).hashCode();
                    PendingIntent contentIntent = PendingIntent.getActivity(app, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
                    // On API 26 and later the notification only shows if a channel with id
                    // "messages" has been created.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "messages");
                    builder.setSmallIcon(R.drawable.ic_stat_notify);
                    builder.setContentTitle(notice.message.title);
                    // Only the first 160 characters of the body are shown; shorter bodies are used
                    // whole.
                    builder.setContentText(StringsKt.take(notice.message.body, 160));
                    builder.setAutoCancel(true);
                    // A repost with the same id updates the notification silently instead of
                    // alerting again.
                    builder.setOnlyAlertOnce(true);
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder.setContentIntent(contentIntent);
                    Notification notification = builder.build();
                    notificationManager.notify(requestCode, notification);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Adds the node to the saved state unless a node with the same id is already there.
                SavedState state = (SavedState) arg;
                Node node = (Node) data;
                String nodeId = node.id;
                List<Node> list = state.nodes;
                boolean found = false;
                if (list != null) {
                    if (list.isEmpty()) {
                        // Empty — fall through to add.
                    } else {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Node existing = (Node) iterator.next();
                            // Objects.equals makes two null ids count as the same node.
                            if (Objects.equals(existing.id, nodeId)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                if (found) {
                    return state;
                }
                // The old state is left unchanged and a new one is built with the node appended
                // and its id as the second argument. For example, nodes [A, B] plus C give [A, B,
                // C].
                state = new SavedState(CollectionsKt.plus(list, node), nodeId);
                return state;
            }
            case 2: {
                int index = (Integer) arg;
                SerialDescriptor descriptor = (SerialDescriptor) data;
                // Describes element index as "name: serialName".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 4: {
                JsonElement element = (JsonElement) arg;
                ((Ref.ObjectRef) data).element = element;
                return Unit.INSTANCE;
            }
            case 6: {
                Object element = arg;
                AbstractCollection self = (AbstractCollection) data;
                // Comparing by identity stops a collection that contains itself from recursing
                // forever while it is printed.
                if (element == self) {
                    return "(this Collection)";
                }
                return String.valueOf(element);
            }
            default: {
                Map.Entry<Object, Object> entry = (Map.Entry) arg;
                AbstractMap map = (AbstractMap) data;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The same identity guard applies to keys and values, so a map stored inside
                // itself prints as "(this Map)".
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
        }
    }
}
