package app.notify.ui;

import K.O1_2;
import K.V1_2;
import K.W1_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.ArrayList;
import java.util.Map;

import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;
import app.data.SavedState;
import screens.CoroutineHelpers;

/**
 * Renders the body for the current tabState. Every callback and state it needs comes in once
 * through the constructor and is only read here.
 */
public final class NotifyScreen implements B4.f_2 {
    public final LightNotifyApp app;
    public final N.X_2 tabState;
    public final N4.u_2 viewModel;
    public final NodeManager prefs;
    public final Context context;
    public final boolean useAltFlag;
    public final Node serverInfo;
    public final N.X_2 serverMap;
    public final K.E_2 strings;
    public final PlaybackState dialogState;
    public final N.X_2 onToggle;
    public final X.r_2 scope;
    public final N.X_2 serverState;
    public final N.X_2 onRefresh;
    public final N.X_2 errorText;
    public final N.X_2 selectedItem;
    public final N.X_2 onSelect;
    public final N.X_2 onDelete;
    public final N.X_2 onClose;

    public NotifyScreen(LightNotifyApp app, N.X_2 tabState, N4.u_2 viewModel, NodeManager prefs, Context context, boolean useAltFlag, Node serverInfo, N.X_2 serverMap, K.E_2 strings, PlaybackState dialogState, N.X_2 onToggle, X.r_2 scope, N.X_2 serverState, N.X_2 onRefresh, N.X_2 errorText, N.X_2 selectedItem, N.X_2 onSelect, N.X_2 onDelete, N.X_2 onClose) {
        this.app = app;
        this.tabState = tabState;
        this.viewModel = viewModel;
        this.prefs = prefs;
        this.context = context;
        this.useAltFlag = useAltFlag;
        this.serverInfo = serverInfo;
        this.serverMap = serverMap;
        this.strings = strings;
        this.dialogState = dialogState;
        this.onToggle = onToggle;
        this.scope = scope;
        this.serverState = serverState;
        this.onRefresh = onRefresh;
        this.errorText = errorText;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onClose = onClose;
    }

