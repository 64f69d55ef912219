/*
 * Click handler for one entry of the cache-size menu. It hides the menu, then starts saveCacheSize
 * in the given scope with the chosen megabytes, the app and the state that shows the size.
 */
package app.notify.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.c2345.lightnotify.LightNotifyApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click on one cache size in the menu: closes the menu, then saves the size (saveCacheSize) and
 * shows it.
 */
public final class CacheSizeSelectAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState menuState;
    public final int megabytes;
    public final LightNotifyApp app;
    public final MutableIntState cacheSize;

    public CacheSizeSelectAction(CoroutineScope scope, MutableState menuState, int megabytes, LightNotifyApp app, MutableIntState cacheSize) {
        this.scope = scope;
        this.menuState = menuState;
        this.megabytes = megabytes;
        this.app = app;
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object invoke() {
        // The menu closes at once, before saving starts, because launch returns without waiting
        // for the coroutine.
        this.menuState.setValue(Boolean.FALSE);
        // The coroutine runs in the scope's context with the default start. The lambda ignores its
        // scope argument and passes its continuation to saveCacheSize, so the save continues after
        // this click returns but is cancelled if the scope is.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveCacheSizeCoroutineKt.saveCacheSize(this.app, this.megabytes, this.cacheSize, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
