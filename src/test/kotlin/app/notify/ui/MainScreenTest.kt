/*
 * Tests the main screen's first-run flow and holds the UI helpers that the other UI tests share.
 * The tests cover declining consent, pairing with a wrong and then a right binding code followed
 * by the background prompt, a QR result fed back through Robolectric's shadow activity, and a
 * refresh that shows a new message. pairOpen, connect, moreButton and clickNode drive the
 * add-server dialog and the top bar by matching semantics nodes. The helpers that act wait for
 * idle afterwards, so the next lookup sees the updated tree. shot draws the activity window and
 * every other shown window into a PNG, finding them through reflection on WindowManagerGlobal.
 */
package app.notify.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.c2345.lightnotify.AppEnv
import com.c2345.lightnotify.MainActivity
import com.google.zxing.client.android.Intents
import messageserver.MessageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** The main screen from MainActivity: consent, background prompt, add-server dialog, QR scan, toasts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    /**
     * Default options; the pairing test expects this server to ask for a binding code.
     */
    @get:Rule(order = 0)
    val env = AppEnv()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val server get() = env.server

    @Test
    fun consentNotNowFinishesTheActivity() {
        rule.onNodeWithText("欢迎使用轻通知").assertExists()
        rule.onNodeWithText("暂不使用").performClick()
        rule.waitForIdle()
        // Declining finishes the activity and leaves the consent flag false.
        assertTrue(rule.activity.isFinishing)
        assertEquals(false, prefs().getBoolean("privacy_consent", false))
    }

    @Test
    fun consentThenPairingWithErrorsThenBackgroundPrompt() {
        shot(rule, "consent")
        rule.onNodeWithText("同意并继续").performClick()
        rule.waitForIdle()
        assertTrue(prefs().getBoolean("privacy_consent", false))
        rule.onNodeWithText("连接服务器，开始接收通知").assertExists()
        shot(rule, "main-empty")

        // Matched outside any dialog, because the dialog's confirm button has the same text.
        rule.onNode(hasText("连接服务器") and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
        rule.onNode(hasSetTextAction() and hasText("服务器地址")).performTextInput(server.baseUrl())
        // The first press only reads the server and shows its name; the second, with no code,
        // brings the prompt for a code.
        connect(rule)
        // The manifest is read first; this server wants a binding code.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("本地测试服务器").fetchSemanticsNodes().isNotEmpty() }
        connect(rule)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("请输入管理员提供的绑定码").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText("绑定码")).performTextInput("000000")
        connect(rule)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("绑定码无效").fetchSemanticsNodes().isNotEmpty() }
        shot(rule, "add-server-error")
        // The field is found by its current text, the wrong code, and the valid code replaces it.
        rule.onNode(hasSetTextAction() and hasText("000000")).performTextReplacement(server.bindingCode())
        connect(rule)

        rule.waitUntil(15_000) { rule.onAllNodesWithText("已连接本地测试服务器").fetchSemanticsNodes().isNotEmpty() }
        // On success the add-server dialog closes.
        rule.onNode(isDialog() and hasAnyDescendant(hasText("服务器地址"))).assertDoesNotExist()
        // With a server saved, the background-messages prompt follows; "暂不开启" records it.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("锁屏也接收消息").fetchSemanticsNodes().isNotEmpty() }
        shot(rule, "background-prompt")
        rule.onNodeWithText("暂不开启").performClick()
        rule.waitForIdle()
        assertTrue(prefs().getBoolean("background_prompted", false))
        rule.onNodeWithText("锁屏也接收消息").assertDoesNotExist()
        // Exactly one server is saved, despite the failed attempts.
        assertEquals(1, env.app.getRepository().servers.value.nodes.size)
    }

    @Test
    fun scannedQrCodeOpensTheDialogWithTheAddress() {
        rule.onNodeWithText("同意并继续").performClick()
        rule.waitForIdle()
        clickNode(rule, moreButton(rule))
        rule.onNode(hasText("连接服务器") and hasAnyAncestor(isPopup())).performClick()
        rule.waitForIdle()
        val activity = rule.activity
        // The menu entry launches the scanner for a result; the elvis gives a clear failure if
        // none was started.
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no scanner was started")
        assertEquals("扫描服务器二维码", started.intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE))
        // Hands back a scan result as the scanner would, carrying the pairing link in QR format.
        shadowOf(activity).receiveResult(
            started.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, server.pairingLink()).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"),
        )
        rule.waitForIdle()
        // The dialog opens with the scanned link already in the address field.
        rule.onNode(hasSetTextAction() and hasText(server.pairingLink())).assertExists()
        shot(rule, "add-server-scanned")
    }

    @Test
    fun newMessageShowsTheSnackbarAndRefreshTheToast() {
        // A separate open-registration server, since env's server asks for a code; finally stops
        // it even when a wait times out.
        val open = MessageServer.start(0, MessageServer.Options().apply { name = "开放服务器"; openRegistration = true })
        try {
            rule.onNodeWithText("同意并继续").performClick()
            pairOpen(rule, open, "开放服务器")
            open.push("""{"title":"问候","body":"你好","source":"小明"}""")
            rule.onNode(hasContentDescription("刷新消息")).performClick()
            // The snackbar shows the source and the body joined by a full-width colon.
            rule.waitUntil(15_000) { rule.onAllNodesWithText("小明：你好").fetchSemanticsNodes().isNotEmpty() }
            rule.waitUntil(5_000) { rule.onAllNodesWithText("消息已更新").fetchSemanticsNodes().isNotEmpty() }
            shot(rule, "new-message")
        } finally {
            open.stop()
        }
    }

    /**
     * The consent and prompt flags are kept in the repository's settings preferences.
     */
    private fun prefs() = env.app.getRepository().settings
}

