/*
 * Packs five unrelated callbacks into one Function1; each kind casts key, state and the argument
 * in its own way. Kind 0 rewrites a SavedState, dropping given receipts from one node's pending
 * list. Kind 1 copies a scan result into UI state, and kind 2 connects a media controller for a
 * disposable effect. Kind 3 sets a node's accessibility description from a status map, and kind 4
 * stores a keep-awake switch in UI state and preferences. Only kinds 0 and 2 return something
 * other than Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.content.ContextCompat;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.journeyapps.barcodescanner.ScanIntentResult;

import com.c2345.lightnotify.media.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/* One callback class shared by several call sites; kind selects the behaviour. */
public final class StateUpdater implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: a node id String, a MutableState, a Context, a Node or
     * SharedPreferences, for kinds 0 to 4 in that order.
     */
    public final Object key;
    /**
     * This is a MutableState for every kind except 0, where it is the List of receipts to drop.
     */
    public final Object state;

    public StateUpdater(int kind, Object key, Object state) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object stateValue = this.state;
        Object keyValue = this.key;
        switch (kind) {
            case 0:
                SavedState savedState = (SavedState) value;
                Intrinsics.checkNotNullParameter(savedState, "old");
                Iterable<Node> nodes = savedState.nodes;
                int capacity = CollectionsKt.collectionSizeOrDefault(nodes, 10);
                ArrayList arrayList = new ArrayList(capacity);
                for (Node node : nodes) {
                    if (Intrinsics.areEqual(node.id, (String) keyValue)) {
                        // drop the receipts listed in state from this node
                        ArrayList remaining = new ArrayList();
                        for (Object receipt : node.pending) {
                            // Removal uses List.contains and so Receipt equality; e.g. pending
                            // r1,r2,r3 with state [r2] leaves r1,r3.
                            if (!((List) stateValue).contains((Receipt) receipt)) {
                                remaining.add(receipt);
                            }
                        }
                        node = Node.copy(node, null, null, null, 0L, null, false, null, remaining, 1023);
                    }
                    arrayList.add(node);
                }
                return SavedState.copy(savedState, arrayList, null, 2);
            case 1:
                String text = ((ScanIntentResult) value).getContents();
                // A null scan result changes neither state.
                if (text != null) {
                    ((MutableState) keyValue).setValue(text);
                    ((MutableState) stateValue).setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 2:
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                Context context = (Context) keyValue;
                // The token targets PlaybackService, so the controller connects to that service.
                SessionToken token = new SessionToken(context, new ComponentName(context, PlaybackService.class));
                ListenableFuture<MediaController> controllerFuture = new MediaController.Builder(context, token).buildAsync();
                MutableState controllerState = (MutableState) stateValue;
                // The connected controller is stored into the state on the main thread.
                Runnable listener = () -> controllerState.setValue(Futures.getUnchecked(controllerFuture));
                Executor executor = ContextCompat.getMainExecutor(context);
                controllerFuture.addListener(listener, executor);
                // onDispose: releases the controller, or cancels the connection still under way.
                return (DisposableEffectResult) () -> MediaController.releaseFuture(controllerFuture);
            case 3:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Looks up the node's id in the status map; an absent id gives null, which is
                // replaced by the fixed fallback text below.
                String status = (String) ((Map) ((MutableState) stateValue).getValue()).get(((Node) keyValue).id);
                if (status == null) {
                    status = "等待连接";
                }
                SemanticsPropertiesKt.setContentDescription(semantics, status);
                break;
            case 4:
                Boolean enabled = (Boolean) value;
                // The state is set before the preference write, and apply saves asynchronously, so
                // the UI updates without waiting on storage.
                boolean keepAwake = enabled.booleanValue();
                ((MutableState) stateValue).setValue(enabled);
                ((SharedPreferences) keyValue).edit().putBoolean("keep_awake", keepAwake).apply();
                break;
        }
        // Kinds 1, 3 and 4, and any unknown kind, end here with Unit.
        return Unit.INSTANCE;
    }
}
