package app.data;

import java.util.List;

/**
 * Serializer for {@link Snapshot}.
 */
public final class SnapshotSerializer implements a5.w_2 {
    public static final SnapshotSerializer INSTANCE;
    private static final Y4.e_2 descriptor;

    static {
        // Property indexes 0 to 7 must match Snapshot's mask bits and serializers slots; the 8 is
        // the property count. messages and cursor are declared non-optional, which matches the
        // mask & 3 check in Snapshot.
        final a5.O_2 descriptorBuilder = new a5.O_2("com.c2345.lightnotify.data.Snapshot", INSTANCE = new SnapshotSerializer(), 8);
        descriptorBuilder.m("messages", false);
        descriptorBuilder.m("cursor", false);
        descriptorBuilder.m("has_more", true);
        descriptorBuilder.m("history_before", true);
        descriptorBuilder.m("has_history", true);
        descriptorBuilder.m("node_name", true);
        descriptorBuilder.m("node_icon_url", true);
        descriptorBuilder.m("inbox_background", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void a(final Z4.d_2 encoder, final Object o) {
        final Snapshot snapshot = (Snapshot)o;
        C4.k_2.e((Object)snapshot, "value");
        final Y4.e_2 descriptor = SnapshotSerializer.descriptor;
        final Z4.b_2 b = encoder.b(descriptor);
        b.c(descriptor, 0, (W4.a_2)Snapshot.serializers[0].getValue(), snapshot.messages);
        b.g(descriptor, 1, snapshot.cursor);
        // Optional properties are written only when b.o(descriptor) is true or the value is not
        // its default (false or null). A value left out comes back as the default through the
        // missing mask bit.
        if (b.o(descriptor) || snapshot.hasMore) {
            b.j(descriptor, 2, snapshot.hasMore);
        }
        if (b.o(descriptor) || snapshot.historyBefore != null) {
            b.l(descriptor, 3, a5.H.a, snapshot.historyBefore);
        }
        if (b.o(descriptor) || snapshot.hasHistory != null) {
            b.l(descriptor, 4, a5.f_2.a, snapshot.hasHistory);
        }
        if (b.o(descriptor) || snapshot.name != null) {
            b.l(descriptor, 5, a5.Z_2.a, snapshot.name);
        }
        if (b.o(descriptor) || snapshot.icon != null) {
            b.l(descriptor, 6, a5.Z_2.a, snapshot.icon);
        }
        if (b.o(descriptor) || snapshot.background != null) {
            b.l(descriptor, 7, BackgroundSerializer.INSTANCE, snapshot.background);
        }
        b.a(descriptor);
    }

    @Override
    public final Object b(final Z4.c_2 decoder) {
        final Y4.e_2 descriptor = SnapshotSerializer.descriptor;
        final Z4.a_2 b = decoder.b(descriptor);
        final o4.g_2[] serializers = Snapshot.serializers;
        List messages = null;
        int reading = 1;
        Long historyBefore = null;
        Boolean hasHistory = null;
        String name = null;
        String icon = null;
        Background background = null;
        // seen becomes the Snapshot mask: bit i is set once index i has been read. Example:
        // reading messages, cursor and has_more gives 7.
        int seen = 0;
        long cursor = 0L;
        boolean hasMore = false;
        while (reading != 0) {
            final int index = b.t(descriptor);
            // -1 ends the loop; any other index not listed throws W4.e_2.
            switch (index) {
                default: {
                    throw new W4.e_2(index);
                }
                case 7: {
                    background = (Background)b.q(descriptor, 7, BackgroundSerializer.INSTANCE, background);
                    seen |= 128;
                    continue;
                }
                case 6: {
                    icon = (String)b.q(descriptor, 6, a5.Z_2.a, icon);
                    seen |= 64;
                    continue;
                }
                case 5: {
                    name = (String)b.q(descriptor, 5, a5.Z_2.a, name);
                    seen |= 32;
                    continue;
                }
                case 4: {
                    hasHistory = (Boolean)b.q(descriptor, 4, a5.f_2.a, hasHistory);
                    seen |= 16;
                    continue;
                }
                case 3: {
                    historyBefore = (Long)b.q(descriptor, 3, a5.H.a, historyBefore);
                    seen |= 8;
                    continue;
                }
                case 2: {
                    hasMore = b.u(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                case 1: {
                    cursor = b.e(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                case 0: {
                    messages = (List)b.A(descriptor, 0, (W4.a_2)serializers[0].getValue(), messages);
                    seen |= 1;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
            }
        }
        b.a(descriptor);
        return new Snapshot(seen, messages, cursor, hasMore, historyBefore, hasHistory, name, icon, background);
    }

    /**
     * Child serializers are listed in index order. Slots 3 to 7 are wrapped in A1.f_2.b0, matching
     * their nullable Long, Boolean, String and Background fields.
     */
    @Override
    public final W4.a_2[] c() {
        final o4.g_2[] serializers = Snapshot.serializers;
        return new W4.a_2[] { (W4.a_2)serializers[0].getValue(), (W4.a_2)a5.H.a, (W4.a_2)a5.f_2.a, (W4.a_2)A1.f_2.b0(a5.H.a), (W4.a_2)A1.f_2.b0(a5.f_2.a), (W4.a_2)A1.f_2.b0(a5.Z_2.a), (W4.a_2)A1.f_2.b0(a5.Z_2.a), (W4.a_2)A1.f_2.b0(BackgroundSerializer.INSTANCE) };
    }

    @Override
    public final Y4.e_2 d() {
        return SnapshotSerializer.descriptor;
    }
}
