/*
 * Draws a media player screen inside a constraint-aware box, and treats the screen as landscape
 * when the box's maximum width exceeds its maximum height. It paints an optional backdrop from the
 * node's light or dark background. It then either gives the whole area to the video view
 * (picture-in-picture with video) or builds a column: top bar, content area, title block, seek
 * slider, time row and transport buttons. The lyrics mode, loading and repeat flags are
 * MutableState objects owned by the caller and read during composition. The slider's drag position
 * is local state remembered per playing.id, and every click handler is remembered and rebuilt only
 * when its captured inputs report a change.
 */
package app.notify.ui;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.session.MediaController;

import app.data.Background;
import app.data.Message;
import app.data.Music;
import app.data.Node;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Draws the player screen inside the scope checked at the top of invoke. Every field is final and read
 * on each call, so changing any of them needs a new instance.
 */
public final class PlayerPanel implements Function3 {
    /**
     * Selects the backdrop source: background.dark when true, background.light when false.
     */
    public final boolean darkTheme;
    /**
     * May be null, which leaves the backdrop out. It is also captured by the share action, so a
     * different node instance rebuilds that action.
     */
    public final Node node;
    /**
     * Supplies inPipMode, which is read on every pass, and is captured by the picture-in-picture
     * action, which is rebuilt when the instance changes.
     */
    public final MainActivity activity;
    /**
     * Chooses between the video content box and the cover-and-lyrics row. It also hides the
     * cover/lyrics toggles and shows the picture-in-picture button.
     */
    public final boolean hasVideo;
    /**
     * Shared by the video view, the seek, retry, previous, next, play/pause, mode and drag-end
     * handlers. A new controller instance rebuilds each of those remembered handlers.
     */
    public final MediaController controller;
    /**
     * Null replaces the content area with placeholder text and disables the share button; when
     * present, its music feeds the lyrics view.
     */
    public final Message message;
    /**
     * Invoked by both the back icon in the top bar and the last button of the transport row.
     */
    public final Function0 onClose;
    /**
     * Holds a Boolean read with getValue: true shows lyrics instead of the cover in portrait.
     */
    public final MutableState lyricsModeState;
    /**
     * Captured together with node and message by the share action.
     */
    public final Function2 onShare;
    /**
     * Holds a Boolean; true overlays a progress indicator, and only the video content box reads
     * it.
     */
    public final MutableState loadingState;
    /**
     * Source of the title, artist, failed flag, id, position and duration shown below. The
     * play/pause handler is rebuilt when composer.changed(playing) reports a change.
     */
    public final PlayingState playing;
    /**
     * Captured only by the repeat-mode action in the transport row.
     */
    public final LightNotifyApp app;
    /**
     * Shared by the repeat-mode action and the icon content of that button, so both see the same
     * value.
     */
    public final MutableState repeatOne;

    /**
     * Stores every argument as given with no checks; node and message may be null because invoke
     * tests them before use.
     */
    public PlayerPanel(boolean darkTheme, Node node, MainActivity activity, boolean hasVideo, MediaController controller,
            Message message, Function0 onClose, MutableState lyricsModeState, Function2 onShare, MutableState loadingState,
            PlayingState playing, LightNotifyApp app, MutableState repeatOne) {
        this.darkTheme = darkTheme;
        this.node = node;
        this.activity = activity;
        this.hasVideo = hasVideo;
        this.controller = controller;
        this.message = message;
        this.onClose = onClose;
        this.lyricsModeState = lyricsModeState;
        this.onShare = onShare;
        this.loadingState = loadingState;
        this.playing = playing;
        this.app = app;
        this.repeatOne = repeatOne;
    }

