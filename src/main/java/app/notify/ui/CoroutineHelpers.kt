package app.notify.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.session.MediaController
import app.data.Candidate
import app.data.Message2
import app.data.Node
import app.data.NodeManager
import app.data.SavedState
import app.data.StateUpdater
import com.c2345.lightnotify.LightNotifyApp
import com.c2345.lightnotify.MainActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.URI
import java.util.concurrent.atomic.AtomicLong

/**
 * The screens' static helpers (R8 merged them into a3.s_2; callers name them screens., app.util.,
 * a3. and app.notify.util.CoroutineHelpers): launching a UI action, the in-app toasts, the snackbar,
 * Boolean flags and URL checks.
 */
object CoroutineHelpers {
    private val toastIds = AtomicLong()

    /** Runs block on scope; a failure other than cancellation is shown as a toast. */
    @JvmStatic
    fun launch(scope: CoroutineScope, toasts: SnapshotStateList<Pair<Long, String>>, block: suspend () -> Unit): Job =
        scope.launch { safeRun(block, toasts, scope) }

    /** Adds text to the toast column; it leaves again after 3.5 s. */
    @JvmStatic
    fun showToast(toasts: SnapshotStateList<Pair<Long, String>>, scope: CoroutineScope, text: String) {
        val entry = Pair(toastIds.incrementAndGet(), text)
        toasts.add(entry)
        scope.launch { delayedRemove(toasts, entry) }
    }

    /** Shows text in the snackbar of new messages. */
    @JvmStatic
    fun show(hostState: SnackbarHostState, scope: CoroutineScope, text: String) {
        scope.launch { hostState.showSnackbar(text) }
    }

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun isDismissed(state: MutableState<Boolean>): Boolean = state.value

