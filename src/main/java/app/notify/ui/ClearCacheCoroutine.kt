package app.notify.ui

import androidx.compose.runtime.MutableLongState
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine: 清理缓存协程体

@Suppress("UNCHECKED_CAST")
suspend fun clearCache(app: LightNotifyApp, usedMegabytes: MutableLongState, onToast: (String) -> Unit) {
    withContext(Dispatchers.IO, ClearCacheTask(app, null) as suspend CoroutineScope.() -> Any?)
    // The counter resets and the toast is shown only if clearing finishes without throwing.
    usedMegabytes.longValue = 0L
    onToast("缓存已清理")
}
