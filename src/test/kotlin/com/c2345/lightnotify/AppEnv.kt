package com.c2345.lightnotify

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.session.MediaSessionService
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.c2345.lightnotify.media.PlaybackService
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import messageserver.MessageServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the device gives the app and Robolectric does not: the key store (stand-in), androidx.startup's provider
 * (WorkManager), PlaybackService bound as the system binds it; and the stand-in message server on 127.0.0.1.
 * Use it as `@get:Rule(order = 0)`, before the activity rule, so it is in place when MainActivity starts.
 */
class AppEnv(private val options: MessageServer.Options? = MessageServer.Options()) : ExternalResource() {
    lateinit var server: MessageServer
    private val playback = Robolectric.buildService(PlaybackService::class.java)
    val app: LightNotifyApp get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        AndroidKeyStoreProvider.install()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val service = playback.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java),
            service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
        if (options != null) server = MessageServer.start(0, options)
    }

    override fun after() {
        // This test's app stops here: the process-wide lifecycle no longer drives it, and its coroutines end
        // before the next test starts, so none of them fails in that test's time.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app)
        val work = app.getRepository().scope.coroutineContext.job
        work.cancel()
        // releases the media session: its id must be unique in the process, across tests
        playback.destroy()
        if (options != null) server.stop()
        runBlocking { work.join() }
    }
}
