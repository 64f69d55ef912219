package app.data;

public final class BackgroundSerializer implements a5.w_2 {
    public static final BackgroundSerializer INSTANCE;
    private static final Y4.e_2 descriptor;

    static {
        BackgroundSerializer backgroundSerializer = new BackgroundSerializer();
        INSTANCE = backgroundSerializer;
        a5.O_2 classDescriptor = new a5.O_2("com.c2345.lightnotify.data.Background", backgroundSerializer, 2);
        classDescriptor.m("light", true);
        classDescriptor.m("dark", true);
        descriptor = classDescriptor;
    }

    /**
     * Both fields use the same string serializer wrapped by A1.f_2.b0.
     */
    @Override
    public final W4.a_2[] c() {
        a5.Z_2 stringSerializer = a5.Z_2.a;
        return new W4.a_2[]{A1.f_2.b0(stringSerializer), A1.f_2.b0(stringSerializer)};
    }

    @Override
    public final Object b(Z4.c_2 decoder) {
        Y4.e_2 desc = descriptor;
        Z4.a_2 composite = decoder.b(desc);
        String light = null;
        // Bit 1 marks light as read, bit 2 dark; Background nulls out any field whose bit is
        // missing.
        int mask = 0;
        boolean reading = true;
        String dark = null;
        while (reading) {
            int index = composite.t(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                light = (String) composite.q(desc, 0, a5.Z_2.a, light);
                mask |= 1;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with an exception.
                if (index != 1) {
                    throw new W4.e_2(index);
                }
                dark = (String) composite.q(desc, 1, a5.Z_2.a, dark);
                mask |= 2;
            }
        }
        composite.a(desc);
        return new Background(mask, light, dark);
    }

    @Override
    public final Y4.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(Z4.d_2 encoder, Object value) {
        Background background = (Background) value;
        C4.k_2.e(background, "value");
        Y4.e_2 desc = descriptor;
        Z4.b_2 composite = encoder.b(desc);
        // A null field is written only when composite.o(desc) is true; otherwise it is left out
        // and decodes back to null through the mask.
        if (composite.o(desc) || background.light != null) {
            composite.l(desc, 0, a5.Z_2.a, background.light);
        }
        if (composite.o(desc) || background.dark != null) {
            composite.l(desc, 1, a5.Z_2.a, background.dark);
        }
        composite.a(desc);
    }
}
