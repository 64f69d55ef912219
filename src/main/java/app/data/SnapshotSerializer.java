/*
 * Encodes and decodes Snapshot as a structure of eight indexed elements, all described by one
 * static descriptor. serialize always writes messages and cursor, and writes each optional element
 * only when it differs from its default or the format asks for defaults. deserialize accepts
 * elements in whatever order the decoder yields them and records each index in a bit mask. It then
 * hands that mask to Snapshot's constructor, which supplies the defaults and rejects a missing
 * messages or cursor. childSerializers and getDescriptor give the runtime the same per-index
 * serializers and descriptor.
 */
package app.data;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Serializer for {@link Snapshot}.
 */
public final class SnapshotSerializer implements GeneratedSerializer {
    /**
     * Assigned inside the static block as the descriptor is built, so the descriptor can refer to
     * it.
     */
    public static final SnapshotSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Property indexes 0 to 7 must match Snapshot's mask bits and $childSerializers slots; the 8 is
        // the property count. messages and cursor are declared non-optional, which matches the
        // mask & 3 check in Snapshot.
        final PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Snapshot", INSTANCE = new SnapshotSerializer(), 8);
        descriptorBuilder.addElement("messages", false);
        descriptorBuilder.addElement("cursor", false);
        descriptorBuilder.addElement("has_more", true);
        descriptorBuilder.addElement("history_before", true);
        descriptorBuilder.addElement("has_history", true);
        descriptorBuilder.addElement("node_name", true);
        descriptorBuilder.addElement("node_icon_url", true);
        descriptorBuilder.addElement("inbox_background", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // Writes between beginStructure and endStructure. Each element uses the index the
        // descriptor gave its name, for example history_before at 3.
        final Snapshot snapshot = (Snapshot)value;
        Intrinsics.checkNotNullParameter(snapshot, "value");
        final SerialDescriptor descriptor = SnapshotSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // messages uses the lazily created list serializer held in Snapshot's slot 0.
        output.encodeSerializableElement(descriptor, 0, (KSerializer)Snapshot.$childSerializers[0].getValue(), snapshot.messages);
        // cursor is always written, even when it is 0.
        output.encodeLongElement(descriptor, 1, snapshot.cursor);
        // Optional properties are written only when output.shouldEncodeElementDefault(descriptor) is true or the value is not
        // its default (false or null). A value left out comes back as the default through the
        // missing mask bit.
        if (output.shouldEncodeElementDefault(descriptor, 2) || snapshot.hasMore) {
            output.encodeBooleanElement(descriptor, 2, snapshot.hasMore);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || snapshot.historyBefore != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, snapshot.historyBefore);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || snapshot.hasHistory != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, snapshot.hasHistory);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || snapshot.name != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, snapshot.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || snapshot.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, snapshot.icon);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || snapshot.background != null) {
            output.encodeNullableSerializableElement(descriptor, 7, BackgroundSerializer.INSTANCE, snapshot.background);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SnapshotSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = Snapshot.$childSerializers;
        List messages = null;
        // Loop flag; only the -1 case clears it.
        int reading = 1;
        Long historyBefore = null;
        Boolean hasHistory = null;
        String name = null;
        String icon = null;
        Background background = null;
        // Presence mask: each decoded element ORs in its bit, for example 2 for cursor and 128 for
        // inbox_background. These are the bits that Snapshot's constructor tests.
        int seen = 0;
        // Placeholder values only: the constructor ignores any argument whose bit is clear.
        long cursor = 0L;
        boolean hasMore = false;
        while (reading != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop; any other index not listed throws UnknownFieldException.
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 7: {
                    // Each nullable read gets the value so far as its previous value; a repeated
                    // index overwrites it and sets the same bit again.
                    background = (Background)input.decodeNullableSerializableElement(descriptor, 7, BackgroundSerializer.INSTANCE, background);
                    seen |= 128;
                    continue;
                }
                case 6: {
                    icon = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, icon);
                    seen |= 64;
                    continue;
                }
                case 5: {
                    name = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
                    seen |= 32;
                    continue;
                }
                case 4: {
                    hasHistory = (Boolean)input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, hasHistory);
                    seen |= 16;
                    continue;
                }
                case 3: {
                    historyBefore = (Long)input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, historyBefore);
                    seen |= 8;
                    continue;
                }
                case 2: {
                    hasMore = input.decodeBooleanElement(descriptor, 2);
                    seen |= 4;
                    continue;
                }
                case 1: {
                    cursor = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                case 0: {
                    messages = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), messages);
                    seen |= 1;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
            }
        }
        // endStructure is reached only after -1; an unknown index throws before it.
        input.endStructure(descriptor);
        // If messages or cursor never arrived, seen & 3 is not 3 and the constructor reports the
        // missing fields. Example: input holding only messages and has_more gives seen 1 | 4 = 5,
        // and 5 & 3 = 1, so it throws.
        return new Snapshot(seen, messages, cursor, hasMore, historyBefore, hasHistory, name, icon, background);
    }

    /**
     * Child serializers are listed in index order. Slots 3 to 7 are wrapped in BuiltinSerializersKt.getNullable, matching
     * their nullable Long, Boolean, String and Background fields.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = Snapshot.$childSerializers;
        return new KSerializer[] { (KSerializer)childSerializers[0].getValue(), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BackgroundSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object Snapshot's constructor passes along when it reports missing
        // fields.
        return SnapshotSerializer.descriptor;
    }
}
