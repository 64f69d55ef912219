/*
 * Reads and writes Background as a structure of two optional string elements, light at index 0 and
 * dark at index 1. One shared instance and one descriptor are built in the static block.
 * deserialize walks the decoder's element indices and builds a presence mask that the Background
 * mask constructor uses. serialize skips null fields unless the encoder asks for defaults.
 */
package app.data;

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

public final class BackgroundSerializer implements GeneratedSerializer {
    public static final BackgroundSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BackgroundSerializer backgroundSerializer = new BackgroundSerializer();
        INSTANCE = backgroundSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Background", backgroundSerializer, 2);
        // The true flag marks each element optional, so input lacking it still decodes, leaving
        // that field null.
        classDescriptor.addElement("light", true);
        classDescriptor.addElement("dark", true);
        descriptor = classDescriptor;
    }

    /**
     * Both fields use the same string serializer wrapped by BuiltinSerializersKt.getNullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String light = null;
        int mask = 0;
        boolean reading = true;
        String dark = null;
        // Loops until decodeElementIndex returns -1, the end marker; elements may arrive in any
        // order and each sets its own mask bit.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in and the result assigned back, so a repeated light
                // element replaces the earlier one.
                light = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, light);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                dark = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, dark);
                mask |= 2;
            }
        }
        composite.endStructure(desc);
        // For example, input with only dark gives mask 2, so light is stored as null.
        return new Background(mask, light, dark);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Background background = (Background) value;
        // A null value fails this check instead of being written as an empty structure.
        Intrinsics.checkNotNullParameter(background, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null field is written only when composite.shouldEncodeElementDefault(desc) is true; otherwise it is left out
        // and decodes back to null through the mask.
        if (composite.shouldEncodeElementDefault(desc, 0) || background.light != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, background.light);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || background.dark != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, background.dark);
        }
        composite.endStructure(desc);
    }
}
