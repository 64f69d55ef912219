/*
 * Clears cached data for one node and an optional room. It gathers every SimpleCache key that
 * starts with the node/room prefix and removes those resources. It then removes each key in $keys
 * from the image loader's disk and memory caches. invoke builds a fresh copy of the task through
 * create, and its invokeSuspend does all the work without suspending. The CacheHolder must be one
 * built from the app and NodeManager, because its primary slot is cast to the app and its lazy
 * SimpleCache is read.
 */
package app.playback;

import coil.Coil;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Drops the cache entries whose key starts with "nodeId|roomId|", then evicts each of the
 * given keys from the disk cache (by SHA-256 hex key) and from the memory cache.
 */
public final class CacheEvictionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be a kind 0 CacheHolder: primary is cast to LightNotifyApp, and quaternary must hold
     * the lazy SimpleCache.
     */
    public final CacheHolder $cache;
    /**
     * Each key is removed from the image caches exactly as given, with no prefix matching.
     */
    public final List<String> $keys;
    public final String $nodeId;
    public final String $roomId;

    public CacheEvictionTask(String nodeId, String roomId, CacheHolder cache, List keys, Continuation continuation) {
        super(2, continuation);
        this.$nodeId = nodeId;
        this.$roomId = roomId;
        this.$cache = cache;
        this.$keys = keys;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the captured node, room, holder and keys carry over
        // to the new instance.
        return new CacheEvictionTask(this.$nodeId, this.$roomId, this.$cache, this.$keys, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((CacheEvictionTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String nodeId = this.$nodeId;
        String roomId = this.$roomId;
        String roomSuffix;
        // A null roomId gives an empty suffix, so the prefix covers every room of the node. Node
        // "n1" with room "r2" gives "n1|r2|", and with a null room gives "n1|".
        if (roomId == null || (roomSuffix = roomId.concat("|")) == null) {
            roomSuffix = "";
        }

        // A null nodeId is concatenated as the text "null", giving a prefix such as "null|".
        String prefix = nodeId + "|" + roomSuffix;
        CacheHolder cache = this.$cache;
        Set keys = cache.getSimpleCache().getKeys();
        // Matching keys are collected first and removed in a second loop, so no resource is
        // removed while the key set is being walked.
        List keysToRemove = new ArrayList();

        for (Object key : keys) {
            Intrinsics.checkNotNull((String) key);
            // The match is case-sensitive. The trailing "|" stops node "n1" from matching keys of
            // node "n10".
            if (StringsKt.startsWith((String) key, prefix, false)) {
                keysToRemove.add(key);
            }
        }

        Iterator iterator = keysToRemove.iterator();
        while (iterator.hasNext()) {
            String resourceKey = (String) iterator.next();
            cache.getSimpleCache().removeResource(resourceKey);
        }

        Iterator iterator2 = this.$keys.iterator();
        while (iterator2.hasNext()) {
            String key = (String) iterator2.next();
            // The image loader is looked up again for each key, and a missing disk cache is
            // skipped rather than treated as an error.
            DiskCache diskCache = Coil.imageLoader((LightNotifyApp) cache.primary).getDiskCache();
            if (diskCache != null) {
                // The disk cache stores the entry under the SHA-256 hex of the key.
                diskCache.remove(key);
            }

            MemoryCache memoryCache = Coil.imageLoader((LightNotifyApp) cache.primary).getMemoryCache();
            if (memoryCache != null) {
                // The key has an empty extras map, so it only matches memory entries stored under
                // this key with no extras.
                MemoryCache.Key cacheKey = new MemoryCache.Key(key, MapsKt.emptyMap());
                memoryCache.remove(cacheKey);
            }
        }

        return Unit.INSTANCE;
    }

}
