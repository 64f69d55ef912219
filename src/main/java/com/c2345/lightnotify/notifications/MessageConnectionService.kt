package com.c2345.lightnotify.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.notify.service.followConnectionState
import com.c2345.lightnotify.LightNotifyApp
import com.c2345.lightnotify.MainActivity
import com.c2345.lightnotify.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val NOTIFICATION_CHANNEL_ID = "message-connection"
private const val NOTIFICATION_ID = 1041
private const val ACTION_STOP_MESSAGES = "com.c2345.lightnotify.STOP_MESSAGES"

/**
 * Foreground service that keeps message connections running in the background.
 *
 * Its ongoing notification offers an action that turns background messages off.
 */
class MessageConnectionService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val connectivityManager by lazy {
        application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private var networkCallbackRegistered = false
    private var listening = false

    // Stops the service once background messaging is no longer allowed
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        if (!canRunInBackground()) {
            stopSelf()
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            app.repository.inBackground = true
            app.repository.reconnectAll()
        }

        override fun onLost(network: Network) {
            // The flag is recomputed from activeNetwork instead of being cleared, so it stays true
            // when another network is still the default after this one is lost.
            app.repository.inBackground = connectivityManager.activeNetwork != null
            app.repository.reconnectAll()
        }
    }

    val app: LightNotifyApp
        get() = application as LightNotifyApp

    /** Service may run only with consent *and* background_messages *and* notifications permission. */
    fun canRunInBackground(): Boolean {
        return app.repository.settings.getBoolean("privacy_consent", false) &&
            app.repository.settings.getBoolean("background_messages", false) &&
            NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    // ── Service lifecycle ──────────────────────────────────────────────

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        listening = false
        // Unregistering a callback that was never registered throws, so the flag records whether
        // registration happened.
        if (networkCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        app.repository.settings.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        app.repository.inBackground = false
        app.repository.reconnectAll()
        app.repository.disconnectAll()
        app.repository.onStateChanged = {}
        // Cancelling the scope stops the state collector, so no later notify can re-post the
        // notification that stopForeground removes.
        scope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // background_messages is cleared before stopping, so canRunInBackground is false if the
        // service is started again, for example by a sticky restart, and it stops at once.
        if (intent?.action == ACTION_STOP_MESSAGES) {
            app.repository.settings.edit().putBoolean("background_messages", false).apply()
            stopSelf()
            return START_NOT_STICKY
        }

        // Guard: abort if background messaging isn't allowed.
        if (!canRunInBackground()) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Ensure notification channel exists
        val notificationManager = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            getString(R.string.message_connection_channel),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            setShowBadge(false)
            setSound(null, null)
        }
        // Creating a channel whose ID already exists does not reset it, so the user's changes to
        // its importance or sound are kept.
        notificationManager?.createNotificationChannel(channel)

        // Android 14+ requires a foreground service type.
        val foregroundType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }
        val notification = buildNotification(getString(R.string.service_running_notification))
        // This runs on every accepted start, repeats included, because a start made through
        // startForegroundService must be followed by startForeground.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, foregroundType)

        // onStartCommand runs on every start request. This flag keeps the listener, the network
        // callback and the state collector from being set up twice.
        if (!listening) {
            listening = true
            app.repository.settings.registerOnSharedPreferenceChangeListener(preferenceListener)

            // Until onDestroy replaces it, invoking onStateChanged stops this service.
            app.repository.onStateChanged = { stopSelf() }

            // Monitor connectivity
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            networkCallbackRegistered = true
            app.repository.inBackground = connectivityManager.activeNetwork != null
            app.repository.reconnectAll()

            // Keeps the ongoing notification text in step with the connection state
            scope.launch {
                followConnectionState(this@MessageConnectionService, this)
            }
        }

        // START_STICKY ensures service restarts if process is killed due to memory pressure
        return START_STICKY
    }

    fun buildNotification(contentText: String): Notification {
        val openAppIntent = Intent(this, MainActivity::class.java)
        val pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val contentPendingIntent = PendingIntent.getActivity(this, 0, openAppIntent, pendingIntentFlags)
        val stopIntent = Intent(this, MessageConnectionService::class.java).apply {
            action = ACTION_STOP_MESSAGES
        }
        // This shares request code 0 with the activity intent, but getService and getActivity give
        // separate PendingIntents, so they do not replace each other.
        val stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, pendingIntentFlags)
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(contentText)
            .setContentIntent(contentPendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setSilent(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(0, getString(R.string.stop_background_connection), stopPendingIntent)
            .build()
    }

    companion object {
        /** Starts the service in the foreground; false when the system refuses the start. */
        fun start(context: Context): Boolean = try {
            ContextCompat.startForegroundService(context, Intent(context, MessageConnectionService::class.java))
            true
        } catch (e: IllegalStateException) {
            // From API 31 a start from the background throws ForegroundServiceStartNotAllowedException.
            false
        }
    }
}
