/*
 * Pairs the app with two open-registration servers, env's and a second one, then uses the title
 * dropdown and the servers page to switch servers, copy a push link and remove one. Checks are
 * made both on the rendered text and on the repository's node list, whose order follows the
 * pairing order. The second server is started as a field, so each test instance has its own, and
 * the @After method stops it.
 */
package app.notify.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.c2345.lightnotify.AppEnv
import com.c2345.lightnotify.MainActivity
import messageserver.MessageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The servers page from MainActivity: two servers, status, select, copy the push link, remove. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServersPageTest {
    @get:Rule(order = 0)
    val env = AppEnv(MessageServer.Options().apply { name = "一号服务器"; openRegistration = true })

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Started when the test instance is built, before the rules run.
     */
    private val second = MessageServer.start(0, MessageServer.Options().apply { name = "二号服务器"; openRegistration = true })

    @After
    fun stop() = second.stop()

    @Test
    fun twoServersSelectCopyLinkAndRemove() {
        rule.onNodeWithText("同意并继续").performClick()
        pairOpen(rule, env.server, "一号服务器")
        pairOpen(rule, second, "二号服务器")

        // The title's dropdown (the selected server) switches servers: it selects, it removes nothing.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("二号服务器") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("二号服务器") and hasClickAction()).performClick()
        rule.onNode(hasText("一号服务器") and hasAnyAncestor(isPopup())).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("一号服务器") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // Both servers remain, in pairing order.
        assertEquals(listOf("一号服务器", "二号服务器"), app().getRepository().servers.value.nodes.map { it.name })

        // Its last entry leads to the servers page: each server with its status.
        rule.onNode(hasText("一号服务器") and hasClickAction()).performClick()
        // Matched inside the popup, because the page's other text also contains this word.
        rule.onNode(hasText("服务器") and hasAnyAncestor(isPopup())).performClick()
        // Each server row shows its own connected status.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("已连接").fetchSemanticsNodes().size == 2 }
        shot(rule, "servers-page")

        // The toasts (3.5 s) lie over the rows; let them go. Tapping a server opens its inbox.
        rule.mainClock.advanceTimeBy(4_000)
        // Waits until the pairing toast for the second server is gone from the tree.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("已连接二号服务器").fetchSemanticsNodes().isEmpty() }
        rule.onNode(hasText("二号服务器") and hasClickAction()).performClick()
        // The servers page closes, which brings back the inbox.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("添加服务器").fetchSemanticsNodes().isEmpty() }
        // The second node is now the selected one.
        assertEquals(app().getRepository().servers.value.nodes[1].id, app().getRepository().servers.value.selected)

        rule.onNode(hasText("二号服务器") and hasClickAction()).performClick()
        rule.onNode(hasText("服务器") and hasAnyAncestor(isPopup())).performClick()
        // Index 0 is the first server's row, so the copied link starts with env's server base.
        rule.onAllNodesWithContentDescription("复制推送链接")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("已复制推送链接").fetchSemanticsNodes().isNotEmpty() }
        val clip = (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("推送链接", clip.description.label)
        assertTrue(clip.getItemAt(0).text.startsWith(env.server.baseUrl() + "/api/v1/push?key="))

        // Index 1 is the second server's remove button.
        rule.onAllNodesWithContentDescription("移除服务器")[1].performClick()
        rule.onNodeWithText("移除二号服务器？").assertExists()
        shot(rule, "remove-server")
        rule.onNode(hasText("移除") and hasAnyAncestor(isDialog())).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("已移除此服务器").fetchSemanticsNodes().isNotEmpty() }
        // Only the first server remains, and the second's name is gone from the screen.
        assertEquals(listOf("一号服务器"), app().getRepository().servers.value.nodes.map { it.name })
        rule.onNodeWithText("二号服务器").assertDoesNotExist()
    }

    private fun app() = env.app
}
