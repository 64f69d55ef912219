package app.data;

public final class BindingSerializer implements a5.w_2 {
    public static final BindingSerializer INSTANCE;
    private static final Y4.e_2 descriptor;

    static {
        BindingSerializer bindingSerializer = new BindingSerializer();
        INSTANCE = bindingSerializer;
        a5.O_2 classDescriptor = new a5.O_2("com.c2345.lightnotify.data.Binding", bindingSerializer, 2);
        classDescriptor.m("node_id", false);
        classDescriptor.m("access_token", false);
        descriptor = classDescriptor;
    }

    @Override
    public final W4.a_2[] c() {
        a5.Z_2 stringSerializer = a5.Z_2.a;
        return new W4.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(Z4.c_2 decoder) {
        Y4.e_2 desc = descriptor;
        Z4.a_2 composite = decoder.b(desc);
        String nodeId = null;
        String token = null;
        // Both bits must be set, giving mask 3, or the Binding constructor rejects the result.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.t(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                nodeId = composite.r(desc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with an exception.
                    throw new W4.e_2(index);
                }
                token = composite.r(desc, 1);
                mask |= 2;
            }
        }
        composite.a(desc);
        return new Binding(mask, nodeId, token);
    }

    @Override
    public final Y4.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(Z4.d_2 encoder, Object value) {
        Binding binding = (Binding) value;
        C4.k_2.e(binding, "value");
        Y4.e_2 desc = descriptor;
        Z4.b_2 composite = encoder.b(desc);
        // Both fields are always written; neither is ever omitted.
        composite.k(desc, 0, binding.nodeId);
        composite.k(desc, 1, binding.token);
        composite.a(desc);
    }
}
