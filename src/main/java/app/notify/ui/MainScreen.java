package app.notify.ui;

import android.content.Context;

import app.data.DependencyProvider;
import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;
import app.notify.ActivityAction;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

/**
 * Root content of the main screen: a scaffold, then dialogs and a server section, each shown by
 * one of the held states. All states come from the caller; this class reads them and hands setters
 * for them to child content.
 */
public final class MainScreen implements functions.ComposableContent {
    public final material.ColorScheme appState;
    public final runtime.MutableState confirmVisible;
    public final boolean flag;
    public final coroutines.CoroutineScope repository;
    public final MainActivity activity;
    public final runtime.MutableState enabled;
    public final Context context;
    public final runtime.MutableState loading;
    public final functions.ComposeFunction onBack;
    public final snapshots.MutableState navState;
    public final Node node;
    public final NodeManager listState;
    public final navigation.NavController navController;
    public final runtime.MutableState hint;
    public final LightNotifyApp app;
    public final runtime.MutableState playerState;
    public final runtime.MutableState scanResult;
    public final runtime.MutableState name;
    public final runtime.MutableState pendingMessage;
    public final runtime.MutableState messageState;
    public final runtime.MutableState inboxState;
    public final runtime.MutableState title;
    public final runtime.MutableState subtitle;
    public final runtime.MutableState selectedMessage;
    public final PlayingState playingState;

