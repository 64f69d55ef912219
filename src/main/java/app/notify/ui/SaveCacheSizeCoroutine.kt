package app.notify.ui

import androidx.compose.runtime.MutableIntState
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine: 异步保存协程体
// 在 IO 线程保存后把值写入状态

@Suppress("UNCHECKED_CAST")
suspend fun saveCacheSize(app: LightNotifyApp, megabytes: kotlin.Int, cacheSize: MutableIntState) {
    withContext(Dispatchers.IO, CacheSizeSaver(app, megabytes, null) as suspend CoroutineScope.() -> Any?)
    // The cacheSize changes only after the save returns, so a failed save leaves it unchanged.
    cacheSize.intValue = megabytes
}
