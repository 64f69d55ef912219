package app.notify.ui

import androidx.compose.material3.SnackbarHostState
import app.data.NodeManager
import kotlinx.coroutines.CoroutineScope

// Coroutine: 收集 Flow 协程体

suspend fun collectFlow(repository: NodeManager, hostState: SnackbarHostState, scope: CoroutineScope) {
    // Suspends until messages completes or the calling coroutine is cancelled.
    repository.messages.collect(MessageToastCollector(repository, hostState, scope))
}
