/*
 * Converts Binding to and from a two-element structure whose wire names are node_id and
 * access_token. Decoding gathers the strings in any order along with a presence mask, and leaves
 * the required-field check to the Binding constructor. Encoding writes both elements every time.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BindingSerializer implements GeneratedSerializer {
    public static final BindingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BindingSerializer bindingSerializer = new BindingSerializer();
        INSTANCE = bindingSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Binding", bindingSerializer, 2);
        // False marks the element required, unlike Background's optional fields.
        classDescriptor.addElement("node_id", false);
        classDescriptor.addElement("access_token", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String nodeId = null;
        String token = null;
        int mask = 0;
        boolean reading = true;
        // Reads until the -1 end marker; each element found sets its bit, bit 1 for node_id and
        // bit 2 for access_token.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                nodeId = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // An index outside 0 and 1 means an element the descriptor does not know.
                    throw new UnknownFieldException(index);
                }
                token = composite.decodeStringElement(desc, 1);
                mask |= 2;
            }
        }
        composite.endStructure(desc);
        // A missing element leaves its string null and its bit clear, and the constructor then
        // throws, e.g. for mask 2.
        return new Binding(mask, nodeId, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Binding binding = (Binding) value;
        Intrinsics.checkNotNullParameter(binding, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are written without any presence check, in index order.
        composite.encodeStringElement(desc, 0, binding.nodeId);
        composite.encodeStringElement(desc, 1, binding.token);
        composite.endStructure(desc);
    }
}
