/*
 * Composes the app's top screen: a full-size surface holding MainContent, followed by several
 * overlays, each shown only while its own state allows it. The same MutableState objects are
 * handed to MainContent and to the dialog contents, so a write from either side is seen by both
 * after recomposition. Each overlay's dismiss handler is remembered in the composition and, for
 * most, is a StateSetter that resets the gating state to false or null.
 */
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
 * invoke is the screen's content lambda: Compose calls it with a Composer and a changed mask, and
 * it reads the gating states directly so each read subscribes this scope to that state.
 */
public final class MainScreen implements Function2 {
    public final ColorScheme colorScheme;
    public final MutableState prompt;
    public final boolean dark;
    public final CoroutineScope scope;
    public final MainActivity activity;
    public final MutableState addDialog;
    public final Context context;
    public final MutableState consent;
    public final Function0 enableBackground;
    public final SnapshotStateList toasts;
    public final Node node;
    public final NodeManager repository;
    public final ManagedActivityResultLauncher scanner;
    public final MutableState previewUrl;
    public final LightNotifyApp app;
    public final MutableState controller;
    public final MutableState connection;
    public final MutableState address;
    public final MutableState pendingDelete;
    public final MutableState servers;
    public final MutableState route;
    public final MutableState openUrl;
    public final MutableState errorText;
    public final MutableState detail;
    public final PlayingState playing;

