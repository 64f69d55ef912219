package app.notify.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.data.Candidate
import app.data.NodeManager
import com.c2345.lightnotify.LightNotifyApp
import com.c2345.lightnotify.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.URI
import java.util.concurrent.atomic.AtomicLong

/**
 * The screens' static helpers: launching a UI action, the in-app toasts, the snackbar, Boolean
 * flags and URL checks, the root composable and the add-server and consent dialogs.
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

    /** The root composable: the theme around the main screen and its app-wide states (MainRoot.kt). */
    @Composable
    @JvmStatic
    fun initApp(app: LightNotifyApp, activity: MainActivity) {
        val dark = isSystemInDarkTheme()
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            mainRoot(app, activity, dark)
        }
    }

    /**
     * The add-server dialog: the typed (or scanned) address is fetched first, then the binding code
     * (empty when the server enrols devices itself) pairs the device; onDone gets the store's text.
     */
    @Composable
    @JvmStatic
    fun serverSection(repository: NodeManager, text: String, onTextChange: (String) -> Unit, onDismiss: () -> Unit, onDone: (String) -> Unit) {
        val scope = rememberCoroutineScope()
        val candidate = remember { mutableStateOf<Candidate?>(null) }
        val code = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        val pairing = candidate.value
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { ServerScreenLambda.CONNECT_SERVER.invoke(currentComposer, 0) },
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
                    onClick = LaunchAction(repository, onDone, loading, error, candidate, code, scope, text) as () -> Unit,
                    enabled = !loading.value,
                ) { SharedComposables.connectServerLabel.invoke(this, currentComposer, 0) }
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
}
