/*
 * Composes the screen body inside the caller's inset as one Box that fills the size and is padded
 * by the incoming PaddingValues. "settings" shows SettingsPage and "servers" shows ServersPage.
 * Any other value, null included, shows the inbox view: an optional background image, then an
 * error text, an empty state with a connect button when there is no node, or a LazyColumn of the
 * node's undeleted messages. Callbacks handed to these pages are kept in composer slots and
 * rebuilt only when the inputs checked beside them change. Every start call on the composer has a
 * matching end call.
 */
package app.notify.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.ArrayList;
import java.util.Map;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;
import app.data.SavedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renders the body for the current route. Every callback and state it needs comes in once
 * through the constructor and is only read here.
 */
public final class NotifyScreen implements Function3 {
    // Icons.Filled.NotificationsNone, built on first use (material-icons-extended is not a dependency).
    private static ImageVector notificationsNone;

    public final LightNotifyApp app;
    /**
     * Holds the current tab name. It is read on every composition, and the same object is handed
     * to the settings back callback, the server selection callback and the inbox list content.
     */
    public final MutableState route;
    public final CoroutineScope scope;
    public final NodeManager repository;
    public final Context context;
    /**
     * Chooses between the dark and the light background URL of the node.
     */
    public final boolean dark;
    /**
     * May be null. A null node selects the empty state with the connect button, unless an error
     * text is set.
     */
    public final Node node;
    /**
     * Its value is read as a Map for the servers page, and the state itself is a dependency of the
     * inbox list content.
     */
    public final MutableState connection;
    public final ColorScheme colorScheme;
    public final PlayingState playing;
    public final MutableState openUrl;
    /**
     * Passed into several callbacks but never checked as a remember key.
     */
    public final SnapshotStateList toasts;
    /**
     * Its value is read as a SavedState for the servers page.
     */
    public final MutableState servers;
    public final MutableState addDialog;
    /**
     * A non-null value replaces the whole inbox view with centered text, whether or not there is a
     * node.
     */
    public final MutableState errorText;
    public final MutableState controller;
    public final MutableState previewUrl;
    public final MutableState detail;
    public final MutableState pendingDelete;

    /**
     * Only assigns fields and validates nothing. node may be null, while the states a branch reads
     * must be non-null when that branch runs.
     */
    public NotifyScreen(LightNotifyApp app, MutableState route, CoroutineScope scope, NodeManager repository, Context context, boolean dark, Node node, MutableState connection, ColorScheme colorScheme, PlayingState playing, MutableState openUrl, SnapshotStateList toasts, MutableState servers, MutableState addDialog, MutableState errorText, MutableState controller, MutableState previewUrl, MutableState detail, MutableState pendingDelete) {
        this.app = app;
        this.route = route;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.dark = dark;
        this.node = node;
        this.connection = connection;
        this.colorScheme = colorScheme;
        this.playing = playing;
        this.openUrl = openUrl;
        this.toasts = toasts;
        this.servers = servers;
        this.addDialog = addDialog;
        this.errorText = errorText;
        this.controller = controller;
        this.previewUrl = previewUrl;
        this.detail = detail;
        this.pendingDelete = pendingDelete;
    }

