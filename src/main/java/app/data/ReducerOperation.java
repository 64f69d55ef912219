package app.data;

public final class ReducerOperation implements B4.e_2 {
	public final int kind;

	public ReducerOperation(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object i(Object arg1, Object arg2) {
		// kind selects the fold step: the accumulator comes first, one element second.
		switch (this.kind) {
			case 0: {
				String acc = (String) arg1;
				String element = (String) arg2;
				C4.k_2.e(acc, "<unused var>");
				return o4.x_2.a;
			}
			case 1: {
				Boolean current = (Boolean) arg1;
				current.booleanValue();
				s4.f_2 element = (s4.f_2) arg2;
				return current;
			}
			case 2: {
				s4.h_2 current = (s4.h_2) arg1;
				return current.A((s4.f_2) arg2);
			}
			case 3: {
				s4.h_2 current = (s4.h_2) arg1;
				return current.A((s4.f_2) arg2);
			}
			case 4: {
				Integer current = (Integer) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				// Counts elements: each call adds 1 whatever the element.
				return current + 1;
			}
			case 5: {
				Object current = (Object) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				if (element instanceof N4.q0_2) {
					Integer idx = current instanceof Integer ? (Integer) current : null;
					int n = idx != null ? idx.intValue() : 1;
					// For an N4.q0_2 element, an accumulator of 0 becomes the element; otherwise n
					// + 1 with n = 1 for a non-Integer, e.g. 2 gives 3, an earlier element gives
					// 2.
					if (n == 0) {
						current = element;
					} else {
						current = n + 1;
					}
				}
				return current;
			}
			case 6: {
				N4.q0_2 current = (N4.q0_2) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				// Keeps the first N4.q0_2 seen; later ones never replace it.
				if (current == null) {
					current = element instanceof N4.q0_2 ? (N4.q0_2) element : null;
				}
				return current;
			}
			case 7: {
				S4.v_2 acc = (S4.v_2) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				return acc;
			}
			case 8: {
				String acc = (String) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				C4.k_2.e(acc, "acc");
				C4.k_2.e(element, "element");
				// Joins with ", "; e.g. "" then a, b gives "a, b".
				if (acc.length() == 0) {
					return element.toString();
				}
				return acc + ", " + element;
			}
			default: {
				s4.h_2 acc = (s4.h_2) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				s4.h_2 combined = element;
				C4.k_2.e(acc, "acc");
				C4.k_2.e(combined, "element");
				// Removes element's key from acc, then adds element back; an s4.e_2 under s4.d_2.i
				// is kept outermost.
				s4.h_2 remaining = acc.h(element.getKey());
				s4.i_2 empty = s4.i_2.i;
				if (remaining != empty) {
					s4.d_2 key = s4.d_2.i;
					s4.e_2 interceptor = (s4.e_2) remaining.s(key);
					if (interceptor == null) {
						combined = new s4.b_2(element, remaining);
					} else {
						s4.h_2 rest = remaining.h(key);
						// If only the s4.e_2 remained, it is paired with element alone.
						if (rest == empty) {
							combined = new s4.b_2(interceptor, combined);
						} else {
							combined = new s4.b_2(interceptor, new s4.b_2(element, rest));
						}
					}
				}
				return combined;
			}
		}
	}
}
