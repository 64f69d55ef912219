package app.notify.ui;

import com.c2345.lightnotify.LightNotifyApp;

import app.data.NodeManager;
import app.playback.CacheEvictor;
import app.playback.CacheHolder;

public final class CacheSizeSaver extends u4.i_2 implements B4.e_2 {
    public final LightNotifyApp app;
    public final int megabytes;

    public CacheSizeSaver(LightNotifyApp app, int megabytes, s4.c_2 continuation) {
        this.app = app;
        this.megabytes = megabytes;
        super(2, continuation);
    }

    @Override
    public final s4.c_2 b(Object object, s4.c_2 object2) {
        int size = this.megabytes;
        return new CacheSizeSaver(this.app, size, object2);
    }

    @Override
    public final Object i(Object object, Object object2) {
        CacheSizeSaver saver = (CacheSizeSaver) b((N4.u_2) object, (s4.c_2) object2);
        o4.x_2 unit = o4.x_2.a;
        saver.k(unit);
        return unit;
    }

    /**
     * Accepts only 100, 500, 1000 or 2000 megabytes, the same list the menu offers. Any other
     * value throws IllegalArgumentException before anything is saved.
     */
    @Override
    public final Object k(Object object) {
        o4.a_2.e(object);
        CacheHolder cacheHolder = this.app.getMediaCache();
        int i2 = this.megabytes;
        Integer[] arr = new Integer[4];
        arr[0] = 100;
        arr[1] = 500;
        arr[2] = 1000;
        arr[3] = 2000;
        if (!p4.m_2.y0(arr).contains(Integer.valueOf(i2))) {
        } else {
            ((NodeManager) cacheHolder.secondary).settings.edit().putInt("cache_mb", i2).apply();
            // Locks the cache index, the same lock the clear-cache task holds while removing keys.
            synchronized (cacheHolder.getIndex()) {
                CacheEvictor evictor = (CacheEvictor) cacheHolder.tertiary;
                G1.s_2 index = cacheHolder.getIndex();
                evictor.getClass();
                C4.k_2.e(index, "cache");
                // Widened to long before multiplying. 2000 MB is 2,097,152,000 bytes, just under
                // the int limit, and any size from 2048 up would overflow int.
                evictor.maxBytes = (long) i2 * 1024 * 1024;
                evictor.evict(index, 0L);
            }
            return o4.x_2.a;
        }
        IllegalArgumentException iArg = new IllegalArgumentException("Failed requirement.");
        throw iArg;
    }
}