    // Shows the settings tab, the servers tab or the main notification view, depending on the selected tab.
    @Override
    public final Object invoke(Object insetArg, Object composerArg, Object changedArg) {
        // The three arguments arrive untyped through Function3, so they are cast here, and
        // changedArg must be a Number.
        PaddingValues inset = (PaddingValues) insetArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the bits under mask 6 are clear, nothing is recorded yet for inset, so 4 is set if
        // composer.changed reports a change and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(inset) ? 4 : 2;
        }
        // 19 masks the bits 1, 2 and 16. Only 18 takes the early branch, and only when
        // composer.getSkipping() is true. For example 2|16 = 18 qualifies, while 4|16 = 20 masks to 16 and
        // renders.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            // Leaves the previously composed content in place, and none of the branches below run.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillElement = ComposeApiKt.FillMaxSize;
            // The outer Box fills the size first and is then padded by inset, so its content stays
            // inside the inset area.
            Modifier modifier = PaddingKt.padding(fillElement, inset);
            // Children of the outer Box default to the top-start corner, and false means minimum
            // constraints are not passed on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.TopStart, false);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, then written into it by the updater calls below.
            int outerBoxKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first pass the node is created with the layout-node factory, and later passes
            // reuse the node already in the tree. The inner box and column reuse the same factory
            // and setters.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied to the current
            // node in this order. Each inner node repeats the same sequence.
            ComposeApiKt.updaterSet(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeApiKt.updaterSet(setLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, and afterwards only when the stored
            // value differs from outerBoxKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerBoxKey)) {
                ComposeApiKt.updaterApply(outerBoxKey, composer, outerBoxKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeApiKt.updaterSet(setModifier, composer, materialized);
            // Only the empty state uses this scope, to center its column.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MutableState route = this.route;
            // Any value other than the two tab names, including null, falls through to the inbox
            // view.
            String tab = (String) route.getValue();
            // A remembered slot equal to this marker has never been written, which is how each
            // block below detects first use.
            Object empty = Composer.Companion.getEmpty();
            if (Intrinsics.areEqual(tab, "settings")) {
                // Each composer.startReplaceGroup call in these branches is matched by a composer.endReplaceGroup() further
                // down. Keep them paired when moving or removing a branch.
                composer.startReplaceGroup(728764899);
                composer.startReplaceGroup(5004770);
                // route is the key for onBack, so a different route state object rebuilds it.
                boolean changed2 = composer.changed(route);
                Object nextSlot = composer.rememberedValue();
                // The stored instance is rebuilt when route changed or the slot still holds the
                // empty marker. Otherwise it is reused.
                if (changed2 || nextSlot == empty) {
                    nextSlot = new StateSetter(route, 0);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onBack = (Function0) nextSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                Object rememberedOnOpenUrl = composer.rememberedValue();
                CoroutineScope scope = this.scope;
                MutableState openUrl = this.openUrl;
                // Only the empty check applies here, so the ValueSetter keeps the openUrl seen on
                // first use.
                if (rememberedOnOpenUrl == empty) {
                    rememberedOnOpenUrl = new ValueSetter(openUrl, 0);
                    composer.updateRememberedValue(rememberedOnOpenUrl);
                }
                Function1 onOpenUrl = (Function1) rememberedOnOpenUrl;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                // changedInstance compares by identity, so onToast is rebuilt only when a
                // different scope object arrives. toasts is captured but not checked.
                boolean changed3 = composer.changedInstance(scope);
                Object nextSlot2 = composer.rememberedValue();
                SnapshotStateList toasts = this.toasts;
                if (changed3 || nextSlot2 == empty) {
                    nextSlot2 = new ScopedCallback(toasts, scope, 0);
                    composer.updateRememberedValue(nextSlot2);
                }
                Function1 onToast = (Function1) nextSlot2;
                composer.endReplaceGroup();
                SettingsPageKt.SettingsPage(this.app, onBack, onOpenUrl, onToast, composer, 392);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(tab, "servers")) {
                composer.startReplaceGroup(728769722);
                // Both values are read from their states during composition, so a change in either
                // state recomposes this branch and ServersPage gets the new values.
                SavedState saved = (SavedState) this.servers.getValue();
                Map connectionState = (Map) this.connection.getValue();
                composer.startReplaceGroup(5004770);
                Object rememberedOnAdd = composer.rememberedValue();
                MutableState addDialog = this.addDialog;
                // Same rule as onOpenUrl: onAdd captures addDialog once and is not rebuilt
                // when addDialog changes.
                if (rememberedOnAdd == empty) {
                    rememberedOnAdd = new StateSetter(addDialog, 16);
                    composer.updateRememberedValue(rememberedOnAdd);
                }
                Function0 onAdd = (Function0) rememberedOnAdd;
                composer.endReplaceGroup();
                CoroutineScope scope = this.scope;
                NodeManager repository = this.repository;
                composer.startReplaceGroup(-1224400529);
                // The non-short-circuit | makes every changed call run on every pass, so each
                // stored input is compared and updated. With ||, a true result would skip the
                // later checks.
                boolean changed4 = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(route);
                Object nextSlot3 = composer.rememberedValue();
                SnapshotStateList toasts = this.toasts;
                if (changed4 || nextSlot3 == empty) {
                    // onSelect captures repository, route, scope and toasts, but only the first
                    // three are keys.
                    nextSlot3 = new ServerLambda(repository, route, scope, toasts);
                    composer.updateRememberedValue(nextSlot3);
                }
                Function1 onSelect = (Function1) nextSlot3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1224400529);
                boolean changed5 = composer.changedInstance(scope);
                Context context = this.context;
                boolean changed6 = changed5 | composer.changedInstance(context) | composer.changedInstance(repository);
                Object nextSlot4 = composer.rememberedValue();
                if (changed6 || nextSlot4 == empty) {
                    // onCopyLink also captures context, which is a key here along with scope and
                    // repository. toasts is captured but is not a key.
                    nextSlot4 = new ServerLambda(repository, context, toasts, scope, 2);
                    composer.updateRememberedValue(nextSlot4);
                }
                Function1 onCopyLink = (Function1) nextSlot4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean changed7 = composer.changedInstance(scope) | composer.changedInstance(repository);
                Object nextSlot5 = composer.rememberedValue();
                if (changed7 || nextSlot5 == empty) {
                    // onRemove is keyed on scope and repository only.
                    nextSlot5 = new MainScreenLambda(repository, toasts, scope, 3);
                    composer.updateRememberedValue(nextSlot5);
                }
                Function1 onRemove = (Function1) nextSlot5;
                composer.endReplaceGroup();
                // ServersPage receives the two state values read above plus the four callbacks.
                ServersPageKt.ServersPage(saved, connectionState, onAdd, onSelect, onCopyLink, onRemove, composer, 392);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1117510922);
                boolean dark = this.dark;
                Node node = this.node;
                // dark picks background.dark, otherwise background.light. Either way the result
                // is null when there is no node or the node has no background.
                String backgroundUrl = dark ? node != null && node.background != null ? node.background.dark : null : node != null && node.background != null ? node.background.light : null;
                String requestUrl = CoroutineHelpers.resolveImageUrl(backgroundUrl);
                // The optional image is kept in its own group, so the slots that follow keep the
                // same position whether or not an image is shown.
                composer.startReplaceGroup(728786273);
                if (requestUrl != null) {
                    // Drawn first inside the outer Box, so the content composed after it lies on
                    // top of the image.
                    ComposeApiKt.AsyncImage(requestUrl, null, fillElement, ComposeApiKt.Crop, 0.25f, composer, 14156208, 3896);
                }
                composer.endReplaceGroup();
                MutableState errorState = this.errorText;
                // The error check comes before the node check, so an error hides both the empty
                // state and the message list.
                if (((String) errorState.getValue()) != null) {
                    composer.startReplaceGroup(728791276);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.Center, false);
                    int errorBoxKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer, boxPolicy);
                    ComposeApiKt.updaterSet(setLocalMap, composer, localMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorBoxKey)) {
                        ComposeApiKt.updaterApply(errorBoxKey, composer, errorBoxKey, setKeyHash);
                    }
                    ComposeApiKt.updaterSet(setModifier, composer, materialized2);
                    String text = (String) errorState.getValue();
                    // checkNotNull turns a null into an exception instead of passing null to Text.
                    Intrinsics.checkNotNull(text);
                    // Shown with 24 of padding on every side inside the centered box.
                    ComposeApiKt.Text(text, ComposeApiKt.padding(emptyModifier, 24), 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    ColorScheme colors = this.colorScheme;
                    if (node == null) {
                        composer.startReplaceGroup(728797148);
                        // align is available because this column sits inside the outer Box. It
                        // centers the column, which then gets 32 of padding.
                        Modifier centered = boxScope.align(Modifier.Companion, ComposeApiKt.Center);
                        Modifier columnModifier = ComposeApiKt.padding(centered, 32);
                        Alignment.Horizontal horizontal = ComposeApiKt.CenterHorizontally;
                        // Children stack from the top and are centered horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeApiKt.Top, horizontal, composer, 48);
                        int emptyColumnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeApiKt.updaterSet(setMeasurePolicy, composer, columnPolicy);
                        ComposeApiKt.updaterSet(setLocalMap, composer, localMap3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyColumnKey)) {
                            ComposeApiKt.updaterApply(emptyColumnKey, composer, emptyColumnKey, setKeyHash);
                        }
                        ComposeApiKt.updaterSet(setModifier, composer, materialized3);
                        // The vector lives in a static field. The first composition that reaches
                        // the empty state builds it, and every later one reuses it, across
                        // instances.
                        ImageVector vector = notificationsNone;
                        if (vector == null) {
                                                        // The default size and the viewport are both 24 by
                                                        // 24, so the path coordinates map one to one onto
                                                        // the icon.
                                                        ImageVector.Builder builder = ComposeApiKt.imageVectorBuilder("Filled.NotificationsNone", 24.0f, 24.0f, 24.0f, 24.0f);
                            SolidColor fill = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0f, 22.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.close();
                            path.moveTo(18.0f, 16.0f);
                            path.verticalLineToRelative(-5.0f);
                            path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                            path.lineTo(13.5f, 4.0f);
                            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                            path.verticalLineToRelative(0.68f);
                            path.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                            path.verticalLineToRelative(5.0f);
                            path.lineToRelative(-2.0f, 2.0f);
                            path.verticalLineToRelative(1.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.verticalLineToRelative(-1.0f);
                            path.lineToRelative(-2.0f, -2.0f);
                            path.close();
                            path.moveTo(16.0f, 17.0f);
                            path.lineTo(8.0f, 17.0f);
                            path.verticalLineToRelative(-6.0f);
                            path.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                            path.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f);
                            path.verticalLineToRelative(6.0f);
                            path.close();
                            // The three closed subpaths are added as one path filled with black.
                            ComposeApiKt.addPath(builder, path.getNodes(), fill);
                            vector = builder.build();
                            notificationsNone = vector;
                        }
                        // Drawn at size 52 and tinted with the scheme's primary color instead of
                        // the black fill.
                        ComposeApiKt.Icon(vector, null, ComposeApiKt.size(emptyModifier, 52), ComposeApiKt.primary(colors), composer, 0x1B0, 0x0);
                        SpacerKt.Spacer(ComposeApiKt.height(emptyModifier, 16), composer, 0);
                        // The title style comes from the typography composition local. The next
                        // line of text uses the onSurfaceVariant color instead.
                        ComposeApiKt.Text("接收你的消息", null, 0, 0, null, 0, 0, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 6, 0, 65534);
                        SpacerKt.Spacer(ComposeApiKt.height(emptyModifier, 8), composer, 0);
                        ComposeApiKt.Text("连接服务器，开始接收通知", null, ComposeApiKt.onSurfaceVariant(colors), 0L, null, 0, 0, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        SpacerKt.Spacer(ComposeApiKt.height(emptyModifier, 24), composer, 0);
                        composer.startReplaceGroup(5004770);
                        Object nextSlot6 = composer.rememberedValue();
                        // Built once with no dependency, so the button keeps the addDialog
                        // captured on first use.
                        if (nextSlot6 == empty) {
                            nextSlot6 = new StateSetter(this.addDialog, 17);
                            composer.updateRememberedValue(nextSlot6);
                        }
                        Function0 onClick = (Function0) nextSlot6;
                        composer.endReplaceGroup();
                        // The button label is the shared connectServerLabel composable from
                        // SharedComposables.
                        ComposeApiKt.Button(onClick, null, false, null, null, null, null, SharedComposables.connectServerLabel, composer, 0x30000006, 0x1FE);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1118603610);
                        composer.startReplaceGroup(5004770);
                        // The loadingOlder flag is keyed on the node id. Switching to another node
                        // replaces it with a fresh false state, while recompositions for the same
                        // node keep it.
                        boolean changed8 = composer.changed(node.id);
                        Object nextSlot7 = composer.rememberedValue();
                        if (changed8 || nextSlot7 == empty) {
                            // A new flag starts as false.
                            Object state = ComposeApiKt.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(state);
                            nextSlot7 = state;
                        }
                        MutableState loadingOlder = (MutableState) nextSlot7;
                        composer.endReplaceGroup();
                        // Deleted messages are dropped, and the rest keep the order of
                        // node.messages. The list is a new ArrayList on every pass, so
                        // changedInstance(visibleMessages) below reports a change each time and
                        // the list content is rebuilt on every composition of this branch.
                        ArrayList visibleMessages = new ArrayList();
                        for (Object message : node.messages) {
                            if (!((Message) message).deleted) {
                                visibleMessages.add(message);
                            }
                        }
                        // The list has 16 of padding on all four sides and 12 between items.
                        PaddingValues listPadding = ComposeApiKt.PaddingValues(16, 16, 16, 16);
                        Arrangement.HorizontalOrVertical itemSpacing = ComposeApiKt.spacedBy(12);
                        composer.startReplaceGroup(-1224400529);
                        // A change in any of these inputs rebuilds the list content. A dependency
                        // added to InboxListContent needs to be added to this check too.
                        boolean changed9 = composer.changed(this.connection) | composer.changedInstance(node) | composer.changed(colors) | composer.changedInstance(visibleMessages) | composer.changedInstance(this.scope) | composer.changedInstance(this.repository);
                        PlayingState playing = this.playing;
                        // loadingOlder is also a key, so the fresh flag created after a node
                        // switch also produces a new content instance.
                        boolean changed10 = changed9 | composer.changed(playing) | composer.changed(route) | composer.changed(loadingOlder);
                        Object nextSlot8 = composer.rememberedValue();
                        if (changed10 || nextSlot8 == empty) {
                            // InboxListContent also receives toasts, controller, previewUrl,
                            // detail, openUrl and pendingDelete, which are not keys.
                            InboxListContent content = new InboxListContent(visibleMessages, node, colors, this.connection, this.scope, this.repository, this.toasts, playing, route, this.controller, this.previewUrl, this.detail, this.openUrl, this.pendingDelete, loadingOlder);
                            composer.updateRememberedValue(content);
                            nextSlot8 = content;
                        }
                        Function1 listContent = (Function1) nextSlot8;
                        composer.endReplaceGroup();
                        // The list fills the outer Box and gets its items from listContent.
                        LazyDslKt.LazyColumn(fillElement, null, listPadding, false, itemSpacing, null, null, false, listContent, composer, 24966, 234);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the inbox group opened at the start of this branch.
                composer.endReplaceGroup();
            }
            // Closes the outer Box node started before the tab check. Every branch above must
            // close its own groups and nodes before this point.
            composer.endNode();
        }
        // Unit is returned whether the body was composed or skipped.
        return Unit.INSTANCE;
    }
}
