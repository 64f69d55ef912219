package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

public final class CallbackAdapter implements Function1 {
	public final int kind;
	public Object target;

	public CallbackAdapter() {
		kind = 2;
	}

	public CallbackAdapter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object cause) {
		switch (this.kind) {
			// kind 0: cancels the OkHttp call when the coroutine waiting for it is cancelled.
			default: {
				Throwable it = (Throwable) cause;
				((Call) this.target).cancel();
				return Unit.INSTANCE;
			}
		}
	}
}
