package app.notify.ui;

import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;
import app.notify.card.MessageCardKt;

import java.util.ArrayList;

/**
 * Item content of the message list: builds the remembered callbacks for one message card.
 */
public final class NotifyListItemContent extends C4.l_2 implements B4.g_2 {
    public final ArrayList items;
    public final SelectionState router;
    public final Node session;
    public final N.X_2 playState;
    public final N4.u_2 resources;
    public final NodeManager sourceInfo;
    public final N.X_2 expandedState;
    public final X.r_2 scrollState;
    public final N.X_2 titleState;
    public final N.X_2 subtitleState;
    public final N.X_2 artworkState;
    public final N.X_2 extraState;

    public NotifyListItemContent(ArrayList items, SelectionState router, Node session, N.X_2 playState, N4.u_2 resources, NodeManager sourceInfo, N.X_2 expandedState, X.r_2 scrollState, N.X_2 titleState, N.X_2 subtitleState, N.X_2 artworkState, N.X_2 extraState) {
        super(4);
        this.items = items;
        this.router = router;
        this.session = session;
        this.playState = playState;
        this.resources = resources;
        this.sourceInfo = sourceInfo;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.artworkState = artworkState;
        this.extraState = extraState;
    }

    /**
     * Renders the card at the given index of items. The index must be within items, since
     * ArrayList.get throws otherwise.
     */
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        x.b_2 itemScope = (x.b_2) obj;
        int index = ((Number) obj2).intValue();
        N.o_2 composer = (N.o_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Mask 6 carries the flags for the item scope and mask 48 those for the index. When unset,
        // they are filled from composer.g and composer.e.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.e(index) ? 32 : 16;
        }
        if (composer.K(changedFlags & 1, (changedFlags & 147) != 146)) {
            Message2 message2 = (Message2) this.items.get(index);
            composer.S(-1098053811);
            String str = this.router.selectedKey;
            Node node = this.session;
            // Selection matches a key built as node id, a slash, then message id; node "n1" with
            // message 42 gives "n1/42".
            boolean isSelected = C4.k_2.a(str, node.id + "/" + message2.id);
            composer.S(-1224400529);
            // PlaylistLauncher is rebuilt when the message, playState, resources, sourceInfo or
            // node change. The other states it captures are not compared.
            boolean changed = composer.i(message2) | composer.g(this.playState) | composer.i(this.resources)
                    | composer.i(this.sourceInfo) | composer.i(node);
            Object objH = composer.H();
            N.S_2 empty = N.k_2.a;
            Object playlistLauncher = objH;
            if (changed || objH == empty) {
                PlaylistLauncher playlistLauncher2 = new PlaylistLauncher(message2, node, this.expandedState, this.playState, this.sourceInfo, this.resources, this.scrollState, this.titleState, this.subtitleState);
                composer.d0(playlistLauncher2);
                playlistLauncher = playlistLauncher2;
            }
            B4.a_2 onClick = (B4.a_2) playlistLauncher;
            composer.p(false);
            composer.S(-1633490746);
            boolean changed2 = composer.i(message2);
            Object objH2 = composer.H();
            Object setStateAction = objH2;
            // Both SetStateAction callbacks are keyed on the message alone. They differ only in
            // the state passed and the trailing 0 or 1.
            if (changed2 || objH2 == empty) {
                SetStateAction setStateAction2 = new SetStateAction(message2, this.artworkState, 0);
                composer.d0(setStateAction2);
                setStateAction = setStateAction2;
            }
            B4.a_2 onFirstAction = (B4.a_2) setStateAction;
            composer.p(false);
            composer.S(-1633490746);
            boolean changed3 = composer.i(message2);
            Object objH3 = composer.H();
            Object setStateAction3 = objH3;
            if (changed3 || objH3 == empty) {
                SetStateAction setStateAction4 = new SetStateAction(message2, this.extraState, 1);
                composer.d0(setStateAction4);
                setStateAction3 = setStateAction4;
            }
            B4.a_2 onSecondAction = (B4.a_2) setStateAction3;
            composer.p(false);
            composer.S(-1224400529);
            // ActionRunner is keyed on resources, sourceInfo, node and message. scrollState is
            // captured but not compared.
            boolean changed4 = composer.i(this.resources) | composer.i(this.sourceInfo);
            boolean changed5 = composer.i(node) | changed4 | composer.i(message2);
            Object objH4 = composer.H();
            Object actionRunner = objH4;
            if (changed5 || objH4 == empty) {
                ActionRunner actionRunner2 = new ActionRunner(this.sourceInfo, node, message2, this.scrollState, this.resources);
                composer.d0(actionRunner2);
                actionRunner = actionRunner2;
            }
            B4.a_2 onRun = (B4.a_2) actionRunner;
            composer.p(false);
            MessageCardKt.MessageCard(message2, isSelected, onClick, onFirstAction, onSecondAction, onRun, composer, 8);
            composer.p(false);
        } else {
            composer.N();
        }
        return o4.x_2.a;
    }
}
