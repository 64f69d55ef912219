/*
 * Converts Manifest to and from any kotlinx.serialization format through a fixed eight-element
 * descriptor. The element order sets the indices that serialize, deserialize and childSerializers
 * all share. serialize writes the five required elements unconditionally and skips optional ones
 * that hold their defaults, unless the encoder asks for defaults. deserialize reads elements in
 * whatever order the decoder yields them and keeps a bitmask of those seen. The Manifest
 * constructor then enforces the required fields and applies the defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ManifestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised before the static block runs, so the descriptor can be given this
     * instance.
     */
    public static final ManifestSerializer INSTANCE = new ManifestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Manifest", INSTANCE, 8);
        // The second argument marks an element optional; the first five are declared required,
        // which matches mask 31 in Manifest.
        builder.addElement("service", false);
        builder.addElement("protocol_version", false);
        builder.addElement("node_id", false);
        builder.addElement("name", false);
        builder.addElement("api_base_url", false);
        builder.addElement("icon_url", true);
        builder.addElement("open_registration", true);
        builder.addElement("client_presentation", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Manifest manifest = (Manifest) value;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(manifest, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeOutput = encoder.beginStructure(desc);
        // Each index must equal the element's position in the static block's addElement calls.
        compositeOutput.encodeStringElement(desc, 0, manifest.service);
        compositeOutput.encodeIntElement(desc, 1, manifest.protocolVersion);
        compositeOutput.encodeStringElement(desc, 2, manifest.nodeId);
        compositeOutput.encodeStringElement(desc, 3, manifest.name);
        compositeOutput.encodeStringElement(desc, 4, manifest.apiBaseUrl);
        // Optional elements are written only when shouldEncodeElementDefault(desc) is true or the value differs from its
        // default: null, false, or a new Presentation(). Manifest's constructor fills in the same
        // defaults when the bit is missing.
        boolean encodeDefaultIconUrl = compositeOutput.shouldEncodeElementDefault(desc, 5);
        String iconUrl = manifest.iconUrl;
        if (encodeDefaultIconUrl || iconUrl != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, iconUrl);
        }
        boolean encodeDefaultOpenRegistration = compositeOutput.shouldEncodeElementDefault(desc, 6);
        boolean openRegistration = manifest.openRegistration;
        if (encodeDefaultOpenRegistration || openRegistration) {
            compositeOutput.encodeBooleanElement(desc, 6, openRegistration);
        }
        boolean encodeDefaultPresentation = compositeOutput.shouldEncodeElementDefault(desc, 7);
        Presentation presentation = manifest.clientPresentation;
        if (encodeDefaultPresentation || !Intrinsics.areEqual(presentation, new Presentation())) {
            compositeOutput.encodeSerializableElement(desc, 7, PresentationSerializer.instance, presentation);
        }
        compositeOutput.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(desc);
        // seen records which indices were read, one bit each; e.g. all five required elements give
        // 31, the value Manifest demands.
        int seen = 0;
        // Unread elements keep these placeholders. Manifest replaces them with defaults, or
        // rejects the input, according to seen.
        int protocolVersion = 0;
        boolean openRegistration = false;
        String iconUrl = null;
        String service = null;
        String nodeId = null;
        String name = null;
        String apiBaseUrl = null;
        Presentation clientPresentation = null;
        boolean reading = true;
        while (reading) {
            int index = compositeInput.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop; any index outside 0..7 throws UnknownFieldException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    service = compositeInput.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    protocolVersion = compositeInput.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    nodeId = compositeInput.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = compositeInput.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    apiBaseUrl = compositeInput.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    iconUrl = (String) compositeInput.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, iconUrl);
                    // A repeated index overwrites the local and sets the same bit again, so
                    // duplicates raise no error here.
                    seen |= 32;
                    break;
                case 6:
                    openRegistration = compositeInput.decodeBooleanElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    clientPresentation = (Presentation) compositeInput.decodeSerializableElement(desc, 7, PresentationSerializer.instance, clientPresentation);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(desc);
        // Worked example: input with only the five required elements gives seen 31, so Manifest
        // gets a null icon, false for registration and a new Presentation.
        return new Manifest(seen, service, protocolVersion, nodeId, name, apiBaseUrl, iconUrl, openRegistration, clientPresentation);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // Order matches the element indices; only index 5 is wrapped with BuiltinSerializersKt.getNullable.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, nullableString, BooleanSerializer.INSTANCE, PresentationSerializer.instance};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // One descriptor object serves all three methods and every caller.
        return descriptor;
    }
}
