package com.c2345.lightnotify.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notify.service.startServiceWhenLoaded
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.launch

class MessageBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only boot completion and replacement of this app's own package start the service. Any
        // other action returns before goAsync, so no pending result is left unfinished.
        if (intent.action !in listOf("android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED")) return
        val app = context.applicationContext as LightNotifyApp
        // Uses goAsync so the receiver stays alive until the coroutine finishes.
        val pendingResult = goAsync()
        app.repository.scope.launch {
            // Waits for the stored servers before the check, and finishes the result on every path.
            startServiceWhenLoaded(app, context, pendingResult, this)
        }
    }
}
