package app.notify.ui

import androidx.compose.runtime.MutableLongState
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine: 在 IO 线程计算缓存大小后写入状态

suspend fun loadCacheSize(app: LightNotifyApp, usedMegabytes: MutableLongState) {
    val size = withContext(Dispatchers.IO) { measureCacheSize(app) }
    // Written after the IO work returns, back on the caller's context.
    usedMegabytes.longValue = size
}

/** Space the media cache uses, in whole MB. */
fun measureCacheSize(app: LightNotifyApp): Long = app.getMediaCache().getSimpleCache().cacheSpace / (1024 * 1024)
