package app.data;

import java.util.List;

public final class MessageSerializer implements a5.w_2 {
    public static final MessageSerializer INSTANCE = new MessageSerializer();
    private static final Y4.e_2 descriptor;

    static {
        // There are 23 elements; the order fixes each index and its bit 1 << index in the seen
        // mask, e.g. deleted at 22 sets 4194304. Only id and revision are required.
        a5.O_2 builder = new a5.O_2("com.c2345.lightnotify.data.Message", INSTANCE, 23);
        builder.m("id", false);
        builder.m("revision", false);
        builder.m("created_sequence", true);
        builder.m("is_welcome", true);
        builder.m("title", true);
        builder.m("body", true);
        builder.m("source", true);
        builder.m("body_format", true);
        builder.m("needs_confirmation", true);
        builder.m("target_url", true);
        builder.m("link_title", true);
        builder.m("audio_path", true);
        builder.m("audio_kind", true);
        builder.m("video_url", true);
        builder.m("image_url", true);
        builder.m("image_urls", true);
        builder.m("cover_url", true);
        builder.m("poster_url", true);
        builder.m("created_at", true);
        builder.m("read_at", true);
        builder.m("confirmed_at", true);
        builder.m("music", true);
        builder.m("deleted", true);
        descriptor = builder;
    }

    @Override
    public final void a(Z4.d_2 encoder, Object value) {
        Message2 message = (Message2) value;
        C4.k_2.e(message, "value");
        Y4.e_2 desc = descriptor;
        Z4.b_2 compositeOutput = encoder.b(desc);
        // id and revision are written on every encode.
        compositeOutput.k(desc, 0, message.id);
        compositeOutput.g(desc, 1, message.revision);
        // From here on, each optional element is left out unless o(desc) is true or the value
        // differs from its default. A left-out element is absent on decode, so leaving it out is
        // lossless only when Message2 fills the same default for a clear bit.
        boolean shouldEncodeElementDefault = compositeOutput.o(desc);
        long sequence = message.sequence;
        // The default sequence is 0, so a real sequence of 0 is not written.
        if (shouldEncodeElementDefault || sequence != 0) {
            compositeOutput.g(desc, 2, sequence);
        }
        boolean shouldEncodeElementDefault2 = compositeOutput.o(desc);
        boolean welcome = message.welcome;
        if (shouldEncodeElementDefault2 || welcome) {
            compositeOutput.j(desc, 3, welcome);
        }
        boolean shouldEncodeElementDefault3 = compositeOutput.o(desc);
        String title = message.title;
        // The empty string is the default for title, body, source and createdAt.
        if (shouldEncodeElementDefault3 || !C4.k_2.a(title, "")) {
            compositeOutput.k(desc, 4, title);
        }
        boolean shouldEncodeElementDefault4 = compositeOutput.o(desc);
        String body = message.body;
        if (shouldEncodeElementDefault4 || !C4.k_2.a(body, "")) {
            compositeOutput.k(desc, 5, body);
        }
        boolean shouldEncodeElementDefault5 = compositeOutput.o(desc);
        String source = message.source;
        if (shouldEncodeElementDefault5 || !C4.k_2.a(source, "")) {
            compositeOutput.k(desc, 6, source);
        }
        boolean shouldEncodeElementDefault6 = compositeOutput.o(desc);
        String bodyFormat = message.bodyFormat;
        // bodyFormat defaults to "plain", so an empty format is still written.
        if (shouldEncodeElementDefault6 || !C4.k_2.a(bodyFormat, "plain")) {
            compositeOutput.k(desc, 7, bodyFormat);
        }
        boolean shouldEncodeElementDefault7 = compositeOutput.o(desc);
        boolean confirmation = message.confirmation;
        if (shouldEncodeElementDefault7 || confirmation) {
            compositeOutput.j(desc, 8, confirmation);
        }
        boolean shouldEncodeElementDefault8 = compositeOutput.o(desc);
        String targetUrl = message.targetUrl;
        if (shouldEncodeElementDefault8 || targetUrl != null) {
            compositeOutput.l(desc, 9, a5.Z_2.a, targetUrl);
        }
        boolean shouldEncodeElementDefault9 = compositeOutput.o(desc);
        String linkTitle = message.linkTitle;
        if (shouldEncodeElementDefault9 || linkTitle != null) {
            compositeOutput.l(desc, 10, a5.Z_2.a, linkTitle);
        }
        boolean shouldEncodeElementDefault10 = compositeOutput.o(desc);
        String audioPath = message.audioPath;
        if (shouldEncodeElementDefault10 || audioPath != null) {
            compositeOutput.l(desc, 11, a5.Z_2.a, audioPath);
        }
        boolean shouldEncodeElementDefault11 = compositeOutput.o(desc);
        String audioKind = message.audioKind;
        // audioKind defaults to "voice" and has no null check; it is written with k, not the
        // nullable l.
        if (shouldEncodeElementDefault11 || !C4.k_2.a(audioKind, "voice")) {
            compositeOutput.k(desc, 12, audioKind);
        }
        boolean shouldEncodeElementDefault12 = compositeOutput.o(desc);
        String videoUrl = message.videoUrl;
        if (shouldEncodeElementDefault12 || videoUrl != null) {
            compositeOutput.l(desc, 13, a5.Z_2.a, videoUrl);
        }
        boolean shouldEncodeElementDefault13 = compositeOutput.o(desc);
        String imageUrl = message.imageUrl;
        if (shouldEncodeElementDefault13 || imageUrl != null) {
            compositeOutput.l(desc, 14, a5.Z_2.a, imageUrl);
        }
        boolean shouldEncodeElementDefault14 = compositeOutput.o(desc);
        List imageUrls = message.imageUrls;
        // imageUrls is compared with p4.t_2.i, the same value SavedState's nodes use as their
        // default.
        if (shouldEncodeElementDefault14 || !C4.k_2.a(imageUrls, p4.t_2.i)) {
            // The serializer for index 15 comes from Message2.$childSerializers, the same slot
            // that b() and c() read.
            compositeOutput.c(desc, 15, (W4.a_2) Message2.$childSerializers[15].getValue(), imageUrls);
        }
        boolean shouldEncodeElementDefault15 = compositeOutput.o(desc);
        String coverUrl = message.coverUrl;
        if (shouldEncodeElementDefault15 || coverUrl != null) {
            compositeOutput.l(desc, 16, a5.Z_2.a, coverUrl);
        }
        boolean shouldEncodeElementDefault16 = compositeOutput.o(desc);
        String posterUrl = message.posterUrl;
        if (shouldEncodeElementDefault16 || posterUrl != null) {
            compositeOutput.l(desc, 17, a5.Z_2.a, posterUrl);
        }
        boolean shouldEncodeElementDefault17 = compositeOutput.o(desc);
        String createdAt = message.createdAt;
        if (shouldEncodeElementDefault17 || !C4.k_2.a(createdAt, "")) {
            compositeOutput.k(desc, 18, createdAt);
        }
        boolean shouldEncodeElementDefault18 = compositeOutput.o(desc);
        String readAt = message.readAt;
        if (shouldEncodeElementDefault18 || readAt != null) {
            compositeOutput.l(desc, 19, a5.Z_2.a, readAt);
        }
        boolean shouldEncodeElementDefault19 = compositeOutput.o(desc);
        String confirmedAt = message.confirmedAt;
        if (shouldEncodeElementDefault19 || confirmedAt != null) {
            compositeOutput.l(desc, 20, a5.Z_2.a, confirmedAt);
        }
        boolean shouldEncodeElementDefault20 = compositeOutput.o(desc);
        // The music element holds an AppTheme encoded with MusicSerializer.INSTANCE; null is left
        // out.
        AppTheme appTheme = message.music;
        if (shouldEncodeElementDefault20 || appTheme != null) {
            compositeOutput.l(desc, 21, MusicSerializer.INSTANCE, appTheme);
        }
        boolean shouldEncodeElementDefault21 = compositeOutput.o(desc);
        boolean deleted = message.deleted;
        if (shouldEncodeElementDefault21 || deleted) {
            compositeOutput.j(desc, 22, deleted);
        }
        compositeOutput.a(desc);
    }

