/*
 * Waits for the repository to finish loading, then starts the message connection service if
 * background work is allowed, and always finishes the broadcast's pending result.
 */
package app.notify.service

import android.content.BroadcastReceiver
import android.content.Context
import com.c2345.lightnotify.LightNotifyApp
import com.c2345.lightnotify.notifications.MessageConnectionService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun startServiceWhenLoaded(
    app: LightNotifyApp,
    context: Context,
    result: BroadcastReceiver.PendingResult,
    scope: CoroutineScope
) {
    try {
        app.repository.ready.join()
        if (
            app.isBackgroundAllowed()
        ) {
            MessageConnectionService.start(
                context
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops as normal, while the finally block still
        // finishes the pending result.
        throw e
    } catch (e: Exception) {
        // failures are ignored; the pending result is still finished
    } finally {
        result.finish()
    }
}
