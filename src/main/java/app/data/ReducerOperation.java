/*
 * Provides fold steps over coroutine context elements, chosen by kind. Each invoke takes the
 * running accumulator and the next element and returns the new accumulator. Kinds 2 and 3 rebuild
 * a context by adding elements, 4 counts them, 5 and 6 inspect ThreadContextElement entries, and
 * any other kind joins element strings. Kind 0 always yields Unit, and kind 1 returns its
 * accumulator unchanged.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

public final class ReducerOperation implements Function2 {
	public final int kind;

	public ReducerOperation(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		switch (this.kind) {
			case 0: {
				String acc = (String) arg1;
				String element = (String) arg2;
				Intrinsics.checkNotNullParameter(acc, "<unused var>");
				return Unit.INSTANCE;
			}
			case 1: {
				Boolean current = (Boolean) arg1;
				current.booleanValue();
				CoroutineContext.Element element = (CoroutineContext.Element) arg2;
				return current;
			}
			case 2: {
				CoroutineContext current = (CoroutineContext) arg1;
				return current.plus((CoroutineContext.Element) arg2);
			}
			case 3: {
				CoroutineContext current = (CoroutineContext) arg1;
				return current.plus((CoroutineContext.Element) arg2);
			}
			case 4: {
				// Counts elements: folding from 0 over three elements gives 3.
				Integer current = (Integer) arg1;
				CoroutineContext.Element element = (CoroutineContext.Element) arg2;
				return current + 1;
			}
			case 5: {
				Object current = arg1;
				CoroutineContext.Element element = (CoroutineContext.Element) arg2;
				if (element instanceof ThreadContextElement) {
					Integer idx = current instanceof Integer ? (Integer) current : null;
					int n = idx != null ? idx.intValue() : 1;
					// For a ThreadContextElement element, an accumulator of 0 becomes the element; otherwise n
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
				ThreadContextElement current = (ThreadContextElement) arg1;
				CoroutineContext.Element element = (CoroutineContext.Element) arg2;
				// Keeps the first ThreadContextElement seen; later ones never replace it.
				if (current == null) {
					current = element instanceof ThreadContextElement ? (ThreadContextElement) element : null;
				}
				return current;
			}
			default: {
				String acc = (String) arg1;
				CoroutineContext.Element element = (CoroutineContext.Element) arg2;
				Intrinsics.checkNotNullParameter(acc, "acc");
				Intrinsics.checkNotNullParameter(element, "element");
				if (acc.length() == 0) {
					return element.toString();
				}
				// Joins with ", ": starting from "", elements A then B give "A" and then "A, B".
				return acc + ", " + element;
			}
		}
	}
}
