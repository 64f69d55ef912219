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

/**
 * Converts Presentation to and from kotlinx.serialization structures that have one element,
 * inbox_background, mapped to the background field. The static block creates the shared instance
 * before building the descriptor, because the descriptor is given the serializer itself.
 * deserialize records in a bitmask which elements arrived, and the Presentation(seen, background)
 * constructor uses that mask to supply defaults.
 */
public final class PresentationSerializer implements GeneratedSerializer {
	public static final PresentationSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		PresentationSerializer serializer = new PresentationSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Presentation", serializer, 1);
		// The true flag marks the element optional, so input without it decodes without a
		// missing-field error.
		desc.addElement("inbox_background", true);
		descriptor = desc;
	}

	public final void serialize(Encoder encoder, Object value) {
		Presentation presentation = (Presentation) value;
		Intrinsics.checkNotNullParameter(presentation, "value");
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		// Writes background only when it differs from a new Background or output.shouldEncodeElementDefault(desc) is true;
		// a default background is otherwise omitted.
		if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(presentation.background, new Background())) {
			output.encodeSerializableElement(desc, 0, BackgroundSerializer.INSTANCE, presentation.background);
		}
		output.endStructure(desc);
	}

	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		// background starts null. If the key never arrives, seen stays 0 and the constructor
		// substitutes a new Background() instead of keeping null.
		Background background = null;
		boolean running = true;
		int seen = 0;
		while (running) {
			int index = input.decodeElementIndex(desc);
			switch (index) {
				case 0: {
					background = (Background) input.decodeSerializableElement(desc, 0, BackgroundSerializer.INSTANCE, background);
					seen |= 1;
					break;
				}
				// -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
				// remain, which ends the loop.
				case -1: {
					running = false;
					break;
				}
				// Any index other than 0 or -1 is rejected through UnknownFieldException.
				default: throw new UnknownFieldException(index);
			}
		}
		input.endStructure(desc);
		return new Presentation(seen, background);
	}

	/**
	 * Lists one serializer per descriptor element in index order, here only BackgroundSerializer
	 * for index 0.
	 */
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{BackgroundSerializer.INSTANCE};
	}

	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