    /**
     * Receives the box scope, the Composer and the changed flags as plain Objects, unboxes them,
     * and always returns Unit after emitting or skipping the body.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Bit flags describing which inputs changed since the last pass; only the lowest bits are
        // examined below.
        int changed = ((Number) changedArg).intValue();
        // Throws before any composer call if the scope is null, so no group is left half open.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The body is skipped only when bits 0x13 of the flags equal 18 and getSkipping() is true.
        // If bits 6 are clear, 4 or 2 is first added from changed(scope). Example: changed 16
        // with changed(scope) false gives 18, so skipping then rests on getSkipping(); changed 0
        // gives 2 and always draws.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // Keeps the previous output of this group unchanged; no field of this instance is read
            // on this path.
            composer.skipToGroupEnd();
        } else {
            // An unbounded side counts as infinite. Unbounded width against a bounded height
            // yields 1, and both unbounded compare equal and yield 0.
            // 1 when the available width is larger than the available height
            int landscape = Float.compare(ComposeApiKt.maxWidth(scope),
                    ComposeApiKt.maxHeight(scope)) > 0 ? 1 : 0;
            // Local copies keep the reads below to one per pass.
            boolean dark = darkTheme;
            Node currentNode = node;
            // Assigned on every branch below, so it is null exactly when the node, its background
            // or the chosen side is null.
            String coverSource;
            // The dark image is used when darkTheme (system setting) is set, the light one otherwise. A null node
            // or background leaves the source null.
            if (dark) {
                if (currentNode != null) {
                    Background background = currentNode.background;
                    if (background != null) {
                        coverSource = background.dark;
                    } else {
                        coverSource = null;
                    }
                } else {
                    coverSource = null;
                }
            } else if (currentNode != null) {
                Background background = currentNode.background;
                if (background != null) {
                    coverSource = background.light;
                } else {
                    coverSource = null;
                }
            } else {
                coverSource = null;
            }
            // Only the result of resolveImageUrl, not coverSource, decides whether the backdrop is
            // drawn.
            String coverUrl = CoroutineHelpers.resolveImageUrl(coverSource);
            // Each startReplaceGroup here is matched by an endReplaceGroup after its block, including on
            // branches that emit nothing. Keep them paired when adding or removing branches.
            composer.startReplaceGroup(1353549617);
            // The backdrop is drawn only when resolveImageUrl returns a non-null url. The column
            // below is drawn either way.
            if (coverUrl != null) {
                // Emitted before the column, so the later content of this box is laid over it;
                // FillMaxSize with Crop makes it cover the whole area.
                ComposeApiKt.AsyncImage(coverUrl, null, ComposeApiKt.FillMaxSize, ComposeApiKt.Crop, 0.24F, composer, 14156208, 3896);
            }
            composer.endReplaceGroup();
            MainActivity mainActivity = this.activity;
            // Read on every pass, so entering or leaving picture-in-picture is seen on the next
            // composition.
            boolean inPip = (Boolean) mainActivity.inPipMode.getValue();
            MediaController player = this.controller;
            boolean hasVideo = this.hasVideo;
            // Only picture-in-picture and video together hand the whole area to PlayerComposables.PlayerVideo with the
            // controller. Every other combination builds the column below.
            if (inPip && hasVideo) {
                // A separate group key for each of the two outer branches keeps the video-only
                // layout and the column from sharing slots.
                composer.startReplaceGroup(1353554113);
                // The video takes the full area and nothing else is composed: no bar, slider or
                // buttons.
                PlayerComposables.PlayerVideo(player, ComposeApiKt.FillMaxSize, composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1353561468);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = ComposeApiKt.FillMaxSize;
                // Keeps the whole column clear of the system bars while the backdrop above still
                // fills the area.
                Modifier columnModifier = WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize);
                Arrangement.Vertical verticalArrangement = ComposeApiKt.Top;
                Alignment.Horizontal horizontalAlignment = ComposeApiKt.Start;
                // Children are stacked from the top and aligned to the start edge; the same
                // arrangement and alignment are reused for the info column.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                // A single node factory is created here and reused for every layout node emitted
                // below.
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This startReusableNode, then createNode(nodeFactory) or useNode() chosen by
                // getInserting(), then the setters, repeats for every layout below. The key hash is
                // written again only when inserting or rememberedValue() no longer equals the key.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These four setters are obtained once and reused by every node below, in the
                // order measure policy, locals, key hash, modifier.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeApiKt.updaterSet(setMeasurePolicy, composer, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeApiKt.updaterSet(setLocals, composer, columnLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on the first composition or when the value held in the
                // slot no longer equals the current compound key.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    ComposeApiKt.updaterApply(columnKey, composer, columnKey, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeApiKt.updaterSet(setModifier, composer, columnMaterialized);
                Modifier fillMaxWidth = ComposeApiKt.FillMaxWidth;
                // A full-width top bar of fixed height 52, so the toggles and buttons never change
                // the bar's height.
                Modifier topBarModifier = ComposeApiKt.height(fillMaxWidth, 52);
                Alignment.Vertical centerVertically = ComposeApiKt.CenterVertically;
                Arrangement.Horizontal horizontalStart = ComposeApiKt.ArrangementStart;
                // Row items are centred vertically; the weighted spacers, not the arrangement,
                // place the toggles.
                MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                int topBarKey = composer.getCompoundKeyHash();
                CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
                Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeApiKt.updaterSet(setMeasurePolicy, composer, topBarPolicy);
                ComposeApiKt.updaterSet(setLocals, composer, topBarLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarKey)) {
                    ComposeApiKt.updaterApply(topBarKey, composer, topBarKey, setKeyHash);
                }
                ComposeApiKt.updaterSet(setModifier, composer, topBarMaterialized);
                Function2 backIcon = ComposableSingletons.lambda2;
                Function0 close = this.onClose;
                // The default mask 30 leaves the second to fifth arguments at their defaults, so
                // only close and the icon lambda matter.
                ComposeApiKt.IconButton(close, null, false, null, backIcon, composer, 196608, 30);
                // Two spacers of weight 1 split the free width evenly, which keeps the toggles
                // halfway between the back icon and the buttons on the right.
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                composer.startReplaceGroup(-1693173801);
                // The composer's empty marker; a rememberedValue equal to it means this slot has
                // never been filled.
                Object empty = ComposeApiKt.Empty;
                MutableState lyricsMode = lyricsModeState;
                State lyricsModeReader;
                // Only an audio item in portrait gets the cover/lyrics toggles; a video item or a
                // landscape box leaves this group empty.
                if (!hasVideo && landscape == 0) {
                    // cover / lyrics switch, only shown in the compact portrait layout
                    boolean coverChecked = !(Boolean) lyricsMode.getValue();
                    // The cover toggle shows as checked when lyrics mode is false, so exactly one
                    // of the two toggles is checked at any time.
                    composer.startReplaceGroup(5004770);
                    boolean lyricsModeChanged = composer.changed(lyricsMode);
                    Object remembered = composer.rememberedValue();
                    // The setter is kept across passes and is replaced only on first use or when a
                    // different state object is passed in.
                    if (lyricsModeChanged || remembered == empty) {
                        remembered = new ValueSetter(lyricsMode, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCoverChecked = (Function1) remembered;
                    composer.endReplaceGroup();
                    IconButtonKt.IconToggleButton(coverChecked, onCoverChecked, null, false, null, null, (Function2) ComposableSingletons.lambda3, composer, 1572864, 60);
                    // Read again after the first toggle rather than reusing coverChecked, so this
                    // toggle reflects the current value directly.
                    boolean lyricsChecked = (Boolean) lyricsMode.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean lyricsModeChanged1 = composer.changed(lyricsMode);
                    Object remembered1 = composer.rememberedValue();
                    if (lyricsModeChanged1 || remembered1 == empty) {
                        remembered1 = new ValueSetter(lyricsMode, 4);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function1 onLyricsChecked = (Function1) remembered1;
                    composer.endReplaceGroup();
                    Function2 lyricsLabel = ComposableSingletons.lambda4;
                    // Assigned in both branches so the content row below can read lyrics mode
                    // whether or not the toggles were drawn.
                    lyricsModeReader = lyricsMode;
                    IconButtonKt.IconToggleButton(lyricsChecked, onLyricsChecked, null, false, null, null, lyricsLabel, composer, 1572864, 60);
                } else {
                    lyricsModeReader = lyricsMode;
                }
                composer.endReplaceGroup();
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                // The group is opened even when hasVideo is false, keeping slot positions stable
                // between audio and video items.
                composer.startReplaceGroup(-1693163425);
                // The picture-in-picture button exists only for a video. The back icon at the
                // start and the close icon at the end of the controls use the same onClose.
                if (hasVideo) {
                    composer.startReplaceGroup(5004770);
                    boolean activityChanged = composer.changedInstance(mainActivity);
                    Object remembered = composer.rememberedValue();
                    // The action captures the activity, so it is rebuilt only when a different
                    // activity instance arrives.
                    if (activityChanged || remembered == empty) {
                        remembered = new ExitOrPipAction(mainActivity, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onCollapse = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeApiKt.IconButton(onCollapse, null, false, null, (Function2) ComposableSingletons.lambda5, composer, 196608, 30);
                }
                composer.endReplaceGroup();
                Message current = message;
                // Passed as the third argument of the share button; its default mask 26, unlike
                // the 30 used elsewhere, leaves that argument out of the defaults, so the button
                // is disabled when there is no message.
                boolean hasMessage = current != null;
                composer.startReplaceGroup(-1746271574);
                // Non-short-circuit | runs every input check on each pass. The action is rebuilt
                // when node, message or onShare changes.
                boolean actionInputsChanged = composer.changedInstance(currentNode) | composer.changedInstance(current);
                Function2 onShare = this.onShare;
                // The share action is rebuilt on the first pass or when any of its three captured
                // values changes.
                boolean actionChanged = actionInputsChanged | composer.changed(onShare);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ActionRunnable(currentNode, current, onShare, 3);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onAction = (Function0) rememberedAction;
                composer.endReplaceGroup();
                ComposeApiKt.IconButton(onAction, null, hasMessage, null, (Function2) ComposableSingletons.lambda6, composer, 196608, 26);
                // Closes the top bar row; later nodes become children of the outer column.
                composer.endNode();
                Alignment center = ComposeApiKt.Center;
                PlayingState playing = this.playing;
                // With no message only a centred placeholder text replaces the content row. Title,
                // slider and controls below are still drawn from this.playing.
                if (current == null) {
                    composer.startReplaceGroup(-786829587);
                    // Weight 1 gives the placeholder box all the height left after the top bar and
                    // the info column.
                    Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(fillMaxWidth);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxKey = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer, boxPolicy);
                    ComposeApiKt.updaterSet(setLocals, composer, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                        ComposeApiKt.updaterApply(boxKey, composer, boxKey, setKeyHash);
                    }
                    ComposeApiKt.updaterSet(setModifier, composer, boxMaterialized);
                    // Shown centred by the box's Center policy, in place of the cover, video or
                    // lyrics content.
                    ComposeApiKt.Text("\u9009\u62e9\u4e00\u6761\u97f3\u4e50\u6216\u89c6\u9891\u5f00\u59cb\u64ad\u653e", null, 0L,
                            0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    MutableState loading = this.loadingState;
                    // For video with a message, the player view fills the box. The loading
                    // indicator is added on top, aligned to center.
                    if (hasVideo) {
                        composer.startReplaceGroup(-786825272);
                        Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(fillMaxWidth);
                        // Children start at the top-start corner; the progress indicator overrides
                        // this with its own align(center).
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.TopStart, false);
                        int boxKey = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeApiKt.updaterSet(setMeasurePolicy, composer, boxPolicy);
                        ComposeApiKt.updaterSet(setLocals, composer, boxLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                            ComposeApiKt.updaterApply(boxKey, composer, boxKey, setKeyHash);
                        }
                        ComposeApiKt.updaterSet(setModifier, composer, boxMaterialized);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The video fills the box and is emitted first, so the spinner emitted
                        // after it is drawn on top.
                        PlayerComposables.PlayerVideo(player, fillMaxSize, composer, 432);
                        composer.startReplaceGroup(1458397509);
                        // The spinner, sized 32, is composed only while the loading flag is true
                        // and is removed on the next pass after it turns false.
                        if ((Boolean) loading.getValue()) {
                            ComposeApiKt.CircularProgressIndicator(ComposeApiKt.size(boxScope.align(Modifier.Companion, center), 32), 0L, 0.0F, 0L, 0, composer, 0, 30);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-786816917);
                        // Horizontal padding 24 with no vertical padding, and weight 1 so the row
                        // takes the remaining column height.
                        Modifier rowModifier = ComposeApiKt.padding(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(fillMaxWidth), 24, 0.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeApiKt.updaterSet(setMeasurePolicy, composer, rowPolicy);
                        ComposeApiKt.updaterSet(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            ComposeApiKt.updaterApply(rowKey, composer, rowKey, setKeyHash);
                        }
                        ComposeApiKt.updaterSet(setModifier, composer, rowMaterialized);
                        composer.startReplaceGroup(919516891);
                        PlayingState shown;
                        // Portrait lyrics mode skips the cover. Every other case draws it:
                        // portrait cover mode shows only the cover, and landscape shows the cover
                        // beside the lyrics.
                        if ((Boolean) lyricsModeReader.getValue() && landscape == 0) {
                            // The else branch assigns shown inside the call, so shown always ends
                            // up equal to this.playing.
                            shown = playing;
                        } else {
                            // The cover box takes weight 1 of the row and full height;
                            // CoverContent receives the playing state and the loading flag.
                            BoxWithConstraintsKt.BoxWithConstraints(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), center, false,
                                    ComposableLambdas.remember(-422171264, new CoverContent(shown = playing, loading), composer), composer, 3120, 4);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(919541858);
                        // Lyrics are composed in landscape, or in portrait when lyrics mode is
                        // true; portrait cover mode skips them.
                        if (landscape == 0 && !(Boolean) lyricsModeReader.getValue()) {
                            // Both this line and the assignment before Lyrics store the same
                            // object, so playing keeps its value for the info column.
                            playing = shown;
                        } else {
                            composer.startReplaceGroup(919543291);
                            if (landscape != 0) {
                                // A gap of 28 separates the cover from the lyrics, and only
                                // landscape has both side by side.
                                SpacerKt.Spacer(ComposeApiKt.width(Modifier.Companion, 28), composer, 6);
                            }
                            composer.endReplaceGroup();
                            // The lyrics follow the playing position, not the slider's drag value.
                            long lyricsPosition = shown.position;
                            composer.startReplaceGroup(5004770);
                            boolean playerChanged = composer.changedInstance(player);
                            Object rememberedSeek = composer.rememberedValue();
                            if (playerChanged || rememberedSeek == empty) {
                                // The seek callback captures only the player, so a new controller
                                // instance replaces it.
                                rememberedSeek = new PlayerViewConfigurer(player, 2);
                                composer.updateRememberedValue(rememberedSeek);
                            }
                            Function1 onSeek = (Function1) rememberedSeek;
                            composer.endReplaceGroup();
                            // Weight 1 makes the lyrics share the row equally with the cover in
                            // landscape, and take the whole row in portrait lyrics mode.
                            Modifier lyricsModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
                            // current is non-null here because the null case took the placeholder
                            // branch.
                            Music track = current.music;
                            playing = shown;
                            PlayerComposables.Lyrics(track, lyricsPosition, onSeek, lyricsModifier, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                // Horizontal padding 24; the vertical padding is 2 in landscape and 14 in
                // portrait, which leaves more room for the content row in the shorter layout.
                Modifier infoModifier = ComposeApiKt.padding(fillMaxWidth, 24, landscape != 0 ? (float) 2 : 14);
                MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int infoKey = composer.getCompoundKeyHash();
                CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeApiKt.updaterSet(setMeasurePolicy, composer, infoPolicy);
                ComposeApiKt.updaterSet(setLocals, composer, infoLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKey)) {
                    ComposeApiKt.updaterApply(infoKey, composer, infoKey, setKeyHash);
                }
                ComposeApiKt.updaterSet(setModifier, composer, infoMaterialized);
                String title = playing.title;
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                // The title comes from the playing state, not from the message, so it is shown
                // even when no message is selected.
                ComposeApiKt.Text(title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, ((Typography) composer.consume(typography)).getTitleLarge(), composer, 0, 3120, 55294);
                composer.startReplaceGroup(-252508398);
                // The artist line appears only in portrait and uses the onSurfaceVariant colour of
                // the current scheme.
                if (landscape == 0) {
                    String subtitle = playing.artist;
                    TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                    ComposeApiKt.Text(subtitle, null, ComposeApiKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120,
                            55290);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-252502134);
                // The retry button is composed only when the playing state is failed.
                if (playing.failed) {
                    // The retry action captures only the player and is rebuilt when the instance
                    // changes.
                    composer.startReplaceGroup(5004770);
                    boolean playerChanged = composer.changedInstance(player);
                    Object rememberedRetry = composer.rememberedValue();
                    if (playerChanged || rememberedRetry == empty) {
                        rememberedRetry = new ControllerCommandAction(player, 3);
                        composer.updateRememberedValue(rememberedRetry);
                    }
                    Function0 onRetry = (Function0) rememberedRetry;
                    composer.endReplaceGroup();
                    ComposeApiKt.TextButton(onRetry, null, false, null, null, null, (Function3) ComposableSingletons.lambda7, composer, 805306368, 510);
                }
                composer.endReplaceGroup();
                // drag position of the slider, reset whenever another item starts playing
                composer.startReplaceGroup(5004770);
                // A new id yields a new MutableState holding null. Any drag in progress is
                // dropped, and the handlers that depend on dragState below are rebuilt too.
                boolean idChanged = composer.changed(playing.id);
                Object rememberedDrag = composer.rememberedValue();
                if (idChanged || rememberedDrag == empty) {
                    rememberedDrag = ComposeApiKt.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedDrag);
                }
                MutableState dragState = (MutableState) rememberedDrag;
                composer.endReplaceGroup();
                // Null means no drag is in progress; a Float is the value the user is dragging to.
                Float dragValue = (Float) dragState.getValue();
                long position = playing.position;
                long duration = playing.duration;
                float sliderValue;
                // A drag value is shown as is. Otherwise the position is capped at the duration;
                // for example, position 95000 with duration 90000 shows 90000.
                if (dragValue != null) {
                    sliderValue = dragValue;
                } else {
                    sliderValue = position;
                    float durationLimit = duration;
                    if (sliderValue > durationLimit) {
                        sliderValue = durationLimit;
                    }
                }
                float durationValue = duration;
                // The upper bound is at least 1. A duration of 0 gives the range 0 to 1, so the
                // range is never empty.
                float sliderMax = durationValue < 1.0F ? 1.0F : durationValue;
                ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(0.0F, sliderMax);
                // With a zero or unknown duration the slider is drawn but disabled.
                boolean sliderEnabled = duration > 0L;
                Modifier sliderModifier = ComposeApiKt.height(fillMaxWidth, 36);
                composer.startReplaceGroup(5004770);
                boolean dragStateChanged = composer.changed(dragState);
                Object rememberedOnDrag = composer.rememberedValue();
                // Rebuilt when dragState is replaced, which happens whenever playing.id changes.
                if (dragStateChanged || rememberedOnDrag == empty) {
                    rememberedOnDrag = new ValueSetter(dragState, 5);
                    composer.updateRememberedValue(rememberedOnDrag);
                }
                Function1 onDrag = (Function1) rememberedOnDrag;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                boolean dragEndInputsChanged = composer.changed(dragState) | composer.changedInstance(player);
                Object rememberedDragEnd = composer.rememberedValue();
                if (dragEndInputsChanged || rememberedDragEnd == empty) {
                    // The drag-end handler captures both the drag state and the player, so it is
                    // rebuilt when either changes.
                    rememberedDragEnd = new ServerMenuContent(3, dragState, player);
                    composer.updateRememberedValue(rememberedDragEnd);
                }
                Function0 onDragEnd = (Function0) rememberedDragEnd;
                composer.endReplaceGroup();
                // The slider is 36 high across the full width, bound to sliderValue and
                // sliderRange computed above.
                ComposeApiKt.Slider(sliderValue, onDrag, sliderModifier, sliderEnabled, sliderRange, onDragEnd, null, null, composer, 384);
                // Elapsed time on the left and total duration on the right, pushed apart by a
                // weighted spacer.
                MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(horizontalStart, ComposeApiKt.VerticalTop, composer, 0);
                int timeKey = composer.getCompoundKeyHash();
                CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
                Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeApiKt.updaterSet(setMeasurePolicy, composer, timePolicy);
                ComposeApiKt.updaterSet(setLocals, composer, timeLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeKey)) {
                    ComposeApiKt.updaterApply(timeKey, composer, timeKey, setKeyHash);
                }
                ComposeApiKt.updaterSet(setModifier, composer, timeMaterialized);
                Float currentDrag = (Float) dragState.getValue();
                // The drag value, when present, replaces the position and is cut to a long, so
                // 12345.9 shows as 12345. Unlike the slider, the position is not capped at the
                // duration here.
                ComposeApiKt.Text(PlayerComposables.formatTime((long) (currentDrag != null ? currentDrag.floatValue() : position)), null,
                        0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getLabelSmall(), composer, 0, 0, 65534);
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                // Total length from the playing state, shown even when it is 0.
                ComposeApiKt.Text(PlayerComposables.formatTime(duration), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(typography)).getLabelSmall(), composer, 0, 0, 65534);
                composer.endNode();
                // The transport row is 48 high in landscape and 64 in portrait, with its five
                // buttons spaced evenly.
                Modifier controlsModifier = ComposeApiKt.height(fillMaxWidth, landscape != 0 ? 48 : 64);
                MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(ComposeApiKt.SpaceEvenly, centerVertically, composer, 54);
                int controlsKey = composer.getCompoundKeyHash();
                CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
                Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeApiKt.updaterSet(setMeasurePolicy, composer, controlsPolicy);
                ComposeApiKt.updaterSet(setLocals, composer, controlsLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsKey)) {
                    ComposeApiKt.updaterApply(controlsKey, composer, controlsKey, setKeyHash);
                }
                ComposeApiKt.updaterSet(setModifier, composer, controlsMaterialized);
                composer.startReplaceGroup(-1746271574);
                LightNotifyApp application = this.app;
                // The non-short-circuit | evaluates both checks on every pass, so the composer's
                // change tracking sees both inputs each time.
                boolean modeInputsChanged = composer.changedInstance(application) | composer.changedInstance(player);
                Object rememberedMode = composer.rememberedValue();
                MutableState repeatOne = this.repeatOne;
                if (modeInputsChanged || rememberedMode == empty) {
                    // repeatOne is captured but not checked for change; it is the same state
                    // object across passes, and its value is read when the action runs.
                    rememberedMode = new ActionRunnable(application, player, repeatOne, 2);
                    composer.updateRememberedValue(rememberedMode);
                }
                Function0 onMode = (Function0) rememberedMode;
                composer.endReplaceGroup();
                // The icon content reads repeatOne, so the icon follows the flag without
                // rebuilding the action.
                ComposeApiKt.IconButton(onMode, null, false, null, ComposableLambdas.remember(-814052171, new RepeatIconContent(repeatOne, 7), composer), composer, 196608, 30);
                composer.startReplaceGroup(5004770);
                boolean playerChangedPrevious = composer.changedInstance(player);
                Object rememberedPrevious = composer.rememberedValue();
                if (playerChangedPrevious || rememberedPrevious == empty) {
                    // Previous, next and retry share ControllerCommandAction and differ only in
                    // the tag argument, 1, 2 and 3.
                    rememberedPrevious = new ControllerCommandAction(player, 1);
                    composer.updateRememberedValue(rememberedPrevious);
                }
                Function0 onPrevious = (Function0) rememberedPrevious;
                composer.endReplaceGroup();
                ComposeApiKt.IconButton(onPrevious, null, false, null, (Function2) ComposableSingletons.lambda8, composer, 196608, 30);
                composer.startReplaceGroup(-1633490746);
                // composer.changed(playing) compares with the previous pass, so a playing state
                // that compares unequal rebuilds the toggle even when the player is the same.
                boolean playInputsChanged = composer.changed(playing) | composer.changedInstance(player);
                Object rememberedPlay = composer.rememberedValue();
                if (playInputsChanged || rememberedPlay == empty) {
                    rememberedPlay = new PlaybackToggleAction(playing, player, 1);
                    composer.updateRememberedValue(rememberedPlay);
                }
                Function0 onPlayPause = (Function0) rememberedPlay;
                composer.endReplaceGroup();
                // Fixed size 48, drawn as a filled button so play/pause stands out from the plain
                // icon buttons.
                IconButtonKt.FilledIconButton(onPlayPause, ComposeApiKt.size(modifierCompanion, 48), false, null, null, null,
                        ComposableLambdas.remember(-1181759048, new PlayPauseButton(playing, 1), composer), composer, 1572912, 60);
                composer.startReplaceGroup(5004770);
                boolean playerChangedNext = composer.changedInstance(player);
                Object rememberedNext = composer.rememberedValue();
                if (playerChangedNext || rememberedNext == empty) {
                    rememberedNext = new ControllerCommandAction(player, 2);
                    composer.updateRememberedValue(rememberedNext);
                }
                Function0 onNext = (Function0) rememberedNext;
                composer.endReplaceGroup();
                ComposeApiKt.IconButton(onNext, null, false, null, (Function2) ComposableSingletons.lambda9, composer, 196608, 30);
                // Uses the same onClose as the back icon in the top bar.
                ComposeApiKt.IconButton(close, null, false, null, (Function2) ComposableSingletons.lambda10, composer, 196608, 30);
                // The three endNode calls match, innermost first, the startReusableNode of the controls row, the
                // info column and the outer column. endReplaceGroup matches startReplaceGroup(1353561468). Reordering
                // them breaks the pairing.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // Also returned after skipToGroupEnd, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
