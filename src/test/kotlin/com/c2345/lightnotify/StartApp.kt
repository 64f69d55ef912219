package com.c2345.lightnotify

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.work.WorkManager
import app.notify.ui.clickNode
import app.notify.ui.moreButton
import com.c2345.lightnotify.media.PlaybackService
import com.journeyapps.barcodescanner.ScanOptions
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The start command (tools/start.sh): LightNotifyApp and MainActivity start for real under Robolectric, the given
 * steps run as a user's input, and after each step the screen's texts are printed; `shot:NAME` saves a screenshot
 * to target/start/NAME.png. Steps (-Dsteps, separated by "|"):
 *   click:TEXT            click the topmost node showing TEXT (scrolled into view first, as a user scrolls)
 *   click-desc:DESC       click the topmost node described as DESC (an icon button)
 *   switch:N              click the N-th switch on screen (from 1; the screen shows switches as <On>/<Off>)
 *   menu                  click the top bar's overflow icon (it has no text or description)
 *   type:FIELD=TEXT       put TEXT into the text field labelled FIELD
 *   scan:TEXT             answer the QR scanner with TEXT
 *   wait:SECONDS          let that much real time pass (network replies arrive)
 *   allow                 allow notifications (answers the permission dialog)
 *   back                  press back
 *   notifications         print the posted notifications
 *   tap-notification:N    open the N-th posted notification (from 1)
 *   boot                  the device has booted (BOOT_COMPLETED)
 *   services              run the services the app started, as the system does
 *   stop-action           press the stop action of the running service's notification
 *   catch-up              the network is validated: WorkManager runs the enqueued catch-up work, whose first
 *                         period is due, and its record of the worker's result is printed
 *   shot:NAME             save a screenshot
 * A finishing activity is printed as "activity finishing".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val env = AppEnv(options = null)

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val services = ArrayList<Service>()

    @Test
    fun start() {
        val steps = System.getProperty("steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }
        println("== started: ${rule.activity.javaClass.name}")
        val launched = rule.activity.intent
        try {
            printScreen()
            for (step in steps) {
                println("== $step")
                run(step)
                printScreen()
            }
            shot("screen")
        } finally {
            // ActivityScenario knows its activity by the intent it started it with (tap-notification replaces it)
            rule.activity.intent = launched
        }
    }

    private fun run(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "click" -> tap(hasText(arg))
            "click-desc" -> tap(hasContentDescription(arg))
            "switch" -> tap(isToggleable(), arg.toInt() - 1)
            "menu" -> clickNode(rule, moreButton(rule))
            "type" -> rule.onNode(hasSetTextAction() and hasText(arg.substringBefore('='), substring = true))
                .performTextReplacement(arg.substringAfter('='))
            "scan" -> {
                val activity = rule.activity
                val started = shadowOf(activity).nextStartedActivityForResult
                    ?: error("no scanner was started")
                shadowOf(activity).receiveResult(
                    started.intent, Activity.RESULT_OK,
                    Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, arg)
                        .putExtra(com.google.zxing.client.android.Intents.Scan.RESULT_FORMAT, ScanOptions.QR_CODE),
                )
            }
            "wait" -> pass(arg.toDouble())
            "allow" -> {
                // the user allows notifications: the system's permission dialog, or the app's settings
                shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                shadowOf(rule.activity).lastRequestedPermission?.let { asked ->
                    rule.activityRule.scenario.onActivity {
                        it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    }
                }
            }
            "back" -> rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "notifications" -> notifications().forEachIndexed { i, n ->
                println("notification ${i + 1} [${n.channelId}]: ${n.extras.getCharSequence("android.title")} / " +
                    "${n.extras.getCharSequence("android.text")}")
            }
            "tap-notification" -> {
                // MainActivity is singleTop and on top: the system hands it the notification's intent
                val intent = shadowOf(notifications()[arg.toInt() - 1].contentIntent).savedIntent
                rule.activityRule.scenario.onActivity { it.onNewIntent(intent) }
            }
            // the services the app started, run as the system runs them (PlaybackService is bound by AppEnv)
            "services" -> generateSequence { shadowOf(rule.activity.application).nextStartedService }.forEach { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Service>
                if (type == PlaybackService::class.java) return@forEach
                // a running service gets the later start commands, as the system hands them
                val service = services.firstOrNull { it.javaClass == type }?.also { it.onStartCommand(intent, 0, 1) }
                    ?: Robolectric.buildService(type, intent).create().startCommand(0, 1).get().also { services += it }
                println("service ${type.simpleName} started, foreground: ${shadowOf(service).lastForegroundNotificationId}")
            }
            "boot" -> rule.activity.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(rule.activity.packageName))
            "stop-action" -> {
                val intent = shadowOf(notifications().first { it.actions?.isNotEmpty() == true }.actions[0].actionIntent).savedIntent
                val service = services.first { it.javaClass.name == intent.component!!.className }
                service.onStartCommand(intent, 0, 2)
                println("service ${service.javaClass.simpleName} stopped itself: ${shadowOf(service).isStoppedBySelf}")
            }
            "catch-up" -> {
                WorkManager.getInstance(rule.activity).getWorkInfosForUniqueWork("message-catch-up").get()
                    .firstOrNull() ?: error("no catch-up work is enqueued")
                val results = { ShadowLog.getLogsForTag("WM-WorkerWrapper").filter { "Worker result" in it.msg } }
                val before = results().size
                // its first period is due at once; its constraint, a connected network, is met once the system
                // has validated the network and tells the callbacks (WorkManager's scheduler runs it then)
                val connectivity = rule.activity.getSystemService(ConnectivityManager::class.java)!!
                val network = connectivity.activeNetwork!!
                val capabilities = connectivity.getNetworkCapabilities(network)!!
                shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
                shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
                pass(60.0) { results().size > before }
                println("catch-up work: " + (results().drop(before).firstOrNull()?.msg ?: "no result within 60 s"))
            }
            "shot" -> shot(arg)
            else -> error("unknown step $step")
        }
        rule.waitForIdle()
    }

    /** Clicks the topmost node (the last: a dialog's window comes after the screen's), or the [index]-th, that [matcher]
     *  finds, scrolled into view first; a list's item that is not composed yet is scrolled to. */
    private fun tap(matcher: SemanticsMatcher, index: Int? = null) {
        val lists = rule.onAllNodes(hasScrollToIndexAction())
        if (rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() &&
            lists.fetchSemanticsNodes().isNotEmpty()) lists.onLast().performScrollToNode(matcher)
        val nodes = rule.onAllNodes(matcher, useUnmergedTree = true)
        val node = nodes[index ?: (nodes.fetchSemanticsNodes().size - 1)]
        if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
        node.performClick()
    }

    /** Lets [seconds] of real time pass, or less once [until] holds; the app's clocks (Compose's and the looper's)
     *  follow it. */
    private fun pass(seconds: Double, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end && !until()) {
            rule.mainClock.advanceTimeBy(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
    }

    private fun notifications() =
        shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications

    private fun printScreen() {
        rule.waitForIdle()
        if (ShadowToast.shownToastCount() > 0) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        if (rule.activity.isFinishing) println("activity finishing")
        ShadowToast.reset()
        val roots = rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
        for (root in roots) {
            val texts = ArrayList<String>()
            collect(root, texts)
            println("screen: " + texts.joinToString(" | "))
        }
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "($it)" }
        node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { out += "<$it>" }
        node.children.forEach { collect(it, out) }
    }

    private fun shot(name: String) {
        rule.waitForIdle()
        // every window: the activity's, then dialogs over it (centred, as dialogs are)
        val global = WindowManagerGlobal.getInstance()
        val views = global.viewRootNames.map { global.getRootView(it) }
        val main = rule.activity.window.decorView.rootView
        val bmp = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        main.draw(canvas)
        for (view in views.filter { it !== main && it.width > 0 }) {
            canvas.drawARGB(0x66, 0, 0, 0)
            canvas.save()
            canvas.translate((main.width - view.width) / 2f, (main.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val out = File("target/start/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
