package app.playback;

import C1.N_2;

import C4.k_2;

import G1.l_2;
import G1.s_2;

import H2.C1_2;
import H2.G1_2;
import H2.H1_2;
import H2.w1;

import H3.G_2;
import H3.I;
import H3.K_2;
import H3.g0_2;

import I2.X_2;

import J1.z_2;

import Q1.B_2;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;

import app.data.NodeManager;

import com.c2345.lightnotify.LightNotifyApp;

import e5.m_2;
import e5.o_2;
import e5.u_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o4.n_2;

import p4.x_2;

import q.v_2;

import z1.Q_2;
import z1.b0_2;
import z1.e0_2;
import z1.p_2;

/**
 * Holds one of several unrelated kinds of state; {@link #kind} tells which constructor built it
 * and therefore what the untyped slots contain.
 */
public final class CacheHolder {
    public final int kind;
    public final Object primary;

    public Object extraSlot;
    public Object quaternary;
    public Object tertiary;
    public Object secondary;
    public Object extra;

    public CacheHolder(LightNotifyApp context, NodeManager settings) {
        this.kind = 0;
        this.primary = context;
        this.secondary = settings;
        this.tertiary = new LruCache(settings.settings.getInt("cache_mb", 500) * 1024L * 1024);
        this.quaternary = o4.a_2.d(new CacheFactory(this, 0));
        this.extra = o4.a_2.d(new CacheFactory(this, 1));
        this.extraSlot = o4.a_2.d(new CacheFactory(this, 2));
    }

    public CacheHolder(O1.m_2 value, MediaFormat mediaFormat, p_2 callback, Surface surface, MediaCrypto crypto, X_2 lazy) {
        this.kind = 4;
        this.primary = value;
        this.secondary = mediaFormat;
        this.tertiary = callback;
        this.quaternary = surface;
        this.extra = crypto;
        this.extraSlot = lazy;
    }

    public CacheHolder(h5.d_2 taskRunner) {
        this.kind = 6;
        k_2.e(taskRunner, "taskRunner");
        this.primary = taskRunner;
        this.extraSlot = l5.h_2.a;
    }

    public CacheHolder(b0_2 period) {
        this.kind = 3;
        this.primary = period;
        G_2 ignored = I.j;
        this.secondary = H3.b0_2.m;
        this.tertiary = g0_2.o;
    }

    public CacheHolder(E1.b_2 databaseProvider, File cacheDir) {
        this.kind = 1;
        this.primary = new HashMap();
        this.secondary = new SparseArray();
        this.tertiary = new SparseBooleanArray();
        this.quaternary = new SparseBooleanArray();
        l_2 index = new l_2(databaseProvider);
        File index2 = new File(cacheDir, "cached_content_index.exi");
        G1.m_2 preferred = new G1.m_2();
        preferred.b = null;
        preferred.c = null;
        i3.e_2 fileStore2 = new i3.e_2();
        fileStore2.i = index2;
        fileStore2.j = new File(index2.getPath() + "");
        preferred.d = fileStore2;
        this.extra = index;
        this.extraSlot = preferred;
    }

    public CacheHolder() {
        this.kind = 2;
        this.primary = w1.F.i(C1_2.g);
        this.secondary = G1_2.b;
        this.tertiary = Q_2.b;
        this.quaternary = H3.b0_2.m;
        this.extra = Bundle.EMPTY;
        this.extraSlot = null;
    }

    public CacheHolder(o_2 url, String method, m_2 headers, u_2 body, Map tags) {
        this.kind = 5;
        k_2.e(url, "url");
        k_2.e(method, "method");
        this.primary = url;
        this.secondary = method;
        this.tertiary = headers;
        this.quaternary = body;
        this.extra = tags;
    }

    public CacheHolder(w1 controller, G1_2 session, Q_2 callback, I playbackState, Bundle extras, H1_2 customLayout) {
        this.kind = 2;
        this.primary = controller;
        this.secondary = session;
        this.tertiary = callback;
        this.quaternary = playbackState;
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        this.extra = extras;
        this.extraSlot = customLayout;
    }

