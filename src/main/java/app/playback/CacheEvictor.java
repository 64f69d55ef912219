package app.playback;

import androidx.media3.common.C;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;

import java.util.TreeSet;

/**
 * The media cache's evictor: removes the least recently used spans while the cache is over
 * maxBytes. maxBytes can change (the settings' cache size); callers then run evict(cache, 0)
 * under the cache's lock.
 */
public final class CacheEvictor implements androidx.media3.datasource.cache.CacheEvictor {
    public long maxBytes;
    public long currentSize;
    public final TreeSet<CacheSpan> leastRecentlyUsed = new TreeSet<>(CacheEvictor::compare);

    public CacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    // Oldest touch first; spans touched at the same time are ordered by key and position.
    private static int compare(CacheSpan lhs, CacheSpan rhs) {
        long timeDelta = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp;
        if (timeDelta == 0) {
            return lhs.compareTo(rhs);
        }
        return lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1;
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        return true;
    }

    @Override
    public void onCacheInitialized() {
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        // An unknown length (C.LENGTH_UNSET, -1) reserves nothing up front.
        if (length != C.LENGTH_UNSET) {
            evict(cache, length);
        }
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        this.leastRecentlyUsed.add(span);
        this.currentSize += span.length;
        evict(cache, 0L);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        this.leastRecentlyUsed.remove(span);
        this.currentSize -= span.length;
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        onSpanRemoved(cache, oldSpan);
        onSpanAdded(cache, newSpan);
    }

    /** Removes the least recently used spans until requiredSpace more bytes fit under maxBytes. */
    public void evict(Cache cache, long requiredSpace) {
        while (this.currentSize + requiredSpace > this.maxBytes && !this.leastRecentlyUsed.isEmpty()) {
            cache.removeSpan(this.leastRecentlyUsed.first());
        }
    }
}
