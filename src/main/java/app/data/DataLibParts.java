package app.data;

/**
 * Library code R8 had merged or inlined into app/data's classes (survey g5a/g5b: LIB), moved here unchanged when
 * those classes were put on the real libraries' public API. Nothing in the app reaches it; the libraries hold this
 * code. Not in the build (tools/pending.txt): it is for the LIB clean-up.
 */
final class DataLibParts {
    // DependencyProvider kinds 12-16: kotlinx.serialization.json JsonElementSerializer's deferred descriptors.
    Object dependencyProvider(int kind) {
        switch (kind) {
                case 12:
                    return b5.D_2.b;
                case 13:
                    return b5.w_2.b;
                case 14:
                    return b5.t_2.b;
                case 15:
                    return b5.A_2.b;
                case 16:
                    return b5.g_2.b;
        }
    }

    // MappingFunction kinds 10 (JsonObject.toString entry) and 9 (JsonElementSerializer's descriptor).
    Object mappingFunction(int kind, final Object o) {
        switch (kind) {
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
        }
    }

    // ReducerOperation kind 7 (ThreadContext updateState) and its default (CoroutineContext.plus fold).
    Object reducerOperation(int kind, Object arg1, Object arg2) {
        switch (kind) {
			case 7: {
				S4.v_2 acc = (S4.v_2) arg1;
				s4.f_2 element = (s4.f_2) arg2;
				return acc;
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

    // CallbackAdapter kind 1 (a coroutine completion handler) and its default (a Compose node flag setter).
    Object callbackAdapter(int kind, Object arg) {
		switch (kind) {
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

    // StateUpdater kind 2: the inlined MediaController.Builder.buildAsync() and main executor; kinds 5
    // (HandlerContext) and default (MutexImpl unlock).
    Object stateUpdater(int kind, Object keyValue, Object stateValue, Object value, Context context, L1_2 token) {
        switch (kind) {
            case 2:
                Bundle extras = Bundle.EMPTY;
                H2.x_2 controllerListener = new H2.x_2();
                Looper looper = C1.N_2.r();
                H2.C_2 controllerFuture = new H2.C_2(looper);
                i3.s_2 bitmapLoader = null;
                // A bitmap loader is built only when token.a.o() is true; otherwise null is passed
                // to the controller.
                if (token.a.o()) {
                    F1.k_2 loader = new F1.k_2(context);
                    bitmapLoader = new i3.s_2(3, loader);
                }
                H2.A_2 mediaController = new H2.A_2(context, token, extras, controllerListener, looper, controllerFuture, bitmapLoader);
                C1.N_2.J(new Handler(looper), new H2.w_2(controllerFuture, mediaController, 0));
                A1.e_2 listener = new A1.e_2(effectScope, controllerFuture, (N.X_2) stateValue);
                Executor executor;
                // From API 28 the executor comes from the context; below that, a Handler on the
                // main looper backs it.
                if (Build.VERSION.SDK_INT >= 28) {
                    executor = c1.c_2.c(context);
                } else {
                    Handler handler = new Handler(context.getMainLooper());
                    executor = new h1.a_2(0, handler);
                }
                controllerFuture.a(listener, executor);
            case 5:
                Throwable cause = (Throwable) value;
                ((O4.d_2) keyValue).k.removeCallbacks((A1.e_2) stateValue);
                break;
            default:
                Throwable error = (Throwable) value;
                ((V4.b_2) stateValue).getClass();
                ((V4.c_2) keyValue).e(null);
                break;
        }
    }

    // NodeListUpdater's default: the Image semantics (contentDescription, role Image).
    Object nodeListUpdater(Object arg) {
        switch (0) {
			default: {
				G0.i_2 state = (G0.i_2) arg;
				G0.r_2.d(state, this.nodeId);
				G0.r_2.e(state, 5);
				return o4.x_2.a;
			}
        }
    }

    // TimedLineMapper: the inlined Regex.findAll(line).map(...).filterNotNull().
    Object timedLineMapper(final String line) {
        final K4.k_2 pattern = this.pattern;
        if (line.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + line.length());
        }
        final E3.q_2 firstMatch = new E3.q_2(4, pattern, line);
        final K4.j_2 nextMatch = K4.j_2.q;
        final J4.h_2 matches = new J4.h_2(firstMatch, nextMatch, 1);
        final J4.h_2 timedLines = new J4.h_2(matches, new TimestampParser(this.offsetMs, line, pattern), 2);
        return new J4.g_2(timedLines, false, new MappingFunction(7));
    }
}
