/*
 * Holds five composable bodies chosen by variant: 0 draws the clear-cache text button, 1 a message
 * text, 2 a node's status text, 3 the keep-awake switch backed by SharedPreferences, and any other
 * value the now-playing bar. What first and second hold depends on variant, and each branch casts
 * them, so a mismatched pair throws ClassCastException when that branch composes. The now-playing
 * branch builds its layout nodes by hand, and every callback it hands down is remembered against
 * the values it captures.
 */
package app.notify.ui;

import app.data.Node;
import app.data.StateUpdater;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.session.MediaController;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPanel implements Function2 {
    /**
     * Chooses the branch that invoke runs; any value other than 0 to 3 falls through to the
     * now-playing layout.
     */
    public final int variant;
    /**
     * Typed by variant: the click callback (0), a Pair whose second element is the message (1), a
     * Map from node id to status (2), SharedPreferences (3), and PlayingState for any other value.
     */
    public final Object first;
    /**
     * Typed by variant: the MutableState checked by CoroutineHelpers.isDismissed (0), a
     * ColorScheme (1), a Node (2), the keep-awake MutableState (3), and a MediaController for any
     * other value.
     */
    public final Object second;

    public SettingsPanel(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch does its work only when the low two bits of changedArg are not 2, or when
     * composer.getSkipping() is false. Otherwise it calls composer.skipToGroupEnd() and emits nothing new.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                if ((3 & ((Number) changedArg).intValue()) != 2 || !composer.getSkipping()) {
                    // The button is enabled only while CoroutineHelpers.isDismissed returns false for the state held
                    // in second.
                    boolean enabled = !CoroutineHelpers.isDismissed((MutableState) this.second);
                    // The label is a shared composable singleton that captures nothing, so it
                    // needs no remembering here.
                    Function3 content = SharedComposables.clearCacheLabel;
                    // Clicking calls first; while the state is dismissed the button is still
                    // drawn, only disabled.
                    ComposeApiKt.TextButton((Function0) this.first, null, enabled, null, null, null, content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the second element of the Pair is shown; this branch never reads the
                    // first.
                    String message = (String) ((Pair) this.first).getSecond();
                    Modifier padded = ComposeApiKt.padding(Modifier.Companion, 14);
                    long inverseOnSurface = ComposeApiKt.inverseOnSurface((ColorScheme) this.second);
                    // Drawn in the color scheme's inverseOnSurface color, with padding 14 applied
                    // through the padding helper.
                    ComposeApiKt.Text(message, padded, inverseOnSurface, 0L, null, 0L, 0L, 0, false, 3, 0, null, composer, 48, 3072, 122872);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if ((3 & ((Number) changedArg).intValue()) != 2 || !composer.getSkipping()) {
                    // The lookup uses the node's id as the key; a missing entry and a null value
                    // both give null, which falls back to the fixed placeholder string on the next
                    // line.
                    String status = (String) ((Map) this.first).get(((Node) this.second).id);
                    ComposeApiKt.Text(status == null ? "\u7b49\u5f85\u8fde\u63a5" : status, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if ((3 & ((Number) changedArg).intValue()) != 2 || !composer.getSkipping()) {
                    // Reading the state's value during composition subscribes this branch, so a
                    // change to keepAwake recomposes the switch with the new checked value.
                    State keepAwake = (MutableState) this.second;
                    boolean checked = (Boolean) keepAwake.getValue();
                    composer.startReplaceGroup(-1633490746);
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    // Only the SharedPreferences instance is used as a key, while the StateUpdater
                    // captures both prefs and keepAwake.
                    boolean prefsChanged = composer.changedInstance(prefs);
                    Object changeValue = composer.rememberedValue();
                    if (prefsChanged || changeValue == ComposeApiKt.Empty) {
                        changeValue = new StateUpdater(4, prefs, keepAwake);
                        composer.updateRememberedValue(changeValue);
                    }
                    Function1 onChange = (Function1) changeValue;
                    composer.endReplaceGroup();
                    // checked always comes from keepAwake, so the switch only moves when that
                    // state changes, not on its own when tapped.
                    ComposeApiKt.Switch(checked, onChange, null, false, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((3 & ((Number) changedArg).intValue()) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Arrangement.Vertical verticalArrangement = ComposeApiKt.Top;
                    Alignment.Horizontal horizontalAlignment = ComposeApiKt.Start;
                    // The outer column stacks the row and the progress bar from the top, aligned
                    // to the start, with the bare Modifier.Companion as its modifier.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // This one node factory serves all three layout nodes in this branch.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode() in this branch opens a layout node. When inserting, a new node is
                    // built from nodeFactory; otherwise the existing one is reused. The three startReusableNode()
                    // calls are matched by three endNode() calls in reverse order: text column, then
                    // row, then outer column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each updaterSet writes its value into the node that is currently open. The
                    // measure policy, the composition locals and the modifier are written on every
                    // pass, while the key hash is written only under the condition below.
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeApiKt.updaterSet(setLocals, composer, columnLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is rewritten only when the node is new or the remembered hash
                    // differs, so a reused node at the same position with the same hash keeps its
                    // value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeApiKt.updaterApply(columnHash, composer, columnHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeApiKt.updaterSet(setModifier, composer, columnMaterialized);

                    // Row: artwork, title/subtitle and the two control buttons
                    Modifier fillWidth = ComposeApiKt.FillMaxWidth;
                    // The row fills the width at a height of 68, with padding 14 added through the
                    // padding helper.
                    Modifier rowModifier = ComposeApiKt.padding(ComposeApiKt.height(fillWidth,
                            68), 14, 0.0F, 2);
                    Alignment.Vertical verticalAlignment = ComposeApiKt.CenterVertically;
                    // Row children are laid out from the start and centred vertically, so the
                    // 46-sized artwork, the text column and the two buttons share one centre line.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeApiKt.ArrangementStart, verticalAlignment, composer, 48);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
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
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeApiKt.updaterApply(rowHash, composer, rowHash, setHash);
                    }
                    ComposeApiKt.updaterSet(setModifier, composer, rowMaterialized);
                    PlayingState playing = (PlayingState) this.first;
                    // The artwork is loaded asynchronously from playing.artwork into a 46-sized
                    // box, clipped to a rounded shape of radius 8 and cropped to fill it.
                    ComposeApiKt.AsyncImage(playing.artwork, null, ClipKt.clip(ComposeApiKt.size(modifier, 46), ComposeApiKt.RoundedCornerShape(8)),
                            ComposeApiKt.Crop, 0.0F, composer, 1572912, 4024);
                    SpacerKt.Spacer(ComposeApiKt.width(12), composer, 6);
                    if (!(1.0F > 0.0)) {
                        ComposeApiKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true lets the text column take all the row width
                    // left after the artwork, the spacer and the two buttons are measured, which
                    // pushes the buttons to the end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer, textColumnPolicy);
                    ComposeApiKt.updaterSet(setLocals, composer, textColumnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnHash)) {
                        ComposeApiKt.updaterApply(textColumnHash, composer, textColumnHash, setHash);
                    }
                    ComposeApiKt.updaterSet(setModifier, composer, textColumnMaterialized);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    // Typography and the color scheme are read from composition locals, so a theme
                    // change above this point recomposes both texts.
                    TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleSmall();
                    ComposeApiKt.Text(playing.title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55294);
                    TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    long subtitleColor = ComposeApiKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The artist line differs from the title only in using bodySmall instead of
                    // titleSmall and in taking the scheme's onSurfaceVariant color.
                    ComposeApiKt.Text(playing.artist, null, subtitleColor, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290);
                    // Closes the text column. The endNode() after the two buttons closes the row.
                    composer.endNode();
                    composer.startReplaceGroup(-1633490746);
                    // The toggle action depends on both playing and controller, so a change to either
                    // rebuilds it. The command action below depends only on controller.
                    boolean playingChanged = composer.changed(playing);
                    MediaController controller = (MediaController) this.second;
                    boolean toggleChanged = playingChanged | composer.changedInstance(controller);
                    Object toggleValue = composer.rememberedValue();
                    Object empty = ComposeApiKt.Empty;
                    if (toggleChanged || toggleValue == empty) {
                        toggleValue = new PlaybackToggleAction(playing, controller, 0);
                        composer.updateRememberedValue(toggleValue);
                    }
                    Function0 onToggle = (Function0) toggleValue;
                    composer.endReplaceGroup();
                    // The first button's icon is a PlayPauseButton built over playing and held as
                    // a remembered composable lambda.
                    ComposeApiKt.IconButton(onToggle, null, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1091981220, true, new PlayPauseButton(playing, 0), composer, 54), composer, 196608, 30);
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object commandValue = composer.rememberedValue();
                    if (controllerChanged || commandValue == empty) {
                        commandValue = new ControllerCommandAction(controller, 0);
                        composer.updateRememberedValue(commandValue);
                    }
                    Function0 onCommand = (Function0) commandValue;
                    composer.endReplaceGroup();
                    // The second button's icon is a shared singleton lambda that captures nothing,
                    // so on this button only onCommand depends on controller.
                    ComposeApiKt.IconButton(onCommand, null, false, null, (Function2) ComposableSingletons.lambda1, composer, 196608, 30);
                    // Closes the row, so the progress bar that follows becomes the outer column's
                    // second child, drawn below the row.
                    composer.endNode();
                    composer.startReplaceGroup(5004770);
                    boolean progressChanged = composer.changed(playing);
                    Object progressValue = composer.rememberedValue();
                    if (progressChanged || progressValue == empty) {
                        // The progress supplier is keyed on playing alone. The bar is full width and
                        // 2 high.
                        progressValue = new ProgressSupplier(2, playing);
                        composer.updateRememberedValue(progressValue);
                    }
                    Function0 progress = (Function0) progressValue;
                    composer.endReplaceGroup();
                    // Progress is passed as a function rather than a number, so the value is read
                    // inside the indicator, not while this branch composes.
                    ComposeApiKt.LinearProgressIndicator(progress, ComposeApiKt.height(fillWidth, 2), 0L, 0L, 0, 0.0F, null, composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
