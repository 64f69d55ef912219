package app.playback

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.test.core.app.ActivityScenario
import com.c2345.lightnotify.AppEnv
import com.c2345.lightnotify.MainActivity
import com.c2345.lightnotify.media.PlaybackService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
 * The player from MainActivity, against the stand-in server: songs are WAVs made here and
 * uploaded to it, with LRC lyrics in the message's music field. AppEnv binds PlaybackService;
 * audio output goes to Robolectric's AudioTrack.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackTest {
    @get:Rule(order = 0)
    val env = AppEnv()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val server get() = env.server
    private val app get() = env.app

    /** The test's own controller of PlaybackService's session, to read the player's state. */
    private lateinit var player: MediaController
    private lateinit var activity: Activity

    @After
    fun release() = player.release()

    /** A mono 8-bit WAV of a 440 Hz tone. */
    private fun wav(seconds: Int): ByteArray {
        val rate = 4000
        val n = rate * seconds
        val data = ByteArray(n) { i -> (128 + 60 * Math.sin(i * 2 * Math.PI * 440 / rate)).toInt().toByte() }
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        head.put("RIFF".toByteArray()).putInt(36 + n).put("WAVE".toByteArray()).put("fmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(n)
        return ByteArrayOutputStream().apply { write(head.array()); write(data) }.toByteArray()
    }

    /** Pushes a song, ten minutes of a tone; returns its id and media URL. */
    private fun song(title: String): Pair<String, String> {
        val url = server.addMedia(wav(600), "audio/wav")
        val path = url.substring(url.indexOf("/media/"))
        val lrc = "[offset:0]\\n[00:00.00]one\\n[00:01.00]two\\n[00:02.00]three"
        return server.push(
            """{"title":"$title","source":"Tester","audio_path":"$path",""" +
                """"music":{"title":"$title","source":"Singer","synced_lyrics":"$lrc"}}""",
        ) to url
    }

    /** Pairs the server through the store, opens MainActivity and connects the test's controller. */
    private fun start() {
        app.repository.settings.edit().putBoolean("privacy_consent", true).putBoolean("background_prompted", true).apply()
        runBlocking { app.repository.connect(app.repository.client.fetch(server.baseUrl()), server.bindingCode()) }
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        rule.mainClock.autoAdvance = false
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        for (i in 0 until 100) {
            pass(100)
            if (future.isDone) break
        }
        player = future.get()
        pass(1500) // the screen's controller connects the same way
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
        for (i in 0 until 50) if (!shown("\u6682\u505c")) pass(200) // on a loaded machine the song may still be loading
        click("\u6682\u505c") // 暂停
        assertTrue(!player.isPlaying)
    }

    @Test
    fun tappingASongPlaysItThroughTheServiceAndOpensThePlayer() {
        val (id, _) = song("First")
        start()
        click("First")
        assertTrue(player.isPlaying)
        assertEquals(app.repository.servers.value.nodes[0].id + "/" + id, player.currentMediaItem?.mediaId)
        assertTrue(shown("Singer") && shown("10:00") && shown("\u6682\u505c")) // artist, duration, 暂停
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
        assertEquals(2000.0, player.currentPosition.toDouble(), 150.0)
        assertEquals(24f, fontSize("three"))
        assertEquals(18f, fontSize("two"))
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1000f) }
        pass(1000)
        assertEquals(1000.0, player.currentPosition.toDouble(), 150.0)
        assertEquals(24f, fontSize("two"))
        assertTrue(shown("0:01"))
    }

    @Test
    fun nextRepeatShareBackAndTheMiniPlayer() {
        song("First")
        song("Second")
        start()
        click("Second") // the queue is the inbox's order: Second, First
        assertEquals(2, player.mediaItemCount)
        // Robolectric's audio output takes the tones far faster than real time, and the queue
        // repeats: the current item is only known once paused.
        pause()
        val index = player.currentMediaItemIndex
        click("\u4e0b\u4e00\u9996") // 下一首
        assertEquals((index + 1) % 2, player.currentMediaItemIndex)
        assertTrue(shown(if (index == 0) "First" else "Second"))
        click("\u5217\u8868\u5faa\u73af") // 列表循环 -> repeat one
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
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
    fun aVideoPlaysInThePlayerViewAndGoesPictureInPicture() {
        // The tone stands in for the video file: the screen takes the video path (PlayerView,
        // picture-in-picture) for any message with a video_url.
        val url = server.addMedia(wav(3), "video/mp4")
        server.push("""{"title":"Clip","source":"Tester","video_url":"$url"}""")
        start()
        click("Clip")
        assertTrue(player.isPlaying)
        assertTrue(!shown("\u6b4c\u8bcd") && shown("Clip")) // no cover/lyrics switch (歌词)
        var views = 0
        fun count(v: android.view.View) {
            if (v is androidx.media3.ui.PlayerView) views++
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) count(v.getChildAt(i))
        }
        count(activity.window.decorView)
        assertEquals(1, views)
        screenshot("video")
        click("\u753b\u4e2d\u753b") // 画中画
        assertTrue(activity.isInPictureInPictureMode)
    }

    @Test
    fun anHttpErrorOnTheMediaReloadsTheMessageAndRetries() {
        val (_, url) = song("First")
        server.failMediaUntilFetched(url, 403)
        start()
        click("First")
        // The media answers 403 until the message is fetched again, which only the recovery does.
        pass(8000)
        assertTrue(player.isPlaying)
        assertTrue(player.playerError == null)
    }

    @Test
    fun aDeletedMessageLeavesThePlaylistAndItsCachedMedia() {
        song("First")
        val (second, _) = song("Second")
        start()
        click("Second")
        pass(2000)
        val nodeId = app.repository.servers.value.nodes[0].id
        val cache = app.mediaCache.getSimpleCache()
        assertTrue(cache.keys.any { it.startsWith("$nodeId|$second|") })
        assertEquals(2, player.mediaItemCount)
        val message = app.repository.servers.value.nodes[0].messages.first { it.id == second }
        runBlocking { app.repository.act(nodeId, message, "delete") }
        pass(2000)
        assertEquals(1, player.mediaItemCount)
        assertTrue(cache.keys.none { it.startsWith("$nodeId|$second|") })
    }
}
