/*
 * Exercises MainActivity's inbox under Robolectric with native graphics, against the MessageServer
 * that AppEnv starts with open registration. The env rule has order 0, so it wraps the compose
 * rule: the server and app exist before the activity launches, and they outlive it. Each test
 * accepts consent, pairs through pairOpen, sends messages over plain HTTP with push, and then
 * waits on semantics text before checking what the server recorded. Network results arrive off the
 * composition's clock, so every check that depends on them goes through waitUntil with a timeout;
 * shot saves screenshots along the way.
 */
package app.notify.ui

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.c2345.lightnotify.AppEnv
import com.c2345.lightnotify.MainActivity
import messageserver.MessageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** The inbox from MainActivity against the stand-in server: the cards, older pages and the message actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxTest {
    @get:Rule(order = 0)
    val env = AppEnv(MessageServer.Options().apply { name = "收件箱"; openRegistration = true })

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so it reads the server that env set up for the current test.
     */
    private val server get() = env.server

    @Test
    fun cardsShowEachKindOfMessageAndOlderPagesLoad() {
        // 21 messages before pairing: the first inbox page holds the newest 20, so the oldest is on an older page.
        for (n in 1..21) push("""{"title":"旧消息$n","body":"第${n}条"}""")
        // Consent must be accepted before the inbox or pairing is reachable.
        rule.onNodeWithText("同意并继续").performClick()
        pairOpen(rule, server, "收件箱")
        push("""{"title":"纯文本","body":"正文内容","source":"小明"}""")
        push("""{"title":"网页正文","body":"<p>你好<b>世界</b></p>","body_format":"html"}""")
        // addMedia serves the bytes under a URL on the server, and that URL goes into image_url.
        push("""{"title":"图片消息","body":"看图","image_url":"${server.addMedia(PNG, "image/png")}"}""")
        push("""{"title":"带链接","body":"见网站","target_url":"https://example.org/a","link_title":"打开网站"}""")
        // The last message pushed, so once it shows, the earlier ones have been synced too.
        waitForText("带链接")
        rule.onNodeWithText("已连接").assertExists()
        rule.onNodeWithText("打开网站").assertExists()
        shot(rule, "inbox-cards")
        // Newest first: the link card, the image card (title over the image), the html body as text, plain.
        for (text in listOf("图片消息", "你好世界", "正文内容", "小明")) {
            // The list is lazy, so each card is scrolled into composition before it can be found;
            // the HTML body is matched as its text without tags.
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))
            if (text == "图片消息") shot(rule, "inbox-image-card")
        }
        shot(rule, "inbox-cards-2")

        rule.onNode(hasScrollAction()).performScrollToNode(hasText("加载更早的消息"))
        // Toasts cover the bottom of the list, where the load button lies.
        clearToasts()
        rule.onNodeWithText("加载更早的消息").performClick()
        // The older page waits for the server's lock, which a running 20 s long poll holds.
        rule.waitUntil(45_000) { env.app.getRepository().servers.value.nodes[0].messages.any { it.title == "旧消息1" } }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("旧消息1"))
        rule.onNodeWithText("第1条").assertExists()
    }

    @Test
    fun confirmAndDeleteReachTheServer() {
        rule.onNodeWithText("同意并继续").performClick()
        pairOpen(rule, server, "收件箱")
        // The id is kept to match the server's action record ack:id.
        val id = push("""{"title":"请确认","body":"收到请回复","needs_confirmation":true}""")
        waitForText("确认收到")
        rule.onNodeWithText("确认收到").performClick()
        waitForText("已确认收到")
        assertTrue(server.actions().contains("ack:$id"))
        // After confirming, the confirm button is gone from every card.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("确认收到").fetchSemanticsNodes().isEmpty() }

        rule.onNode(hasContentDescription("删除消息")).performClick()
        rule.onNodeWithText("删除这条消息？").assertExists()
        shot(rule, "inbox-delete-dialog")
        // The delete button is matched inside the dialog, because other nodes also contain that
        // text.
        rule.onNode(hasText("删除") and hasAnyAncestor(isDialog())).performClick()
        waitForText("已删除")
        assertTrue(server.actions().contains("delete:$id"))
        // The card disappears once the delete has gone through.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("请确认").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun openingMessagesShowsTheDetailTheLinkDialogAndTheImagePreview() {
        rule.onNodeWithText("同意并继续").performClick()
        pairOpen(rule, server, "收件箱")
        push("""{"title":"一张图","image_url":"${server.addMedia(PNG, "image/png")}"}""")
        push("""{"title":"链接消息","body":"去看看","target_url":"https://example.org/page"}""")
        val plain = push("""{"title":"详情标题","body":"<i>很长的</i>正文","body_format":"html"}""")
        waitForText("详情标题")
        clearToasts()

        rule.onNodeWithText("详情标题").performClick()
        // The HTML italics are dropped, so the body reads as one run of text inside the dialog.
        rule.onNode(hasText("很长的正文", substring = true) and hasAnyAncestor(isDialog())).assertExists()
        shot(rule, "inbox-detail")
        // Opening the detail marks the message read on the server.
        rule.waitUntil(10_000) { server.actions().contains("read:$plain") }
        rule.onNode(hasText("关闭") and hasAnyAncestor(isDialog())).performClick()

        rule.onNodeWithText("查看详情").performClick()
        rule.onNodeWithText("在浏览器中打开？").assertExists()
        rule.onNode(hasText("打开") and hasAnyAncestor(isDialog())).performClick()
        rule.waitForIdle()
        // Robolectric records the started activity instead of launching a browser, so its intent
        // can be checked.
        val view = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.org/page", view.dataString)

        rule.onNode(hasScrollAction()).performScrollToNode(hasText("一张图"))
        rule.onNodeWithText("一张图").performClick()
        rule.onNode(hasContentDescription("图片预览")).assertExists()
        shot(rule, "inbox-image-preview")
        // The click action picks the preview's close control out of other nodes with the same
        // description.
        rule.onNode(hasContentDescription("关闭") and hasClickAction()).performClick()
        rule.waitForIdle()
        rule.onNode(hasContentDescription("图片预览")).assertDoesNotExist()
    }

    /** POSTs a message to the server's push link, as a sender would; returns its id. */
    private fun push(json: String): String {
        // Posts to the server's push URL as an outside sender would, with no app credentials.
        val connection = URL(server.pushUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        val reply = connection.inputStream.use { it.readBytes().decodeToString() }
        // Takes the id from the JSON reply with a regex; the !! fails the test if the reply has no
        // id.
        return Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    /** Lets the in-app toasts time out (3.5 s each on the composition's clock): they cover the bottom of the list. */
    private fun clearToasts() {
        // 30 s on the composition clock outlasts several 3.5 s toasts in a row.
        rule.mainClock.advanceTimeBy(30_000)
        rule.waitForIdle()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
