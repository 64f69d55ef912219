/*
 * Holds one of several kinds of state in untyped slots, each read according to kind. Kind 0 holds
 * the app, the NodeManager, a size-capped evictor and three lazily built caches. Kind 3 tracks
 * media period ids against timelines, kind 4 bundles codec setup and kind 5 holds the parts of an
 * HTTP request. The instance methods cast slots without checking kind, so each may only be called
 * on its own kind: getSimpleCache on kind 0, addIfAvailable and updateTrackedPeriods on kind 3,
 * and getCacheControl, toBuilder and the custom toString on kind 5. The static helpers serialize
 * metadata maps and pick the media period that matches the player's position.
 */
package app.playback;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.cache.DefaultContentMetadata;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.source.MediaSource;

import app.data.NodeManager;

import com.c2345.lightnotify.LightNotifyApp;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;

/**
 * Holds one of several unrelated kinds of state; {@link #kind} tells which constructor built it
 * and therefore what the untyped slots contain.
 */
public final class CacheHolder {
    /**
     * Set by the constructor: 0 for app/repository, 3 for period tracking, 4 for codec setup, 5
     * for a request and 6 for a task runner.
     */
    public final int kind;
    public final Object primary;

    /**
     * Kind 0 stores a lazy cache here, kind 4 the loudness controller and kind 6 a listener. Kind
     * 3 uses it as a tracked period id, and kind 5 as the CacheControl cached by getCacheControl.
     */
    public Object extraSlot;
    /**
     * Kind 0 stores the lazy SimpleCache here, kind 4 the surface and kind 5 the request body.
     * Kind 3 uses it as a tracked period id.
     */
    public Object quaternary;
    /**
     * Kind 0 stores the evictor here and kind 5 the headers. Kind 3 stores the
     * period-id-to-timeline map that updateTrackedPeriods rebuilds.
     */
    public Object tertiary;
    /**
     * Kind 3 stores the list of period ids here, and kind 5 the method.
     */
    public Object secondary;
    /**
     * Kind 3 uses this as a tracked period id, and kind 5 stores the tags map here.
     */
    public Object extra;

    public CacheHolder(LightNotifyApp app, NodeManager repository) {
        this.kind = 0;
        this.primary = app;
        this.secondary = repository;
        // With the default of 500 MB the cap is 500 * 1024L * 1024 = 524,288,000 bytes. The long
        // literal makes the product long, so large settings cannot overflow int.
        this.tertiary = new CacheEvictor(repository.settings.getInt("cache_mb", 500) * 1024L * 1024);
        // getSimpleCache reads this lazy, so the SimpleCache is not built until first use. The
        // factories are told apart by the indexes 0, 1 and 2.
        this.quaternary = LazyKt.lazy(new CacheFactory(this, 0));
        this.extra = LazyKt.lazy(new CacheFactory(this, 1));
        this.extraSlot = LazyKt.lazy(new CacheFactory(this, 2));
    }

    public CacheHolder(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Format format, Surface surface, MediaCrypto crypto, LoudnessCodecController loudnessCodecController) {
        this.kind = 4;
        this.primary = codecInfo;
        this.secondary = mediaFormat;
        this.tertiary = format;
        this.quaternary = surface;
        this.extra = crypto;
        this.extraSlot = loudnessCodecController;
    }

