package app.notify.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;
import app.notify.card.MessageCardKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Item content of the message list: builds the remembered callbacks for one message card.
 */
public final class NotifyListItemContent extends Lambda implements Function4 {
    public final ArrayList items;
    public final PlayingState router;
    public final Node session;
    public final MutableState playState;
    public final CoroutineScope resources;
    public final NodeManager sourceInfo;
    public final MutableState expandedState;
    public final SnapshotStateList scrollState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState artworkState;
    public final MutableState extraState;

    public NotifyListItemContent(ArrayList items, PlayingState router, Node session, MutableState playState, CoroutineScope resources, NodeManager sourceInfo, MutableState expandedState, SnapshotStateList scrollState, MutableState titleState, MutableState subtitleState, MutableState artworkState, MutableState extraState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Mask 6 carries the flags for the item scope and mask 48 those for the index. When unset,
        // they are filled from composer.changed and composer.changed.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            Message message2 = (Message) this.items.get(index);
            composer.startReplaceGroup(-1098053811);
            String str = this.router.id;
            Node node = this.session;
            // Selection matches a key built as node id, a slash, then message id; node "n1" with
            // message 42 gives "n1/42".
            boolean isSelected = Intrinsics.areEqual(str, node.id + "/" + message2.id);
            composer.startReplaceGroup(-1224400529);
            // PlaylistLauncher is rebuilt when the message, playState, resources, sourceInfo or
            // node change. The other states it captures are not compared.
            boolean changed = composer.changedInstance(message2) | composer.changed(this.playState) | composer.changedInstance(this.resources)
                    | composer.changedInstance(this.sourceInfo) | composer.changedInstance(node);
            Object objH = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            Object playlistLauncher = objH;
            if (changed || objH == empty) {
                PlaylistLauncher playlistLauncher2 = new PlaylistLauncher(message2, node, this.expandedState, this.playState, this.sourceInfo, this.resources, this.scrollState, this.titleState, this.subtitleState);
                composer.updateRememberedValue(playlistLauncher2);
                playlistLauncher = playlistLauncher2;
            }
            Function0 onClick = (Function0) playlistLauncher;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changed2 = composer.changedInstance(message2);
            Object objH2 = composer.rememberedValue();
            Object setStateAction = objH2;
            // Both SetStateAction callbacks are keyed on the message alone. They differ only in
            // the state passed and the trailing 0 or 1.
            if (changed2 || objH2 == empty) {
                SetStateAction setStateAction2 = new SetStateAction(message2, this.artworkState, 0);
                composer.updateRememberedValue(setStateAction2);
                setStateAction = setStateAction2;
            }
            Function0 onFirstAction = (Function0) setStateAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changed3 = composer.changedInstance(message2);
            Object objH3 = composer.rememberedValue();
            Object setStateAction3 = objH3;
            if (changed3 || objH3 == empty) {
                SetStateAction setStateAction4 = new SetStateAction(message2, this.extraState, 1);
                composer.updateRememberedValue(setStateAction4);
                setStateAction3 = setStateAction4;
            }
            Function0 onSecondAction = (Function0) setStateAction3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // LaunchServerAction is keyed on resources, sourceInfo, node and message. scrollState is
            // captured but not compared.
            boolean changed4 = composer.changedInstance(this.resources) | composer.changedInstance(this.sourceInfo);
            boolean changed5 = composer.changedInstance(node) | changed4 | composer.changedInstance(message2);
            Object objH4 = composer.rememberedValue();
            Object actionRunner = objH4;
            if (changed5 || objH4 == empty) {
                LaunchServerAction actionRunner2 = new LaunchServerAction(this.sourceInfo, node, message2, this.scrollState, this.resources);
                composer.updateRememberedValue(actionRunner2);
                actionRunner = actionRunner2;
            }
            Function0 onRun = (Function0) actionRunner;
            composer.endReplaceGroup();
            MessageCardKt.MessageCard(message2, isSelected, onClick, onFirstAction, onSecondAction, onRun, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
