/*
 * Converts a Node to and from a kotlinx.serialization structure of eleven indexed elements. The
 * static descriptor fixes each element's index and whether it may be left out. serialize writes
 * the first three elements every time, and writes the rest only when they differ from their
 * defaults or the format asks for defaults. deserialize takes elements in whatever order the
 * decoder reports them, records each one read as a bit in a mask, and hands the mask and the
 * values to Node's constructor. Both directions, and childSerializers, take the two list
 * serializers lazily from Node.$childSerializers at indexes 9 and 10.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Node's serializer, for the stored inbox: id, base and name are required, the other elements
 * fall back to Node's defaults.
 */
public final class NodeSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block runs, so it is non-null when it is passed to the
     * descriptor below; moving the block above this line would pass null.
     */
    public static final NodeSerializer INSTANCE = new NodeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 11 must equal the number of addElement calls, and each index used in
        // serialize, deserialize and childSerializers must follow this order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Node", INSTANCE, 11);
        // The second argument is the optional flag: false makes id, base and name required.
        builder.addElement("id", false);
        builder.addElement("base", false);
        builder.addElement("name", false);
        builder.addElement("icon", true);
        builder.addElement("background", true);
        builder.addElement("initialized", true);
        builder.addElement("cursor", true);
        builder.addElement("historyBefore", true);
        builder.addElement("hasHistory", true);
        builder.addElement("messages", true);
        builder.addElement("pending", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Node node = (Node) value;
        // The cast runs first, so a value that is not a Node fails there; a null value passes the
        // cast and is rejected by this check.
        Intrinsics.checkNotNullParameter(node, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Only entries 9 and 10 of this lazy array are read, for the messages and pending lists.
        Lazy[] children = Node.$childSerializers;
        // The required elements are written unconditionally, at the indexes the descriptor gave
        // them.
        output.encodeStringElement(desc, 0, node.id);
        output.encodeStringElement(desc, 1, node.base);
        output.encodeStringElement(desc, 2, node.name);
        // Defaults are left out unless the format asks for them, as in the other serializers.
        if (output.shouldEncodeElementDefault(desc, 3) || node.icon != null) {
            // The nullable form is needed because a format that encodes defaults reaches this call
            // with a null icon.
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, node.icon);
        }
        // The background is compared with a freshly built Background by equals, so a value equal
        // to the default is left out.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(node.background, new Background())) {
            output.encodeSerializableElement(desc, 4, BackgroundSerializer.INSTANCE, node.background);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || node.initialized) {
            output.encodeBooleanElement(desc, 5, node.initialized);
        }
        // For example, cursor 5 is written, while cursor 0 is skipped unless the format wants
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 6) || node.cursor != 0L) {
            output.encodeLongElement(desc, 6, node.cursor);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || node.historyBefore != null) {
            output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, node.historyBefore);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || node.hasHistory) {
            output.encodeBooleanElement(desc, 8, node.hasHistory);
        }
        // EmptyList equals any empty List, so an empty list of another class is left out here too.
        if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(node.messages, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 9, (KSerializer) children[9].getValue(), node.messages);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(node.pending, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 10, (KSerializer) children[10].getValue(), node.pending);
        }
        // Closes the structure opened by beginStructure; the encoder needs both calls, in this
        // order.
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] children = Node.$childSerializers;
        // Bit i is set when element i has been read. For example, a record holding only id, base,
        // name and cursor gives 1 + 2 + 4 + 64 = 71.
        int seen = 0;
        String id = null;
        String base = null;
        String name = null;
        String icon = null;
        Background background = null;
        // Locals that are never read keep these type-zero placeholders; the mask passed at the end
        // shows which locals were read.
        boolean initialized = false;
        long cursor = 0L;
        Long historyBefore = null;
        boolean hasHistory = false;
        List messages = null;
        List pending = null;
        boolean reading = true;
        while (reading) {
            // The index is -1 once the structure has no more elements, which ends the loop; any
            // index outside 0 to 10 reaches the default branch.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    base = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    icon = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, icon);
                    seen |= 8;
                    break;
                case 4:
                    background = (Background) input.decodeSerializableElement(desc, 4, BackgroundSerializer.INSTANCE, background);
                    seen |= 16;
                    break;
                case 5:
                    initialized = input.decodeBooleanElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    cursor = input.decodeLongElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    historyBefore = (Long) input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, historyBefore);
                    seen |= 128;
                    break;
                case 8:
                    hasHistory = input.decodeBooleanElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    // The earlier value is passed as the previous value, in case the decoder
                    // reports the same element twice.
                    messages = (List) input.decodeSerializableElement(desc, 9, (KSerializer) children[9].getValue(), messages);
                    seen |= 512;
                    break;
                case 10:
                    pending = (List) input.decodeSerializableElement(desc, 10, (KSerializer) children[10].getValue(), pending);
                    seen |= 1024;
                    break;
                default:
                    // The index has no entry in the descriptor, so decoding stops with an
                    // exception.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is called only after the decoder reports -1.
        input.endStructure(desc);
        // The mask goes first, ahead of the eleven values in descriptor order.
        return new Node(seen, id, base, name, icon, background, initialized, cursor, historyBefore, hasHistory, messages, pending);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] children = Node.$childSerializers;
        StringSerializer string = StringSerializer.INSTANCE;
        // The order must match the descriptor's indexes; icon and historyBefore get nullable
        // wrappers because those elements may hold null.
        return new KSerializer[]{string, string, string, BuiltinSerializersKt.getNullable(string), BackgroundSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BooleanSerializer.INSTANCE, (KSerializer) children[9].getValue(), (KSerializer) children[10].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance is returned on every call and is shared by serialize and
        // deserialize.
        return descriptor;
    }
}
