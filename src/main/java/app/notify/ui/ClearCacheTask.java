package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import app.playback.CacheHolder;

import java.util.Iterator;
import java.util.List;

/**
 * Removes every key of the media cache index.
 */
public final class ClearCacheTask extends u4.i_2 implements B4.e_2 {
    public final LightNotifyApp app;

    public ClearCacheTask(LightNotifyApp app, s4.c_2 continuation) {
        this.app = app;
        super(2, continuation);
    }

    @Override
    public final s4.c_2 b(Object object, s4.c_2 object2) {
        return new ClearCacheTask(this.app, object2);
    }

    @Override
    public final Object i(Object object, Object object2) {
        ClearCacheTask task = (ClearCacheTask) b((N4.u_2) object, (s4.c_2) object2);
        o4.x_2 unit = o4.x_2.a;
        task.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object object) {
        o4.a_2.e(object);
        CacheHolder cacheHolder = this.app.getMediaCache();
        // The lock is held for the whole loop, so a cache size change cannot run its eviction
        // between removals. With an empty index the loop does nothing.
        synchronized (cacheHolder.getIndex()) {
            Iterator<String> iterator = ((List<String>) p4.l_2.W0(cacheHolder.getIndex().h())).iterator();
            while (iterator.hasNext()) {
                cacheHolder.getIndex().l(iterator.next());
            }
        }
        return o4.x_2.a;
    }
}
