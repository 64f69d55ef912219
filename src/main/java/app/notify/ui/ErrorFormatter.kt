package app.notify.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import com.c2345.lightnotify.LightNotifyApp

/** Error texts for the screens, and the background-messages setting's state. */
object ErrorFormatter {
    /** The exception's message, or its class name when it has none. */
    @JvmStatic
    fun describe(t: Throwable): String = t.message?.takeIf { it.isNotBlank() } ?: t.javaClass.simpleName

    /** Reads the background-messages switch and the notification permission into their states. */
    @JvmStatic
    fun refreshState(app: LightNotifyApp, context: Context, backgroundOn: MutableState<Boolean>, notificationsOn: MutableState<Boolean>) {
        backgroundOn.value = app.isBackgroundAllowed()
        notificationsOn.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Turns background messages on and starts (or stops) the connection service to match. */
    @JvmStatic
    fun enableBackgroundMessages(app: LightNotifyApp, onMessage: (String) -> Unit, context: Context) {
        app.getRepository().settings.edit().putBoolean("background_messages", true).apply()
        app.updateMessageService()
    }
}
