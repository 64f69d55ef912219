/*
 * Fills the cache size dropdown with one item for each fixed choice of 100, 500, 1000 and 2000 MB,
 * in that order. Each item pairs a CacheSizeLabel with a CacheSizeSelectAction click handler. The
 * handler is built from the shared scope, menuState, cacheSize and app together with that item's
 * size. Each handler is remembered in its own slot and is rebuilt only when the scope, the app or
 * the size for that slot changes.
 */
package app.notify.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CacheSizeMenu implements Function3 {
    public final CoroutineScope scope;
    public final LightNotifyApp app;
    public final MutableState menuState;
    public final MutableIntState cacheSize;

    public CacheSizeMenu(MutableState menuState, MutableIntState cacheSize, CoroutineScope scope, LightNotifyApp app) {
        this.scope = scope;
        this.app = app;
        this.menuState = menuState;
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope dropdownMenuScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws when DropdownMenu passes a null receiver scope.
        Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
        // Skips the item content when the flags masked with 17 equal 16 and composer.getSkipping() holds.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These four values are the same set that CacheSizeSaver accepts before it saves a
            // size.
            Iterator iterator = ArraysKt.asList(new Integer[]{100, 500, 1000, 2000}).iterator();
            while (iterator.hasNext()) {
                int megabytes = ((Number) iterator.next()).intValue();
                Function2 label = ComposableLambdaKt.rememberComposableLambda(868053688, true, new CacheSizeLabel(megabytes), composer, 54);
                // A replace group is opened on every pass of the loop, so each item's remembered
                // handler takes its own positional slot in list order.
                composer.startReplaceGroup(-1224400529);
                CoroutineScope coroutineScope = this.scope;
                boolean scopeChanged = composer.changedInstance(coroutineScope);
                LightNotifyApp lightNotifyApp = this.app;
                // The checks are joined with | rather than ||, so every changed and
                // changedInstance call runs and records its key on each pass; short-circuiting
                // would leave later keys unrecorded whenever an earlier one had changed.
                boolean actionChanged = scopeChanged | composer.changedInstance(lightNotifyApp) | composer.changed(megabytes);
                Object remembered = composer.rememberedValue();
                if (actionChanged || remembered == ComposeApiKt.Empty) {
                    remembered = new CacheSizeSelectAction(coroutineScope, this.menuState, megabytes, lightNotifyApp, this.cacheSize);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                ComposeApiKt.DropdownMenuItem(label, onClick, null, null, false, null, null, composer, 6, 508);
            }
        }
        return Unit.INSTANCE;
    }
}
