/*
 * Bundles several unrelated one-argument lambdas into one Function1, and the kind given to the
 * constructor chooses which case invoke runs. Most cases cast the argument to one type, which
 * throws ClassCastException if the type is wrong, and then return a field, a derived value or
 * Unit.INSTANCE. The kind is fixed at construction, so an instance takes the same branch on every
 * call.
 */
package app.data;

import androidx.compose.ui.layout.Placeable;
import androidx.media3.ui.PlayerView;
import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A single function whose behaviour depends on kind; callers pick kinds by number, e.g.
 * TimedLineMapper uses 7. Kinds with no case fall to default, which casts the input to AsyncImagePainter.State.
 */
public final class MappingFunction implements Function1 {
    /**
     * Selects the branch of invoke; a value with no case of its own, such as 9, 10 or 12, reaches
     * default.
     */
    public final int kind;

    public MappingFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 11:
                // Casts the scope, places nothing and returns Unit.
                final Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
                return Unit.INSTANCE;
            case 8:
                final CoroutineContext.Element contextElement = (CoroutineContext.Element)value;
                // Returns the element itself when it is a CoroutineDispatcher, and null for any
                // other context element.
                return contextElement instanceof CoroutineDispatcher ? (CoroutineDispatcher)contextElement : null;
            case 7:
                // TimedLineMapper passes this kind to filterNot, so a true result drops a null
                // timed line from its sequence.
                return value == null;
            case 6:
                Intrinsics.checkNotNullParameter(value, "it");
                // nextInt(2147418112) gives 0 to 2147418111, so the result spans 65536 to
                // 2147483647 (Integer.MAX_VALUE). The argument is only null-checked.
                return Random.Default.nextInt(2147418112) + 65536;
            case 5:
                final PlayerView playerView = (PlayerView)value;
                Intrinsics.checkNotNullParameter(playerView, "it");
                // Detaches the current player from the view by setting it to null.
                playerView.setPlayer(null);
                return Unit.INSTANCE;
            case 4:
                final Message message = (Message)value;
                Intrinsics.checkNotNullParameter(message, "it");
                return message.id;
            case 3:
                final Node node = (Node)value;
                Intrinsics.checkNotNullParameter(node, "it");
                return node.id;
            case 2:
                final Notice notice = (Notice)value;
                Intrinsics.checkNotNullParameter(notice, "it");
                return Unit.INSTANCE;
            case 1:
                final String line = (String)value;
                Intrinsics.checkNotNullParameter(line, "it");
                // Wraps the raw string as a LyricLine with a null time.
                return new LyricLine(null, line);
            case 0:
                final String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                // False exactly when StringsKt.isBlank matches the string.
                return StringsKt.isBlank(text) ^ true;
            default:
                return (AsyncImagePainter.State)value;
        }
    }
}
