/*
 * Click callback that writes into one MutableState: kind 0 stores the message's targetUrl, and any
 * other kind stores the whole Message.
 */
package app.notify.ui;

import androidx.compose.runtime.MutableState;
import app.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    /**
     * Because the two kinds store values of different types, the state must accept a String for
     * kind 0 and a Message otherwise.
     */
    public final int kind;
    public final Message message;
    public final MutableState state;

    public SetStateAction(Message message, MutableState state, int kind) {
        this.kind = kind;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.message.targetUrl);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.message);
                return Unit.INSTANCE;
        }
    }
}
