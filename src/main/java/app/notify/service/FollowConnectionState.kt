package app.notify.service

import app.notify.ServiceFunction
import com.c2345.lightnotify.notifications.MessageConnectionService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// Waits for the app state to load, then follows its flows; stops the service if loading fails.
suspend fun followConnectionState(
    service: MessageConnectionService,
    scope: CoroutineScope
) {

    try {
        service.app.repository.ready.join()
    } catch (e: CancellationException) {
        // Cancellation propagates instead of stopping the service.
        throw e
    } catch (e: Exception) {
        service.stopSelf()
        return
    }
    // Emits after both flows have produced a value, then on every change to either; collect never
    // returns on its own.
    combine(service.app.repository.servers, service.app.repository.connection) { state, status ->
        state.nodes to status
    }.collect(ServiceFunction(1, service))
}