    /**
     * Many parameters share the MutableState type and the order differs from the field order, so a
     * swapped argument compiles but wires the wrong state to a dialog.
     */
    public MainScreen(ColorScheme colorScheme, NodeManager repository, CoroutineScope scope, LightNotifyApp app, MainActivity activity, PlayingState playing, MutableState route, Context context, MutableState controller,
                      SnapshotStateList toasts, Node node, MutableState servers, ManagedActivityResultLauncher scanner, MutableState addDialog, boolean dark, MutableState connection, MutableState openUrl, MutableState errorText, MutableState previewUrl, MutableState detail,
                      MutableState pendingDelete, MutableState consent, MutableState address, MutableState prompt, Function0 enableBackground) {
        this.colorScheme = colorScheme;
        this.repository = repository;
        this.scope = scope;
        this.app = app;
        this.activity = activity;
        this.playing = playing;
        this.route = route;
        this.context = context;
        this.controller = controller;
        this.toasts = toasts;
        this.node = node;
        this.servers = servers;
        this.scanner = scanner;
        this.addDialog = addDialog;
        this.dark = dark;
        this.connection = connection;
        this.openUrl = openUrl;
        this.errorText = errorText;
        this.previewUrl = previewUrl;
        this.detail = detail;
        this.pendingDelete = pendingDelete;
        this.consent = consent;
        this.address = address;
        this.prompt = prompt;
        this.enableBackground = enableBackground;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With an unchanged mask and a composer that can skip, the whole screen, overlays
        // included, is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // MainContent receives most of the states the overlays below read, so both sides share
            // one set of state objects.
            ComposeApiKt.Surface(ComposeApiKt.FillMaxSize, null, ComposeApiKt.surface(this.colorScheme), 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-50211894, new MainContent(this.app, this.activity, this.playing, this.route, this.scope, this.repository, this.context, this.controller, this.toasts, this.colorScheme, this.node, this.servers, this.scanner, this.addDialog, this.dark, this.connection, this.openUrl, this.errorText, this.previewUrl, this.detail, this.pendingDelete), composer), composer, 12582918, 122);
            // Each gated block sits in a replace group with its own fixed key so Compose can keep
            // the blocks' slots apart when one appears or disappears.
            composer.startReplaceGroup(116315991);
            // The consent dialog shows only while consent is false.
            if (!((Boolean) this.consent.getValue()).booleanValue()) {
                composer.startReplaceGroup(1849434622);
                // Created once when the slot is empty and reused afterwards, so the dialog keeps
                // the same dismiss instance across recompositions.
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The empty marker means the slot has never been written, so this is true only on
                // the first composition of this group.
                if (rememberedValue == empty) {
                    rememberedValue = new DependencyProvider(10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onDismiss = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Confirm content receives the repository and consent, the dismiss button content
                // receives the activity, and the text content receives openUrl.
                ComposeApiKt.AlertDialog(onDismiss, ComposableLambdas.remember(-1931190190, new ActionContent(this.repository, this.consent, 1), composer), null, ComposableLambdas.remember(-1403796140, new ToggleContent(this.activity, 6), composer), null, SharedComposables.consentTitle, ComposableLambdas.remember(-612705065, new ToggleContent(this.openUrl, 5), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(116334879);
            // The server section needs both addDialog and consent to be true.
            if (((Boolean) this.addDialog.getValue()).booleanValue() && ((Boolean) this.consent.getValue()).booleanValue()) {
                // Reading the address here ties this scope to it, so each edit recomposes and
                // passes the new text down.
                String address = (String) this.address.getValue();
                composer.startReplaceGroup(5004770);
                Object rememberedValue2 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ValueSetter(this.address, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The address setter is remembered once; only the text value changes between
                // recompositions.
                Function1 onAddressChange = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    // Action 2 passes false to setFlag for addDialog, which removes the section on
                    // the next recomposition because the gate above then fails.
                    rememberedValue3 = new StateSetter(this.addDialog, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onDismissAdd = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                // This callback captures the coroutine scope, so it is rebuilt when that scope
                // instance changes. The other handlers capture only fixed state references and are
                // never rebuilt.
                boolean changed = composer.changed(this.scope);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed || rememberedValue4 == empty) {
                    // Captures addDialog, toasts and the current scope.
                    rememberedValue4 = new MainScreenLambda(this.addDialog, this.toasts, this.scope, 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 onDone = (Function1) rememberedValue4;
                composer.endReplaceGroup();
                // The address value read above is passed as text. Its setter, the flag-clearing
                // dismiss and the scope callback go with it.
                CoroutineHelpers.serverSection(this.repository, address, onAddressChange, onDismissAdd, onDone, composer, 3456);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(116341519);
            // The prompt dialog needs prompt and consent true with addDialog false. It
            // therefore never shows together with the server section.
            if (((Boolean) this.prompt.getValue()).booleanValue() && !((Boolean) this.addDialog.getValue()).booleanValue() && ((Boolean) this.consent.getValue()).booleanValue()) {
                composer.startReplaceGroup(1849434622);
                Object rememberedValue5 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue5 == empty) {
                    // A separate slot from the consent dialog's handler, holding its own
                    // DependencyProvider(10) instance.
                    rememberedValue5 = new DependencyProvider(10);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onDismissPrompt = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                // Confirm content receives the repository, enableBackground and prompt; the
                // dismiss button content receives repository and prompt with a kind different from
                // the consent dialog's.
                ComposeApiKt.AlertDialog(onDismissPrompt, ComposableLambdas.remember(-485494630, new EnableButtonContent(this.repository, this.enableBackground, this.prompt), composer), null, ComposableLambdas.remember(-465953508, new ActionContent(this.repository, this.prompt, 0), composer), null, SharedComposables.backgroundPromptTitle, SharedComposables.backgroundPromptText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            // The openUrl is read once, and that same value feeds both the button and the dialog text,
            // so they agree within one composition.
            String url = (String) this.openUrl.getValue();
            composer.startReplaceGroup(116360790);
            // A non-null openUrl opens the link dialog. Its dismiss handler sets the openUrl back to
            // null, which closes it.
            if (url != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue6 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue6 == empty) {
                    // Action 3 sets openUrl to null, so the url != null gate fails on the next
                    // recomposition.
                    rememberedValue6 = new StateSetter(this.openUrl, 3);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 onDismissLink = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                // Both contents capture the url read above; if openUrl changes, recomposition
                // reads it again and both get the new value.
                ComposeApiKt.AlertDialog(onDismissLink, ComposableLambdas.remember(-2145311045, new NotifyCardContent(this.openUrl, this.scope, this.toasts, this.context, url), composer), null, ComposableLambdas.remember(2092790905, new ToggleContent(this.openUrl, 2), composer), null, SharedComposables.openLinkTitle, ComposableLambdas.remember(-139990762, new LinkTextLambda(url, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            // Read once, so the title and text lambdas capture the same message instance.
            Message message = (Message) this.detail.getValue();
            composer.startReplaceGroup(116377003);
            // Unlike the other dialogs, this one passes null where they pass a second button
            // content, and uses TextLambda kinds 0 and 1 of one message for title and text.
            if (message != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue7 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue7 == empty) {
                    // Action 4 clears detail to null, which closes this dialog.
                    rememberedValue7 = new StateSetter(this.detail, 4);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 onDismissDetail = (Function0) rememberedValue7;
                composer.endReplaceGroup();
                ComposeApiKt.AlertDialog(onDismissDetail, ComposableLambdas.remember(-517843500, new ToggleContent(this.detail, 3), composer), null, null, null, ComposableLambdas.remember(60307672, new TextLambda(message, 0), composer), ComposableLambdas.remember(1278587289, new TextLambda(message, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            // A non-null previewUrl is shown; dismissing clears it to null.
            String imageUrl = (String) this.previewUrl.getValue();
            composer.startReplaceGroup(116385744);
            // Drawn with ImagePreview rather than AlertDialog; action 5 clears previewUrl to null
            // on dismiss.
            if (imageUrl != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue8 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue8 == empty) {
                    rememberedValue8 = new StateSetter(this.previewUrl, 5);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0 onDismissPreview = (Function0) rememberedValue8;
                composer.endReplaceGroup();
                PlayerComposables.ImagePreview(imageUrl, onDismissPreview, composer, 48);
            }
            composer.endReplaceGroup();
            // A non-null pending message opens the delete-message dialog. Dismissing sets it back to
            // null.
            Message toDelete = (Message) this.pendingDelete.getValue();
            if (toDelete != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedValue9 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue9 == empty) {
                    // Action 6 sets pendingDelete to null, which hides this dialog.
                    rememberedValue9 = new StateSetter(this.pendingDelete, 6);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 onDismissDelete = (Function0) rememberedValue9;
                composer.endReplaceGroup();
                // Confirm content gets the message to delete plus node, repository, pendingDelete,
                // scope and toasts; the dismiss button content receives pendingDelete.
                ComposeApiKt.AlertDialog(onDismissDelete, ComposableLambdas.remember(-1841022446, new ServerListContent(toDelete, this.node, this.repository, this.pendingDelete, this.scope, this.toasts), composer), null, ComposableLambdas.remember(595536788, new ToggleContent(this.pendingDelete, 4), composer), null, SharedComposables.deleteMessageTitle, SharedComposables.deleteMessageText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
        }
        return Unit.INSTANCE;
    }
}
