package app.notify.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two roles, chosen by constructor. Mode 1 (route first) draws the top-bar actions. Mode 0
 * (navController first) draws the overflow menu's entries. Argument order alone picks the mode.
 */
public final class TopBarContent implements Function3 {
    public final int mode;
    public final MutableState route;
    public final e.g_2 navController;
    public final MutableState unread;

    public TopBarContent(MutableState route, e.g_2 navController, MutableState unread) {
        this.mode = 1;
        this.route = route;
        this.navController = navController;
        this.unread = unread;
    }

    public TopBarContent(e.g_2 navController, MutableState route, MutableState unread) {
        this.mode = 0;
        this.navController = navController;
        this.route = route;
        this.unread = unread;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                N.o_2 composer = (N.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The skip test uses the same (flags & 17) == 16 rule as the other mode.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    V.d_2 editLabel = Stubs.editItemLabel;
                    composer.S(-1633490746);
                    e.g_2 controller = this.navController;
                    boolean changed = composer.i(controller);
                    Object remembered = composer.H();
                    N.S_2 empty = N.k_2.a;
                    // In mode 0 the route field holds the menu's expanded state, passed in by the
                    // default branch.
                    MutableState menuState = this.route;
                    if (changed || remembered == empty) {
                        remembered = new ActionRunner(2, controller, menuState);
                        composer.d0(remembered);
                    }
                    Function0 onEdit = (Function0) remembered;
                    composer.p(false);
                    K.o_2.b(editLabel, onEdit, null, Stubs.editItemIcon, false, null, null, composer, 3078, 500);
                    V.d_2 deleteLabel = Stubs.deleteItemLabel;
                    composer.S(-1633490746);
                    // No input is checked here. The action is built once per slot and holds the
                    // state objects, not their values.
                    Object rememberedDelete = composer.H();
                    if (rememberedDelete == empty) {
                        // ServerMenuDismissAction mode 1 closes the menu, then calls setFlag on
                        // unread with true.
                        rememberedDelete = new ServerMenuDismissAction(menuState, this.unread, 1);
                        composer.d0(rememberedDelete);
                    }
                    Function0 onDelete = (Function0) rememberedDelete;
                    composer.p(false);
                    K.o_2.b(deleteLabel, onDelete, null, Stubs.deleteItemIcon, false, null, null, composer, 3126, 500);
                }
                return unit;
            }
            default: {
                N.o_2 composer = (N.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.N();
                } else {
                    MutableState route = this.route;
                    // Actions are only shown on the inbox screen.
                    if (Intrinsics.areEqual((String) route.getValue(), "inbox")) {
                        composer.S(1849434622);
                        Object remembered = composer.H();
                        N.S_2 empty = N.k_2.a;
                        if (remembered == empty) {
                            // The menu open state is kept in this slot and starts as false.
                            remembered = N.b_2.o(Boolean.FALSE);
                            composer.d0(remembered);
                        }
                        MutableState expanded = (MutableState) remembered;
                        composer.p(false);
                        composer.S(5004770);
                        Object rememberedOpen = composer.H();
                        if (rememberedOpen == empty) {
                            rememberedOpen = new StateSetter(expanded, 11);
                            composer.d0(rememberedOpen);
                        }
                        Function0 onMore = (Function0) rememberedOpen;
                        composer.p(false);
                        K.V0_2.e(onMore, null, false, null, Stubs.moreIcon, composer, 196614, 30);
                        boolean expandedValue = (Boolean) expanded.getValue();
                        composer.S(5004770);
                        Object rememberedDismiss = composer.H();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new StateSetter(expanded, 12);
                            composer.d0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.p(false);
                        // The menu receives expanded, not route. The nested TopBarContent runs in
                        // mode 0.
                        K.o_2.a(expandedValue, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                V.j_2.d(1496431465, new TopBarContent(this.navController, expanded, this.unread), composer), composer, 48);
                        composer.S(5004770);
                        // Only the close action depends on route. The open and dismiss actions
                        // never change once stored.
                        boolean routeChanged = composer.g(route);
                        Object rememberedClose = composer.H();
                        if (routeChanged || rememberedClose == empty) {
                            rememberedClose = new StateSetter(route, 13);
                            composer.d0(rememberedClose);
                        }
                        Function0 onClose = (Function0) rememberedClose;
                        composer.p(false);
                        K.V0_2.e(onClose, null, false, null, Stubs.closeIcon, composer, 196608, 30);
                    }
                }
                return unit;
            }
        }
    }
}
