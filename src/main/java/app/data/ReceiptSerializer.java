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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Converts Receipt to and from kotlinx.serialization structures with two required elements: id at
 * index 0 and revision at index 1. serialize always writes both, and deserialize collects them in
 * any order while tracking each in a bitmask. The Receipt constructor then checks that mask and
 * throws if either element is absent.
 */
public final class ReceiptSerializer implements GeneratedSerializer {
	public static final ReceiptSerializer instance;
	private static final SerialDescriptor descriptor;

	static {
		ReceiptSerializer serializer = new ReceiptSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Receipt", serializer, 2);
		// Both elements are added with optional set to false, so the descriptor reports neither as
		// having a default.
		desc.addElement("id", false);
		desc.addElement("revision", false);
		descriptor = desc;
	}

	public final void serialize(Encoder encoder, Object value) {
		Receipt receipt = (Receipt) value;
		Intrinsics.checkNotNullParameter(receipt, "value");
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		// Writes both elements every time, in index order, with no default omission as there is in
		// PresentationSerializer.
		output.encodeStringElement(desc, 0, receipt.id);
		output.encodeLongElement(desc, 1, receipt.revision);
		output.endStructure(desc);
	}

	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		boolean running = true;
		int seen = 0;
		String id = null;
		// null and 0 are only placeholders. If an element is missing, its seen bit stays clear and
		// the Receipt constructor throws; for example, input with only revision gives seen 2.
		long revision = 0L;
		while (running) {
			int index = input.decodeElementIndex(desc);
			switch (index) {
				case 0: {
					id = input.decodeStringElement(desc, 0);
					seen |= 1;
					break;
				}
				case 1: {
					revision = input.decodeLongElement(desc, 1);
					seen |= 2;
					break;
				}
				case -1: {
					running = false;
					break;
				}
				// Any index other than 0, 1 or -1 is rejected, so an element outside the
				// descriptor fails the whole decode.
				default: throw new UnknownFieldException(index);
			}
		}
		input.endStructure(desc);
		return new Receipt(seen, revision, id);
	}

	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
	}

	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
