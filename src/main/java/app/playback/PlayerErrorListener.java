package app.playback;

import C4.k_2;

import J1.z_2;

import K4.l_2;

import N4.w_2;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.media.PlaybackService;

import java.util.List;

import z1.E_2;
import z1.N_2;
import z1.T_2;

/**
 * On player error 2004 for a two-part media id, starts {@link ToggleContent} once per media id
 * at the current position.
 */
public final class PlayerErrorListener implements T_2 {
    public final LightNotifyApp app;
    public final PlaybackService service;

    public PlayerErrorListener(PlaybackService playbackService, LightNotifyApp lightNotifyApp) {
        this.service = playbackService;
        this.app = lightNotifyApp;
    }

    @Override
    public final void F(N_2 playerError) {
        k_2.e(playerError, "error");
        PlaybackService service = this.service;
        d2.d_2 playbackPlayer = service.player;
        List parts = null;
        if (playbackPlayer != null) {
            E_2 currentMediaItem = playbackPlayer.W();
            if (currentMediaItem != null && playerError.i == 2004) {
                PlaybackService playbackService = this.service;
                String mediaId = currentMediaItem.a;
                if (!k_2.a(playbackService.currentMediaId, mediaId)) {
                    k_2.d(mediaId, "mediaId");
                    List split = l_2.o0(mediaId, new char[]{});
                    if (split.size() == 2) {
                        parts = split;
                    }
                    if (parts != null) {
                        this.service.currentMediaId = mediaId;
                        z_2 player = this.service.player;
                        if (player == null) {
                            k_2.j("player");
                            throw null;
                        }
                        long currentPosition = player.t0();
                        PlaybackService playbackService2 = this.service;
                        LightNotifyApp lightNotifyApp = this.app;
                        w_2.s(playbackService2.scope, null, null, new ToggleContent(lightNotifyApp, parts, playbackService2, currentMediaItem, currentPosition, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        k_2.j("player");
        throw null;
    }

    @Override
    public final void f(int state) {
        if (state == 3) {
            this.service.currentMediaId = null;
        }
    }

    @Override
    public final void N(int reason, E_2 trackInfo) {
        String mediaId = null;
        if (trackInfo != null) {
            mediaId = trackInfo.a;
        }
        if (!k_2.a(mediaId, this.service.currentMediaId)) {
            this.service.currentMediaId = null;
        }
    }
}
