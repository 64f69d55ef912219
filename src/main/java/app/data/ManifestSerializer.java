package app.data;

public final class ManifestSerializer implements a5.w_2 {
    public static final ManifestSerializer INSTANCE = new ManifestSerializer();
    private static final Y4.e_2 descriptor;

    static {
        // Element order fixes each index used below and the bit 1 << index in the seen mask. True
        // marks the three optional elements: icon_url, open_registration and client_presentation.
        a5.O_2 builder = new a5.O_2("com.c2345.lightnotify.data.Manifest", INSTANCE, 8);
        builder.m("service", false);
        builder.m("protocol_version", false);
        builder.m("node_id", false);
        builder.m("name", false);
        builder.m("api_base_url", false);
        builder.m("icon_url", true);
        builder.m("open_registration", true);
        builder.m("client_presentation", true);
        descriptor = builder;
    }

    @Override
    public final void a(Z4.d_2 encoder, Object value) {
        Manifest manifest = (Manifest) value;
        C4.k_2.e(manifest, "value");
        Y4.e_2 desc = descriptor;
        Z4.b_2 compositeOutput = encoder.b(desc);
        compositeOutput.k(desc, 0, manifest.service);
        compositeOutput.s(1, manifest.protocolVersion, desc);
        compositeOutput.k(desc, 2, manifest.nodeId);
        compositeOutput.k(desc, 3, manifest.name);
        compositeOutput.k(desc, 4, manifest.apiBaseUrl);
        // Optional elements are written only when o(desc) is true or the value differs from its
        // default: null, false, or a new Presentation(). Manifest's constructor fills in the same
        // defaults when the bit is missing.
        boolean shouldEncodeElementDefault = compositeOutput.o(desc);
        String iconUrl = manifest.iconUrl;
        if (shouldEncodeElementDefault || iconUrl != null) {
            compositeOutput.l(desc, 5, a5.Z_2.a, iconUrl);
        }
        boolean shouldEncodeElementDefault2 = compositeOutput.o(desc);
        boolean openRegistration = manifest.openRegistration;
        if (shouldEncodeElementDefault2 || openRegistration) {
            compositeOutput.j(desc, 6, openRegistration);
        }
        boolean shouldEncodeElementDefault3 = compositeOutput.o(desc);
        Presentation presentation = manifest.clientPresentation;
        if (shouldEncodeElementDefault3 || !C4.k_2.a(presentation, new Presentation())) {
            compositeOutput.c(desc, 7, PresentationSerializer.instance, presentation);
        }
        compositeOutput.a(desc);
    }

    @Override
    public final Object b(Z4.c_2 decoder) {
        Y4.e_2 desc = descriptor;
        Z4.a_2 compositeInput = decoder.b(desc);
        // i records which indices were read, one bit each; e.g. all five required elements give
        // 31, the value Manifest demands.
        int i = 0;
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
            int index = compositeInput.t(desc);
            switch (index) {
                // -1 ends the loop; any index outside 0..7 throws W4.e_2.
                case -1:
                    reading = false;
                    break;
                case 0:
                    service = compositeInput.r(desc, 0);
                    i |= 1;
                    break;
                case 1:
                    protocolVersion = compositeInput.p(desc, 1);
                    i |= 2;
                    break;
                case 2:
                    nodeId = compositeInput.r(desc, 2);
                    i |= 4;
                    break;
                case 3:
                    name = compositeInput.r(desc, 3);
                    i |= 8;
                    break;
                case 4:
                    apiBaseUrl = compositeInput.r(desc, 4);
                    i |= 16;
                    break;
                case 5:
                    iconUrl = (String) compositeInput.q(desc, 5, a5.Z_2.a, iconUrl);
                    i |= 32;
                    break;
                case 6:
                    openRegistration = compositeInput.u(desc, 6);
                    i |= 64;
                    break;
                case 7:
                    clientPresentation = (Presentation) compositeInput.A(desc, 7, PresentationSerializer.instance, clientPresentation);
                    i |= 128;
                    break;
                default:
                    throw new W4.e_2(index);
            }
        }
        compositeInput.a(desc);
        // Clear optional bits make Manifest fill in defaults; missing required bits fail there.
        return new Manifest(i, service, protocolVersion, nodeId, name, apiBaseUrl, iconUrl, openRegistration, clientPresentation);
    }

    @Override
    public final W4.a_2[] c() {
        a5.Z_2 stringSerializer = a5.Z_2.a;
        W4.a_2 nullableString = A1.f_2.b0(stringSerializer);
        // Order matches the element indices; only index 5 is wrapped with A1.f_2.b0.
        return new W4.a_2[]{stringSerializer, a5.B_2.a, stringSerializer, stringSerializer, stringSerializer, nullableString, a5.f_2.a, PresentationSerializer.instance};
    }

    @Override
    public final Y4.e_2 d() {
        return descriptor;
    }
}
