package app.data;

public final class CallbackAdapter implements B4.c_2 {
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
	public final Object c(Object arg) {
		switch (this.kind) {
			case 0: {
				Throwable it = (Throwable) arg;
				((i5.i_2) this.target).d();
				return o4.x_2.a;
			}
			case 1: {
				Throwable it = (Throwable) arg;
				o4.x_2 unit = o4.x_2.a;
				((N4.h_2) this.target).q(unit);
				return unit;
			}
			// Any kind other than 0 or 1; target may be null, since the no-argument constructor
			// leaves it unset.
			default: {
				boolean value = ((Boolean) arg).booleanValue();
				s0.w_2 mutableState = (s0.w_2) this.target;
				if (mutableState != null) {
					mutableState.c = value;
				}
				return o4.x_2.a;
			}
		}
	}
}