    // Reads a map of names to byte values; each value's buffer grows in chunks of at most 10 MiB.
    public static G1.p_2 readMetadata(DataInputStream input) throws IOException {
        int size = input.readInt();
        HashMap map = new HashMap();
        for (int index = 0; index < size; index++) {
            String key = input.readUTF();
            int dataLength = input.readInt();
            if (dataLength < 0) {
                throw new IOException(v_2.b("Invalid value size: ", dataLength));
            }
            int bufferSize = Math.min(dataLength, 10485760);
            byte[] data = N_2.c;
            int newLength;
            for (int offset = 0; offset != dataLength; offset = newLength) {
                newLength = offset + bufferSize;
                data = Arrays.copyOf(data, newLength);
                input.readFully(data, offset, bufferSize);
                bufferSize = Math.min(dataLength - newLength, 10485760);
            }
            map.put(key, data);
        }
        return new G1.p_2(map);
    }

    public static void writeMetadata(G1.p_2 entries, DataOutputStream entriesData) throws IOException {
        Set entrySet = entries.b.entrySet();
        entriesData.writeInt(entrySet.size());
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            entriesData.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            entriesData.writeInt(value.length);
            entriesData.write(value);
        }
    }

    public static B_2 findMatchingPeriod(z_2 player, I periodDataList, B_2 contentPeriodId, b0_2 currentPeriod) {
        e0_2 timeline = player.y();
        int currentWindowIndex = player.G();
        Object periodUid = timeline.p() ? null : timeline.l(currentWindowIndex);
        int indexOfPeriod = -1;
        if (!player.m() && !timeline.p()) {
            indexOfPeriod = timeline.f(currentWindowIndex, currentPeriod, false).b(N_2.G(player.t0()) - currentPeriod.e);
        }
        for (int i = 0; i < periodDataList.size(); i++) {
            B_2 periodId = (B_2) periodDataList.get(i);
            if (matchesPeriod(periodId, periodUid, player.m(), player.r0(), player.s0(), indexOfPeriod)) {
                return periodId;
            }
        }
        if (periodDataList.isEmpty() && contentPeriodId != null) {
            return matchesPeriod(contentPeriodId, periodUid, player.m(), player.r0(), player.s0(), indexOfPeriod) ? contentPeriodId : null;
        }
        return null;
    }

    public static boolean matchesPeriod(B_2 periodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int periodIndex) {
        boolean equals = periodId.a.equals(periodUid);
        if (equals) {
            int groupIndex = periodId.b;
            if (isPlayingAd && groupIndex == adGroupIndex && periodId.c == adIndexInAdGroup) {
                return true;
            }
            if (!isPlayingAd && groupIndex == -1 && periodId.e == periodIndex) {
                return true;
            }
            return false;
        }
        return equals;
    }

    public void addIfAvailable(E2.G_2 builder, B_2 mediaPeriodId, e0_2 timeline) {
        if (mediaPeriodId == null) {
            return;
        }
        if (timeline.b(mediaPeriodId.a) != -1) {
            builder.s(mediaPeriodId, timeline);
            return;
        }
        e0_2 timeline2 = (e0_2) ((K_2) this.tertiary).get(mediaPeriodId);
        if (timeline2 != null) {
            builder.s(mediaPeriodId, timeline2);
        }
    }

    public e5.c_2 getCache() {
        e5.c_2 cache = (e5.c_2) this.extraSlot;
        if (cache == null) {
            cache = e5.c_2.n;
            cache = i3.f_2.v((m_2) this.tertiary);
            this.extraSlot = cache;
        }
        return cache;
    }

    public G1.k_2 getEntry(String identifier) {
        return (G1.k_2) ((HashMap) this.primary).get(identifier);
    }

    public s_2 getIndex() {
        return (s_2) ((n_2) this.quaternary).getValue();
    }

    // Uses the next id after the highest one, or the lowest free id once that overflows.
    public G1.k_2 getOrAddEntry(String key) {
        HashMap map = (HashMap) this.primary;
        G1.k_2 entry = (G1.k_2) map.get(key);
        if (entry == null) {
            SparseArray ids = (SparseArray) this.secondary;
            int size = ids.size();
            int newId;
            if (size == 0) {
                newId = 0;
            } else {
                newId = ids.keyAt(size - 1) + 1;
            }
            if (newId < 0) {
                int i = 0;
                while (true) {
                    if (i >= size || i != ids.keyAt(i)) {
                        newId = i;
                        break;
                    }
                    i++;
                }
            }
            G1.k_2 entry2 = new G1.k_2(newId, key, G1.p_2.c);
            map.put(key, entry2);
            ((SparseArray) this.secondary).put(newId, key);
            ((SparseBooleanArray) this.quaternary).put(newId, true);
            ((G1.n_2) this.extra).b(entry2);
            return entry2;
        }
        return entry;
    }

    public void save(long time) throws IOException {
        G1.n_2 primaryStorage = (G1.n_2) this.extra;
        primaryStorage.f(time);
        G1.n_2 savedStorage = (G1.n_2) this.extraSlot;
        if (savedStorage != null) {
            savedStorage.f(time);
        }

        HashMap entriesSnapshot = (HashMap) this.primary;
        SparseArray contentIds = (SparseArray) this.secondary;
        if (!primaryStorage.c() && savedStorage != null && savedStorage.c()) {
            savedStorage.a(entriesSnapshot, contentIds);
            primaryStorage.e(entriesSnapshot);
        }
        else {
            primaryStorage.a(entriesSnapshot, contentIds);
        }

        if (savedStorage != null) {
            savedStorage.g();
            this.extraSlot = null;
        }
    }

    public void removeEntry(String identifier) {
        HashMap map = (HashMap) this.primary;
        G1.k_2 entry = (G1.k_2) map.get(identifier);
        if (entry == null) {
            return;
        }
        if (entry.c.isEmpty() && entry.d.isEmpty()) {
            map.remove(identifier);
            int id = entry.a;
            SparseBooleanArray newIds = (SparseBooleanArray) this.quaternary;
            boolean keysOnly = newIds.get(id);
            ((G1.n_2) this.extra).h(entry, keysOnly);
            SparseArray contentIds = (SparseArray) this.secondary;
            if (keysOnly) {
                contentIds.remove(id);
                newIds.delete(id);
            } else {
                contentIds.put(id, null);
                ((SparseBooleanArray) this.tertiary).put(id, true);
            }
        }
    }

    public A2.i_2 toBuilder() {
        A2.i_2 preferred = new A2.i_2(0);
        preferred.m = new LinkedHashMap();
        preferred.i = (o_2) this.primary;
        preferred.j = (String) this.secondary;
        preferred.l = (u_2) this.quaternary;
        Map tags = (Map) this.extra;
        preferred.m = tags.isEmpty() ? new LinkedHashMap() : x_2.z0(tags);
        preferred.k = ((m_2) this.tertiary).d();
        return preferred;
    }

    public void clearRemoved() throws IOException {
        HashMap map = (HashMap) this.primary;
        ((G1.n_2) this.extra).d(map);
        SparseBooleanArray keysOnly = (SparseBooleanArray)this.tertiary;
        int size = keysOnly.size();
        for (int i = 0; i < size; i++) {
            ((SparseArray) this.secondary).remove(keysOnly.keyAt(i));
        }
        keysOnly.clear();
        ((SparseBooleanArray) this.quaternary).clear();
    }

    public void updateTrackedPeriods(e0_2 timeline) {
        E2.G_2 builder = new E2.G_2(4, 6);
        if (((I) this.secondary).isEmpty()) {
            addIfAvailable(builder, (B_2) this.extra, timeline);
            if (!Objects.equals((B_2) this.extraSlot, (B_2) this.extra)) {
                addIfAvailable(builder, (B_2) this.extraSlot, timeline);
            }
            if (!Objects.equals((B_2) this.quaternary, (B_2) this.extra) && !Objects.equals((B_2) this.quaternary, (B_2) this.extraSlot)) {
                addIfAvailable(builder, (B_2) this.quaternary, timeline);
            }
        }
        else {
            for (int i = 0; i < ((I) this.secondary).size(); i++) {
                addIfAvailable(builder, (B_2) ((I) this.secondary).get(i), timeline);
            }
            if (!((I) this.secondary).contains((B_2) this.quaternary)) {
                addIfAvailable(builder, (B_2) this.quaternary, timeline);
            }
        }
        this.tertiary = builder.c();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.secondary);
                sb.append(", url=");
                sb.append((o_2) this.primary);

                m_2 headers = (m_2) this.tertiary;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int i = 0;

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int i2 = i + 1;
                        if (i < 0) {
                            p4.m_2.B0();
                            throw null;
                        }
                        o4.i_2 pair = (o4.i_2) item;
                        String name = (String) pair.i;
                        String value = (String) pair.j;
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
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');

                k_2.d(sb.toString(), "StringBuilder().apply(builderAction).toString()");
                return sb.toString();
        }
        return super.toString();
    }
}
