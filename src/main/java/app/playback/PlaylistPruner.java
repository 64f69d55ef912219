package app.playback;

import app.data.Message2;
import app.data.Node;
import app.data.SavedState;

import B4.e_2;

import C4.k_2;

import J1.z_2;

import K4.l_2;

import com.c2345.lightnotify.media.PlaybackService;

import java.util.Iterator;
import java.util.List;

import o4.x_2;

import s4.c_2;

import u4.i_2;

import z1.d0_2;

/**
 * Walks the playlist from its last item and calls d0 on every item whose node no longer exists
 * or whose message is marked deleted.
 */
public final class PlaylistPruner extends i_2 implements e_2 {
    public Object state;
    public final PlaybackService this$0;

    public PlaylistPruner(PlaybackService playbackService, c_2 continuation) {
        super(2, continuation);
        this.this$0 = playbackService;
    }

    @Override
    public final c_2 b(Object value, c_2 continuation) {
        PlaylistPruner pruner = new PlaylistPruner(this.this$0, continuation);
        pruner.state = value;
        return pruner;
    }


    @Override
    public final Object i(Object value, Object continuation) {
        ((PlaylistPruner) b((SavedState) value, (c_2) continuation)).k(x_2.a);
        return x_2.a;
    }

    @Override
    public final Object k(Object value) {
        o4.a_2.e(value);
        SavedState state = (SavedState) this.state;
        PlaybackService playbackService = this.this$0;
        z_2 playerPlayer = playbackService.player;
        if (playerPlayer != null) {
            int size = playerPlayer.y().o();
            for (int i = size-1; -1 < i; i--) {
                z_2 player = this.this$0.player;
                if (player != null) {
                    String mediaId = player.y().m(i, (d0_2) player.a, 0L).c.a;
                    k_2.d(mediaId, "mediaId");
                    List split = l_2.o0(mediaId, new char[]{});
                    Iterator it = state.nodes.iterator();
                    Object next = null;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (k_2.a(((Node) next).id, p4.l_2.K0(0, split))) {
                            break;
                        }
                    }
                    Node node = (Node) next;
                    Message2 chat = null;
                    if (node != null && node.messages != null)  {
                        Iterator it2 = node.messages.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it2.next();
                            if (k_2.a(((Message2) next).id, p4.l_2.K0(1, split))) {
                                break;
                            }
                        }
                        chat = (Message2) next;
                    }
                    if (node == null || (chat != null && chat.deleted)) {
                        d2.d_2 playerPlayer2 = playbackService.player;
                        if (playerPlayer2 != null) {
                            playerPlayer2.d0(i);
                        } else {
                            k_2.j("player");
                            throw null;
                        }
                    }
                } else {
                    k_2.j("player");
                    throw null;
                }
            }
            return x_2.a;
        }
        k_2.j("player");
        throw null;
    }
}
