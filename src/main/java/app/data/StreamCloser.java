package app.data;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class StreamCloser implements Function3 {
	public static final StreamCloser instance = new StreamCloser();

	public final Object invoke(Object a, Object b, Object c) {
		Throwable throwable = (Throwable) a;
		Response stream = (Response) b;
		CoroutineContext context = (CoroutineContext) c;
		Intrinsics.checkNotNullParameter(throwable, "<unused var>");
		Intrinsics.checkNotNullParameter(stream, "value");
		Intrinsics.checkNotNullParameter(context, "<unused var>");
		// Only the stream is used; the throwable and context are ignored.
		stream.close();
		return Unit.INSTANCE;
	}
}
