/*
 * Compose UI for the server list and the top bar's title. ServersPage owns the pendingRemove
 * state: a row's remove button stores its node there, and a non-null value shows the confirmation
 * dialog, whose buttons and dismissal get callbacks built over that same state. ServerRow draws
 * one node from ServerNameContent and SettingsPanel slots. serverTitle switches on the route
 * string between a fixed label, a clickable name with a server dropdown, or nothing.
 */
package app.notify.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.data.Node
import app.data.NodeManager
import app.data.SavedState
import kotlinx.coroutines.CoroutineScope

/**
 * The servers page: each saved server with its status (tap selects it and opens its inbox), its
 * copy-push-link and remove buttons, the trailing add button, and the "移除{name}？" confirmation.
 */
@Composable
fun ServersPage(
    state: SavedState,
    connection: Map<*, *>,
    onAdd: () -> Unit,
    onSelect: (Node) -> Unit,
    onCopyLink: (Node) -> Unit,
    onRemove: (Node) -> Unit,
) {
    // null means no removal is pending. remember keeps the value across recompositions, but the
    // value is lost once the page leaves composition.
    val pendingRemove = remember { mutableStateOf<Node?>(null) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = ServerListBuilder(state, onSelect, connection, onCopyLink, pendingRemove, onAdd) as LazyListScope.() -> Unit,
    )
    // The value is read once into a local so it can be null-checked and captured. All of the
    // dialog's slots then use the same node.
    val node = pendingRemove.value
    if (node != null) {
        AlertDialog(
            onDismissRequest = StateSetter(pendingRemove, 23) as () -> Unit,
            confirmButton = {
                TextButton(onClick = ActionRunnable(onRemove, node, pendingRemove, 1) as () -> Unit) {
                    ButtonLabelContent.removeButton.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = StateSetter(pendingRemove, 1) as () -> Unit) {
                    ButtonLabelContent.cancelPromptButton.invoke(this, currentComposer, 0)
                }
            },
            title = { ServerNameContent(node, 3).invoke(currentComposer, 0) },
            text = { ServerScreenLambda.MESSAGES_REMOVED_NOTICE.invoke(currentComposer, 0) },
        )
    }
}

/** One row of the servers page (ListItemRenderer's body). */
@Composable
fun ServerRow(node: Node, connection: Map<*, *>, onSelect: (Node) -> Unit, onCopyLink: (Node) -> Unit, pendingRemove: MutableState<Node?>) {
    // Mode 1 supplies the name as the headline and mode 2 the icon as leading content. The whole
    // row's click action is built from onSelect and this node.
    ListItem(
        headlineContent = { ServerNameContent(node, 1).invoke(currentComposer, 0) },
        modifier = Modifier.clickable(onClick = NodeCallbackAction(onSelect, node, 0) as () -> Unit),
        supportingContent = { SettingsPanel(2, connection, node).invoke(currentComposer, 0) },
        leadingContent = { ServerNameContent(node, 2).invoke(currentComposer, 0) },
        trailingContent = {
            Row {
                IconButton(onClick = NodeCallbackAction(onCopyLink, node, 1) as () -> Unit) {
                    ServerScreenLambda.COPY_LINK.invoke(currentComposer, 0)
                }
                // RemoveOrSeekAction kind 0 stores this node in pendingRemove, which is what makes
                // ServersPage open its dialog.
                IconButton(onClick = RemoveOrSeekAction(0, node, pendingRemove) as () -> Unit) {
                    ServerScreenLambda.REMOVE_SERVER.invoke(currentComposer, 0)
                }
            }
        },
    )
}

/**
 * The top bar's title: on the servers page its label; on the inbox the selected server's name,
 * which opens the dropdown of servers.
 */
@Composable
fun serverTitle(
    route: MutableState<String>,
    node: Node?,
    servers: MutableState<SavedState>,
    scope: CoroutineScope,
    repository: NodeManager,
    toasts: SnapshotStateList<Pair<Long, String>>,
) {
    // Any other route shows the name only when a node is selected. With the settings route or a
    // null node, the slot stays empty.
    if (route.value == "servers") {
        ServerScreenLambda.SERVER_LABEL.invoke(currentComposer, 0)
    } else if (route.value != "settings" && node != null) {
        // This state is remembered inside this branch, so leaving the branch drops it and the menu
        // starts closed when the branch comes back.
        val expanded = remember { mutableStateOf(false) }
        Box {
            Box(Modifier.clickable(onClick = StateSetter(expanded, 8) as () -> Unit)) {
                ServerNameContent(node, 1).invoke(currentComposer, 0)
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = StateSetter(expanded, 9) as () -> Unit) {
                ServerDropdownContent(route, servers, scope, repository, expanded, toasts).invoke(this, currentComposer, 0)
            }
        }
    }
}
