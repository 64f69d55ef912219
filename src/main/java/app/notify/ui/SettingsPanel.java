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

/**
 * Renders one of five settings or player pieces, chosen by variant. What first and second hold
 * differs per variant, and they are cast without checks, so a mismatched pair throws
 * ClassCastException.
 */
public final class SettingsPanel implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public SettingsPanel(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch does its work only when the low two bits of obj are not 2, or when
     * composer3.getSkipping() is false. Otherwise it calls composer3.skipToGroupEnd() and emits nothing new.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer3 = (Composer) composer;
        switch (this.variant) {
            case 0:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.getSkipping()) {
                    // The button is enabled only while CoroutineHelpers.isDismissed returns false for the state held
                    // in second.
                    boolean enabled = !CoroutineHelpers.isDismissed((MutableState) this.second);
                    Function3 content = SharedComposables.clearCacheLabel;
                    ComposeApiKt.TextButton((Function0) this.first, null, enabled, null, null, null, content, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 1:
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    String str = (String) ((Pair) this.first).getSecond();
                    Modifier padded = ComposeApiKt.padding(Modifier.Companion, 14);
                    long inverseOnSurface = ComposeApiKt.inverseOnSurface((ColorScheme) this.second);
                    ComposeApiKt.Text(str, padded, inverseOnSurface, 0L, null, 0L, 0L, 0, false, 3, 0, null, composer3, 48, 3072, 122872);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 2:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.getSkipping()) {
                    // A node with no entry in the map, or one mapped to null, shows a fixed
                    // placeholder text instead.
                    String str2 = (String) ((Map) this.first).get(((Node) this.second).id);
                    ComposeApiKt.Text(str2 == null ? "\u7b49\u5f85\u8fde\u63a5" : str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.getSkipping()) {
                    State state = (MutableState) this.second;
                    boolean booleanValue = (Boolean) state.getValue();
                    // The StateUpdater is rebuilt only when prefs compares as changed or the slot
                    // still holds the empty sentinel, so the switch keeps one callback instance
                    // across recompositions.
                    composer3.startReplaceGroup(-1633490746);
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    boolean prefsChanged = composer3.changedInstance(prefs);
                    Object S2 = composer3.rememberedValue();
                    if (prefsChanged || S2 == ComposeApiKt.Empty) {
                        S2 = new StateUpdater(4, prefs, state);
                        composer3.updateRememberedValue(S2);
                    }
                    Function1 onChange = (Function1) S2;
                    composer3.endReplaceGroup();
                    ComposeApiKt.Switch(booleanValue, onChange, null, false, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Arrangement.Vertical verticalArrangement = ComposeApiKt.Top;
                    Alignment.Horizontal horizontalAlignment = ComposeApiKt.Start;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer3, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierC = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode() in this branch opens a layout node. When inserting, a new node is
                    // built from nodeFactory; otherwise the existing one is reused. The three startReusableNode()
                    // calls are matched by three endNode() calls in reverse order: text column, then
                    // row, then outer column.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer3, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeApiKt.updaterSet(setLocals, composer3, columnLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite hash is written only on first insertion or when it differs
                    // from the stored value.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), columnHash)) {
                        ComposeApiKt.updaterApply(columnHash, composer3, columnHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeApiKt.updaterSet(setModifier, composer3, modifierC);

                    // Row: artwork, title/subtitle and the two control buttons
                    Modifier fillWidth = ComposeApiKt.FillMaxWidth;
                    // The row is full width and 68 high, with 14 of horizontal padding.
                    Modifier rowModifier = ComposeApiKt.padding(ComposeApiKt.height(fillWidth,
                            68), 14, 0.0F, 2);
                    Alignment.Vertical verticalAlignment = ComposeApiKt.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeApiKt.ArrangementStart, verticalAlignment, composer3, 48);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer3, rowPolicy);
                    ComposeApiKt.updaterSet(setLocals, composer3, rowLocals);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), rowHash)) {
                        ComposeApiKt.updaterApply(rowHash, composer3, rowHash, setHash);
                    }
                    ComposeApiKt.updaterSet(setModifier, composer3, modifierC2);
                    PlayingState info = (PlayingState) this.first;
                    // The artwork is a 46 square with corners rounded by 8, followed by a 12 wide
                    // spacer.
                    ComposeApiKt.AsyncImage(info.artwork, null, ClipKt.clip(ComposeApiKt.size(modifier, 46), ComposeApiKt.RoundedCornerShape(8)),
                            ComposeApiKt.Crop, 0.0F, composer3, 1572912, 4024);
                    SpacerKt.Spacer(ComposeApiKt.width(12), composer3, 6);
                    if (!(1.0F > 0.0)) {
                        ComposeApiKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the text column take all the width left after
                    // the artwork and the two buttons.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer3, 0);
                    int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap textColumnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer3, weight);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeApiKt.updaterSet(setMeasurePolicy, composer3, textColumnPolicy);
                    ComposeApiKt.updaterSet(setLocals, composer3, textColumnLocals);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), textColumnHash)) {
                        ComposeApiKt.updaterApply(textColumnHash, composer3, textColumnHash, setHash);
                    }
                    ComposeApiKt.updaterSet(setModifier, composer3, modifierC3);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer3.consume(typography)).getTitleSmall();
                    ComposeApiKt.Text(info.title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer3, 0, 3120, 55294);
                    TextStyle subtitleStyle = ((Typography) composer3.consume(typography)).getBodySmall();
                    long subtitleColor = ComposeApiKt.onSurfaceVariant((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                    ComposeApiKt.Text(info.artist, null, subtitleColor, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer3, 0, 3120, 55290);
                    // Closes the text column. The endNode() after the two buttons closes the row.
                    composer3.endNode();
                    composer3.startReplaceGroup(-1633490746);
                    // The toggle action depends on both info and controller, so a change to either
                    // rebuilds it. The command action below depends only on controller.
                    boolean infoChanged = composer3.changed(info);
                    MediaController controller = (MediaController) this.second;
                    boolean i6 = infoChanged | composer3.changedInstance(controller);
                    Object S = composer3.rememberedValue();
                    Object empty = ComposeApiKt.Empty;
                    if (i6 || S == empty) {
                        S = new PlaybackToggleAction(info, controller, 0);
                        composer3.updateRememberedValue(S);
                    }
                    Function0 onToggle = (Function0) S;
                    composer3.endReplaceGroup();
                    ComposeApiKt.IconButton(onToggle, null, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1091981220, true, new PlayPauseButton(info, 0), composer3, 54), composer3, 196608, 30);
                    composer3.startReplaceGroup(5004770);
                    boolean i9 = composer3.changedInstance(controller);
                    Object S4 = composer3.rememberedValue();
                    if (i9 || S4 == empty) {
                        S4 = new ControllerCommandAction(controller, 0);
                        composer3.updateRememberedValue(S4);
                    }
                    Function0 onCommand = (Function0) S4;
                    composer3.endReplaceGroup();
                    ComposeApiKt.IconButton(onCommand, null, false, null, (Function2) ComposableSingletons.lambda1, composer3, 196608, 30);
                    composer3.endNode();
                    composer3.startReplaceGroup(5004770);
                    boolean i11 = composer3.changed(info);
                    Object S6 = composer3.rememberedValue();
                    if (i11 || S6 == empty) {
                        // The progress supplier is keyed on info alone. The bar is full width and
                        // 2 high.
                        S6 = new ProgressSupplier(2, info);
                        composer3.updateRememberedValue(S6);
                    }
                    Function0 progress = (Function0) S6;
                    composer3.endReplaceGroup();
                    ComposeApiKt.LinearProgressIndicator(progress, ComposeApiKt.height(fillWidth, 2), 0L, 0L, 0, 0.0F, null, composer3, 48);
                    // Closes the outer column opened at the start of this branch.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
