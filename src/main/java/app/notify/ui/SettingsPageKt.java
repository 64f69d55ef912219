/*
 * Builds the settings screen as one restartable composable that keeps all of its state in
 * remembered values and hands that state to helper lambdas. A resume effect and two launch effects
 * refresh the switches, measure cache use and schedule catch-up work. The body then emits a
 * scrolling column node by hand and fills it with list items and text buttons. When the group
 * ends, the restart scope receives a NodeLaunchContent built from the same arguments, so the page
 * can be recomposed on its own.
 */
package app.notify.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings page (route "settings"): background delivery, the system notification state, keep
 * the screen on while playing, the media cache (size menu, used space, clear) and the privacy and
 * terms links. System back runs onBack. Its restart lambda is NodeLaunchContent kind 0.
 */
public final class SettingsPageKt {
    /**
     * onOpenUrl puts a link into the open-link dialog; onToast shows an in-app toast.
     */
    public static final void SettingsPage(LightNotifyApp app, Function0 onBack, Function1 onOpenUrl, Function1 onToast, Composer composer, int changed) {
        // This pairs with endRestartGroup at the end of the method. There is no early return, so
        // every pass reaches both calls.
        composer = composer.startRestartGroup(-1857035404);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Settings come from the repository's shared preferences. The keep_awake and cache_mb keys
        // seed the remembered states below only on first composition, because remember runs each
        // initializer once.
        SharedPreferences prefs = app.getRepository().settings;
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        // Both switch states start false and get their real values only when the resume effect
        // runs refreshState, so the first frame can show them as off.
        MutableState backgroundOn = (MutableState) ComposablesKt.remember(() -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), composer, 0);
        MutableState notificationsOn = (MutableState) ComposablesKt.remember(() -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), composer, 0);
        // keep_awake counts as true until it is first written, as MainScreenLambda kind 4 reads it.
        MutableState keepAwake = (MutableState) ComposablesKt.remember(() -> SnapshotStateKt.mutableStateOf(prefs.getBoolean("keep_awake", true), SnapshotStateKt.structuralEqualityPolicy()), composer, 0);
        MutableState cacheMenu = (MutableState) ComposablesKt.remember(() -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), composer, 0);
        // 500 is used until cache_mb has been written.
        MutableIntState cacheSize = (MutableIntState) ComposablesKt.remember(() -> SnapshotIntStateKt.mutableIntStateOf(prefs.getInt("cache_mb", 500)), composer, 0);
        // Used space stays 0 until loadCacheSize fills it from the launch effect below.
        MutableLongState usedMegabytes = (MutableLongState) ComposablesKt.remember(() -> SnapshotLongStateKt.mutableLongStateOf(0L), composer, 0);
        // Each time the page resumes (also on entry, and back from the system's notification
        // settings or permission prompt) both switch states are read again.
        LifecycleEffectKt.LifecycleResumeEffect(Unit.INSTANCE, null, effectScope -> {
            ErrorFormatter.refreshState(app, context, backgroundOn, notificationsOn);
            // The effect has to return onPauseOrDispose. The pause callback here does nothing.
            return ((LifecycleResumePauseEffectScope) effectScope).onPauseOrDispose(owner -> Unit.INSTANCE);
        }, composer, 6, 2);
        // The media cache's used space is measured once when the page opens.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (effectScope, continuation) -> LoadCacheSizeCoroutineKt.loadCacheSize(app, usedMegabytes, (Continuation) continuation), composer, 6);
        // While background delivery is on, the periodic catch-up work is enqueued.
        EffectsKt.LaunchedEffect(backgroundOn.getValue(), new CatchUpScheduler(app, backgroundOn, null), composer, 0);
        BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
        // Messages of the enable flow first refresh the switch, then show as a toast.
        Function1 onMessage = new BackgroundToggleLambda(onToast, app, context, backgroundOn, notificationsOn, 0);
        // The permission result is handled by MainScreenLambda kind 0, which receives the same
        // onMessage as the enable flow.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(),
                new MainScreenLambda(onMessage, app, context, 0), composer, 0);
        // NotificationLambda has two constructors that build different actions. This one takes the
        // launcher and onMessage; the next one takes the scope, onToast and the used-space state.
        Function0 onEnable = new NotificationLambda(app, onMessage, context, launcher, 0);
        Function0 onClearCache = new NotificationLambda(scope, onToast, app, usedMegabytes);

        // The column fills the page and scrolls vertically. Its scroll state is remembered, so the
        // position survives recomposition.
        Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // The composite key hash identifies this node's place in the composition. It is written to
        // the node below only when it differs from the remembered copy.
        int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // On first composition the composer is inserting, so the layout node is created; later
        // passes reuse the existing node.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The measure policy, composition locals, key hash and modifier are all set on the node
        // before any child is emitted.
        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Comparing with the remembered hash keeps the key from being reapplied on every
        // recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            composer.updateRememberedValue(columnKey);
            composer.apply(columnKey, setCompositeKey);
        }
        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        // Background delivery: turning the switch on runs the permission flow (onEnable).
        ComposeApiKt.ListItem(NotifyComposables.backgroundHeadline, null, NotifyComposables.backgroundOverline, NotifyComposables.backgroundSupporting, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1320573113, true, new NotifyCardContent(onEnable, app, context, backgroundOn, notificationsOn), composer, 54),
                null, 0.0F, 0.0F, composer, 0, 466);
        // The notification state is read here, so the row below follows refreshState.
        notificationsOn.getValue();
        ComposeApiKt.ListItem(ServerScreenLambda.SYSTEM_NOTIFICATION, null, null, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1551417740, true, new DialogContent(1, context), composer, 54),
                null, 0.0F, 0.0F, composer, 0, 478);
        // SettingsPanel kind 3 receives both the preferences and the keepAwake state.
        ComposeApiKt.ListItem(ServerScreenLambda.KEEP_SCREEN_ON, null, null, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1207470631, true, new SettingsPanel(3, prefs, keepAwake), composer, 54),
                null, 0.0F, 0.0F, composer, 0, 478);
        // In the media cache row, the supporting slot is built from usedMegabytes and the trailing
        // slot is the size menu built from cacheMenu, cacheSize, scope and app.
        ComposeApiKt.ListItem(ServerScreenLambda.MEDIA_CACHE, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(735508866, true, new DialogContent(2, usedMegabytes), composer, 54), null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1942853303, true, new CacheSettingsContent(cacheMenu, cacheSize, scope, app), composer, 54),
                null, 0.0F, 0.0F, composer, 0, 470);
        // The three text buttons below share this one padding modifier.
        Modifier buttonPadding = ComposeApiKt.padding(Modifier.Companion, 8, 0.0F);
        ButtonKt.TextButton(onClearCache, buttonPadding, false, null, null, null, null, null, null, ButtonLabelContent.clearCacheButton, composer, 805306416, 508);
        // The privacy policy and terms open through the link dialog.
        ButtonKt.TextButton(() -> {
            onOpenUrl.invoke("https://app.example/privacy/");
            return Unit.INSTANCE;
        }, buttonPadding, false, null, null, null, null, null, null, ButtonLabelContent.privacyPolicyButton, composer, 805306416, 508);
        ButtonKt.TextButton(() -> {
            onOpenUrl.invoke("https://app.example/terms/");
            return Unit.INSTANCE;
        }, buttonPadding, false, null, null, null, null, null, null, ButtonLabelContent.serviceTermsButton, composer, 805306416, 508);
        // This closes the column node opened by startReusableNode, so every list item and button
        // above is a child of it.
        composer.endNode();
        // updateScope is null when nothing read in this group can trigger a restart. Otherwise the
        // page is re-entered through NodeLaunchContent with the original arguments and change
        // flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new NodeLaunchContent(app, onBack, onOpenUrl, onToast, changed));
        }
    }
}
