package app.notify.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.data.Node;
import app.data.NodeManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three behaviours chosen by mode: 0 launches SelectNodeCoroutine, 1 launches loadOlderThenStop, and
 * any other value opens repositoryOrUrl as a link. Only the second constructor sets mode 2.
 */
public final class UrlOpenAction implements Function0 {
    public final int mode;

    public final MutableState state;

    // Holds the server repository (modes 0 and 1) or the URL to open (mode 2).
    public final Object repositoryOrUrl;

    // Holds the server node (modes 0 and 1) or the context used to start the browser (mode 2).
    public final Object nodeOrContext;

    public final CoroutineScope scope;

    public final SnapshotStateList toasts;

    public UrlOpenAction(MutableState state, NodeManager repository, Node node, CoroutineScope scope, SnapshotStateList toasts, int mode) {
        this.mode = mode;
        this.state = state;
        this.repositoryOrUrl = repository;
        this.nodeOrContext = node;
        this.scope = scope;
        this.toasts = toasts;
    }

    public UrlOpenAction(MutableState state, CoroutineScope scope, SnapshotStateList toasts, Context context, String url) {
        this.mode = 2;
        this.repositoryOrUrl = url;
        this.state = state;
        this.nodeOrContext = context;
        this.toasts = toasts;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Set to false before the select is launched, so it changes even if the coroutine
                // later fails.
                this.state.setValue(Boolean.FALSE);
                SelectNodeCoroutine selectTask = new SelectNodeCoroutine((NodeManager) this.repositoryOrUrl, (Node) this.nodeOrContext);
                CoroutineHelpers.launch(this.scope, this.toasts, continuation -> selectTask.invoke((Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                MutableState state = this.state;
                // Set to true first. The same state object is then handed to loadOlderThenStop.
                state.setValue(Boolean.TRUE);
                CoroutineHelpers.launch(this.scope, this.toasts, continuation -> InboxSuspendKt.loadOlderThenStop((NodeManager) this.repositoryOrUrl, (Node) this.nodeOrContext, state, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.nodeOrContext;
                // Cleared before the URL is checked, so it is reset even when nothing is opened.
                this.state.setValue(null);
                String urlToOpen = CoroutineHelpers.resolveImageUrl((String) this.repositoryOrUrl);
                Unit result = Unit.INSTANCE;
                // A null from resolveImageUrl ends the action quietly: no activity is started and no
                // toast is shown.
                if (urlToOpen != null) {
                    Object outcome;
                    // Any Throwable from startActivity becomes a Kotlin Result failure instead of
                    // leaving the handler.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlToOpen)));
                        outcome = result;
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    // Opening failed, e.g. when no app can handle the link.
                    if (outcome != result) {
                        CoroutineHelpers.showToast(this.toasts, this.scope, "没有可用的浏览器");
                    }
                }
                return result;
        }
    }
}
