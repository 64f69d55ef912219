/*
 * Checks background delivery without the UI, pairing the repository with AppEnv's server directly.
 * Each test drives one part by calling its entry point as the system would: a synced message's
 * notification, the foreground connection service and its stop action, the boot receiver, or the
 * periodic catch-up worker. Effects are checked through Robolectric's shadows and the settings
 * preferences. POST_NOTIFICATIONS is granted before every test. allowBackground writes the two
 * flags the service and the boot receiver depend on.
 */
package com.c2345.lightnotify

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import app.notify.ui.CatchUpScheduler
import com.c2345.lightnotify.notifications.MessageBootReceiver
import com.c2345.lightnotify.notifications.MessageConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import messageserver.MessageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import java.util.concurrent.TimeUnit

/** Issue 4's jobs from the app's start: notifications, the connection service, the boot receiver, the catch-up work. */
@RunWith(RobolectricTestRunner::class)
class BackgroundDeliveryTest {
    /**
     * AppEnv is the only rule here. It still installs WorkManager's startup provider, which the
     * catch-up test needs, and starts the default server.
     */
    @get:Rule
    val env = AppEnv()
    private val app get() = env.app
    private val store get() = app.getRepository()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Pairs with the stand-in server through its pairing link; returns its node id. */
    private fun pair(server: MessageServer = env.server): String {
        // Pairs through the link with an empty code; last() is taken so a second pairing returns
        // the newer node.
        runBlocking { store.connect(store.client.fetch(server.pairingLink()), "") }
        return store.servers.value.nodes.last().id
    }

    private fun allowBackground() {
        // commit writes synchronously, so the flags are stored before the next call reads them.
        store.settings.edit().putBoolean("privacy_consent", true).putBoolean("background_messages", true).commit()
    }

    @Test
    fun newMessagePostsNotificationWithItsServerAndMessage() {
        val nodeId = pair()
        val body = "长".repeat(200)
        val messageId = env.server.push("""{"title":"新消息","body":"$body"}""")
        // The notification is posted during sync, so once this returns it can be read from the
        // manager.
        runBlocking { store.sync(nodeId, false) }
        // single() fails unless exactly one notification was posted on the messages channel.
        val posted = notifications.allNotifications.single { it.channelId == "messages" }
        assertEquals("新消息", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The 200-character body appears as its first 160 characters.
        assertEquals(body.take(160), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The tap intent carries both the node id and the message id.
        assertEquals(nodeId to messageId, tap.getStringExtra("node_id") to tap.getStringExtra("message_id"))
    }

    @Test
    fun serviceRunsInForegroundWithStatusAndStopTurnsBackgroundOff() {
        allowBackground()
        pair()
        // Returns true here, with both flags set and one server paired; the start it made is then
        // taken from the shadow.
        assertTrue(app.updateMessageService())
        val started = shadowOf(app).nextStartedService
        // The recorded start intent is replayed into a real service instance: create, then
        // onStartCommand with flags 0 and start id 1.
        val controller = Robolectric.buildService(MessageConnectionService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        // The same id is used below to look up the status notification in the manager.
        assertEquals(1041, shadowOf(service).lastForegroundNotificationId)
        // Idling the main looper lets the status update posted by the service land before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val status = notifications.getNotification(1041)
        // 1/1 means one paired server, one connected.
        assertEquals("已连接 1/1 个服务器", status.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The notification's stop action.
        controller.withIntent(shadowOf(status.actions[0].actionIntent).savedIntent).startCommand(0, 2)
        // Handling the stop intent (start id 2) makes the service stop itself and clears
        // background_messages, so isBackgroundAllowed turns false too.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(store.settings.getBoolean("background_messages", true))
        assertFalse(app.isBackgroundAllowed())
        controller.destroy()
    }

    @Test
    fun bootStartsTheServiceOnlyWhenAllowed() {
        pair()
        boot()
        // Without the background flag the receiver starts nothing, even with a server paired.
        assertNull(shadowOf(app).nextStartedService)
        allowBackground()
        boot()
        assertEquals(MessageConnectionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    /** Delivers BOOT_COMPLETED and waits until the receiver finishes its pending result. */
    private fun boot() {
        // PendingResult has no public constructor, so the shadow's private create is called
        // through reflection to make one the receiver can hold.
        val result = ShadowBroadcastPendingResult::class.java
            .getDeclaredMethod("create", Int::class.java, String::class.java, Bundle::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(null, 0, null, null, false) as BroadcastReceiver.PendingResult
        val receiver = MessageBootReceiver()
        receiver.setPendingResult(result)
        receiver.onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The future completes when the receiver finishes its pending result; waiting for it makes
        // boot() return only after any service start is recorded.
        Shadow.extract<ShadowBroadcastPendingResult>(result).future.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun catchUpWorkSyncsEachServer() {
        // A second server on a free port (0), so the worker has more than one node to sync.
        val second = MessageServer.start(0)
        val ids = listOf(pair(), pair(second))
        val pushed = listOf(env.server.push("""{"title":"一"}"""), second.push("""{"title":"二"}"""))
        // Scheduled as the app does it: unique periodic work with a network constraint.
        val schedule = CatchUpScheduler(app, mutableStateOf(true), null) as suspend CoroutineScope.() -> Unit
        runBlocking { schedule() }
        // single() also checks that scheduling left exactly one WorkInfo under that name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("message-catch-up").get().single()
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // WorkManager's run of it once the network is there: its factory builds the worker, doWork runs.
        val workManager = WorkManagerImpl.getInstance(app)
        // Built by hand because doWork is called directly: run attempt 1, generation 0, and
        // progress and foreground updaters that return futures nothing completes.
        val params = WorkerParameters(
            work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 1, 0, workManager.configuration.executor,
            Dispatchers.Default, workManager.workTaskExecutor, workManager.configuration.workerFactory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        // The factory picks the class from the work's only tag, so the cast fails unless that tag
        // names CatchUpWorker.
        val worker = workManager.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, work.tags.single(), params) as CatchUpWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // Each node's last message is the one pushed to its own server, in pairing order.
        assertEquals(pushed, ids.map { id -> store.findServer(id)!!.messages.last().id })
        // This server is not AppEnv's, so the test stops it itself.
        second.stop()
    }
}