    @Override
    public final Object b(Z4.c_2 decoder) {
        Y4.e_2 desc = descriptor;
        Z4.a_2 compositeInput = decoder.b(desc);
        o4.g_2[] childSerializers = Message2.$childSerializers;
        // Every local starts at null, 0 or false; an element not read keeps that value and its bit
        // stays clear.
        int i = 0;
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
        AppTheme appTheme = null;
        boolean confirmation = false;
        boolean welcome = false;
        boolean deleted = false;
        boolean reading = true;
        while (reading) {
            int index = compositeInput.t(desc);
            switch (index) {
                // -1 ends the loop; indices above 22 throw W4.e_2 with that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeInput.r(desc, 0);
                    i |= 1;
                    break;
                case 1:
                    // revision and sequence are read with e into longs, mirroring g on the encode
                    // side.
                    revision = compositeInput.e(desc, 1);
                    i |= 2;
                    break;
                case 2:
                    sequence = compositeInput.e(desc, 2);
                    i |= 4;
                    break;
                case 3:
                    welcome = compositeInput.u(desc, 3);
                    i |= 8;
                    break;
                case 4:
                    title = compositeInput.r(desc, 4);
                    i |= 16;
                    break;
                case 5:
                    body = compositeInput.r(desc, 5);
                    i |= 32;
                    break;
                case 6:
                    source = compositeInput.r(desc, 6);
                    i |= 64;
                    break;
                case 7:
                    bodyFormat = compositeInput.r(desc, 7);
                    i |= 128;
                    break;
                case 8:
                    confirmation = compositeInput.u(desc, 8);
                    i |= 256;
                    break;
                case 9:
                    targetUrl = (String) compositeInput.q(desc, 9, a5.Z_2.a, targetUrl);
                    i |= 512;
                    break;
                case 10:
                    linkTitle = (String) compositeInput.q(desc, 10, a5.Z_2.a, linkTitle);
                    i |= 1024;
                    break;
                case 11:
                    audioPath = (String) compositeInput.q(desc, 11, a5.Z_2.a, audioPath);
                    i |= 2048;
                    break;
                case 12:
                    audioKind = compositeInput.r(desc, 12);
                    i |= 4096;
                    break;
                case 13:
                    videoUrl = (String) compositeInput.q(desc, 13, a5.Z_2.a, videoUrl);
                    i |= 8192;
                    break;
                case 14:
                    imageUrl = (String) compositeInput.q(desc, 14, a5.Z_2.a, imageUrl);
                    i |= 16384;
                    break;
                case 15:
                    // imageUrls uses A with the index 15 child serializer, and the previous value
                    // is passed in as well.
                    imageUrls = (List) compositeInput.A(desc, 15, (W4.a_2) childSerializers[15].getValue(), imageUrls);
                    i |= 32768;
                    break;
                case 16:
                    coverUrl = (String) compositeInput.q(desc, 16, a5.Z_2.a, coverUrl);
                    i |= 65536;
                    break;
                case 17:
                    posterUrl = (String) compositeInput.q(desc, 17, a5.Z_2.a, posterUrl);
                    i |= 131072;
                    break;
                case 18:
                    createdAt = compositeInput.r(desc, 18);
                    i |= 262144;
                    break;
                case 19:
                    readAt = (String) compositeInput.q(desc, 19, a5.Z_2.a, readAt);
                    i |= 524288;
                    break;
                case 20:
                    confirmedAt = (String) compositeInput.q(desc, 20, a5.Z_2.a, confirmedAt);
                    i |= 1048576;
                    break;
                case 21:
                    // Nullable elements use q, and non-null ones use r, u or e; this split must
                    // match the A1.f_2.b0 wrappers in c().
                    appTheme = (AppTheme) compositeInput.q(desc, 21, MusicSerializer.INSTANCE, appTheme);
                    i |= 2097152;
                    break;
                case 22:
                    deleted = compositeInput.u(desc, 22);
                    i |= 4194304;
                    break;
                default:
                    throw new W4.e_2(index);
            }
        }
        compositeInput.a(desc);
        // Arguments follow element order after the mask; swapping two same-typed strings here
        // would compile yet mix fields.
        return new Message2(i, id, revision, sequence, welcome, title, body, source, bodyFormat, confirmation, targetUrl, linkTitle, audioPath, audioKind, videoUrl, imageUrl, imageUrls, coverUrl, posterUrl, createdAt, readAt, confirmedAt, appTheme, deleted);
    }

