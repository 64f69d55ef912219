/*
 * Composes the cache size setting as a text button followed by a dropdown menu. The button's label
 * is a ListItemContent built over cacheSize, and the menu's visibility follows menuState. The open
 * and dismiss callbacks are StateSetter objects remembered in their own replace groups, so their
 * identity holds across recompositions. The menu body is a CacheSizeMenu given the same menuState,
 * cacheSize, scope and app, so a pick there can both close the menu and change the size shown on
 * the button.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class CacheSettingsContent implements Function2 {
    public final MutableState menuState;
    public final MutableIntState cacheSize;
    public final CoroutineScope scope;
    public final LightNotifyApp app;

    public CacheSettingsContent(MutableState menuState, MutableIntState cacheSize, CoroutineScope scope, LightNotifyApp app) {
        this.menuState = menuState;
        this.cacheSize = cacheSize;
        this.scope = scope;
        this.app = app;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(5004770);
            Object openValue = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            MutableState menuState = this.menuState;
            // The setter is built only when the slot still holds the Empty sentinel, which is on
            // first composition; no key is compared, so every later recomposition reuses that same
            // object.
            if (openValue == empty) {
                openValue = new StateSetter(menuState, 24);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.endReplaceGroup();
            MutableIntState size = this.cacheSize;
            ComposeApiKt.TextButton(onOpen, null, false, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1375155656, true, new ListItemContent(3, size), composer, 54), composer, 805306374, 510);
            // Reading menuState during composition subscribes this lambda to it, so a change to
            // the state recomposes this body and hands the new expanded value to DropdownMenu.
            boolean expanded = (Boolean) menuState.getValue();
            composer.startReplaceGroup(5004770);
            Object dismissValue = composer.rememberedValue();
            // The dismiss setter sits in its own replace group, so its remembered slot stays apart
            // from the open setter's slot above.
            if (dismissValue == empty) {
                dismissValue = new StateSetter(menuState, 25);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            composer.endReplaceGroup();
            ComposeApiKt.DropdownMenu(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(226862752, true, new CacheSizeMenu(menuState, size, this.scope, this.app), composer, 54), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
