/*
 * Converts Message to and from kotlinx.serialization formats through a 23-element descriptor. The
 * elements are an id and a revision, then optional text, flags, media URLs, timestamps, a Music
 * value and a deleted flag. serialize always writes id and revision, then writes each optional
 * element only when it differs from its default or the encoder asks for defaults. deserialize
 * collects elements in any order into locals and marks each in a bitmask, then passes the mask and
 * all values to Message's constructor. The image_urls list serializer comes lazily from
 * Message.$childSerializers in all three paths.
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

public final class MessageSerializer implements GeneratedSerializer {
    /**
     * INSTANCE precedes the static block, so the descriptor can be built with this instance.
     */
    public static final MessageSerializer INSTANCE = new MessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.c2345.lightnotify.data.Message", INSTANCE, 23);
        // Only id and revision are declared required (false); the other 21 elements are optional.
        builder.addElement("id", false);
        builder.addElement("revision", false);
        builder.addElement("created_sequence", true);
        builder.addElement("is_welcome", true);
        // Optional defaults that serialize checks against: the empty string for title, body,
        // source and created_at; "plain" for body_format; "voice" for audio_kind; null for the URL
        // fields, link_title, read_at, confirmed_at and music; false for the flags; 0 for
        // created_sequence.
        builder.addElement("title", true);
        builder.addElement("body", true);
        builder.addElement("source", true);
        builder.addElement("body_format", true);
        builder.addElement("needs_confirmation", true);
        builder.addElement("target_url", true);
        builder.addElement("link_title", true);
        builder.addElement("audio_path", true);
        builder.addElement("audio_kind", true);
        builder.addElement("video_url", true);
        builder.addElement("image_url", true);
        builder.addElement("image_urls", true);
        builder.addElement("cover_url", true);
        builder.addElement("poster_url", true);
        builder.addElement("created_at", true);
        builder.addElement("read_at", true);
        builder.addElement("confirmed_at", true);
        builder.addElement("music", true);
        builder.addElement("deleted", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Message message = (Message) value;
        // A null value fails here, before beginStructure is called.
        Intrinsics.checkNotNullParameter(message, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeOutput = encoder.beginStructure(desc);
        compositeOutput.encodeStringElement(desc, 0, message.id);
        // revision is written even when it is 0, because required elements are never skipped.
        compositeOutput.encodeLongElement(desc, 1, message.revision);
        // From here on, each optional element is left out unless shouldEncodeElementDefault(desc) is true or the value
        // differs from its default. A left-out element is absent on decode, so leaving it out is
        // lossless only when Message fills the same default for a clear bit.
        boolean encodeDefaultSequence = compositeOutput.shouldEncodeElementDefault(desc, 2);
        long sequence = message.sequence;
        // Worked example: with defaults off, a sequence of 0 produces no element, while a sequence
        // of 5 is written.
        if (encodeDefaultSequence || sequence != 0) {
            compositeOutput.encodeLongElement(desc, 2, sequence);
        }
        boolean encodeDefaultWelcome = compositeOutput.shouldEncodeElementDefault(desc, 3);
        boolean welcome = message.welcome;
        // welcome, confirmation and deleted are written only when true or when defaults are
        // requested. False and absent therefore look alike on the wire.
        if (encodeDefaultWelcome || welcome) {
            compositeOutput.encodeBooleanElement(desc, 3, welcome);
        }
        boolean encodeDefaultTitle = compositeOutput.shouldEncodeElementDefault(desc, 4);
        String title = message.title;
        // Worked example: an empty title with defaults off produces no title element, while "Hi"
        // is written.
        if (encodeDefaultTitle || !Intrinsics.areEqual(title, "")) {
            compositeOutput.encodeStringElement(desc, 4, title);
        }
        boolean encodeDefaultBody = compositeOutput.shouldEncodeElementDefault(desc, 5);
        String body = message.body;
        if (encodeDefaultBody || !Intrinsics.areEqual(body, "")) {
            compositeOutput.encodeStringElement(desc, 5, body);
        }
        boolean encodeDefaultSource = compositeOutput.shouldEncodeElementDefault(desc, 6);
        String source = message.source;
        if (encodeDefaultSource || !Intrinsics.areEqual(source, "")) {
            compositeOutput.encodeStringElement(desc, 6, source);
        }
        boolean encodeDefaultBodyFormat = compositeOutput.shouldEncodeElementDefault(desc, 7);
        String bodyFormat = message.bodyFormat;
        // Only formats other than "plain" reach the output unless defaults are requested.
        if (encodeDefaultBodyFormat || !Intrinsics.areEqual(bodyFormat, "plain")) {
            compositeOutput.encodeStringElement(desc, 7, bodyFormat);
        }
        boolean encodeDefaultConfirmation = compositeOutput.shouldEncodeElementDefault(desc, 8);
        boolean confirmation = message.confirmation;
        if (encodeDefaultConfirmation || confirmation) {
            compositeOutput.encodeBooleanElement(desc, 8, confirmation);
        }
        boolean encodeDefaultTargetUrl = compositeOutput.shouldEncodeElementDefault(desc, 9);
        String targetUrl = message.targetUrl;
        // Nullable strings go through encodeNullableSerializableElement with StringSerializer.
        // When defaults are requested, a null is written explicitly rather than left out.
        if (encodeDefaultTargetUrl || targetUrl != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, targetUrl);
        }
        boolean encodeDefaultLinkTitle = compositeOutput.shouldEncodeElementDefault(desc, 10);
        String linkTitle = message.linkTitle;
        if (encodeDefaultLinkTitle || linkTitle != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, linkTitle);
        }
        boolean encodeDefaultAudioPath = compositeOutput.shouldEncodeElementDefault(desc, 11);
        String audioPath = message.audioPath;
        if (encodeDefaultAudioPath || audioPath != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, audioPath);
        }
        boolean encodeDefaultAudioKind = compositeOutput.shouldEncodeElementDefault(desc, 12);
        String audioKind = message.audioKind;
        // audioKind defaults to "voice" and has no null check; it is written with encodeStringElement, not the
        // nullable encodeNullableSerializableElement.
        if (encodeDefaultAudioKind || !Intrinsics.areEqual(audioKind, "voice")) {
            compositeOutput.encodeStringElement(desc, 12, audioKind);
        }
        boolean encodeDefaultVideoUrl = compositeOutput.shouldEncodeElementDefault(desc, 13);
        String videoUrl = message.videoUrl;
        if (encodeDefaultVideoUrl || videoUrl != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, videoUrl);
        }
        boolean encodeDefaultImageUrl = compositeOutput.shouldEncodeElementDefault(desc, 14);
        String imageUrl = message.imageUrl;
        if (encodeDefaultImageUrl || imageUrl != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, imageUrl);
        }
        boolean encodeDefaultImageUrls = compositeOutput.shouldEncodeElementDefault(desc, 15);
        List imageUrls = message.imageUrls;
        // imageUrls is compared with EmptyList.INSTANCE, the same value SavedState's nodes use as their
        // default.
        if (encodeDefaultImageUrls || !Intrinsics.areEqual(imageUrls, EmptyList.INSTANCE)) {
            // The serializer for index 15 comes from Message.$childSerializers, the same slot
            // that deserialize() and childSerializers() read.
            compositeOutput.encodeSerializableElement(desc, 15, (KSerializer) Message.$childSerializers[15].getValue(), imageUrls);
        }
        boolean encodeDefaultCoverUrl = compositeOutput.shouldEncodeElementDefault(desc, 16);
        String coverUrl = message.coverUrl;
        if (encodeDefaultCoverUrl || coverUrl != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, coverUrl);
        }
        boolean encodeDefaultPosterUrl = compositeOutput.shouldEncodeElementDefault(desc, 17);
        String posterUrl = message.posterUrl;
        if (encodeDefaultPosterUrl || posterUrl != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, posterUrl);
        }
        boolean encodeDefaultCreatedAt = compositeOutput.shouldEncodeElementDefault(desc, 18);
        String createdAt = message.createdAt;
        // createdAt is a non-null string like title; its empty default is left out just as title's
        // is.
        if (encodeDefaultCreatedAt || !Intrinsics.areEqual(createdAt, "")) {
            compositeOutput.encodeStringElement(desc, 18, createdAt);
        }
        boolean encodeDefaultReadAt = compositeOutput.shouldEncodeElementDefault(desc, 19);
        String readAt = message.readAt;
        // readAt and confirmedAt follow the nullable pattern, so a null timestamp is left out.
        if (encodeDefaultReadAt || readAt != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, readAt);
        }
        boolean encodeDefaultConfirmedAt = compositeOutput.shouldEncodeElementDefault(desc, 20);
        String confirmedAt = message.confirmedAt;
        if (encodeDefaultConfirmedAt || confirmedAt != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, confirmedAt);
        }
        boolean encodeDefaultMusic = compositeOutput.shouldEncodeElementDefault(desc, 21);
        // The music element holds a Music encoded with MusicSerializer.INSTANCE; null is left
        // out.
        Music music = message.music;
        if (encodeDefaultMusic || music != null) {
            compositeOutput.encodeNullableSerializableElement(desc, 21, MusicSerializer.INSTANCE, music);
        }
        boolean encodeDefaultDeleted = compositeOutput.shouldEncodeElementDefault(desc, 22);
        boolean deleted = message.deleted;
        // deleted is the last element; endStructure must follow only after every index has been
        // considered.
        if (encodeDefaultDeleted || deleted) {
            compositeOutput.encodeBooleanElement(desc, 22, deleted);
        }
        compositeOutput.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(desc);
        // Fetched once per decode; each Lazy resolves its serializer on the first getValue.
        Lazy[] childSerializers = Message.$childSerializers;
        // Each element read sets bit 1 << index, up to 4194304 for deleted. Worked example:
        // reading id, revision and title gives 1 + 2 + 16 = 19.
        int seen = 0;
        // These starting values (null, 0 or false) reach Message's constructor for every element
        // the input lacked, alongside the clear bits in seen.
        long revision = 0;
        long sequence = 0;
        String id = null;
        String targetUrl = null;
        String linkTitle = null;
        String audioPath = null;
        String title = null;
        String body = null;
        String source = null;
        String bodyFormat = null;
        String audioKind = null;
        String videoUrl = null;
        String imageUrl = null;
        String coverUrl = null;
        String posterUrl = null;
        String createdAt = null;
        List imageUrls = null;
        String readAt = null;
        String confirmedAt = null;
        Music music = null;
        boolean confirmation = false;
        boolean welcome = false;
        boolean deleted = false;
        boolean reading = true;
        while (reading) {
            // Formats may yield indices in any order, or skip them; nothing below depends on
            // order.
            int index = compositeInput.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop; indices above 22 throw UnknownFieldException with that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeInput.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // revision and sequence are read with decodeLongElement into longs, mirroring encodeLongElement on the encode
                    // side.
                    revision = compositeInput.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    sequence = compositeInput.decodeLongElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    welcome = compositeInput.decodeBooleanElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    title = compositeInput.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    body = compositeInput.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    source = compositeInput.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    bodyFormat = compositeInput.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    confirmation = compositeInput.decodeBooleanElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    // The value read so far is passed back as the previous value; a repeated index
                    // replaces the local and sets the same bit again.
                    targetUrl = (String) compositeInput.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, targetUrl);
                    seen |= 512;
                    break;
                case 10:
                    linkTitle = (String) compositeInput.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, linkTitle);
                    seen |= 1024;
                    break;
                case 11:
                    audioPath = (String) compositeInput.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, audioPath);
                    seen |= 2048;
                    break;
                case 12:
                    // audioKind is read as a non-null string, matching the plain StringSerializer
                    // in slot 12 of childSerializers.
                    audioKind = compositeInput.decodeStringElement(desc, 12);
                    seen |= 4096;
                    break;
                case 13:
                    videoUrl = (String) compositeInput.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, videoUrl);
                    seen |= 8192;
                    break;
                case 14:
                    imageUrl = (String) compositeInput.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, imageUrl);
                    seen |= 16384;
                    break;
                case 15:
                    // imageUrls uses decodeSerializableElement with the index 15 child serializer, and the previous value
                    // is passed in as well.
                    imageUrls = (List) compositeInput.decodeSerializableElement(desc, 15, (KSerializer) childSerializers[15].getValue(), imageUrls);
                    seen |= 32768;
                    break;
                case 16:
                    coverUrl = (String) compositeInput.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, coverUrl);
                    seen |= 65536;
                    break;
                case 17:
                    posterUrl = (String) compositeInput.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, posterUrl);
                    seen |= 131072;
                    break;
                case 18:
                    // createdAt is also read as a non-null string, matching slot 18.
                    createdAt = compositeInput.decodeStringElement(desc, 18);
                    seen |= 262144;
                    break;
                case 19:
                    readAt = (String) compositeInput.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, readAt);
                    seen |= 524288;
                    break;
                case 20:
                    confirmedAt = (String) compositeInput.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, confirmedAt);
                    seen |= 1048576;
                    break;
                case 21:
                    // Nullable elements use decodeNullableSerializableElement, and non-null ones use decodeStringElement, decodeLongElement or decodeBooleanElement; this split must
                    // match the BuiltinSerializersKt.getNullable wrappers in childSerializers().
                    music = (Music) compositeInput.decodeNullableSerializableElement(desc, 21, MusicSerializer.INSTANCE, music);
                    seen |= 2097152;
                    break;
                case 22:
                    deleted = compositeInput.decodeBooleanElement(desc, 22);
                    seen |= 4194304;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(desc);
        // Arguments follow the element order after the mask. They are all positional, so a
        // misplaced String would swap two fields without any compile error.
        return new Message(seen, id, revision, sequence, welcome, title, body, source, bodyFormat, confirmation, targetUrl, linkTitle, audioPath, audioKind, videoUrl, imageUrl, imageUrls, coverUrl, posterUrl, createdAt, readAt, confirmedAt, music, deleted);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must equal element index. Wrapped with BuiltinSerializersKt.getNullable: 9, 10, 11, 13, 14, 16, 17,
        // 19, 20, 21. Plain strings: 0, 4 to 7, 12, 18.
        Object[] result = new KSerializer[23];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = stringSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        result[1] = longSerializer;
        result[2] = longSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        result[3] = booleanSerializer;
        result[4] = stringSerializer;
        result[5] = stringSerializer;
        result[6] = stringSerializer;
        result[7] = stringSerializer;
        result[8] = booleanSerializer;
        result[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[11] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[12] = stringSerializer;
        result[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slot 15 holds the same lazily built serializer that serialize and deserialize use for
        // image_urls.
        result[15] = Message.$childSerializers[15].getValue();
        result[16] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[17] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[18] = stringSerializer;
        result[19] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[20] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slot 21 is nullable Music, matching the null check in serialize and the nullable decode
        // in deserialize.
        result[21] = BuiltinSerializersKt.getNullable(MusicSerializer.INSTANCE);
        result[22] = booleanSerializer;
        return (KSerializer[]) result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance backs every serialize and deserialize call.
        return descriptor;
    }
}
