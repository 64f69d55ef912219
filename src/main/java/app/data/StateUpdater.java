package app.data;

import H2.L1_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.c2345.lightnotify.media.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/* One callback class shared by several call sites; kind selects the behaviour. */
public final class StateUpdater implements B4.c_2 {
    /**
     * Each case casts key, state and value to its own types, so kind must be paired with matching
     * arguments or a ClassCastException follows.
     */
    public final int kind;
    public final Object key;
    public final Object state;

    public StateUpdater(int kind, Object key, Object state) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object c(Object value) {
        int kind = this.kind;
        Object stateValue = this.state;
        Object keyValue = this.key;
        switch (kind) {
            // Only the node whose id matches key changes; other nodes and their order are kept as
            // they were.
            case 0:
                SavedState savedState = (SavedState) value;
                C4.k_2.e(savedState, "old");
                Iterable<Node> nodes = savedState.nodes;
                int capacity = p4.n_2.C0(nodes, 10);
                ArrayList arrayList = new ArrayList(capacity);
                for (Node node : nodes) {
                    if (C4.k_2.a(node.id, (String) keyValue)) {
                        // drop the receipts listed in state from this node
                        ArrayList remaining = new ArrayList();
                        for (Object receipt : node.pending) {
                            // contains is a linear scan of state, so the cost is pending size
                            // times state size.
                            if (!((List) stateValue).contains((Receipt) receipt)) {
                                remaining.add(receipt);
                            }
                        }
                        node = Node.copy$default(node, null, null, null, 0L, null, false, null, remaining, 1023);
                    }
                    arrayList.add(node);
                }
                return SavedState.copy$default(savedState, arrayList, null, 2);
            case 1:
                String text = ((m4.s_2) value).a;
                // A null text leaves both holders untouched.
                if (text != null) {
                    ((N.X_2) keyValue).setValue(text);
                    a3.s_2.d((N.X_2) stateValue, true);
                    break;
                }
                break;
            case 2:
                N.E_2 effectScope = (N.E_2) value;
                C4.k_2.e(effectScope, "$this$DisposableEffect");
                Context context = (Context) keyValue;
                L1_2 token = new L1_2(context, new ComponentName(context, PlaybackService.class));
                Bundle extras = Bundle.EMPTY;
                H2.x_2 controllerListener = new H2.x_2();
                Looper looper = C1.N_2.r();
                H2.C_2 controllerFuture = new H2.C_2(looper);
                i3.s_2 bitmapLoader = null;
                // A bitmap loader is built only when token.a.o() is true; otherwise null is passed
                // to the controller.
                if (token.a.o()) {
                    F1.k_2 loader = new F1.k_2(context);
                    bitmapLoader = new i3.s_2(3, loader);
                }
                H2.A_2 mediaController = new H2.A_2(context, token, extras, controllerListener, looper, controllerFuture, bitmapLoader);
                C1.N_2.J(new Handler(looper), new H2.w_2(controllerFuture, mediaController, 0));
                A1.e_2 listener = new A1.e_2(effectScope, controllerFuture, (N.X_2) stateValue);
                Executor executor;
                // From API 28 the executor comes from the context; below that, a Handler on the
                // main looper backs it.
                if (Build.VERSION.SDK_INT >= 28) {
                    executor = c1.c_2.c(context);
                } else {
                    Handler handler = new Handler(context.getMainLooper());
                    executor = new h1.a_2(0, handler);
                }
                controllerFuture.a(listener, executor);
                return new C.z_2(1, controllerFuture);
            case 3:
                G0.i_2 semantics = (G0.i_2) value;
                C4.k_2.e(semantics, "$this$semantics");
                String status = (String) ((Map) ((N.X_2) stateValue).getValue()).get(((Node) keyValue).id);
                // A node with no entry in the status map gets a fixed fallback label.
                if (status == null) {
                    status = "等待连接";
                }
                G0.r_2.d(semantics, status);
                break;
            case 4:
                Boolean enabled = (Boolean) value;
                boolean keepAwake = enabled.booleanValue();
                ((N.X_2) stateValue).setValue(enabled);
                ((SharedPreferences) keyValue).edit().putBoolean("keep_awake", keepAwake).apply();
                break;
            case 5:
                Throwable cause = (Throwable) value;
                ((O4.d_2) keyValue).k.removeCallbacks((A1.e_2) stateValue);
                break;
            default:
                Throwable error = (Throwable) value;
                ((V4.b_2) stateValue).getClass();
                ((V4.c_2) keyValue).e(null);
                break;
        }
        // Every case that does not return early yields this same value.
        return o4.x_2.a;
    }
}
