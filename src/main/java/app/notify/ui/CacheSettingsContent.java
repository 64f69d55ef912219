package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

/**
 * Cache size setting: a button showing the current size, which opens a dropdown of the allowed
 * sizes.
 */
public final class CacheSettingsContent implements B4.e_2 {
    public final N.X_2 menuState;
    public final N.c0_2 cacheSize;
    public final N4.u_2 scope;
    public final LightNotifyApp app;

    public CacheSettingsContent(N.X_2 mutableState, N.c0_2 cacheSize, N4.u_2 coroutineScope, LightNotifyApp lightNotifyApp) {
        this.menuState = mutableState;
        this.cacheSize = cacheSize;
        this.scope = coroutineScope;
        this.app = lightNotifyApp;
    }

    @Override
    public final Object i(Object composer, Object obj) {
        N.o_2 composer2 = (N.o_2) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.x()) {
            // The open and dismiss actions are remembered without keys, so each is created only
            // when its slot holds the empty sentinel. Both capture only menuState.
            composer2.S(5004770);
            Object s3 = composer2.H();
            N.S_2 empty = N.k_2.a;
            N.X_2 mutableState = this.menuState;
            if (s3 == empty) {
                s3 = new ClickAction(mutableState, 24);
                composer2.d0(s3);
            }
            B4.a_2 onOpen = (B4.a_2) s3;
            composer2.p(false);
            N.c0_2 size = this.cacheSize;
            K.V0_2.g(onOpen, null, false, null, null, null, V.j_2.d(-1375155656, new StateLabel(3, size), composer2), composer2, 805306374, 510);
            // The dropdown is expanded exactly while menuState holds true.
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer2.S(5004770);
            Object s = composer2.H();
            if (s == empty) {
                s = new ClickAction(mutableState, 25);
                composer2.d0(s);
            }
            B4.a_2 onDismiss = (B4.a_2) s;
            composer2.p(false);
            LightNotifyApp lightNotifyApp = this.app;
            N4.u_2 coroutineScope = this.scope;
            K.o_2.a(booleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    V.j_2.d(226862752, new CacheSizeMenu(mutableState, size, coroutineScope, lightNotifyApp), composer2), composer2, 48);
        } else {
            composer2.N();
        }
        return o4.x_2.a;
    }
}
