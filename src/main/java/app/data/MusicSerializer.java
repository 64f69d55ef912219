/*
 * Converts Music to and from kotlinx.serialization structures through one six-element descriptor.
 * serialize writes the five nullable texts and then the offset, leaving out null texts and a zero
 * offset unless the format asks for defaults. deserialize reads elements in whatever order the
 * decoder gives them, records each index it sees as a bit, and passes that mask to Music's
 * constructor, so any element not seen takes its default there.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MusicSerializer implements GeneratedSerializer {
	public static final MusicSerializer INSTANCE = new MusicSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// The order of elements sets the indices used below: 0 to 4 are the texts in Music's field
		// order and 5 is the offset, and the last two serial names are synced_lyrics and
		// lyrics_offset.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Music", INSTANCE, 6);
		desc.addElement("title", true);
		desc.addElement("source", true);
		desc.addElement("album", true);
		desc.addElement("lyrics", true);
		desc.addElement("synced_lyrics", true);
		desc.addElement("lyrics_offset", true);
		descriptor = desc;
	}

	public final void serialize(Encoder encoder, Object value) {
		Music music = (Music) value;
		Intrinsics.checkNotNullParameter(music, "value");
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		String[] texts = {music.title, music.source, music.album, music.lyrics, music.syncedLyrics};
		// Null texts and a zero offset are left out unless the format asks for defaults.
		for (int i = 0; i < texts.length; i++) {
			if (output.shouldEncodeElementDefault(desc, i) || texts[i] != null) {
				output.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, texts[i]);
			}
		}
		// The test is != 0.0, so -0.0 also counts as zero and is left out.
		if (output.shouldEncodeElementDefault(desc, 5) || music.offset != 0.0) {
			output.encodeDoubleElement(desc, 5, music.offset);
		}
		output.endStructure(desc);
	}

	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		String[] texts = new String[5];
		double offset = 0.0;
		int seen = 0;
		while (true) {
			int index = input.decodeElementIndex(desc);
			if (index == -1) break;
			if (index >= 0 && index < 5) {
				texts[index] = (String) input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, texts[index]);
			} else if (index == 5) {
				offset = input.decodeDoubleElement(desc, 5);
			} else {
				// Any index other than -1 and 0 to 5 ends decoding with this exception.
				throw new UnknownFieldException(index);
			}
			// Example: reading title and lyrics_offset gives seen = 1 | 32 = 33, so Music keeps
			// those two values and sets the other four to null.
			seen |= 1 << index;
		}
		input.endStructure(desc);
		return new Music(seen, texts[0], texts[1], texts[2], texts[3], texts[4], offset);
	}

	public final KSerializer[] childSerializers() {
		// The five texts use nullable serializers and the offset does not, in the same order as
		// the descriptor.
		KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		return new KSerializer[]{text, text, text, text, text, DoubleSerializer.INSTANCE};
	}

	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
