/*
 * Drives MainActivity's settings page under Robolectric. It runs against a local message server
 * from AppEnv. openSettings accepts the consent screen, pairs through pairOpen and taps the
 * settings icon. Each test then works the page's switches, menus and buttons. It checks the result
 * in three places: the repository's shared preferences, the shadowed system services (permission
 * requests, started and stopped services) and the semantics tree. Switches are found by position
 * among toggleable nodes, so index 0 is background delivery and index 1 is keep awake.
 */
package app.notify.ui

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import app.playback.CacheEvictor
import com.c2345.lightnotify.AppEnv
import com.c2345.lightnotify.MainActivity
import com.c2345.lightnotify.notifications.MessageConnectionService
import messageserver.MessageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The settings page from MainActivity's top bar: background delivery, keep awake, the media cache, the links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * Order 0 makes this rule run before the compose rule below, so the server, key store and
     * bound playback service exist when MainActivity starts. The server's name is the one
     * openSettings passes to pairOpen.
     */
    @get:Rule(order = 0)
    val env = AppEnv(MessageServer.Options().apply { name = "设置测试"; openRegistration = true })

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so every read goes through the application's current repository rather than a
     * value captured when the test object is built.
     */
    private val prefs get() = env.app.getRepository().settings

    @Test
    fun backgroundDeliveryAsksForNotificationsThenStartsAndStopsTheService() {
        val notifications = shadowOf(env.app.getSystemService(NotificationManager::class.java))
        // Notifications start disabled, so switching background delivery on must first ask for the
        // permission, and the page shows 未开启.
        notifications.setNotificationsEnabled(false)
        openSettings()
        rule.onNodeWithText("未开启").assertExists()
        rule.mainClock.advanceTimeBy(5_000)
        shot(rule, "settings")

        // Switching on with notifications off asks for POST_NOTIFICATIONS (API 33+) ...
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.waitForIdle()
        // The shadow keeps the last permission request; its request code and permission array are
        // replayed below as the system's answer.
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The flag is already set when the request is made, before any answer arrives.
        assertTrue(prefs.getBoolean("notification_requested", false))
        // ... and the grant turns background messages on and starts the connection service.
        shadowOf(env.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both the grant and the manager's enabled state change before the result is delivered, so
        // whatever the activity checks in onRequestPermissionsResult sees notifications allowed.
        notifications.setNotificationsEnabled(true)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The system's prompt paused the activity; resuming reads the states again.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        assertTrue(prefs.getBoolean("background_messages", false))
        // Started services are matched only by component class name.
        assertTrue(shadowOf(env.app).allStartedServices.any { it.component?.className == MessageConnectionService::class.java.name })
        rule.onAllNodes(isToggleable())[0].assertIsOn()
        rule.onNodeWithText("已开启").assertExists()

        rule.onAllNodes(isToggleable())[0].performClick()
        rule.waitForIdle()
        assertFalse(prefs.getBoolean("background_messages", true))
        // nextStoppedService takes the oldest recorded stop; switching off must stop the same
        // service that was started above.
        assertEquals(MessageConnectionService::class.java.name, shadowOf(env.app).nextStoppedService?.component?.className)
        rule.onAllNodes(isToggleable())[0].assertIsOff()
    }

    @Test
    fun keepAwakeCacheSizeClearCacheLinksAndBack() {
        // 2 MB in the media cache, written as the player's cache would be.
        val cache = env.app.getMediaCache().getSimpleCache()
        // SimpleCache's writer order: lock the range as a hole span, start a file, fill it with 2
        // × 1024 × 1024 zero bytes, commit it at that length, then release the lock.
        val hole = cache.startReadWrite("node|message|media", 0, 2L * 1024 * 1024)!!
        val file = cache.startFile("node|message|media", 0, 2L * 1024 * 1024)
        file.writeBytes(ByteArray(2 * 1024 * 1024))
        cache.commitFile(file, 2L * 1024 * 1024)
        cache.releaseHoleSpan(hole)
        openSettings()
        // The size appears only after it is computed, so the text is polled for up to ten seconds.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("已使用 2 MB").fetchSemanticsNodes().isNotEmpty() }

        // Keep awake starts on; the click turns it off and the preference follows.
        rule.onAllNodes(isToggleable())[1].assertIsOn().performClick()
        rule.waitForIdle()
        assertFalse(prefs.getBoolean("keep_awake", true))

        rule.onNodeWithText("500 MB").performClick()
        // Restricting the match to popup descendants picks the menu's item rather than any other
        // node with the same text.
        rule.onNode(hasText("100 MB") and hasAnyAncestor(isPopup())).performClick()
        // The preference and the label both change after the click, so each is polled rather than
        // read once.
        rule.waitUntil(10_000) { prefs.getInt("cache_mb", 500) == 100 }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("100 MB").fetchSemanticsNodes().isNotEmpty() }
        // The evictor's limit follows the setting: 100 × 1024 × 1024 = 104857600 bytes.
        assertEquals(100L * 1024 * 1024, (env.app.getMediaCache().tertiary as CacheEvictor).maxBytes)

        rule.onNodeWithText("清理缓存").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("缓存已清理").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("已使用 0 MB").assertExists()
        // The keys are checked on the same cache instance that was written above, not only on the
        // label.
        assertTrue(cache.keys.isEmpty())

        rule.onNodeWithText("隐私政策").performClick()
        rule.onNode(hasText("https://app.example/privacy/") and hasAnyAncestor(isDialog())).assertExists()
        rule.onNode(hasText("取消") and hasAnyAncestor(isDialog())).performClick()

        // Back goes through the activity's dispatcher; once the page is gone, its 清理缓存 button no
        // longer exists.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithText("清理缓存").assertDoesNotExist()
    }

    /**
     * Runs in this order for every test: accept consent, pair by the server name given in the
     * AppEnv options, open the page from its icon.
     */
    private fun openSettings() {
        rule.onNodeWithText("同意并继续").performClick()
        pairOpen(rule, env.server, "设置测试")
        rule.onNode(hasContentDescription("设置")).performClick()
        rule.waitForIdle()
    }
}
