package app.playback

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.c2345.lightnotify.LightNotifyApp
import com.c2345.lightnotify.MainActivity
import com.c2345.lightnotify.media.PlaybackService
import kotlinx.coroutines.runBlocking
import messageserver.MessageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * The player (J9) from MainActivity, against the stand-in server: songs are WAVs made here and
 * uploaded to it, with LRC lyrics in the message's music field. PlaybackService is created by the
 * test and handed to Robolectric for the controller's bindService; audio output goes to
 * Robolectric's AudioTrack.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MessageServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<LightNotifyApp>()
    private val services = Robolectric.buildService(PlaybackService::class.java)
    private lateinit var service: PlaybackService
    private lateinit var activity: Activity

    @After
    fun stop() {
        services.destroy()
        server.stop()
    }

    /** A mono 16-bit WAV of a 440 Hz tone. */
    private fun wav(seconds: Int): ByteArray {
        val rate = 8000
        val n = rate * seconds
        val data = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until n) data.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 8000).toInt().toShort())
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        head.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVE".toByteArray()).put("fmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(n * 2)
        return ByteArrayOutputStream().apply { write(head.array()); write(data.array()) }.toByteArray()
    }

    /** Pushes a song message; returns its id and media URL. */
    private fun song(title: String): Pair<String, String> {
        val url = server.addMedia(wav(3), "audio/wav")
        val path = url.substring(url.indexOf("/media/"))
        val lrc = "[offset:0]\\n[00:00.00]one\\n[00:01.00]two\\n[00:02.00]three"
        return server.push(
            """{"title":"$title","source":"Tester","audio_path":"$path",""" +
                """"music":{"title":"$title","source":"Singer","synced_lyrics":"$lrc"}}""",
        ) to url
    }

    /** Pairs the server through the store, binds PlaybackService for Robolectric and opens MainActivity. */
    private fun start() {
        keystore.AndroidKeyStoreProvider.install()
        app.repository.settings.edit().putBoolean("privacy_consent", true).putBoolean("background_prompted", true).apply()
        runBlocking { app.repository.connect(app.repository.client.fetch(server.baseUrl()), server.bindingCode()) }
        service = services.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // The screen's MediaController connects to the session.
        for (i in 0 until 100) {
            pass(100)
            if (service.sessions[0].connectedControllers.size > 1) break
        }
    }

    /** Lets ms pass for the composition, the main looper (and the fake clock the player reads) and the server. */
    private fun pass(ms: Long) {
        repeat((ms / 50).toInt()) {
            rule.mainClock.advanceTimeBy(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
        rule.waitForIdle()
    }

    private fun click(text: String) {
        val byText = rule.onAllNodesWithText(text, useUnmergedTree = true)
        (if (byText.fetchSemanticsNodes().isNotEmpty()) byText[0] else rule.onAllNodesWithContentDescription(text)[0])
            .performClick()
        pass(1000)
    }

    private fun shown(text: String) =
        rule.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() ||
            rule.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty()

    private fun fontSize(text: String): Float {
        val node = rule.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes()[0]
        val layouts = mutableListOf<TextLayoutResult>()
        node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
        return layouts[0].layoutInput.style.fontSize.value
    }

    private fun screenshot(name: String) {
        val view = activity.window.decorView.rootView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val out = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun pause() {
        click("\u6682\u505c") // 暂停
        assertTrue(!service.player.isPlaying)
    }

    @Test
    fun tappingASongPlaysItThroughTheServiceAndOpensThePlayer() {
        val (id, _) = song("First")
        start()
        click("First")
        assertTrue(service.player.isPlaying)
        assertEquals(app.repository.servers.value.nodes[0].id + "/" + id, service.player.currentMediaItem?.mediaId)
        assertTrue(shown("Singer") && shown("0:03") && shown("\u6682\u505c")) // artist, duration, 暂停
        assertTrue("read:$id" in server.actions())
        click("\u6b4c\u8bcd") // 歌词
        screenshot("player")
    }

    @Test
    fun lyricsFollowThePositionAndTheSliderAndALineSeek() {
        song("First")
        start()
        click("First")
        pause()
        click("\u6b4c\u8bcd") // 歌词: the lyrics instead of the cover
        click("three")
        assertEquals(2000.0, service.player.currentPosition.toDouble(), 150.0)
        assertEquals(24f, fontSize("three"))
        assertEquals(18f, fontSize("two"))
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1000f) }
        pass(1000)
        assertEquals(1000.0, service.player.currentPosition.toDouble(), 150.0)
        assertEquals(24f, fontSize("two"))
        assertTrue(shown("0:01"))
    }

    @Test
    fun nextRepeatShareBackAndTheMiniPlayer() {
        val (first, _) = song("First")
        val (second, _) = song("Second")
        start()
        click("Second") // the newest, on top; the queue is the inbox order: Second, First
        assertTrue(service.player.currentMediaItem!!.mediaId.endsWith(second))
        click("\u4e0b\u4e00\u9996") // 下一首
        assertTrue(service.player.currentMediaItem!!.mediaId.endsWith(first))
        assertTrue(shown("First"))
        click("\u5217\u8868\u5faa\u73af") // 列表循环 -> repeat one
        assertEquals(Player.REPEAT_MODE_ONE, service.player.repeatMode)
        assertTrue(app.repository.settings.getBoolean("repeat_one", false))
        assertTrue(shown("\u5355\u66f2\u5faa\u73af")) // 单曲循环
        click("\u5206\u4eab") // 分享
        pass(1000)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(server.baseUrl() + "/s/"))
        click("\u8fd4\u56de") // 返回: the inbox, with the mini player
        assertTrue(!shown("\u5173\u95ed") && shown("Singer")) // no 关闭 button, the mini player's artist
        screenshot("mini-player")
        click("Singer")
        assertTrue(shown("\u5173\u95ed"))
    }

    @Test
    fun anHttpErrorOnTheMediaReloadsTheMessageAndRetries() {
        val (_, url) = song("First")
        server.failMediaUntilFetched(url, 403)
        start()
        click("First")
        // The media answers 403 until the message is fetched again, which only the recovery does.
        pass(8000)
        assertTrue(service.player.isPlaying)
        assertTrue(service.player.playerError == null)
    }

    @Test
    fun aDeletedMessageLeavesThePlaylistAndItsCachedMedia() {
        song("First")
        val (second, _) = song("Second")
        start()
        click("Second")
        pass(2000)
        val nodeId = app.repository.servers.value.nodes[0].id
        val cache = app.mediaCache.getIndex()
        assertTrue(cache.keys.any { it.startsWith("$nodeId|$second|") })
        assertEquals(2, service.player.mediaItemCount)
        val message = app.repository.servers.value.nodes[0].messages.first { it.id == second }
        runBlocking { app.repository.act(nodeId, message, "delete") }
        pass(2000)
        assertEquals(1, service.player.mediaItemCount)
        assertTrue(cache.keys.none { it.startsWith("$nodeId|$second|") })
    }
}
