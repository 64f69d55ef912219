package app.data;

import java.util.List;

public final class SavedStateSerializer implements a5.w_2 {
    public static final SavedStateSerializer INSTANCE = new SavedStateSerializer();
    private static final Y4.e_2 descriptor;

    static {
        // Both elements are optional, so an empty object decodes with mask 0 and neither bit set.
        a5.O_2 builder = new a5.O_2("com.c2345.lightnotify.data.SavedState", INSTANCE, 2);
        builder.m("nodes", true);
        builder.m("selected", true);
        descriptor = builder;
    }

    @Override
    public final void a(Z4.d_2 encoder, Object value) {
        SavedState savedState = (SavedState) value;
        C4.k_2.e(savedState, "value");
        Y4.e_2 desc = descriptor;
        Z4.b_2 compositeOutput = encoder.b(desc);
        SavedStateCompanion savedStateCompanion = SavedState.Companion;
        boolean shouldEncodeElementDefault = compositeOutput.o(desc);
        List nodes = savedState.nodes;
        // nodes is left out when equal to p4.t_2.i, and selected when null, unless o(desc) is
        // true.
        if (shouldEncodeElementDefault || !C4.k_2.a(nodes, p4.t_2.i)) {
            compositeOutput.c(desc, 0, (W4.a_2) SavedState.$childSerializers[0].getValue(), nodes);
        }
        boolean shouldEncodeElementDefault2 = compositeOutput.o(desc);
        String selected = savedState.selected;
        if (shouldEncodeElementDefault2 || selected != null) {
            compositeOutput.l(desc, 1, a5.Z_2.a, selected);
        }
        compositeOutput.a(desc);
    }

    @Override
    public final Object b(Z4.c_2 decoder) {
        Y4.e_2 desc = descriptor;
        Z4.a_2 compositeInput = decoder.b(desc);
        o4.g_2[] childSerializers = SavedState.$childSerializers;
        String selected = null;
        List nodes = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = compositeInput.t(desc);
            // Same scheme as a switch: -1 ends, 0 sets bit 1, 1 sets bit 2, and any other index
            // throws W4.e_2.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                nodes = (List) compositeInput.A(desc, 0, (W4.a_2) childSerializers[0].getValue(), nodes);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new W4.e_2(index);
                }
                selected = (String) compositeInput.q(desc, 1, a5.Z_2.a, selected);
                i |= 2;
            }
        }
        compositeInput.a(desc);
        // The constructor takes selected before nodes, the reverse of element order.
        return new SavedState(i, selected, nodes);
    }

    @Override
    public final W4.a_2[] c() {
        // Slot 0 is the nodes child serializer and slot 1 a nullable string, matching the element
        // indices.
        return new W4.a_2[]{(W4.a_2) SavedState.$childSerializers[0].getValue(), A1.f_2.b0(a5.Z_2.a)};
    }

    @Override
    public final Y4.e_2 d() {
        return descriptor;
    }
}
