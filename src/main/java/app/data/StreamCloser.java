package app.data;

public final class StreamCloser implements B4.f_2 {
	public static final StreamCloser instance = new StreamCloser();

	public final Object h(Object a, Object b, Object c) {
		Throwable throwable = (Throwable) a;
		e5.w_2 stream = (e5.w_2) b;
		s4.h_2 context = (s4.h_2) c;
		C4.k_2.e(throwable, "<unused var>");
		C4.k_2.e(stream, "value");
		C4.k_2.e(context, "<unused var>");
		// Only the stream is used; the throwable and context are ignored.
		stream.close();
		return o4.x_2.a;
	}
}
