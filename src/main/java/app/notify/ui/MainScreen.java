package app.notify.ui;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import app.data.DependencyProvider;
import app.data.Message;
import app.data.Node;
import app.data.NodeManager;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root content of the main screen: a scaffold, then dialogs and a server section, each shown by
 * one of the held states. All states come from the caller; this class reads them and hands setters
 * for them to child content.
 */
public final class MainScreen implements Function2 {
    public final ColorScheme appState;
    public final MutableState confirmVisible;
    public final boolean flag;
    public final CoroutineScope repository;
    public final MainActivity activity;
    public final MutableState enabled;
    public final Context context;
    public final MutableState loading;
    public final Function0 onBack;
    public final SnapshotStateList navState;
    public final Node node;
    public final NodeManager listState;
    public final ManagedActivityResultLauncher navController;
    public final MutableState hint;
    public final LightNotifyApp app;
    public final MutableState playerState;
    public final MutableState scanResult;
    public final MutableState name;
    public final MutableState pendingMessage;
    public final MutableState messageState;
    public final MutableState inboxState;
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState selectedMessage;
    public final PlayingState playingState;

    public MainScreen(ColorScheme appState, NodeManager listState, CoroutineScope repository, LightNotifyApp app, MainActivity activity, PlayingState playingState, MutableState inboxState, Context context, MutableState playerState,
                      SnapshotStateList navState, Node node, MutableState messageState, ManagedActivityResultLauncher navController, MutableState enabled, boolean flag, MutableState scanResult, MutableState title, MutableState subtitle, MutableState hint, MutableState selectedMessage,
                      MutableState pendingMessage, MutableState loading, MutableState name, MutableState confirmVisible, Function0 onBack) {
        this.appState = appState;
        this.listState = listState;
        this.repository = repository;
        this.app = app;
        this.activity = activity;
        this.playingState = playingState;
        this.inboxState = inboxState;
        this.context = context;
        this.playerState = playerState;
        this.navState = navState;
        this.node = node;
        this.messageState = messageState;
        this.navController = navController;
        this.enabled = enabled;
        this.flag = flag;
        this.scanResult = scanResult;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.selectedMessage = selectedMessage;
        this.pendingMessage = pendingMessage;
        this.loading = loading;
        this.name = name;
        this.confirmVisible = confirmVisible;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two mask bits equal to 2 mean the caller reports no change. If the composer also
        // allows skipping, the whole body, dialogs included, keeps its previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scaffold is always emitted. Every block below overlays it only while its state
            // condition holds.
            ComposeApiKt.Surface(ComposeApiKt.FillMaxSize, null, ComposeApiKt.surface(this.appState), 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-50211894, new MainContent(this.app, this.activity, this.playingState, this.inboxState, this.repository, this.listState, this.context, this.playerState, this.navState, this.appState, this.node, this.messageState, this.navController, this.enabled, this.flag, this.scanResult, this.title, this.subtitle, this.hint, this.selectedMessage, this.pendingMessage), composer), composer, 12582918, 122);
            // Each conditional block has its own group, opened and closed whether or not its
            // condition holds. Toggling one dialog therefore leaves the slots of the others where
            // they were.
            composer.startReplaceGroup(116315991);
            MutableState mutableState = this.loading;
            // The loading dialog shows only while loading is false.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                Object companion = Composer.Companion.getEmpty();
                // The dismiss handler is built on the first pass, when the slot holds the Empty
                // sentinel, and reused after that.
                if (rememberedValue == companion) {
                    rememberedValue = new DependencyProvider(10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 composeFunction = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ComposeApiKt.AlertDialog(composeFunction, ComposableLambdas.remember(-1931190190, new ActionContent(this.listState, this.loading, 1), composer), null, ComposableLambdas.remember(-1403796140, new ToggleContent(this.activity, 6), composer), null, SharedComposables.consentTitle, ComposableLambdas.remember(-612705065, new ToggleContent(this.title, 5), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(116334879);
            // The server section needs both enabled and loading to be true.
            if (((Boolean) this.enabled.getValue()).booleanValue() && ((Boolean) this.loading.getValue()).booleanValue()) {
                String str = (String) this.name.getValue();
                composer.startReplaceGroup(5004770);
                Object rememberedValue2 = composer.rememberedValue();
                Object companion2 = Composer.Companion.getEmpty();
                if (rememberedValue2 == companion2) {
                    rememberedValue2 = new ValueSetter(this.name, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 composableBlock = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == companion2) {
                    rememberedValue3 = new StateSetter(this.enabled, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 composeFunction2 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                // This callback captures the repository scope, so it is rebuilt when that scope
                // instance changes. The other handlers capture only fixed state references and are
                // never rebuilt.
                boolean changed = composer.changed(this.repository);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed || rememberedValue4 == companion2) {
                    SnapshotStateList mutableState3 = this.navState;
                    MutableState mutableState4 = this.enabled;
                    CoroutineScope coroutineScope = this.repository;
                    rememberedValue4 = new MainScreenLambda(mutableState4, mutableState3, coroutineScope, 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 composableBlock2 = (Function1) rememberedValue4;
                composer.endReplaceGroup();
                // The name value read above is passed as text. Its setter, the flag-clearing
                // dismiss and the scope callback go with it.
                CoroutineHelpers.serverSection(this.listState, str, composableBlock, composeFunction2, composableBlock2, composer, 3456);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(116341519);
            // The confirm dialog needs confirmVisible and loading true with enabled false. It
            // therefore never shows together with the server section.
            if (((Boolean) this.confirmVisible.getValue()).booleanValue() && !((Boolean) this.enabled.getValue()).booleanValue() && ((Boolean) this.loading.getValue()).booleanValue()) {
                composer.startReplaceGroup(1849434622);
                Object rememberedValue5 = composer.rememberedValue();
                Object companion3 = Composer.Companion.getEmpty();
                if (rememberedValue5 == companion3) {
                    rememberedValue5 = new DependencyProvider(10);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 composeFunction3 = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                ComposeApiKt.AlertDialog(composeFunction3, ComposableLambdas.remember(-485494630, new PlayerSheetContent(this.listState, this.onBack, this.confirmVisible), composer), null, ComposableLambdas.remember(-465953508, new ActionContent(this.listState, this.confirmVisible, 0), composer), null, SharedComposables.backgroundPromptTitle, SharedComposables.backgroundPromptText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            // The title is read once, and that same value feeds both the card and the dialog text,
            // so they agree within one composition.
            String str2 = (String) this.title.getValue();
            composer.startReplaceGroup(116360790);
            // A non-null title opens the notify dialog. Its dismiss handler sets the title back to
            // null, which closes it.
            if (str2 != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue6 = composer.rememberedValue();
                Object companion4 = Composer.Companion.getEmpty();
                if (rememberedValue6 == companion4) {
                    rememberedValue6 = new StateSetter(this.title, 3);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 composeFunction4 = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                ComposeApiKt.AlertDialog(composeFunction4, ComposableLambdas.remember(-2145311045, new NotifyCardContent(this.title, this.repository, this.navState, this.context, str2), composer), null, ComposableLambdas.remember(2092790905, new ToggleContent(this.title, 2), composer), null, SharedComposables.openLinkTitle, ComposableLambdas.remember(-139990762, new TitleLambda(str2, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            // A non-null selected message opens its detail dialog. Dismissing sets the selection
            // to null.
            Message msg2 = (Message) this.selectedMessage.getValue();
            composer.startReplaceGroup(116377003);
            if (msg2 != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue7 = composer.rememberedValue();
                Object companion5 = Composer.Companion.getEmpty();
                if (rememberedValue7 == companion5) {
                    rememberedValue7 = new StateSetter(this.selectedMessage, 4);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 composeFunction5 = (Function0) rememberedValue7;
                composer.endReplaceGroup();
                ComposeApiKt.AlertDialog(composeFunction5, ComposableLambdas.remember(-517843500, new ToggleContent(this.selectedMessage, 3), composer), null, null, null, ComposableLambdas.remember(60307672, new TextLambda(msg2, 0), composer), ComposableLambdas.remember(1278587289, new TextLambda(msg2, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            // A non-null hint is shown; dismissing clears it to null.
            String str3 = (String) this.hint.getValue();
            composer.startReplaceGroup(116385744);
            if (str3 != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue8 = composer.rememberedValue();
                Object companion6 = Composer.Companion.getEmpty();
                if (rememberedValue8 == companion6) {
                    rememberedValue8 = new StateSetter(this.hint, 5);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0 composeFunction6 = (Function0) rememberedValue8;
                composer.endReplaceGroup();
                PlayerComposables.ImagePreview(str3, composeFunction6, composer, 48);
            }
            composer.endReplaceGroup();
            // A non-null pending message opens the server-list dialog. Dismissing sets it back to
            // null.
            Message msg = (Message) this.pendingMessage.getValue();
            if (msg != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue9 = composer.rememberedValue();
                Object companion7 = Composer.Companion.getEmpty();
                if (rememberedValue9 == companion7) {
                    rememberedValue9 = new StateSetter(this.pendingMessage, 6);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 composeFunction7 = (Function0) rememberedValue9;
                composer.endReplaceGroup();
                ComposeApiKt.AlertDialog(composeFunction7, ComposableLambdas.remember(-1841022446, new ServerListContent(msg, this.node, this.listState, this.pendingMessage, this.repository, this.navState), composer), null, ComposableLambdas.remember(595536788, new ToggleContent(this.pendingMessage, 4), composer), null, SharedComposables.deleteMessageTitle, SharedComposables.deleteMessageText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
        }
        return Unit.INSTANCE;
    }
}
