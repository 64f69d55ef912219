package com.c2345.lightnotify.media

import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.data.SavedState
import app.playback.PlayerErrorListener
import app.playback.PlaylistPruner
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The media session the app's MediaController connects to. One ExoPlayer reads through the media
 * cache of the app's CacheHolder; PlayerErrorListener reloads an item whose URL fails with an HTTP
 * error, and PlaylistPruner drops items whose server or message went away.
 */
class PlaybackService : MediaSessionService() {
    lateinit var player: ExoPlayer

    /** The item a recovery was started for; cleared once playback is ready or moves on. */
    @JvmField
    var currentMediaId: String? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e ->
        Log.w("PlaybackService", "playback task failed", e)
    })

    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val app = application as LightNotifyApp
        @Suppress("UNCHECKED_CAST")
        val sources = (app.mediaCache.extraSlot as Lazy<MediaSource.Factory>).value
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(sources)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        // The player screen's repeat button writes the same preference and mode.
        player.repeatMode =
            if (app.repository.settings.getBoolean("repeat_one", false)) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_ALL
        player.addListener(PlayerErrorListener(this, app))
        session = MediaSession.Builder(this, player).build()
        @Suppress("UNCHECKED_CAST")
        val prune = PlaylistPruner(this, null) as suspend (SavedState) -> Unit
        scope.launch { app.repository.servers.collectLatest(prune) }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        scope.cancel()
        session?.run {
            player.release()
            release()
        }
        session = null
        super.onDestroy()
    }
}
