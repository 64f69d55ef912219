/*
 * Holds the app-wide UI state for the main screen and wires up the effects that keep it current.
 * The server list, connection and consent states start from the repository's present values and
 * settings, and LaunchedEffect collectors then overwrite them as the flows emit. Each composition
 * builds a MainScreen from the current values and the state holders, so the screen reads and
 * writes these same states. The screen is drawn first inside a full-size Box and the snackbar host
 * after it, aligned to the bottom centre, so snackbars appear over the screen.
 */
package app.notify.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.session.MediaController
import app.data.Message
import app.data.StateUpdater
import com.c2345.lightnotify.LightNotifyApp
import com.c2345.lightnotify.MainActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.CoroutineScope

/**
 * The app's root content inside the theme: the app-wide states the main screen reads, and the
 * effects that feed them (store flows, intent routing, the background prompt, the snackbar of new
 * messages, the player's controller and status).
 */
@Composable
internal fun mainRoot(app: LightNotifyApp, activity: MainActivity, dark: Boolean) {
    val repository = app.getRepository()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val toasts = remember { mutableStateListOf<Pair<Long, String>>() }
    val snackbar = remember { SnackbarHostState() }
    val route = remember { mutableStateOf("inbox") }
    val controller = remember { mutableStateOf<MediaController?>(null) }
    val playing = remember { mutableStateOf(PlayingState(null, "", "", null, false, 0L, 0L, false, false)) }
    // Seeding with the flow's current value keeps the first frame from showing empty data before
    // the collector below emits.
    val servers = remember { mutableStateOf(repository.servers.value) }
    val connection = remember { mutableStateOf(repository.connection.value) }
    val addDialog = remember { mutableStateOf(false) }
    val openUrl = remember { mutableStateOf<String?>(null) }
    val errorText = remember { mutableStateOf<String?>(null) }
    val previewUrl = remember { mutableStateOf<String?>(null) }
    val detail = remember { mutableStateOf<Message?>(null) }
    val pendingDelete = remember { mutableStateOf<Message?>(null) }
    // Consent is read from settings once, when first remembered; later changes arrive only through
    // this state.
    val consent = remember { mutableStateOf(repository.settings.getBoolean("privacy_consent", false)) }
    val address = remember { mutableStateOf("") }
    val prompt = remember { mutableStateOf(false) }
    val scanner = rememberLauncherForActivityResult(ScanContract(), StateUpdater(1, address, addDialog) as (ScanIntentResult) -> Unit)
    // Keyed on scope, so the callback is rebuilt only when the coroutine scope changes.
    val onMessage = remember(scope) { ScopedCallback(toasts, scope, 0) }
    val permission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MainScreenLambda(onMessage, app, context, 0) as (Boolean) -> Unit,
    )
    val enableBackground = remember(permission) { NotificationLambda(app, onMessage, context, permission, 0) }
    LaunchedEffect(repository) { repository.servers.collect { servers.value = it } }
    LaunchedEffect(repository) { repository.connection.collect { connection.value = it } }
    LaunchedEffect(repository) { repository.storeError.collect { errorText.value = it } }
    LaunchedEffect(repository) { collectFlow(repository, snackbar, scope) }
    // Keyed on the activity's intent counter, so each increment reruns routing and cancels a run
    // still in progress.
    LaunchedEffect(activity.intentCount.value) { intentRoute(repository, route, activity) }
    // Relaunches whenever consent or the server list changes, cancelling the previous check.
    LaunchedEffect(consent.value, servers.value, block = BackgroundPromptCheck(repository, consent, servers, prompt, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on context, so the controller setup is disposed and done again when the context
    // changes.
    DisposableEffect(context) { StateUpdater(2, context, controller).invoke(this) as DisposableEffectResult }
    // Restarts polling whenever the controller changes, including when it becomes null.
    LaunchedEffect(controller.value) { statusPoller(controller.value, playing) }
    val state = servers.value
    // Falls back to the first node when no node's id matches selected, and to null when the list
    // is empty.
    val node = state.nodes.firstOrNull { it.id == state.selected } ?: state.nodes.firstOrNull()
    val screen = MainScreen(
        MaterialTheme.colorScheme, repository, scope, app, activity, playing.value, route, context, controller, toasts, node,
        servers, scanner, addDialog, dark, connection, openUrl, errorText, previewUrl, detail, pendingDelete, consent,
        address, prompt, enableBackground,
    )
    Box(Modifier.fillMaxSize()) {
        rememberComposableLambda(-1371651306, true, screen).invoke(currentComposer, 0)
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}