    @Override
    public final W4.a_2[] c() {
        // Slot order must equal element index. Wrapped with A1.f_2.b0: 9, 10, 11, 13, 14, 16, 17,
        // 19, 20, 21. Plain strings: 0, 4 to 7, 12, 18.
        Object[] result = new W4.a_2[23];
        a5.Z_2 stringSerializer = a5.Z_2.a;
        result[0] = stringSerializer;
        a5.H longSerializer = a5.H.a;
        result[1] = longSerializer;
        result[2] = longSerializer;
        a5.f_2 booleanSerializer = a5.f_2.a;
        result[3] = booleanSerializer;
        result[4] = stringSerializer;
        result[5] = stringSerializer;
        result[6] = stringSerializer;
        result[7] = stringSerializer;
        result[8] = booleanSerializer;
        result[9] = A1.f_2.b0(stringSerializer);
        result[10] = A1.f_2.b0(stringSerializer);
        result[11] = A1.f_2.b0(stringSerializer);
        result[12] = stringSerializer;
        result[13] = A1.f_2.b0(stringSerializer);
        result[14] = A1.f_2.b0(stringSerializer);
        result[15] = Message2.$childSerializers[15].getValue();
        result[16] = A1.f_2.b0(stringSerializer);
        result[17] = A1.f_2.b0(stringSerializer);
        result[18] = stringSerializer;
        result[19] = A1.f_2.b0(stringSerializer);
        result[20] = A1.f_2.b0(stringSerializer);
        result[21] = A1.f_2.b0(MusicSerializer.INSTANCE);
        result[22] = booleanSerializer;
        return (W4.a_2[]) result;
    }

    @Override
    public final Y4.e_2 d() {
        return descriptor;
    }
}
