/*
 * Closes an OkHttp Response given as the second of three arguments, through one shared stateless
 * instance.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class StreamCloser implements Function3 {
	public static final StreamCloser instance = new StreamCloser();

	public final Object invoke(Object throwableArg, Object responseArg, Object contextArg) {
		Throwable throwable = (Throwable) throwableArg;
		Response response = (Response) responseArg;
		CoroutineContext context = (CoroutineContext) contextArg;
		// All three arguments must be non-null; a null throwable or context fails here even though
		// neither is used.
		Intrinsics.checkNotNullParameter(throwable, "<unused var>");
		Intrinsics.checkNotNullParameter(response, "value");
		Intrinsics.checkNotNullParameter(context, "<unused var>");
		// Only the response is used; the throwable and context are ignored.
		response.close();
		return Unit.INSTANCE;
	}
}