    /** The URL itself when it is an absolute http(s) URL with a host, otherwise null. */
    @JvmStatic
    fun resolveImageUrl(url: String?): String? {
        val text = url?.trim()
        if (text.isNullOrEmpty()) return null
        val uri = runCatching { URI(text) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase()
        return if ((scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()) text else null
    }

    /**
     * The root: the theme, the app-wide states the main screen reads, and the effects that feed
     * them (store flows, intent routing, the background prompt, new-message snackbar, player).
     */
    @Composable
    @JvmStatic
    fun initApp(app: LightNotifyApp, activity: MainActivity) {
        val dark = isSystemInDarkTheme()
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            val nm = app.getRepository()
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val toasts = remember { mutableStateListOf<Pair<Long, String>>() }
            val snackbar = remember { SnackbarHostState() }
            val route = remember { mutableStateOf("inbox") }
            val controller = remember { mutableStateOf<MediaController?>(null) }
            val playing = remember { mutableStateOf(PlayingState(null, "", "", null, false, 0L, 0L, false, false)) }
            val saved = remember { mutableStateOf(nm.servers.value) }
            val connection = remember { mutableStateOf(nm.connection.value) }
            val addDialog = remember { mutableStateOf(false) }
            val openUrl = remember { mutableStateOf<String?>(null) }
            val errorText = remember { mutableStateOf<String?>(null) }
            val previewUrl = remember { mutableStateOf<String?>(null) }
            val detail = remember { mutableStateOf<Message2?>(null) }
            val pendingDelete = remember { mutableStateOf<Message2?>(null) }
            val consent = remember { mutableStateOf(nm.settings.getBoolean("privacy_consent", false)) }
            val address = remember { mutableStateOf("") }
            val prompt = remember { mutableStateOf(false) }
            val scanner = rememberLauncherForActivityResult(ScanContract(), StateUpdater(1, address, addDialog) as (ScanIntentResult) -> Unit)
            val onMessage = remember(scope) { ScopedCallback(toasts, scope, 0) }
            val permission = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission(),
                MainScreenLambda(onMessage, app, context, 0) as (Boolean) -> Unit,
            )
            val enable = remember(permission) { NotificationLambda(app, onMessage, context, permission, 0) }
            LaunchedEffect(nm) { nm.servers.collect { saved.value = it } }
            LaunchedEffect(nm) { nm.connection.collect { connection.value = it } }
            LaunchedEffect(nm) { nm.active.collect { errorText.value = it } }
            LaunchedEffect(nm) { collectFlow(nm, snackbar, scope) }
            LaunchedEffect(activity.intentCount.value) { intentRoute(nm, route, activity) }
            LaunchedEffect(consent.value, saved.value, block = BackgroundPromptCheck(nm, consent, saved, prompt, null) as suspend CoroutineScope.() -> Unit)
            DisposableEffect(context) { StateUpdater(2, context, controller).invoke(this) as androidx.compose.runtime.DisposableEffectResult }
            LaunchedEffect(controller.value) { statusPoller(controller.value, playing) }
            val state = saved.value
            val node = state.nodes.firstOrNull { it.id == state.selected } ?: state.nodes.firstOrNull()
            val screen = MainScreen(
                MaterialTheme.colorScheme, nm, scope, app, activity, playing.value, route, context, controller, toasts, node,
                saved, scanner, addDialog, dark, connection, openUrl, errorText, previewUrl, detail, pendingDelete, consent,
                address, prompt, enable,
            )
            Box(Modifier.fillMaxSize()) {
                rememberComposableLambda(-1371651306, true, screen).invoke(currentComposer, 0)
                SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    /**
     * The add-server dialog: the typed (or scanned) address is fetched first, then the binding code
     * (empty when the server enrols devices itself) pairs the device; onDone gets the store's text.
     */
    @Composable
    @JvmStatic
    fun serverSection(nm: NodeManager, text: String, onTextChange: (String) -> Unit, onDismiss: () -> Unit, onDone: (String) -> Unit) {
        val scope = rememberCoroutineScope()
        val candidate = remember { mutableStateOf<Candidate?>(null) }
        val code = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        val pairing = candidate.value
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { ServerScreenLambda.CONNECTION_SERVER.invoke(currentComposer, 0) },
            text = {
                Column {
                    OutlinedTextField(
                        value = text,
                        onValueChange = onTextChange,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = pairing == null,
                        label = { ServerScreenLambda.SERVER_ADDRESS.invoke(currentComposer, 0) },
                        singleLine = true,
                    )
                    if (pairing != null) {
                        Text(pairing.manifest.name)
                        OutlinedTextField(
                            value = code.value,
                            onValueChange = { code.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { ServerScreenLambda.BINDING_CODE.invoke(currentComposer, 0) },
                            singleLine = true,
                        )
                    }
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = LaunchAction(nm, onDone, loading, error, candidate, code, scope, text) as () -> Unit,
                    enabled = !loading.value,
                ) { Stubs.buttonContent.invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { ButtonLabelContent.cancelButton.invoke(this, currentComposer, 0) }
            },
        )
    }

    /** The consent dialog's text: the privacy policy and terms links (open-link dialog). */
    @Composable
    @JvmStatic
    fun consentLinks(url: MutableState<String?>) {
        Row {
            TextButton(onClick = StateSetter(url, 21) as () -> Unit) {
                ButtonLabelContent.privacyPolicyButton.invoke(this, currentComposer, 0)
            }
            TextButton(onClick = StateSetter(url, 22) as () -> Unit) {
                ButtonLabelContent.serviceTermsButton.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * The top bar's title: on the servers page its label; on the inbox the selected server's name,
     * which opens the dropdown of servers.
     */
    @Composable
    @JvmStatic
    fun serverTitle(
        route: MutableState<String>,
        node: Node?,
        servers: MutableState<SavedState>,
        scope: CoroutineScope,
        nm: NodeManager,
        toasts: SnapshotStateList<Pair<Long, String>>,
    ) {
        if (route.value == "servers") {
            ServerScreenLambda.SERVER_LABEL.invoke(currentComposer, 0)
        } else if (route.value != "settings" && node != null) {
            val expanded = remember { mutableStateOf(false) }
            Box {
                Box(Modifier.clickable(onClick = StateSetter(expanded, 8) as () -> Unit)) {
                    RemoveConfirmContent(node, 1).invoke(currentComposer, 0)
                }
                DropdownMenu(expanded = expanded.value, onDismissRequest = StateSetter(expanded, 9) as () -> Unit) {
                    ServerDropdownContent(route, servers, scope, nm, expanded, toasts).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