    public CacheHolder(TaskRunner taskRunner) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.primary = taskRunner;
        // Kind 6 leaves the other slots null and starts with the REFUSE_INCOMING_STREAMS listener.
        this.extraSlot = Http2Connection.Listener.REFUSE_INCOMING_STREAMS;
    }

    public CacheHolder(Timeline.Period period) {
        this.kind = 3;
        this.primary = period;
        // Kind 3 starts with an empty list and an empty map, and its three period-id slots stay
        // null until assigned.
        this.secondary = ImmutableList.of();
        this.tertiary = ImmutableMap.of();
    }

    public CacheHolder(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.primary = url;
        this.secondary = method;
        this.tertiary = headers;
        this.quaternary = body;
        this.extra = tags;
    }

    // Reads a map of names to byte values; each value's buffer grows in chunks of at most 10 MiB.
    public static DefaultContentMetadata readMetadata(DataInputStream input) throws IOException {
        // The format is a count, then for each entry a UTF key, an int length and that many bytes,
        // which is exactly what writeMetadata produces.
        int size = input.readInt();
        HashMap map = new HashMap();
        for (int index = 0; index < size; index++) {
            String key = input.readUTF();
            int dataLength = input.readInt();
            if (dataLength < 0) {
                throw new IOException("Invalid value size: " + dataLength);
            }
            // The buffer grows only as data is actually read, so a corrupt huge length fails at
            // end of stream instead of allocating it all up front. A 25 MiB value is read in parts
            // of 10, 10 and 5 MiB.
            int bufferSize = Math.min(dataLength, 10485760);
            byte[] data = Util.EMPTY_BYTE_ARRAY;
            int newLength;
            // A zero length skips the loop and leaves the shared empty array. For a repeated key,
            // the later value replaces the earlier one in the map.
            for (int offset = 0; offset != dataLength; offset = newLength) {
                newLength = offset + bufferSize;
                data = Arrays.copyOf(data, newLength);
                input.readFully(data, offset, bufferSize);
                bufferSize = Math.min(dataLength - newLength, 10485760);
            }
            map.put(key, data);
        }
        return new DefaultContentMetadata(map);
    }

    public static void writeMetadata(DefaultContentMetadata entries, DataOutputStream entriesData) throws IOException {
        // The size written first must equal the number of entries that follow, because
        // readMetadata loops exactly that many times.
        Set entrySet = entries.entrySet();
        entriesData.writeInt(entrySet.size());
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            entriesData.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            entriesData.writeInt(value.length);
            entriesData.write(value);
        }
    }

    public static MediaSource.MediaPeriodId findMatchingPeriod(Player player, ImmutableList periodDataList, MediaSource.MediaPeriodId contentPeriodId, Timeline.Period currentPeriod) {
        // On an empty timeline the uid is null and the next ad group stays -1.
        Timeline timeline = player.getCurrentTimeline();
        int currentPeriodIndex = player.getCurrentPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(currentPeriodIndex);
        int nextAdGroupIndex = -1;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // Subtracting positionInWindowUs turns the window position into a position within the
            // period, which is where the next ad group is looked up.
            nextAdGroupIndex = timeline.getPeriod(currentPeriodIndex, currentPeriod, false).getAdGroupIndexAfterPositionUs(Util.msToUs(player.getCurrentPosition()) - currentPeriod.positionInWindowUs);
        }
        // The first matching id in the list wins. contentPeriodId is tried only when the list is
        // empty.
        for (int i = 0; i < periodDataList.size(); i++) {
            MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) periodDataList.get(i);
            if (matchesPeriod(periodId, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return periodId;
            }
        }
        if (periodDataList.isEmpty() && contentPeriodId != null) {
            return matchesPeriod(contentPeriodId, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex) ? contentPeriodId : null;
        }
        return null;
    }

    public static boolean matchesPeriod(MediaSource.MediaPeriodId periodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        // Differing uids return false. Equal uids match only when the ad state also fits.
        boolean equals = periodId.periodUid.equals(periodUid);
        if (equals) {
            int groupIndex = periodId.adGroupIndex;
            // During an ad, both the ad group and the ad index must equal the player's.
            if (isPlayingAd && groupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup) {
                return true;
            }
            // During content, the id must be a content id (ad group -1) whose next ad group equals
            // the one computed from the position.
            if (!isPlayingAd && groupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex) {
                return true;
            }
            return false;
        }
        return equals;
    }

    /**
     * A null id is skipped. An id still present in the new timeline maps to that timeline;
     * otherwise the timeline stored for it last time is kept, and if there is none the id is
     * dropped.
     */
    public void addIfAvailable(ImmutableMap.Builder builder, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
        if (mediaPeriodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
            builder.put(mediaPeriodId, timeline);
            return;
        }
        Timeline timeline2 = (Timeline) ((ImmutableMap) this.tertiary).get(mediaPeriodId);
        if (timeline2 != null) {
            builder.put(mediaPeriodId, timeline2);
        }
    }

    public CacheControl getCacheControl() {
        CacheControl cacheControl = (CacheControl) this.extraSlot;
        // Kind 5 starts with extraSlot null, so the headers are parsed on the first call only and
        // reused afterwards.
        if (cacheControl == null) {
            cacheControl = CacheControl.Companion.parse((Headers) this.tertiary);
            this.extraSlot = cacheControl;
        }
        return cacheControl;
    }

    public SimpleCache getSimpleCache() {
        return (SimpleCache) ((Lazy) this.quaternary).getValue();
    }

    public Request.Builder toBuilder() {
        Map tags = (Map) this.extra;
        // Builds a Request from the stored parts and returns its builder, so the holder's own
        // slots are not changed.
        return new Request((HttpUrl) this.primary, (String) this.secondary, (Headers) this.tertiary, (RequestBody) this.quaternary, tags).newBuilder();
    }

    public void updateTrackedPeriods(Timeline timeline) {
        // buildOrThrow rejects duplicate keys, which is why the equality and contains checks below
        // skip ids already added.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // With no list, the three single ids are added in a fixed order, each only if it differs
        // from those before it.
        if (((ImmutableList) this.secondary).isEmpty()) {
            addIfAvailable(builder, (MediaSource.MediaPeriodId) this.extra, timeline);
            if (!Objects.equals((MediaSource.MediaPeriodId) this.extraSlot, (MediaSource.MediaPeriodId) this.extra)) {
                addIfAvailable(builder, (MediaSource.MediaPeriodId) this.extraSlot, timeline);
            }
            if (!Objects.equals((MediaSource.MediaPeriodId) this.quaternary, (MediaSource.MediaPeriodId) this.extra) && !Objects.equals((MediaSource.MediaPeriodId) this.quaternary, (MediaSource.MediaPeriodId) this.extraSlot)) {
                addIfAvailable(builder, (MediaSource.MediaPeriodId) this.quaternary, timeline);
            }
        }
        else {
            // With a list, every listed id is added, then quaternary if it is not already listed.
            for (int i = 0; i < ((ImmutableList) this.secondary).size(); i++) {
                addIfAvailable(builder, (MediaSource.MediaPeriodId) ((ImmutableList) this.secondary).get(i), timeline);
            }
            if (!((ImmutableList) this.secondary).contains((MediaSource.MediaPeriodId) this.quaternary)) {
                addIfAvailable(builder, (MediaSource.MediaPeriodId) this.quaternary, timeline);
            }
        }
        this.tertiary = builder.buildOrThrow();
    }

    @Override
    public String toString() {
        // Only kind 5 gets a custom text; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.secondary);
                sb.append(", url=");
                sb.append((HttpUrl) this.primary);

                Headers headers = (Headers) this.tertiary;
                // Headers appear as name:value joined by ", ", for example "Request{method=GET,
                // url=..., headers=[A:1, B:2]}". The list is omitted when there are no headers.
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int i = 0;

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int i2 = i + 1;
                        // The index turns negative only after int overflow, which throws instead
                        // of mis-numbering.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        sb.append(value);
                        i = i2;
                    }

                    sb.append(']');
                }

                Map map = (Map) this.extra;
                // Tags are appended using the map's own toString, and only when the map is not
                // empty.
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');

                Intrinsics.checkNotNullExpressionValue(sb.toString(), "StringBuilder().apply(builderAction).toString()");
                return sb.toString();
        }
        return super.toString();
    }
}
