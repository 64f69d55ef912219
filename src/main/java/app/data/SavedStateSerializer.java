/*
 * Converts SavedState, which holds a list of nodes and an optional selected string, to and from
 * kotlinx.serialization formats. Both elements are optional. serialize skips an empty node list
 * and a null selection unless the encoder asks for defaults. deserialize records which of the two
 * arrived in a two-bit mask and hands it to SavedState's constructor. The node list serializer
 * comes lazily from SavedState.$childSerializers, and serialize, deserialize and childSerializers
 * all share it.
 */
package app.data;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SavedStateSerializer implements GeneratedSerializer {
    public static final SavedStateSerializer INSTANCE = new SavedStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.SavedState", INSTANCE, 2);
        // Both elements are declared optional, so input with neither element decodes with seen 0
        // and no error.
        builder.addElement("nodes", true);
        builder.addElement("selected", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SavedState savedState = (SavedState) value;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNullParameter(savedState, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeOutput = encoder.beginStructure(desc);
        boolean encodeDefaultNodes = compositeOutput.shouldEncodeElementDefault(desc, 0);
        List nodes = savedState.nodes;
        // nodes is left out when equal to EmptyList.INSTANCE, and selected when null, unless shouldEncodeElementDefault(desc) is
        // true.
        if (encodeDefaultNodes || !Intrinsics.areEqual(nodes, EmptyList.INSTANCE)) {
            // Index 0 uses the shared lazy list serializer; the same slot is read in deserialize
            // and childSerializers.
            compositeOutput.encodeSerializableElement(desc, 0, (KSerializer) SavedState.$childSerializers[0].getValue(), nodes);
        }
        boolean encodeDefaultSelected = compositeOutput.shouldEncodeElementDefault(desc, 1);
        String selected = savedState.selected;
        if (encodeDefaultSelected || selected != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, selected);
        }
        compositeOutput.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(desc);
        // Fetched once; the Lazy builds the list serializer on its first getValue.
        Lazy[] childSerializers = SavedState.$childSerializers;
        String selected = null;
        List nodes = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = compositeInput.decodeElementIndex(desc);
            // Same scheme as a switch: -1 ends, 0 sets bit 1, 1 sets bit 2, and any other index
            // throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A repeated nodes element passes the list read so far as the previous value and
                // sets bit 1 again.
                nodes = (List) compositeInput.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), nodes);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                selected = (String) compositeInput.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, selected);
                seen |= 2;
            }
        }
        compositeInput.endStructure(desc);
        // The constructor takes (seen, selected, nodes), the reverse of element order. Worked
        // example: input with only selected gives seen 2 and a null nodes, which is left for
        // SavedState to resolve.
        return new SavedState(seen, selected, nodes);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is the node list serializer and slot 1 is nullable String; the order must match
        // the element indices in the static block.
        return new KSerializer[]{(KSerializer) SavedState.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
