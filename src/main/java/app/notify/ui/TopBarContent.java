/*
 * Composes the top bar's action icons and the overflow menu they open, with all state held in
 * MutableState objects. On the inbox route, mode 1 shows a more button that sets a remembered
 * expanded flag, a DropdownMenu driven by that flag, and a settings button built on route. The
 * menu's items come from a second TopBarContent made with the scanner-first constructor. That
 * instance stores expanded in its route field and adds a scan entry backed by the launcher and an
 * address entry.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two roles, chosen by constructor. Mode 1 (route first) draws the top-bar actions. Mode 0
 * (scanner first) draws the overflow menu's entries. Argument order alone picks the mode.
 */
public final class TopBarContent implements Function3 {
    public final int mode;
    /**
     * In mode 1 this is the screen route. In mode 0 it is the expanded flag passed in by mode 1,
     * so there it holds the menu's open state, not a route.
     */
    public final MutableState route;
    /**
     * Used only by mode 0, for the scan entry. Mode 1 just hands it to the nested menu content.
     */
    public final ManagedActivityResultLauncher scanner;
    public final MutableState addDialog;

    public TopBarContent(MutableState route, ManagedActivityResultLauncher scanner, MutableState addDialog) {
        this.mode = 1;
        this.route = route;
        this.scanner = scanner;
        this.addDialog = addDialog;
    }

    public TopBarContent(ManagedActivityResultLauncher scanner, MutableState route, MutableState addDialog) {
        this.mode = 0;
        this.scanner = scanner;
        this.route = route;
        this.addDialog = addDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // 17 covers bits 1 and 16. changedArg 16 gives 16 and can skip when the composer
                // is skipping, while 17 gives 17 and always draws.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 scanLabel = SharedComposables.scanItemLabel;
                    // This group and the address group below share a key, so they are matched by
                    // position and must keep their order.
                    composer.startReplaceGroup(-1633490746);
                    ManagedActivityResultLauncher scanner = this.scanner;
                    boolean changed = composer.changedInstance(scanner);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState menuState = this.route;
                    // The scan action is rebuilt only when the scanner instance changes. menuState
                    // is captured at build time and is not compared.
                    if (changed || remembered == empty) {
                        remembered = new ServerMenuContent(2, scanner, menuState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onScan = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeApiKt.DropdownMenuItem(scanLabel, onScan, null, SharedComposables.scanItemIcon, false, null, null, composer, 3078, 500);
                    Function2 addressLabel = SharedComposables.addressItemLabel;
                    composer.startReplaceGroup(-1633490746);
                    Object rememberedAddress = composer.rememberedValue();
                    // Nothing is compared here, so this action is built once and keeps the
                    // menuState and addDialog seen on first composition.
                    if (rememberedAddress == empty) {
                        // ServerMenuDismissAction mode 1 closes the menu, then calls setFlag on
                        // addDialog with true.
                        rememberedAddress = new ServerMenuDismissAction(menuState, this.addDialog, 1);
                        composer.updateRememberedValue(rememberedAddress);
                    }
                    Function0 onAddress = (Function0) rememberedAddress;
                    composer.endReplaceGroup();
                    ComposeApiKt.DropdownMenuItem(addressLabel, onAddress, null, SharedComposables.addressItemIcon, false, null, null, composer, 3126, 500);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState route = this.route;
                    // Actions are only shown on the inbox screen.
                    if (Intrinsics.areEqual((String) route.getValue(), "inbox")) {
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            // The expanded flag starts as false in this slot, so the menu is
                            // closed on first composition.
                            remembered = ComposeApiKt.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState expanded = (MutableState) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(5004770);
                        Object rememberedOpen = composer.rememberedValue();
                        if (rememberedOpen == empty) {
                            // The open and dismiss actions are built only from the empty slot and
                            // are never compared, since the expanded object they capture comes
                            // from the remembered slot above.
                            rememberedOpen = new StateSetter(expanded, 11);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        Function0 onMore = (Function0) rememberedOpen;
                        composer.endReplaceGroup();
                        ComposeApiKt.IconButton(onMore, null, false, null, SharedComposables.moreIcon, composer, 196614, 30);
                        // expanded is read during composition, so a change to it reaches
                        // DropdownMenu on the next recomposition.
                        boolean expandedValue = (Boolean) expanded.getValue();
                        composer.startReplaceGroup(5004770);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new StateSetter(expanded, 12);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        ComposeApiKt.DropdownMenu(expandedValue, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                                ComposableLambdas.remember(1496431465, new TopBarContent(this.scanner, expanded, this.addDialog), composer), composer, 48, 0, 2044);
                        composer.startReplaceGroup(5004770);
                        // Only the settings action depends on route. The open and dismiss actions
                        // never change once stored.
                        boolean routeChanged = composer.changed(route);
                        Object rememberedSettings = composer.rememberedValue();
                        if (routeChanged || rememberedSettings == empty) {
                            rememberedSettings = new StateSetter(route, 13);
                            composer.updateRememberedValue(rememberedSettings);
                        }
                        Function0 onSettings = (Function0) rememberedSettings;
                        composer.endReplaceGroup();
                        ComposeApiKt.IconButton(onSettings, null, false, null, SharedComposables.settingsIcon, composer, 196608, 30);
                    }
                }
                return unit;
            }
        }
    }
}
