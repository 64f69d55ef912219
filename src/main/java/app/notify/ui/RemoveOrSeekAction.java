package app.notify.ui;

import androidx.compose.runtime.MutableState;

import app.data.LyricLine;
import app.data.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 stores a node in a state; any other kind (1) forwards a lyric timestamp.
 */
public final class RemoveOrSeekAction implements Function0 {
    public final int kind;
    public final Object reader;
    public final Object writer;

    public RemoveOrSeekAction(int kind, Object reader, Object writer) {
        this.kind = kind;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) writer).setValue((Node) reader);
                return Unit.INSTANCE;
            default:
                Long l = ((LyricLine) reader).timeMs;
                // Lyric lines without a timestamp are ignored.
                if (l != null) {
                    ((Function1) writer).invoke(l);
                }
                return Unit.INSTANCE;
        }
    }
}