    // Shows the settings tab, the servers tab or the main notification view, depending on the selected tab.
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        v.N_2 inset = (v.N_2) obj;
        N.o_2 composer = (N.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When the bits under mask 6 are clear, nothing is recorded yet for inset, so 4 is set if
        // composer.g reports a change and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(inset) ? 4 : 2;
        }
        // 19 masks the bits 1, 2 and 16. Only 18 takes the early branch, and only when
        // composer.x() is true. For example 2|16 = 18 qualifies, while 4|16 = 20 masks to 16 and
        // renders.
        if ((changed & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            Z.n_2 emptyModifier = Z.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The root box fills the available space and applies inset, so every tab below sits
            // inside the same padding.
            Z.q_2 modifier = androidx.compose.foundation.layout.b_2.e(fillElement, inset);
            w0.J_2 measurePolicy = v.p_2.d(Z.c_2.i, false);
            int arg = composer.P;
            N.j0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.c(composer, modifier);
            y0.i_2 function0 = y0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(function0);
            } else {
                composer.g0();
            }
            y0.h_2 setMeasurePolicy = y0.j_2.f;
            N.b_2.s(setMeasurePolicy, composer, measurePolicy);
            y0.h_2 setLocalMap = y0.j_2.e;
            N.b_2.s(setLocalMap, composer, localMap);
            y0.h_2 setKeyHash = y0.j_2.g;
            // The key hash is written on first insertion, and afterwards only when the stored
            // value differs from arg.
            if (composer.O_3 || !C4.k_2.a(composer.H(), arg)) {
                q.v_2.e(arg, composer, arg, setKeyHash);
            }
            y0.h_2 setModifier = y0.j_2.d;
            N.b_2.s(setModifier, composer, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            N.X_2 mutableState = this.tabState;
            String tab = (String) mutableState.getValue();
            N.S_2 empty = N.k_2.a;
            // Only the exact strings "settings" and "servers" select those pages. Any other value,
            // including null, falls through to the notification view.
            if (C4.k_2.a(tab, "settings")) {
                // Each composer.S call in these branches is matched by a composer.p(false) further
                // down. Keep them paired when moving or removing a branch.
                composer.S(728764899);
                composer.S(5004770);
                boolean changed2 = composer.g(mutableState);
                Object nextSlot = composer.H();
                // The stored instance is rebuilt when tabState changed or the slot still holds the
                // empty marker. Otherwise it is reused.
                if (changed2 || nextSlot == empty) {
                    nextSlot = new ClickAction(mutableState, 15);
                    composer.d0(nextSlot);
                }
                B4.a_2 onBack = (B4.a_2) nextSlot;
                Object it = C1.d_2.g(composer, false, 5004770);
                N4.u_2 viewModel = this.viewModel;
                N.X_2 onToggle = this.onToggle;
                // Only the empty check applies here, so the StateSetter keeps the onToggle seen on
                // first use.
                if (it == empty) {
                    it = new StateSetter(onToggle, 2);
                    composer.d0(it);
                }
                B4.c_2 onToggleChange = (B4.c_2) it;
                composer.p(false);
                composer.S(-1633490746);
                boolean changed3 = composer.i(viewModel);
                Object nextSlot2 = composer.H();
                X.r_2 scope = this.scope;
                if (changed3 || nextSlot2 == empty) {
                    nextSlot2 = new ScopedCallback(scope, viewModel, 0);
                    composer.d0(nextSlot2);
                }
                C4.i_2 callback = (C4.i_2) nextSlot2;
                composer.p(false);
                B4.c_2 onUpdate = (B4.c_2) callback;
                CoroutineHelpers.SettingsPage(this.app, onBack, onToggleChange, onUpdate, composer, 392);
                composer.p(false);
            } else if (C4.k_2.a(tab, "servers")) {
                composer.S(728769722);
                SavedState managed = (SavedState) this.serverState.getValue();
                Map connectionState = (Map) this.serverMap.getValue();
                composer.S(5004770);
                Object it2 = composer.H();
                N.X_2 onRefresh = this.onRefresh;
                // Same rule as onToggleChange: onClear captures onRefresh once and is not rebuilt
                // when onRefresh changes.
                if (it2 == empty) {
                    it2 = new ClickAction(onRefresh, 16);
                    composer.d0(it2);
                }
                B4.a_2 onClear = (B4.a_2) it2;
                composer.p(false);
                N4.u_2 viewModel2 = this.viewModel;
                NodeManager prefs2 = this.prefs;
                composer.S(-1224400529);
                // Uses | rather than ||, so every check runs even when an earlier one is already
                // true.
                boolean changed4 = composer.i(viewModel2) | composer.i(prefs2) | composer.g(mutableState);
                Object nextSlot3 = composer.H();
                X.r_2 scope2 = this.scope;
                if (changed4 || nextSlot3 == empty) {
                    nextSlot3 = new ServerLambda(prefs2, mutableState, viewModel2, scope2);
                    composer.d0(nextSlot3);
                }
                B4.c_2 onUpdate2 = (B4.c_2) nextSlot3;
                composer.p(false);
                composer.S(-1224400529);
                boolean changed5 = composer.i(viewModel2);
                Context context = this.context;
                boolean changed6 = changed5 | composer.i(context) | composer.i(prefs2);
                Object nextSlot4 = composer.H();
                if (changed6 || nextSlot4 == empty) {
                    nextSlot4 = new ServerLambda(prefs2, context, scope2, viewModel2, 2);
                    composer.d0(nextSlot4);
                }
                B4.c_2 onRemove = (B4.c_2) nextSlot4;
                composer.p(false);
                composer.S(-1746271574);
                boolean changed7 = composer.i(viewModel2) | composer.i(prefs2);
                Object nextSlot5 = composer.H();
                if (changed7 || nextSlot5 == empty) {
                    nextSlot5 = new MainScreenLambda(prefs2, scope2, viewModel2, 3);
                    composer.d0(nextSlot5);
                }
                B4.c_2 mainContent = (B4.c_2) nextSlot5;
                composer.p(false);
                CoroutineHelpers.ServersPage(managed, connectionState, onClear, onUpdate2, onRemove, mainContent, composer, 392);
                composer.p(false);
            } else {
                composer.S(1117510922);
                boolean altMode = this.useAltFlag;
                Node nodeInfo = this.serverInfo;
                // altMode picks wallpaper.altUrl, otherwise wallpaper.url. Either way the result
                // is null when there is no node or the node has no wallpaper.
                String backgroundUrl = altMode ? nodeInfo != null && nodeInfo.wallpaper != null ? nodeInfo.wallpaper.altUrl : null : nodeInfo != null && nodeInfo.wallpaper != null ? nodeInfo.wallpaper.url : null;
                String requestUrl = CoroutineHelpers.resolveImageUrl(backgroundUrl);
                composer.S(728786273);
                // No background image is drawn when resolveImageUrl yields null. The rest of the
                // view does not depend on it.
                if (requestUrl != null) {
                    n3.w_2.b(requestUrl, null, fillElement, w0.i_2.a, 0.25f, composer, 14156208, 3896);
                }
                composer.p(false);
                N.X_2 errorState = this.errorText;
                // A non-null errorText takes priority over both the empty state and the message
                // list.
                if (((String) errorState.getValue()) != null) {
                    composer.S(728791276);
                    w0.J_2 boxPolicy = v.p_2.d(Z.c_2.m, false);
                    int arg2 = composer.P;
                    N.j0_2 localMap2 = composer.m();
                    Z.q_2 materialized2 = Z.a_2.c(composer, fillElement);
                    composer.W();
                    if (composer.O_3) {
                        composer.l(function0);
                    } else {
                        composer.g0();
                    }
                    N.b_2.s(setMeasurePolicy, composer, boxPolicy);
                    N.b_2.s(setLocalMap, composer, localMap2);
                    if (composer.O_3 || !C4.k_2.a(composer.H(), arg2)) {
                        q.v_2.e(arg2, composer, arg2, setKeyHash);
                    }
                    N.b_2.s(setModifier, composer, materialized2);
                    String text = (String) errorState.getValue();
                    C4.k_2.b(text);
                    O1_2.b(text, androidx.compose.foundation.layout.b_2.f(emptyModifier, 24), 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    composer.p(true);
                    composer.p(false);
                } else {
                    K.E_2 colors = this.strings;
                    // With no node, a centred column shows an icon, two lines of text and a button
                    // in place of the list.
                    if (nodeInfo == null) {
                        composer.S(728797148);
                        Z.q_2 centered = boxScope.a(Z.c_2.m);
                        Z.q_2 columnModifier = androidx.compose.foundation.layout.b_2.f(centered, 32);
                        Z.g_2 horizontal = Z.c_2.v;
                        v.w_2 columnPolicy = v.v_2.a(v.k_2.c, horizontal, composer, 48);
                        int arg3 = composer.P;
                        N.j0_2 localMap3 = composer.m();
                        Z.q_2 materialized3 = Z.a_2.c(composer, columnModifier);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(function0);
                        } else {
                            composer.g0();
                        }
                        N.b_2.s(setMeasurePolicy, composer, columnPolicy);
                        N.b_2.s(setLocalMap, composer, localMap3);
                        if (composer.O_3 || !C4.k_2.a(composer.H(), arg3)) {
                            q.v_2.e(arg3, composer, arg3, setKeyHash);
                        }
                        N.b_2.s(setModifier, composer, materialized3);
                        m0.f_2 vector = m5.d_2.a;
                        // The icon is built only while the cached field is null, then stored
                        // there, so later compositions reuse the same vector.
                        if (vector == null) {
                            int b = m0.G_2.a;
                            m0.e_2 builder = new m0.e_2("Filled.NotificationsNone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            g0.J_2 fill = new g0.J_2(g0.p_2.b);
                            R1.c_2 path = new R1.c_2(3);
                            path.q(12.0f, 22.0f);
                            path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.n(-4.0f);
                            path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.i();
                            path.q(18.0f, 16.0f);
                            path.u(-5.0f);
                            path.k(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                            path.o(13.5f, 4.0f);
                            path.k(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                            path.r(-1.5f, 0.67f, -1.5f, 1.5f);
                            path.u(0.68f);
                            path.j(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                            path.u(5.0f);
                            path.p(-2.0f, 2.0f);
                            path.u(1.0f);
                            path.n(16.0f);
                            path.u(-1.0f);
                            path.p(-2.0f, -2.0f);
                            path.i();
                            path.q(16.0f, 17.0f);
                            path.o(8.0f, 17.0f);
                            path.u(-6.0f);
                            path.k(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                            path.r(4.0f, 2.02f, 4.0f, 4.5f);
                            path.u(6.0f);
                            path.i();
                            m0.e_2.a(builder, path.a, fill);
                            vector = builder.b();
                            m5.d_2.a = vector;
                        }
                        K.Z_2.a(vector, null, androidx.compose.foundation.layout.c_2.g(emptyModifier, 52), colors.a, composer, 0x1B0, 0x0);
                        v.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 16));
                        O1_2.b("接收你的消息", null, 0, 0, null, 0, 0, 0, false, 0, 0, ((V1_2) composer.k(W1_2.a)).g, composer, 6, 0, 65534);
                        v.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 8));
                        O1_2.b("连接服务器，开始接收通知", null, colors.s, 0L, null, 0, 0, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        v.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 24));
                        composer.S(5004770);
                        Object nextSlot6 = composer.H();
                        // Built once with no dependency, so the button keeps the onRefresh
                        // captured on first use.
                        if (nextSlot6 == empty) {
                            nextSlot6 = new ClickAction(this.onRefresh, 17);
                            composer.d0(nextSlot6);
                        }
                        B4.a_2 onClick = (B4.a_2) nextSlot6;
                        composer.p(false);
                        K.V0_2.b(onClick, null, false, null, null, null, null, Stubs.buttonContent, composer, 0x30000006, 0x1FE);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.S(1118603610);
                        composer.S(5004770);
                        // The expanded flag is keyed on the node id. Switching to another node
                        // replaces it with a fresh false state, while recompositions for the same
                        // node keep it.
                        boolean changed8 = composer.g(nodeInfo.id);
                        Object nextSlot7 = composer.H();
                        if (changed8 || nextSlot7 == empty) {
                            Object state = N.b_2.o(Boolean.FALSE);
                            composer.d0(state);
                            nextSlot7 = state;
                        }
                        N.X_2 expanded = (N.X_2) nextSlot7;
                        composer.p(false);
                        // Hidden messages are dropped before the list is built. The filtered list
                        // is a new instance on every pass.
                        ArrayList arrayList = new ArrayList();
                        for (Object visibleMessages : nodeInfo.messages) {
                            if (!((Message2) visibleMessages).hidden) {
                                arrayList.add(visibleMessages);
                            }
                        }
                        // Padding is 16 on all four sides around the list, with 12 between items.
                        v.N_2 noneOf = new v.N_2(16, 16, 16, 16);
                        v.h_2 itemSpacing = new v.h_2(12);
                        composer.S(-1224400529);
                        // A change in any of these inputs rebuilds the list content. A dependency
                        // added to TrackListContent needs to be added to this check too.
                        boolean changed9 = composer.g(this.serverMap) | composer.i(nodeInfo) | composer.g(colors) | composer.i(arrayList) | composer.i(this.viewModel) | composer.i(this.prefs);
                        PlaybackState playbackState = this.dialogState;
                        boolean changed10 = changed9 | composer.g(playbackState) | composer.g(mutableState) | composer.g(expanded);
                        Object nextSlot8 = composer.H();
                        if (changed10 || nextSlot8 == empty) {
                            TrackListContent function1 = new TrackListContent(arrayList, nodeInfo, colors, this.serverMap, this.viewModel, this.prefs, this.scope, playbackState, mutableState, this.selectedItem, this.onSelect, this.onDelete, this.onToggle, this.onClose, expanded);
                            composer.d0(function1);
                            nextSlot8 = function1;
                        }
                        B4.c_2 listContent = (B4.c_2) nextSlot8;
                        composer.p(false);
                        Y2.a_2.b(24966, 490, listContent, composer, null, fillElement, null, null, itemSpacing, noneOf, null, false);
                        composer.p(false);
                    }
                }
                composer.p(false);
            }
            composer.p(true);
        }
        return o4.x_2.a;
    }
}
