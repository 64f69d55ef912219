package app.notify.ui;

import K.O1_2;
import K.V1_2;
import K.W1_2;

import app.data.Node;
import app.data.StateUpdater;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Map;

/**
 * Renders one of five settings or player pieces, chosen by variant. What first and second hold
 * differs per variant, and they are cast without checks, so a mismatched pair throws
 * ClassCastException.
 */
public final class SettingsPanel implements B4.e_2 {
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
     * composer3.x() is false. Otherwise it calls composer3.N() and emits nothing new.
     */
    @Override
    public final Object i(Object composer, Object obj) {
        N.o_2 composer3 = (N.o_2) composer;
        switch (this.variant) {
            case 0:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.x()) {
                    // The button is enabled only while a3.s_2.b returns false for the state held
                    // in second.
                    boolean enabled = !a3.s_2.b((N.X_2) this.second);
                    V.d_2 content = Stubs.iconContent;
                    K.V0_2.g((B4.a_2) this.first, null, enabled, null, null, null, content, composer3, 805306368, 506);
                } else {
                    composer3.N();
                }
                break;
            case 1:
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.x()) {
                    String str = (String) ((o4.i_2) this.first).j;
                    Z.q_2 padded = androidx.compose.foundation.layout.b_2.f(Z.n_2.a, 14);
                    O1_2.b(str, padded, ((K.E_2) this.second).v, 0L, null, 0L, 0L, 0, false, 3, 0, null, composer3, 48, 3072, 122872);
                } else {
                    composer3.N();
                }
                break;
            case 2:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.x()) {
                    // A node with no entry in the map, or one mapped to null, shows a fixed
                    // placeholder text instead.
                    String str2 = (String) ((Map) this.first).get(((Node) this.second).id);
                    O1_2.b(str2 == null ? "\u7b49\u5f85\u8fde\u63a5" : str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.N();
                }
                break;
            case 3:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.x()) {
                    N.O0_2 state = (N.X_2) this.second;
                    boolean booleanValue = (Boolean) state.getValue();
                    // The StateUpdater is rebuilt only when prefs compares as changed or the slot
                    // still holds the empty sentinel, so the switch keeps one callback instance
                    // across recompositions.
                    composer3.S(-1633490746);
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    boolean prefsChanged = composer3.i(prefs);
                    Object S2 = composer3.H();
                    if (prefsChanged || S2 == N.k_2.a) {
                        S2 = new StateUpdater(4, prefs, state);
                        composer3.d0(S2);
                    }
                    B4.c_2 onChange = (B4.c_2) S2;
                    composer3.p(false);
                    androidx.compose.material3.a_2.a(booleanValue, onChange, null, false, null, composer3, 0);
                } else {
                    composer3.N();
                }
                break;
            default:
                if ((3 & ((Number) obj).intValue()) != 2 || !composer3.x()) {
                    Z.n_2 modifier = Z.n_2.a;
                    v.d_2 verticalArrangement = v.k_2.c;
                    Z.g_2 horizontalAlignment = Z.c_2.u;
                    v.w_2 columnPolicy = v.v_2.a(verticalArrangement, horizontalAlignment, composer3, 0);
                    int columnHash = composer3.P;
                    N.j0_2 columnLocals = composer3.m();
                    Z.q_2 modifierC = Z.a_2.c(composer3, modifier);
                    y0.k_2.h.getClass();
                    y0.i_2 nodeFactory = y0.j_2.b;
                    // Each W() in this branch opens a layout node. When inserting, a new node is
                    // built from nodeFactory; otherwise the existing one is reused. The three W()
                    // calls are matched by three p(true) calls in reverse order: text column, then
                    // row, then outer column.
                    composer3.W();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    y0.h_2 setMeasurePolicy = y0.j_2.f;
                    N.b_2.s(setMeasurePolicy, composer3, columnPolicy);
                    y0.h_2 setLocals = y0.j_2.e;
                    N.b_2.s(setLocals, composer3, columnLocals);
                    y0.h_2 setHash = y0.j_2.g;
                    // The composite hash is written only on first insertion or when it differs
                    // from the stored value.
                    if (composer3.O_3 || !C4.k_2.a(composer3.H(), columnHash)) {
                        q.v_2.e(columnHash, composer3, columnHash, setHash);
                    }
                    y0.h_2 setModifier = y0.j_2.d;
                    N.b_2.s(setModifier, composer3, modifierC);

                    // Row: artwork, title/subtitle and the two control buttons
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The row is full width and 68 high, with 14 of horizontal padding.
                    Z.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(fillWidth,
                            68), 14, 0.0F, 2);
                    Z.h_2 verticalAlignment = Z.c_2.s;
                    v.T_2 rowPolicy = v.S_2.a(v.k_2.a, verticalAlignment, composer3, 48);
                    int rowHash = composer3.P;
                    N.j0_2 rowLocals = composer3.m();
                    Z.q_2 modifierC2 = Z.a_2.c(composer3, rowModifier);
                    composer3.W();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    N.b_2.s(setMeasurePolicy, composer3, rowPolicy);
                    N.b_2.s(setLocals, composer3, rowLocals);
                    if (composer3.O_3 || !C4.k_2.a(composer3.H(), rowHash)) {
                        q.v_2.e(rowHash, composer3, rowHash, setHash);
                    }
                    N.b_2.s(setModifier, composer3, modifierC2);
                    MediaItemInfo info = (MediaItemInfo) this.first;
                    // The artwork is a 46 square with corners rounded by 8, followed by a 12 wide
                    // spacer.
                    n3.w_2.b(info.artwork, null, a.a_2.p(androidx.compose.foundation.layout.c_2.g(modifier, 46), B.e_2.a(8)),
                            w0.i_2.a, 0.0F, composer3, 1572912, 4024);
                    v.c_2.b(composer3, androidx.compose.foundation.layout.c_2.k(12));
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the text column take all the width left after
                    // the artwork and the two buttons.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    v.w_2 textColumnPolicy = v.v_2.a(verticalArrangement, horizontalAlignment, composer3, 0);
                    int textColumnHash = composer3.P;
                    N.j0_2 textColumnLocals = composer3.m();
                    Z.q_2 modifierC3 = Z.a_2.c(composer3, weight);
                    composer3.W();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.g0();
                    }
                    N.b_2.s(setMeasurePolicy, composer3, textColumnPolicy);
                    N.b_2.s(setLocals, composer3, textColumnLocals);
                    if (composer3.O_3 || !C4.k_2.a(composer3.H(), textColumnHash)) {
                        q.v_2.e(textColumnHash, composer3, textColumnHash, setHash);
                    }
                    N.b_2.s(setModifier, composer3, modifierC3);
                    N.P0_2 typography = W1_2.a;
                    J0.L_2 titleStyle = ((V1_2) composer3.k(typography)).i;
                    O1_2.b(info.title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer3, 0, 3120, 55294);
                    J0.L_2 subtitleStyle = ((V1_2) composer3.k(typography)).l;
                    long subtitleColor = ((K.E_2) composer3.k(K.G_2.a)).s;
                    O1_2.b(info.subtitle, null, subtitleColor, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer3, 0, 3120, 55290);
                    // Closes the text column. The p(true) after the two buttons closes the row.
                    composer3.p(true);
                    composer3.S(-1633490746);
                    // The toggle action depends on both info and controller, so a change to either
                    // rebuilds it. The command action below depends only on controller.
                    boolean infoChanged = composer3.g(info);
                    H2.A_2 controller = (H2.A_2) this.second;
                    boolean i6 = infoChanged | composer3.i(controller);
                    Object S = composer3.H();
                    N.S_2 empty = N.k_2.a;
                    if (i6 || S == empty) {
                        S = new PlaybackToggleAction(info, controller, 0);
                        composer3.d0(S);
                    }
                    B4.a_2 onToggle = (B4.a_2) S;
                    composer3.p(false);
                    K.V0_2.e(onToggle, null, false, null, V.j_2.d(1091981220, new PlayPauseButton(info, 0), composer3), composer3, 196608, 30);
                    composer3.S(5004770);
                    boolean i9 = composer3.i(controller);
                    Object S4 = composer3.H();
                    if (i9 || S4 == empty) {
                        S4 = new ControllerCommandAction(controller, 0);
                        composer3.d0(S4);
                    }
                    B4.a_2 onCommand = (B4.a_2) S4;
                    composer3.p(false);
                    K.V0_2.e(onCommand, null, false, null, ComposableSingletons.lambda_1, composer3, 196608, 30);
                    composer3.p(true);
                    composer3.S(5004770);
                    boolean i11 = composer3.g(info);
                    Object S6 = composer3.H();
                    if (i11 || S6 == empty) {
                        // The progress supplier is keyed on info alone. The bar is full width and
                        // 2 high.
                        S6 = new ProgressSupplier(2, info);
                        composer3.d0(S6);
                    }
                    B4.a_2 progress = (B4.a_2) S6;
                    composer3.p(false);
                    K.T0_2.b(progress, androidx.compose.foundation.layout.c_2.b(fillWidth, 2), 0L, 0L, 0, 0.0F, null, composer3, 48);
                    // Closes the outer column opened at the start of this branch.
                    composer3.p(true);
                } else {
                    composer3.N();
                }
                break;
        }
        return o4.x_2.a;
    }
}
