package app.data;

import java.util.Map;

/**
 * A single function whose behaviour depends on kind; callers pick kinds by number, e.g.
 * TimedLineMapper uses 7. Kinds with no case fall to default, which casts the input to n3.h_2.
 */
public final class MappingFunction implements B4.c_2 {
    public final int kind;

    public MappingFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object c(final Object o) {
        switch (kind) {
            case 11:
                final w0.U_2 target = (w0.U_2)o;
                return o4.x_2.a;
            case 10:
                // Formats one map entry as the key written through c5.A_2.a, then ':', then the
                // element's text.
                final Map.Entry entry = (Map.Entry)o;
                C4.k_2.e((Object)entry, "<destruct>");
                final String str = (String)entry.getKey();
                final b5.l_2 jsonElement = (b5.l_2)entry.getValue();
                final StringBuilder sb = new StringBuilder();
                c5.A_2.a(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 9:
                final Y4.a_2 descriptorBuilder = (Y4.a_2)o;
                C4.k_2.e((Object)descriptorBuilder, "$this$buildSerialDescriptor");
                // Registers five named child descriptors, built from SerializerSupplier kinds 12
                // to 16 in this order.
                Y4.a_2.a(descriptorBuilder, "JsonPrimitive", new b5.o_2(new SerializerSupplier(12)));
                Y4.a_2.a(descriptorBuilder, "JsonNull", new b5.o_2(new SerializerSupplier(13)));
                final b5.o_2 literalDescriptor = new b5.o_2(new SerializerSupplier(14));
                Y4.a_2.a(descriptorBuilder, "JsonLiteral", literalDescriptor);
                final b5.o_2 objectDescriptor = new b5.o_2(new SerializerSupplier(15));
                Y4.a_2.a(descriptorBuilder, "JsonObject", objectDescriptor);
                final b5.o_2 arrayDescriptor = new b5.o_2(new SerializerSupplier(16));
                Y4.a_2.a(descriptorBuilder, "JsonArray", arrayDescriptor);
                return o4.x_2.a;
            case 8:
                final s4.f_2 contextElement = (s4.f_2)o;
                return contextElement instanceof N4.q_2 ? (N4.q_2)contextElement : null;
            case 7:
                return o == null;
            case 6:
                C4.k_2.e(o, "it");
                F4.e_2.i.getClass();
                // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 gives 65536 to
                // 2147483647, which reaches Integer.MAX_VALUE without overflow and never yields a
                // value below 65536.
                return F4.e_2.j.a().nextInt(2147418112) + 65536;
            case 5:
                final J2.E_2 playerView = (J2.E_2)o;
                C4.k_2.e((Object)playerView, "it");
                playerView.setPlayer(null);
                return o4.x_2.a;
            case 4:
                final Message2 message2 = (Message2)o;
                C4.k_2.e((Object)message2, "it");
                return message2.id;
            case 3:
                final Node node = (Node)o;
                C4.k_2.e((Object)node, "it");
                return node.id;
            case 2:
                final Notice notice = (Notice)o;
                C4.k_2.e((Object)notice, "it");
                return o4.x_2.a;
            case 1:
                final String line = (String)o;
                C4.k_2.e((Object)line, "it");
                // The line gets no time, so its time is null.
                return new LyricLine((Long)null, line);
            case 0:
                final String str2 = (String)o;
                C4.k_2.e((Object)str2, "it");
                // True exactly when K4.l_2.g0 rejects the string.
                return K4.l_2.g0(str2) ^ true;
            default:
                return (n3.h_2)o;
        }
    }
}
