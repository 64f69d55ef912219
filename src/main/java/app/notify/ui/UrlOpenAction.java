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
 * Three behaviours chosen by mode: 0 launches DeleteNodeCoroutine, 1 launches syncInboxThenStop, and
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

    public final SnapshotStateList snackbar;

    public UrlOpenAction(MutableState mutableState, NodeManager serverRepository, Node node, CoroutineScope coroutineScope, SnapshotStateList snackbarHostState, int mode) {
        this.mode = mode;
        this.state = mutableState;
        this.repositoryOrUrl = serverRepository;
        this.nodeOrContext = node;
        this.scope = coroutineScope;
        this.snackbar = snackbarHostState;
    }

    public UrlOpenAction(MutableState mutableState, CoroutineScope coroutineScope, SnapshotStateList snackbarHostState, Context context, String url) {
        this.mode = 2;
        this.repositoryOrUrl = url;
        this.state = mutableState;
        this.nodeOrContext = context;
        this.snackbar = snackbarHostState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Set to false before the delete is launched, so it changes even if the coroutine
                // later fails.
                this.state.setValue(Boolean.FALSE);
                DeleteNodeCoroutine deleteTask = new DeleteNodeCoroutine((NodeManager) this.repositoryOrUrl, (Node) this.nodeOrContext);
                CoroutineHelpers.launch(this.scope, this.snackbar, continuation -> deleteTask.invoke((Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                MutableState state = this.state;
                // Set to true first. The same state object is then handed to syncInboxThenStop.
                state.setValue(Boolean.TRUE);
                CoroutineHelpers.launch(this.scope, this.snackbar, continuation -> InboxSuspendKt.syncInboxThenStop((NodeManager) this.repositoryOrUrl, (Node) this.nodeOrContext, state, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.nodeOrContext;
                // Cleared before the URL is checked, so it is reset even when nothing is opened.
                this.state.setValue(null);
                String urlToOpen = CoroutineHelpers.resolveImageUrl((String) this.repositoryOrUrl);
                Unit result = Unit.INSTANCE;
                // A null from resolveImageUrl ends the action quietly: no activity is started and no
                // snackbar is shown.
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
                        CoroutineHelpers.showToast(this.snackbar, this.scope, "没有可用的浏览器");
                    }
                }
                return result;
        }
    }
}
