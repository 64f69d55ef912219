package app.data;

public final class PresentationSerializer implements a5.w_2 {
	public static final PresentationSerializer instance;
	private static final Y4.e_2 descriptor;

	static {
		PresentationSerializer serializer = new PresentationSerializer();
		instance = serializer;
		a5.O_2 desc = new a5.O_2("com.c2345.lightnotify.data.Presentation", serializer, 1);
		// The only field; true marks it as allowed to be absent on input.
		desc.m("inbox_background", true);
		descriptor = desc;
	}

	public final void a(Z4.d_2 encoder, Object value) {
		Presentation presentation = (Presentation) value;
		C4.k_2.e(presentation, "value");
		Y4.e_2 desc = descriptor;
		Z4.b_2 output = encoder.b(desc);
		// Writes background only when it differs from a new Background or output.o(desc) is true;
		// a default background is otherwise omitted.
		if (output.o(desc) || !C4.k_2.a(presentation.background, new Background())) {
			output.c(desc, 0, BackgroundSerializer.INSTANCE, presentation.background);
		}
		output.a(desc);
	}

	public final Object b(Z4.c_2 decoder) {
		Y4.e_2 desc = descriptor;
		Z4.a_2 input = decoder.b(desc);
		Background background = null;
		boolean running = true;
		int seen = 0;
		while (running) {
			int index = input.t(desc);
			switch (index) {
				case 0: {
					background = (Background) input.A(desc, 0, BackgroundSerializer.INSTANCE, background);
					seen |= 1;
					break;
				}
				case -1: {
					running = false;
					break;
				}
				// Any index other than 0 or -1 is rejected through W4.e_2.
				default: throw new W4.e_2(index);
			}
		}
		input.a(desc);
		// seen bit 0 tells Presentation whether background was read.
		return new Presentation(seen, background);
	}

	public final W4.a_2[] c() {
		return new W4.a_2[]{BackgroundSerializer.INSTANCE};
	}

	public final Y4.e_2 d() {
		return descriptor;
	}
}
