package app.notify.ui;

import K.O1_2;
import K.V1_2;
import K.W1_2;
import K.z1_2;

import androidx.compose.foundation.layout.FillElement;

import app.data.Background;
import app.data.Lyrics;
import app.data.Message2;
import app.data.Node;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

/**
 * Draws the player screen inside the scope checked at the top of h. Every field is final and read
 * on each call, so changing any of them needs a new instance.
 */
public final class PlayerPanel implements B4.f_2 {
    public final boolean useAltCover;
    public final Node node;
    public final MainActivity activity;
    public final boolean expanded;
    public final H2.A_2 controller;
    public final Message2 message;
    public final B4.a_2 onClose;
    public final N.X_2 lyricsModeState;
    public final B4.e_2 onMessageAction;
    public final N.X_2 loadingState;
    public final PlayingState state;
    public final LightNotifyApp app;
    public final N.X_2 playModeState;

    public PlayerPanel(boolean useAltCover, Node node, MainActivity activity, boolean expanded, H2.A_2 controller,
            Message2 message, B4.a_2 onClose, N.X_2 lyricsModeState, B4.e_2 onMessageAction, N.X_2 loadingState,
            PlayingState state, LightNotifyApp app, N.X_2 playModeState) {
        this.useAltCover = useAltCover;
        this.node = node;
        this.activity = activity;
        this.expanded = expanded;
        this.controller = controller;
        this.message = message;
        this.onClose = onClose;
        this.lyricsModeState = lyricsModeState;
        this.onMessageAction = onMessageAction;
        this.loadingState = loadingState;
        this.state = state;
        this.app = app;
        this.playModeState = playModeState;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        v.u_2 scope = (v.u_2) scopeArg;
        N.o_2 composer = (N.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        C4.k_2.e(scope, "$this$BoxWithConstraints");
        // The body is skipped only when bits 0x13 of the flags equal 18 and composer.x() is true.
        // If bits 6 are clear, 4 or 2 is first added from composer.g(scope). Example: changed 16
        // with g false gives 18, so skipping then rests on x(); changed 0 gives 2 and always
        // draws.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            long constraints = scope.b;
            boolean boundedWidth = V0.a_2.d(constraints);
            // An unbounded side counts as infinite. Unbounded width against a bounded height
            // yields 1, and both unbounded compare equal and yield 0.
            V0.c_2 density = scope.a;
            // 1 when the available width is larger than the available height
            int landscape = Float.compare(boundedWidth ? density.i0(V0.a_2.h(constraints)) : Float.POSITIVE_INFINITY,
                    V0.a_2.c(constraints) ? density.i0(V0.a_2.g(constraints)) : Float.POSITIVE_INFINITY) > 0 ? 1 : 0;
            boolean useAlt = useAltCover;
            Node currentNode = node;
            String coverSource;
            // secondaryImage is used when useAltCover is set, primaryImage otherwise. A null node
            // or background leaves the source null.
            if (useAlt) {
                if (currentNode != null) {
                    Background background = currentNode.background;
                    if (background != null) {
                        coverSource = background.secondaryImage;
                    } else {
                        coverSource = null;
                    }
                } else {
                    coverSource = null;
                }
            } else if (currentNode != null) {
                Background background = currentNode.background;
                if (background != null) {
                    coverSource = background.primaryImage;
                } else {
                    coverSource = null;
                }
            } else {
                coverSource = null;
            }
            String coverUrl = a3.s_2.K(coverSource);
            // Each composer.S here is matched by a composer.p(false) after its block, including on
            // branches that emit nothing. Keep them paired when adding or removing branches.
            composer.S(1353549617);
            // The backdrop is drawn only when a3.s_2.K returns a non-null url. The column below is
            // drawn either way.
            if (coverUrl != null) {
                n3.w_2.b(coverUrl, null, androidx.compose.foundation.layout.c_2.c, w0.i_2.a, 0.24F, composer, 14156208, 3896);
            }
            composer.p(false);
            MainActivity mainActivity = this.activity;
            boolean fullscreen = (Boolean) mainActivity.fullscreenState.getValue();
            H2.A_2 player = this.controller;
            boolean isExpanded = this.expanded;
            // Only fullscreen and expanded together hand the whole area to b_2.g with the
            // controller. Every other combination builds the column below.
            if (fullscreen && isExpanded) {
                composer.S(1353554113);
                android.support.v4.media.session.b_2.g(player, androidx.compose.foundation.layout.c_2.c, composer, 432);
                composer.p(false);
            } else {
                composer.S(1353561468);
                Z.n_2 modifierCompanion = Z.n_2.a;
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                Z.q_2 columnModifier = Z.a_2.a(fillMaxSize, new v.d0_2(3, 1));
                v.d_2 verticalArrangement = v.k_2.c;
                Z.g_2 horizontalAlignment = Z.c_2.u;
                v.w_2 columnPolicy = v.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int columnKey = composer.P;
                N.j0_2 columnLocals = composer.m();
                Z.q_2 columnMaterialized = Z.a_2.c(composer, columnModifier);
                y0.k_2.h.getClass();
                y0.i_2 nodeFactory = y0.j_2.b;
                // This W, then l(nodeFactory) or g0() chosen by O_3, then the s setters, repeats
                // for every layout below. The key hash is written again only when O_3 is set or
                // composer.H() no longer equals the key.
                composer.W();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                y0.h_2 setMeasurePolicy = y0.j_2.f;
                N.b_2.s(setMeasurePolicy, composer, columnPolicy);
                y0.h_2 setLocals = y0.j_2.e;
                N.b_2.s(setLocals, composer, columnLocals);
                y0.h_2 setKeyHash = y0.j_2.g;
                if (composer.O_3 || !C4.k_2.a(composer.H(), columnKey)) {
                    q.v_2.e(columnKey, composer, columnKey, setKeyHash);
                }
                y0.h_2 setModifier = y0.j_2.d;
                N.b_2.s(setModifier, composer, columnMaterialized);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                Z.q_2 topBarModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 52);
                Z.h_2 centerVertically = Z.c_2.s;
                v.b_2 horizontalStart = v.k_2.a;
                v.T_2 topBarPolicy = v.S_2.a(horizontalStart, centerVertically, composer, 48);
                int topBarKey = composer.P;
                N.j0_2 topBarLocals = composer.m();
                Z.q_2 topBarMaterialized = Z.a_2.c(composer, topBarModifier);
                composer.W();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                N.b_2.s(setMeasurePolicy, composer, topBarPolicy);
                N.b_2.s(setLocals, composer, topBarLocals);
                if (composer.O_3 || !C4.k_2.a(composer.H(), topBarKey)) {
                    q.v_2.e(topBarKey, composer, topBarKey, setKeyHash);
                }
                N.b_2.s(setModifier, composer, topBarMaterialized);
                V.d_2 backIcon = ComposableSingletons.backIcon;
                B4.a_2 close = this.onClose;
                K.V0_2.e(close, null, false, null, backIcon, composer, 196608, 30);
                v.c_2.b(composer, v.U_2.a());
                composer.S(-1693173801);
                N.S_2 empty = N.k_2.a;
                N.X_2 lyricsMode = lyricsModeState;
                N.O0_2 lyricsModeReader;
                // lyricsModeReader is assigned on both paths because the content row below reads
                // it even when the switch is hidden.
                if (!isExpanded && landscape == 0) {
                    // cover / lyrics switch, only shown in the compact portrait layout
                    boolean coverChecked = !(Boolean) lyricsMode.getValue();
                    composer.S(5004770);
                    boolean lyricsModeChanged = composer.g(lyricsMode);
                    Object remembered = composer.H();
                    if (lyricsModeChanged || remembered == empty) {
                        remembered = new StateUpdater(lyricsMode, 3);
                        composer.d0(remembered);
                    }
                    B4.c_2 onCoverChecked = (B4.c_2) remembered;
                    composer.p(false);
                    K.V0_2.f(coverChecked, onCoverChecked, null, false, null, ComposableSingletons.coverLabel, composer, 1572864);
                    // Both chips read the same lyricsMode value negated against each other, so
                    // exactly one is checked at any time.
                    boolean lyricsChecked = (Boolean) lyricsMode.getValue();
                    composer.S(5004770);
                    boolean lyricsModeChanged1 = composer.g(lyricsMode);
                    Object remembered1 = composer.H();
                    if (lyricsModeChanged1 || remembered1 == empty) {
                        remembered1 = new StateUpdater(lyricsMode, 4);
                        composer.d0(remembered1);
                    }
                    B4.c_2 onLyricsChecked = (B4.c_2) remembered1;
                    composer.p(false);
                    V.d_2 lyricsLabel = ComposableSingletons.lyricsLabel;
                    lyricsModeReader = lyricsMode;
                    K.V0_2.f(lyricsChecked, onLyricsChecked, null, false, null, lyricsLabel, composer, 1572864);
                } else {
                    lyricsModeReader = lyricsMode;
                }
                composer.p(false);
                v.c_2.b(composer, v.U_2.a());
                composer.S(-1693163425);
                // The collapse button exists only in the expanded panel. The back icon at the
                // start and the close icon at the end of the controls use the same onClose.
                if (isExpanded) {
                    composer.S(5004770);
                    boolean activityChanged = composer.i(mainActivity);
                    Object remembered = composer.H();
                    if (activityChanged || remembered == empty) {
                        remembered = new ActivityAction(mainActivity, 1);
                        composer.d0(remembered);
                    }
                    B4.a_2 onCollapse = (B4.a_2) remembered;
                    composer.p(false);
                    K.V0_2.e(onCollapse, null, false, null, ComposableSingletons.collapseIcon, composer, 196608, 30);
                }
                composer.p(false);
                Message2 current = message;
                // hasMessage is passed where the other icon buttons pass false.
                boolean hasMessage = current != null;
                composer.S(-1746271574);
                // Non-short-circuit | runs every input check on each pass. The action is rebuilt
                // when node, message or onMessageAction changes.
                boolean actionInputsChanged = composer.i(currentNode) | composer.i(current);
                B4.e_2 messageAction = this.onMessageAction;
                boolean actionChanged = actionInputsChanged | composer.g(messageAction);
                Object rememberedAction = composer.H();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new PanelAction(currentNode, current, messageAction, 3);
                    composer.d0(rememberedAction);
                }
                B4.a_2 onAction = (B4.a_2) rememberedAction;
                composer.p(false);
                K.V0_2.e(onAction, null, hasMessage, null, ComposableSingletons.actionIcon, composer, 196608, 26);
                composer.p(true);
                Z.i_2 center = Z.c_2.m;
                PlayingState playing = this.state;
                // With no message only a centred placeholder text replaces the content row. Title,
                // slider and controls below are still drawn from this.state.
                if (current == null) {
                    composer.S(-786829587);
                    Z.q_2 boxModifier = v.x_2.a().c(fillMaxWidth);
                    w0.J_2 boxPolicy = v.p_2.d(center, false);
                    int boxKey = composer.P;
                    N.j0_2 boxLocals = composer.m();
                    Z.q_2 boxMaterialized = Z.a_2.c(composer, boxModifier);
                    composer.W();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    N.b_2.s(setMeasurePolicy, composer, boxPolicy);
                    N.b_2.s(setLocals, composer, boxLocals);
                    if (composer.O_3 || !C4.k_2.a(composer.H(), boxKey)) {
                        q.v_2.e(boxKey, composer, boxKey, setKeyHash);
                    }
                    N.b_2.s(setModifier, composer, boxMaterialized);
                    O1_2.b("\u9009\u62e9\u4e00\u6761\u97f3\u4e50\u6216\u89c6\u9891\u5f00\u59cb\u64ad\u653e", null, 0L,
                            0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.p(true);
                    composer.p(false);
                } else {
                    N.X_2 loading = this.loadingState;
                    // When expanded with a message, the player view fills the box. The loading
                    // indicator is added on top, aligned to center.
                    if (isExpanded) {
                        composer.S(-786825272);
                        Z.q_2 boxModifier = v.x_2.a().c(fillMaxWidth);
                        w0.J_2 boxPolicy = v.p_2.d(Z.c_2.i, false);
                        int boxKey = composer.P;
                        N.j0_2 boxLocals = composer.m();
                        Z.q_2 boxMaterialized = Z.a_2.c(composer, boxModifier);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        N.b_2.s(setMeasurePolicy, composer, boxPolicy);
                        N.b_2.s(setLocals, composer, boxLocals);
                        if (composer.O_3 || !C4.k_2.a(composer.H(), boxKey)) {
                            q.v_2.e(boxKey, composer, boxKey, setKeyHash);
                        }
                        N.b_2.s(setModifier, composer, boxMaterialized);
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        android.support.v4.media.session.b_2.g(player, fillMaxSize, composer, 432);
                        composer.S(1458397509);
                        // The indicator is composed only while loadingState holds true.
                        if ((Boolean) loading.getValue()) {
                            K.T0_2.a(0.0F, 0, 0, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.g(boxScope.a(center), 32));
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.S(-786816917);
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(v.x_2.a().c(fillMaxWidth), 24, 0.0F, 2);
                        v.T_2 rowPolicy = v.S_2.a(horizontalStart, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        N.j0_2 rowLocals = composer.m();
                        Z.q_2 rowMaterialized = Z.a_2.c(composer, rowModifier);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        N.b_2.s(setMeasurePolicy, composer, rowPolicy);
                        N.b_2.s(setLocals, composer, rowLocals);
                        if (composer.O_3 || !C4.k_2.a(composer.H(), rowKey)) {
                            q.v_2.e(rowKey, composer, rowKey, setKeyHash);
                        }
                        N.b_2.s(setModifier, composer, rowMaterialized);
                        composer.S(919516891);
                        PlayingState shown;
                        // In portrait the row holds either the cover or the lyrics, chosen by
                        // lyricsMode. In landscape both are drawn, with a 28 spacer before the
                        // lyrics.
                        if ((Boolean) lyricsModeReader.getValue() && landscape == 0) {
                            shown = playing;
                        } else {
                            v.c_2.a(v.U_2.a().c(androidx.compose.foundation.layout.c_2.b), center,
                                    V.j_2.d(-422171264, new CoverContent(shown = playing, loading), composer), composer, 3120, 4);
                        }
                        composer.p(false);
                        composer.S(919541858);
                        if (landscape == 0 && !(Boolean) lyricsModeReader.getValue()) {
                            playing = shown;
                        } else {
                            composer.S(919543291);
                            if (landscape != 0) {
                                v.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(28));
                            }
                            composer.p(false);
                            long lyricsPosition = shown.position;
                            composer.S(5004770);
                            // The seek callback is rebuilt only when the player instance changes.
                            boolean playerChanged = composer.i(player);
                            Object rememberedSeek = composer.H();
                            if (playerChanged || rememberedSeek == empty) {
                                rememberedSeek = new ControllerCallback(player, 2);
                                composer.d0(rememberedSeek);
                            }
                            B4.c_2 onSeek = (B4.c_2) rememberedSeek;
                            composer.p(false);
                            Z.q_2 lyricsModifier = v.U_2.a().c(androidx.compose.foundation.layout.c_2.b);
                            // current is non-null in this branch, since the null case took the
                            // placeholder path above.
                            Lyrics lyrics = current.lyrics;
                            playing = shown;
                            android.support.v4.media.session.b_2.c(lyrics, lyricsPosition, onSeek, lyricsModifier, composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                // Landscape gets 2 instead of 14 as the second padding. It also has no subtitle
                // and a 48 instead of 64 controls row below.
                Z.q_2 infoModifier = androidx.compose.foundation.layout.b_2.g(fillMaxWidth, 24, landscape != 0 ? (float) 2 : 14);
                v.w_2 infoPolicy = v.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int infoKey = composer.P;
                N.j0_2 infoLocals = composer.m();
                Z.q_2 infoMaterialized = Z.a_2.c(composer, infoModifier);
                composer.W();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                N.b_2.s(setMeasurePolicy, composer, infoPolicy);
                N.b_2.s(setLocals, composer, infoLocals);
                if (composer.O_3 || !C4.k_2.a(composer.H(), infoKey)) {
                    q.v_2.e(infoKey, composer, infoKey, setKeyHash);
                }
                N.b_2.s(setModifier, composer, infoMaterialized);
                String title = playing.title;
                N.P0_2 typography = W1_2.a;
                O1_2.b(title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, ((V1_2) composer.k(typography)).g, composer, 0, 3120, 55294);
                composer.S(-252508398);
                if (landscape == 0) {
                    String subtitle = playing.subtitle;
                    J0.L_2 subtitleStyle = ((V1_2) composer.k(typography)).k;
                    O1_2.b(subtitle, null, ((K.E_2) composer.k(K.G_2.a)).s, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120,
                            55290);
                }
                composer.p(false);
                composer.S(-252502134);
                // The extra button is composed only when the playing state sets hasExtra.
                if (playing.hasExtra) {
                    composer.S(5004770);
                    boolean playerChanged = composer.i(player);
                    Object rememberedExtra = composer.H();
                    if (playerChanged || rememberedExtra == empty) {
                        rememberedExtra = new ControllerAction(player, 3);
                        composer.d0(rememberedExtra);
                    }
                    B4.a_2 onExtra = (B4.a_2) rememberedExtra;
                    composer.p(false);
                    K.V0_2.g(onExtra, null, false, null, null, null, ComposableSingletons.extraLabel, composer, 805306368, 510);
                }
                composer.p(false);
                // drag position of the slider, reset whenever another item starts playing
                composer.S(5004770);
                boolean idChanged = composer.g(playing.id);
                Object rememberedDrag = composer.H();
                if (idChanged || rememberedDrag == empty) {
                    rememberedDrag = N.b_2.o(null);
                    composer.d0(rememberedDrag);
                }
                N.X_2 dragState = (N.X_2) rememberedDrag;
                composer.p(false);
                // While a drag value exists the slider shows it as is. Otherwise it shows the
                // position clamped to the duration. Example: position 95000 with duration 90000
                // shows 90000.
                Float dragValue = (Float) dragState.getValue();
                long position = playing.position;
                long duration = playing.duration;
                float sliderValue;
                if (dragValue != null) {
                    sliderValue = dragValue;
                } else {
                    sliderValue = position;
                    // Converting long to float is exact only up to 16777216 (2^24). Larger
                    // positions and durations round to a nearby float.
                    float durationLimit = duration;
                    if (sliderValue > durationLimit) {
                        sliderValue = durationLimit;
                    }
                }
                float durationValue = duration;
                // The range top is at least 1.0F, so a zero duration still gives the non-empty
                // range 0..1. The slider is enabled only when duration is above 0. Example:
                // duration 0 gives range 0..1 with the slider disabled.
                float sliderMax = durationValue < 1.0F ? 1.0F : durationValue;
                H4.a_2 sliderRange = new H4.a_2(0.0F, sliderMax);
                boolean sliderEnabled = duration > 0L;
                Z.q_2 sliderModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 36);
                composer.S(5004770);
                boolean dragStateChanged = composer.g(dragState);
                Object rememberedOnDrag = composer.H();
                if (dragStateChanged || rememberedOnDrag == empty) {
                    rememberedOnDrag = new StateUpdater(dragState, 5);
                    composer.d0(rememberedOnDrag);
                }
                B4.c_2 onDrag = (B4.c_2) rememberedOnDrag;
                composer.p(false);
                composer.S(-1633490746);
                // The drag-end action captures both dragState and the player. It is rebuilt when
                // either changes.
                boolean dragEndInputsChanged = composer.g(dragState) | composer.i(player);
                Object rememberedDragEnd = composer.H();
                if (dragEndInputsChanged || rememberedDragEnd == empty) {
                    rememberedDragEnd = new StateControllerAction(3, dragState, player);
                    composer.d0(rememberedDragEnd);
                }
                B4.a_2 onDragEnd = (B4.a_2) rememberedDragEnd;
                composer.p(false);
                z1_2.b(sliderValue, onDrag, sliderModifier, sliderEnabled, sliderRange, onDragEnd, null, null, composer, 384);
                v.T_2 timePolicy = v.S_2.a(horizontalStart, Z.c_2.r, composer, 0);
                int timeKey = composer.P;
                N.j0_2 timeLocals = composer.m();
                Z.q_2 timeMaterialized = Z.a_2.c(composer, fillMaxWidth);
                composer.W();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                N.b_2.s(setMeasurePolicy, composer, timePolicy);
                N.b_2.s(setLocals, composer, timeLocals);
                if (composer.O_3 || !C4.k_2.a(composer.H(), timeKey)) {
                    q.v_2.e(timeKey, composer, timeKey, setKeyHash);
                }
                N.b_2.s(setModifier, composer, timeMaterialized);
                // Unlike the slider value, this label uses position without clamping to the
                // duration. A dragged float is truncated back to a long before formatting.
                Float currentDrag = (Float) dragState.getValue();
                O1_2.b(android.support.v4.media.session.b_2.j((long) (currentDrag != null ? currentDrag.floatValue() : position)), null,
                        0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((V1_2) composer.k(typography)).o, composer, 0, 0, 65534);
                v.c_2.b(composer, v.U_2.a());
                O1_2.b(android.support.v4.media.session.b_2.j(duration), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((V1_2) composer.k(typography)).o, composer, 0, 0, 65534);
                composer.p(true);
                Z.q_2 controlsModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, landscape != 0 ? 48 : 64);
                v.T_2 controlsPolicy = v.S_2.a(v.k_2.f, centerVertically, composer, 54);
                int controlsKey = composer.P;
                N.j0_2 controlsLocals = composer.m();
                Z.q_2 controlsMaterialized = Z.a_2.c(composer, controlsModifier);
                composer.W();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                N.b_2.s(setMeasurePolicy, composer, controlsPolicy);
                N.b_2.s(setLocals, composer, controlsLocals);
                if (composer.O_3 || !C4.k_2.a(composer.H(), controlsKey)) {
                    q.v_2.e(controlsKey, composer, controlsKey, setKeyHash);
                }
                N.b_2.s(setModifier, composer, controlsMaterialized);
                composer.S(-1746271574);
                LightNotifyApp application = this.app;
                boolean modeInputsChanged = composer.i(application) | composer.i(player);
                Object rememberedMode = composer.H();
                N.X_2 playMode = this.playModeState;
                if (modeInputsChanged || rememberedMode == empty) {
                    rememberedMode = new PanelAction(application, player, playMode, 2);
                    composer.d0(rememberedMode);
                }
                B4.a_2 onMode = (B4.a_2) rememberedMode;
                composer.p(false);
                K.V0_2.e(onMode, null, false, null, V.j_2.d(-814052171, new StateIconContent(playMode, 7), composer), composer, 196608, 30);
                composer.S(5004770);
                boolean playerChangedPrevious = composer.i(player);
                Object rememberedPrevious = composer.H();
                if (playerChangedPrevious || rememberedPrevious == empty) {
                    rememberedPrevious = new ControllerAction(player, 1);
                    composer.d0(rememberedPrevious);
                }
                B4.a_2 onPrevious = (B4.a_2) rememberedPrevious;
                composer.p(false);
                K.V0_2.e(onPrevious, null, false, null, ComposableSingletons.previousIcon, composer, 196608, 30);
                composer.S(-1633490746);
                // The play/pause action is rebuilt whenever the playing state differs, not only
                // when the player changes.
                boolean playInputsChanged = composer.g(playing) | composer.i(player);
                Object rememberedPlay = composer.H();
                if (playInputsChanged || rememberedPlay == empty) {
                    rememberedPlay = new PlayingStateAction(playing, player, 1);
                    composer.d0(rememberedPlay);
                }
                B4.a_2 onPlayPause = (B4.a_2) rememberedPlay;
                composer.p(false);
                K.V0_2.c(onPlayPause, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 48), false, null, null,
                        V.j_2.d(-1181759048, new PlayingStateContent(playing, 1), composer), composer, 1572912);
                composer.S(5004770);
                boolean playerChangedNext = composer.i(player);
                Object rememberedNext = composer.H();
                if (playerChangedNext || rememberedNext == empty) {
                    rememberedNext = new ControllerAction(player, 2);
                    composer.d0(rememberedNext);
                }
                B4.a_2 onNext = (B4.a_2) rememberedNext;
                composer.p(false);
                K.V0_2.e(onNext, null, false, null, ComposableSingletons.nextIcon, composer, 196608, 30);
                K.V0_2.e(close, null, false, null, ComposableSingletons.closeIcon, composer, 196608, 30);
                // The three p(true) calls match, innermost first, the W() of the controls row, the
                // info column and the outer column. p(false) matches S(1353561468). Reordering
                // them breaks the pairing.
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
        }
        return o4.x_2.a;
    }
}
