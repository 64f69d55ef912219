/*
 * Zero-argument handler whose meaning of item and target depends on kind, so the constructor
 * arguments must match the kind chosen.
 */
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
    public final Object item;
    public final Object target;

    public RemoveOrSeekAction(int kind, Object item, Object target) {
        this.kind = kind;
        this.item = item;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue((Node) item);
                return Unit.INSTANCE;
            default:
                Long timeMs = ((LyricLine) item).timeMs;
                // Lines without a timestamp do nothing; a line at 12500 ms calls the target with
                // 12500 as a Long.
                if (timeMs != null) {
                    ((Function1) target).invoke(timeMs);
                }
                return Unit.INSTANCE;
        }
    }
}
