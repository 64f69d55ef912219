package app.playback;

import B4.e_2;

import C4.k_2;

import H2.l_2;

import K4.s_2;

import N4.u_2;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import o4.x_2;

import r1.o_2;

import s4.c_2;

import u4.i_2;

/**
 * Drops the cache entries whose key starts with "nodeId|roomId|", then evicts each of the
 * given keys from the disk cache (by SHA-256 hex key) and from the memory cache.
 */
public final class CacheEvictionTask extends i_2 implements e_2 {
    public final CacheHolder $cache;
    public final List<String> $keys;
    public final String $nodeId;
    public final String $roomId;

    public CacheEvictionTask(String nodeId, String roomId, CacheHolder cache, List list, c_2 continuation) {
        super(2, continuation);
        this.$nodeId = nodeId;
        this.$roomId = roomId;
        this.$cache = cache;
        this.$keys = list;
    }

    @Override
    public final c_2 b(Object value, c_2 continuation) {
        return new CacheEvictionTask(this.$nodeId, this.$roomId, this.$cache, this.$keys, continuation);
    }

    @Override
    public final Object i(Object value, Object continuation) {
        ((CacheEvictionTask) b((u_2) value, (c_2) continuation)).k(x_2.a);
        return x_2.a;
    }

    @Override
    public final Object k(Object value) {
        o4.a_2.e(value);
        String nodeId = this.$nodeId;
        String roomId = this.$roomId;
        String roomSuffix;
        if (roomId == null || (roomSuffix = roomId.concat("|")) == null) {
            roomSuffix = "";
        }

        String prefix = nodeId + "|" + roomSuffix;
        CacheHolder cache = this.$cache;
        HashSet keys = cache.getIndex().h();
        List keysToRemove = new ArrayList();

        for (Object key : keys) {
            k_2.b((String) key);
            if (s_2.T((String) key, prefix, false)) {
                keysToRemove.add(key);
            }
        }

        Iterator iterator = keysToRemove.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            cache.getIndex().l(s);
        }

        Iterator iterator2 = this.$keys.iterator();
        while (iterator2.hasNext()) {
            String key = (String) iterator2.next();
            p3.j_2 diskCacheState = (p3.j_2) m3.a_2.a((LightNotifyApp) cache.primary).d.getValue();
            if (diskCacheState != null) {
                p3.f_2 diskCache = diskCacheState.b;
                r5.k_2 companion = r5.k_2.l;
                String keyString = o_2.m(key).b("SHA-256").d();
                synchronized (diskCache) {
                    diskCache.b();
                    p3.f_2.x(keyString);
                    diskCache.h();
                    p3.b_2 entry = (p3.b_2) diskCache.n.get(keyString);
                    if (entry != null) {
                        diskCache.s(entry);
                        if (diskCache.p <= diskCache.j) {
                            diskCache.v = false;
                        }
                    }
                }
            }

            u3.c_2 listenerState = (u3.c_2) m3.a_2.a((LightNotifyApp) cache.primary).c.getValue();
            if (listenerState != null) {
                u3.a_2 cacheKey = new u3.a_2(key);
                listenerState.a.d(cacheKey);
                l_2 registry = listenerState.b;
                synchronized (registry) {
                    ((LinkedHashMap) registry.k).remove(cacheKey);
                }
            }
        }

        return x_2.a;
    }

}