    public MainScreen(material.ColorScheme appState, NodeManager listState, coroutines.CoroutineScope repository, LightNotifyApp app, MainActivity activity, PlayingState playingState, runtime.MutableState inboxState, Context context, runtime.MutableState playerState,
                      snapshots.MutableState navState, Node node, runtime.MutableState messageState, navigation.NavController navController, runtime.MutableState enabled, boolean flag, runtime.MutableState scanResult, runtime.MutableState title, runtime.MutableState subtitle, runtime.MutableState hint, runtime.MutableState selectedMessage,
                      runtime.MutableState pendingMessage, runtime.MutableState loading, runtime.MutableState name, runtime.MutableState confirmVisible, functions.ComposeFunction onBack) {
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

    @Override // functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // Low two mask bits equal to 2 mean the caller reports no change. If the composer also
        // allows skipping, the whole body, dialogs included, keeps its previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scaffold is always emitted. Every block below overlays it only while its state
            // condition holds.
            material.Scaffold.show(androidx.compose.foundation.layout.c_2.c, null, this.appState.surface, 0L, 0.0f, 0.0f, null, lambdas.ComposableLambdaKt.composableLambda(-50211894, new PlayingStateContent(this.app, this.activity, this.playingState, this.inboxState, this.repository, this.listState, this.context, this.playerState, this.navState, this.appState, this.node, this.messageState, this.navController, this.enabled, this.flag, this.scanResult, this.title, this.subtitle, this.hint, this.selectedMessage, this.pendingMessage), composer), composer, 12582918, 122);
            // Each conditional block has its own group, opened and closed whether or not its
            // condition holds. Toggling one dialog therefore leaves the slots of the others where
            // they were.
            composer.startGroup(116315991);
            runtime.MutableState mutableState = this.loading;
            // The loading dialog shows only while loading is false.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                runtime.ComposerEmpty companion = runtime.ComposerCompanion.Empty;
                // The dismiss handler is built on the first pass, when the slot holds the Empty
                // sentinel, and reused after that.
                if (rememberedValue == companion) {
                    rememberedValue = new DependencyProvider(10);
                    composer.updateRemembered(rememberedValue);
                }
                functions.ComposeFunction composeFunction = (functions.ComposeFunction) rememberedValue;
                composer.endGroup(false);
                material.IconButton.show(composeFunction, lambdas.ComposableLambdaKt.composableLambda(-1931190190, new ActionContent(this.listState, this.loading, 1), composer), null, lambdas.ComposableLambdaKt.composableLambda(-1403796140, new ActivityAction(this.activity, 1), composer), Stubs.loadingDialogTitle, lambdas.ComposableLambdaKt.composableLambda(-612705065, new ToggleContent(this.title, 5), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
            composer.endGroup(false);
            composer.startGroup(116334879);
            // The server section needs both enabled and loading to be true.
            if (((Boolean) this.enabled.getValue()).booleanValue() && ((Boolean) this.loading.getValue()).booleanValue()) {
                String str = (String) this.name.getValue();
                composer.startGroup(5004770);
                Object rememberedValue2 = composer.rememberedValue();
                runtime.ComposerEmpty companion2 = runtime.ComposerCompanion.Empty;
                if (rememberedValue2 == companion2) {
                    rememberedValue2 = new ValueSetter(this.name, 1);
                    composer.updateRemembered(rememberedValue2);
                }
                functions.ComposableBlock composableBlock = (functions.ComposableBlock) rememberedValue2;
                Object rememberedValue3 = helpers.StringBuilderHelpers.rememberKeyed(composer, false, 5004770);
                if (rememberedValue3 == companion2) {
                    rememberedValue3 = new StateSetter(this.enabled, 2);
                    composer.updateRemembered(rememberedValue3);
                }
                functions.ComposeFunction composeFunction2 = (functions.ComposeFunction) rememberedValue3;
                composer.endGroup(false);
                composer.startGroup(-1746271574);
                // This callback captures the repository scope, so it is rebuilt when that scope
                // instance changes. The other handlers capture only fixed state references and are
                // never rebuilt.
                boolean changed = composer.changed(this.repository);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed || rememberedValue4 == companion2) {
                    snapshots.MutableState mutableState3 = this.navState;
                    runtime.MutableState mutableState4 = this.enabled;
                    coroutines.CoroutineScope coroutineScope = this.repository;
                    rememberedValue4 = new MainScreenLambda(mutableState4, mutableState3, coroutineScope, 2);
                    composer.updateRemembered(rememberedValue4);
                }
                functions.ComposableBlock composableBlock2 = (functions.ComposableBlock) rememberedValue4;
                composer.endGroup(false);
                // The name value read above is passed as text. Its setter, the flag-clearing
                // dismiss and the scope callback go with it.
                screens.CoroutineHelpers.serverSection(this.listState, str, composableBlock, composeFunction2, composableBlock2, composer, 3456);
            }
            composer.endGroup(false);
            composer.startGroup(116341519);
            // The confirm dialog needs confirmVisible and loading true with enabled false. It
            // therefore never shows together with the server section.
            if (((Boolean) this.confirmVisible.getValue()).booleanValue() && !((Boolean) this.enabled.getValue()).booleanValue() && ((Boolean) this.loading.getValue()).booleanValue()) {
                composer.startGroup(1849434622);
                Object rememberedValue5 = composer.rememberedValue();
                runtime.ComposerEmpty companion3 = runtime.ComposerCompanion.Empty;
                if (rememberedValue5 == companion3) {
                    rememberedValue5 = new DependencyProvider(10);
                    composer.updateRemembered(rememberedValue5);
                }
                functions.ComposeFunction composeFunction3 = (functions.ComposeFunction) rememberedValue5;
                composer.endGroup(false);
                material.IconButton.show(composeFunction3, lambdas.ComposableLambdaKt.composableLambda(-485494630, new PlayerSheetContent(this.listState, this.onBack, this.confirmVisible), composer), null, lambdas.ComposableLambdaKt.composableLambda(-465953508, new ActionContent(this.listState, this.confirmVisible, 0), composer), Stubs.confirmDialogTitle, Stubs.confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
            composer.endGroup(false);
            // The title is read once, and that same value feeds both the card and the dialog text,
            // so they agree within one composition.
            String str2 = (String) this.title.getValue();
            composer.startGroup(116360790);
            // A non-null title opens the notify dialog. Its dismiss handler sets the title back to
            // null, which closes it.
            if (str2 != null) {
                composer.startGroup(5004770);
                Object rememberedValue6 = composer.rememberedValue();
                runtime.ComposerEmpty companion4 = runtime.ComposerCompanion.Empty;
                if (rememberedValue6 == companion4) {
                    rememberedValue6 = new StateSetter(this.title, 3);
                    composer.updateRemembered(rememberedValue6);
                }
                functions.ComposeFunction composeFunction4 = (functions.ComposeFunction) rememberedValue6;
                composer.endGroup(false);
                material.IconButton.show(composeFunction4, lambdas.ComposableLambdaKt.composableLambda(-2145311045, new NotifyCardContent(this.title, this.repository, this.navState, this.context, str2), composer), null, lambdas.ComposableLambdaKt.composableLambda(2092790905, new ToggleContent(this.title, 2), composer), Stubs.notifyDialogTitle, lambdas.ComposableLambdaKt.composableLambda(-139990762, new TitleLambda(str2, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
            composer.endGroup(false);
            // A non-null selected message opens its detail dialog. Dismissing sets the selection
            // to null.
            Message2 msg2 = (Message2) this.selectedMessage.getValue();
            composer.startGroup(116377003);
            if (msg2 != null) {
                composer.startGroup(5004770);
                Object rememberedValue7 = composer.rememberedValue();
                runtime.ComposerEmpty companion5 = runtime.ComposerCompanion.Empty;
                if (rememberedValue7 == companion5) {
                    rememberedValue7 = new StateSetter(this.selectedMessage, 4);
                    composer.updateRemembered(rememberedValue7);
                }
                functions.ComposeFunction composeFunction5 = (functions.ComposeFunction) rememberedValue7;
                composer.endGroup(false);
                material.IconButton.show(composeFunction5, lambdas.ComposableLambdaKt.composableLambda(-517843500, new ToggleContent(this.selectedMessage, 3), composer), null, null, lambdas.ComposableLambdaKt.composableLambda(60307672, new TextLambda(msg2, 0), composer), lambdas.ComposableLambdaKt.composableLambda(1278587289, new TextLambda(msg2, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284);
            }
            composer.endGroup(false);
            // A non-null hint is shown; dismissing clears it to null.
            String str3 = (String) this.hint.getValue();
            composer.startGroup(116385744);
            if (str3 != null) {
                composer.startGroup(5004770);
                Object rememberedValue8 = composer.rememberedValue();
                runtime.ComposerEmpty companion6 = runtime.ComposerCompanion.Empty;
                if (rememberedValue8 == companion6) {
                    rememberedValue8 = new StateSetter(this.hint, 5);
                    composer.updateRemembered(rememberedValue8);
                }
                functions.ComposeFunction composeFunction6 = (functions.ComposeFunction) rememberedValue8;
                composer.endGroup(false);
                android.support.v4.media.session.b_2.b(str3, composeFunction6, composer, 48);
            }
            composer.endGroup(false);
            // A non-null pending message opens the server-list dialog. Dismissing sets it back to
            // null.
            Message2 msg = (Message2) this.pendingMessage.getValue();
            if (msg != null) {
                composer.startGroup(5004770);
                Object rememberedValue9 = composer.rememberedValue();
                runtime.ComposerEmpty companion7 = runtime.ComposerCompanion.Empty;
                if (rememberedValue9 == companion7) {
                    rememberedValue9 = new StateSetter(this.pendingMessage, 6);
                    composer.updateRemembered(rememberedValue9);
                }
                functions.ComposeFunction composeFunction7 = (functions.ComposeFunction) rememberedValue9;
                composer.endGroup(false);
                material.IconButton.show(composeFunction7, lambdas.ComposableLambdaKt.composableLambda(-1841022446, new ServerListContent(msg, this.node, this.listState, this.pendingMessage, this.repository, this.navState), composer), null, lambdas.ComposableLambdaKt.composableLambda(595536788, new ToggleContent(this.pendingMessage, 4), composer), Stubs.pendingDialogTitle, Stubs.pendingDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
        }
        return common.Unit.INSTANCE;
    }
}
