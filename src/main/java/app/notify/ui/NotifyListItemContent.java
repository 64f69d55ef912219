/*
 * Renders one lazy-list row. It looks up the message at the given index and marks the card as
 * selected when the playing id equals node.id, a slash and message.id. It then hands the message
 * and four remembered callbacks to MessageCard. The callbacks capture the screen's shared states
 * together with scope, repository and node, so actions on a card can change screen state. Each
 * callback sits in its own replace group and is rebuilt only when the inputs compared for it
 * change.
 */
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
    /**
     * Read by index on every composition of a row, so it must still hold every index the lazy list
     * asks for.
     */
    public final ArrayList messages;
    public final PlayingState playing;
    public final Node node;
    public final MutableState route;
    public final CoroutineScope scope;
    public final NodeManager repository;
    public final MutableState controller;
    public final SnapshotStateList toasts;
    public final MutableState previewUrl;
    public final MutableState detail;
    public final MutableState openUrl;
    public final MutableState pendingDelete;

    public NotifyListItemContent(ArrayList messages, PlayingState playing, Node node, MutableState route, CoroutineScope scope, NodeManager repository, MutableState controller, SnapshotStateList toasts, MutableState previewUrl, MutableState detail, MutableState openUrl, MutableState pendingDelete) {
        // Arity 4 matches invoke's four arguments: item scope, index, composer and change flags.
        super(4);
        this.messages = messages;
        this.playing = playing;
        this.node = node;
        this.route = route;
        this.scope = scope;
        this.repository = repository;
        this.controller = controller;
        this.toasts = toasts;
        this.previewUrl = previewUrl;
        this.detail = detail;
        this.openUrl = openUrl;
        this.pendingDelete = pendingDelete;
    }

    /**
     * Renders the card at the given index of messages. The index must be within messages, since
     * ArrayList.get throws otherwise.
     */
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Mask 6 carries the flags for the item scope and mask 48 those for the index. When unset,
        // they are filled from composer.changed and composer.changed.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear within mask 147. This code only
        // adds 2 or 4 and 16 or 32, so bit 128 must come from the caller. For example, changedArg
        // 128 with an unchanged scope and index gives 146, and the row is skipped if
        // composer.getSkipping() is true. changedArg 0 gives 18, and the row is always recomposed.
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            Message message = (Message) this.messages.get(index);
            composer.startReplaceGroup(-1098053811);
            String playingId = this.playing.id;
            Node node = this.node;
            // Example: node.id "n1" and message.id "42" build "n1/42", and the card is selected
            // only if playing.id equals that string. A null playing.id never matches.
            boolean isSelected = Intrinsics.areEqual(playingId, node.id + "/" + message.id);
            composer.startReplaceGroup(-1224400529);
            // PlaylistLauncher is rebuilt when the message, route, scope, repository or
            // node change. The other states it captures are not compared.
            boolean changed = composer.changedInstance(message) | composer.changed(this.route) | composer.changedInstance(this.scope)
                    | composer.changedInstance(this.repository) | composer.changedInstance(node);
            Object remembered = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            Object playlistLauncher = remembered;
            if (changed || remembered == empty) {
                PlaylistLauncher playlistLauncher2 = new PlaylistLauncher(message, node, this.controller, this.route, this.repository, this.scope, this.toasts, this.previewUrl, this.detail);
                composer.updateRememberedValue(playlistLauncher2);
                playlistLauncher = playlistLauncher2;
            }
            Function0 onClick = (Function0) playlistLauncher;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changed2 = composer.changedInstance(message);
            Object remembered2 = composer.rememberedValue();
            Object setStateAction = remembered2;
            if (changed2 || remembered2 == empty) {
                // Built with openUrl and 0 for the link button; the one below is built with
                // pendingDelete and 1 for the menu. Both are keyed on the message alone, so a new
                // openUrl or pendingDelete state object does not rebuild them.
                SetStateAction setStateAction2 = new SetStateAction(message, this.openUrl, 0);
                composer.updateRememberedValue(setStateAction2);
                setStateAction = setStateAction2;
            }
            Function0 onLinkClick = (Function0) setStateAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changed3 = composer.changedInstance(message);
            Object remembered3 = composer.rememberedValue();
            Object setStateAction3 = remembered3;
            if (changed3 || remembered3 == empty) {
                SetStateAction setStateAction4 = new SetStateAction(message, this.pendingDelete, 1);
                composer.updateRememberedValue(setStateAction4);
                setStateAction3 = setStateAction4;
            }
            Function0 onMenuClick = (Function0) setStateAction3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // LaunchServerAction is keyed on scope, repository, node and message. toasts is
            // captured but not compared.
            boolean changed4 = composer.changedInstance(this.scope) | composer.changedInstance(this.repository);
            // The | operators keep every changedInstance call running, so each compared input
            // advances the composer's slots even when an earlier one already changed.
            boolean changed5 = composer.changedInstance(node) | changed4 | composer.changedInstance(message);
            Object remembered4 = composer.rememberedValue();
            Object actionRunner = remembered4;
            if (changed5 || remembered4 == empty) {
                LaunchServerAction actionRunner2 = new LaunchServerAction(this.repository, node, message, this.toasts, this.scope);
                composer.updateRememberedValue(actionRunner2);
                actionRunner = actionRunner2;
            }
            Function0 onActionClick = (Function0) actionRunner;
            composer.endReplaceGroup();
            // The callbacks go in as onClick, onLinkClick, onMenuClick and onActionClick, in the
            // order MessageCard takes its parameters; swapping two of them would wire a button to
            // the wrong action.
            MessageCardKt.MessageCard(message, isSelected, onClick, onLinkClick, onMenuClick, onActionClick, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
