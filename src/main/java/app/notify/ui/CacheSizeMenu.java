package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.Iterator;

/**
 * Fills the cache size dropdown with one item per allowed size. This list must stay equal to the
 * one CacheSizeSaver checks, or picking an item throws there.
 */
public final class CacheSizeMenu implements B4.f_2 {
    public final N4.u_2 scope;
    public final LightNotifyApp app;
    public final N.X_2 state;
    public final N.c0_2 cacheSize;

    public CacheSizeMenu(N.X_2 mutableState, N.c0_2 cacheSize, N4.u_2 coroutineScope, LightNotifyApp lightNotifyApp) {
        this.scope = coroutineScope;
        this.app = lightNotifyApp;
        this.state = mutableState;
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3) {
        v.x_2 dropdownMenuScope = (v.x_2) object;
        N.o_2 composer = (N.o_2) object2;
        int intValue3 = ((Number) object3).intValue();
        C4.k_2.e(dropdownMenuScope, "$this$DropdownMenu");
        // Skips the item content when the flags masked with 17 equal 16 and composer.x() holds.
        if ((intValue3 & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            Iterator iterator = p4.m_2.y0(new Integer[]{100, 500, 1000, 2000}).iterator();
            while (iterator.hasNext()) {
                int megabytes = ((Number) iterator.next()).intValue();
                V.d_2 label = V.j_2.d(868053688, new CacheSizeLabel(megabytes), composer);
                composer.S(-1224400529);
                N4.u_2 coroutineScope = this.scope;
                boolean scopeChanged = composer.i(coroutineScope);
                LightNotifyApp lightNotifyApp = this.app;
                // Each item's click action is rebuilt when the scope, the app or that item's size
                // changes. Otherwise the stored instance is reused.
                boolean changed = scopeChanged | composer.i(lightNotifyApp) | composer.e(megabytes);
                Object remembered = composer.H();
                if (changed || remembered == N.k_2.a) {
                    remembered = new CacheSizeSelectAction(coroutineScope, this.state, megabytes, lightNotifyApp, this.cacheSize);
                    composer.d0(remembered);
                }
                B4.a_2 onClick = (B4.a_2) remembered;
                composer.p(false);
                K.o_2.b(label, onClick, null, null, false, null, null, composer, 6, 508);
            }
        }
        return o4.x_2.a;
    }
}
