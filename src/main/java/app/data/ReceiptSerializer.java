package app.data;

public final class ReceiptSerializer implements a5.w_2 {
	public static final ReceiptSerializer instance;
	private static final Y4.e_2 descriptor;

	static {
		ReceiptSerializer serializer = new ReceiptSerializer();
		instance = serializer;
		a5.O_2 desc = new a5.O_2("com.c2345.lightnotify.data.Receipt", serializer, 2);
		// Both fields are marked required (false), so input must carry id and revision.
		desc.m("id", false);
		desc.m("revision", false);
		descriptor = desc;
	}

	public final void a(Z4.d_2 encoder, Object value) {
		Receipt receipt = (Receipt) value;
		C4.k_2.e(receipt, "value");
		Y4.e_2 desc = descriptor;
		Z4.b_2 output = encoder.b(desc);
		output.k(desc, 0, receipt.id);
		output.g(desc, 1, receipt.revision);
		output.a(desc);
	}

	public final Object b(Z4.c_2 decoder) {
		Y4.e_2 desc = descriptor;
		Z4.a_2 input = decoder.b(desc);
		boolean running = true;
		int seen = 0;
		String id = null;
		long revision = 0L;
		while (running) {
			int index = input.t(desc);
			switch (index) {
				case 0: {
					id = input.r(desc, 0);
					seen |= 1;
					break;
				}
				case 1: {
					revision = input.e(desc, 1);
					seen |= 2;
					break;
				}
				case -1: {
					running = false;
					break;
				}
				default: throw new W4.e_2(index);
			}
		}
		input.a(desc);
		// Argument order is seen, revision, id, unlike the public (id, revision) constructor; bits
		// 0 and 1 record which were read.
		return new Receipt(seen, revision, id);
	}

	public final W4.a_2[] c() {
		// Element serializers in field order: id, then revision.
		return new W4.a_2[]{a5.Z_2.a, a5.H.a};
	}

	public final Y4.e_2 d() {
		return descriptor;
	}
}
