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

/**
 * Cache size setting: a button showing the current size, which opens a dropdown of the allowed
 * sizes.
 */
public final class CacheSettingsContent implements Function2 {
    public final MutableState menuState;
    public final MutableIntState cacheSize;
    public final CoroutineScope scope;
    public final LightNotifyApp app;

    public CacheSettingsContent(MutableState mutableState, MutableIntState cacheSize, CoroutineScope coroutineScope, LightNotifyApp lightNotifyApp) {
        this.menuState = mutableState;
        this.cacheSize = cacheSize;
        this.scope = coroutineScope;
        this.app = lightNotifyApp;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
            // The open and dismiss actions are remembered without keys, so each is created only
            // when its slot holds the empty sentinel. Both capture only menuState.
            composer2.startReplaceGroup(5004770);
            Object s3 = composer2.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            MutableState mutableState = this.menuState;
            if (s3 == empty) {
                s3 = new StateSetter(mutableState, 24);
                composer2.updateRememberedValue(s3);
            }
            Function0 onOpen = (Function0) s3;
            composer2.endReplaceGroup();
            MutableIntState size = this.cacheSize;
            ComposeApiKt.TextButton(onOpen, null, false, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1375155656, true, new ListItemContent(3, size), composer2, 54), composer2, 805306374, 510);
            // The dropdown is expanded exactly while menuState holds true.
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer2.startReplaceGroup(5004770);
            Object s = composer2.rememberedValue();
            if (s == empty) {
                s = new StateSetter(mutableState, 25);
                composer2.updateRememberedValue(s);
            }
            Function0 onDismiss = (Function0) s;
            composer2.endReplaceGroup();
            LightNotifyApp lightNotifyApp = this.app;
            CoroutineScope coroutineScope = this.scope;
            ComposeApiKt.DropdownMenu(booleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(226862752, true, new CacheSizeMenu(mutableState, size, coroutineScope, lightNotifyApp), composer2, 54), composer2, 48, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