/** Pairs with an open-registration server from the empty inbox or the top bar's "输入地址". */
internal fun pairOpen(rule: AndroidComposeTestRule<*, *>, server: MessageServer, name: String) {
    // Starts from the empty-inbox button when it is shown, and otherwise from the overflow menu's
    // address entry, as it is for a second server.
    if (rule.onAllNodes(hasText("连接服务器") and hasClickAction() and !hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty()) {
        rule.onNode(hasText("连接服务器") and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
    } else {
        clickNode(rule, moreButton(rule))
        rule.onNode(hasText("输入地址") and hasAnyAncestor(isPopup())).performClick()
    }
    // Replacement rather than input, since the field may already hold text.
    rule.onNode(hasSetTextAction() and hasText("服务器地址")).performTextReplacement(server.baseUrl())
    connect(rule)
    // The first connect shows the server's name; the second pairs and yields the connected text.
    rule.waitUntil(10_000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    connect(rule)
    rule.waitUntil(15_000) { rule.onAllNodesWithText("已连接$name").fetchSemanticsNodes().isNotEmpty() }
    // Pairing ends in one of two ways: all dialogs close, or the background prompt appears; it is
    // dismissed only if it showed.
    rule.waitUntil(10_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() || rule.onAllNodesWithText("暂不开启").fetchSemanticsNodes().isNotEmpty() }
    if (rule.onAllNodesWithText("暂不开启").fetchSemanticsNodes().isNotEmpty()) rule.onNodeWithText("暂不开启").performClick()
    rule.waitForIdle()
}

internal fun connect(rule: AndroidComposeTestRule<*, *>) {
    // The dialog's own button, not the empty-inbox button with the same text.
    rule.onNode(hasText("连接服务器") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
    rule.waitForIdle()
}

/** The top bar's overflow button: the icon button left of the settings button (its icon has no description). */
internal fun moreButton(rule: AndroidComposeTestRule<*, *>): SemanticsNode {
    val settings = rule.onNode(hasContentDescription("设置")).fetchSemanticsNode().boundsInRoot
    // The first clickable node in the settings button's row whose right edge is at or left of its
    // left edge; tree order decides if several match.
    return rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().first {
        it.boundsInRoot.top == settings.top && it.boundsInRoot.right <= settings.left
    }
}

internal fun clickNode(rule: AndroidComposeTestRule<*, *>, node: SemanticsNode) {
    // Matches by semantics id, because the button has neither text nor a description.
    rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    rule.waitForIdle()
}

/**
 * Saves the screen as target/screens/NAME.png: the activity's window and the dialog and popup
 * windows above it, each drawn at its place (captureToImage hangs under Robolectric).
 */
internal fun shot(rule: AndroidComposeTestRule<*, *>, name: String) {
    rule.waitForIdle()
    val base = rule.activity.window.decorView.rootView
    val bmp = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    // Robolectric keeps every window's root view in WindowManagerGlobal's private mViews list,
    // which is read here through reflection.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    base.draw(canvas)
    // The activity's own root is already drawn; hidden windows are skipped.
    for (view in roots.filter { it !== base && it.isShown }) {
        val params = view.layoutParams as WindowManager.LayoutParams
        if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
            // A dim-behind window darkens everything drawn so far by its dimAmount: 0.5 gives
            // alpha 127.
            canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
        }
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // Robolectric does not place windows; a centred one (dialogs) is centred here.
        if (params.gravity and Gravity.CENTER == Gravity.CENTER || params.gravity == 0 && at[0] == 0 && at[1] == 0) {
            at[0] = (base.width - view.width) / 2
            at[1] = (base.height - view.height) / 2
        }
        // Each window's translation is saved and restored, so it does not shift the next window.
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        view.draw(canvas)
        canvas.restore()
    }
    // The path is relative to the test's working directory, and its folders are made if missing.
    val out = File("target/screens/$name.png")
    out.parentFile.mkdirs()
    FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
