package app.notify.ui;

import androidx.compose.runtime.MutableState;
import app.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When invoked, kind 0 stores the message's targetUrl in the shared state. Every other kind stores
 * the whole message.
 */
public final class SetStateAction implements Function0 {
    public final int kind;
    public final Message eid;
    public final MutableState pendingDeleteMessageId;

    public SetStateAction(Message message2, MutableState mutableState, int kind) {
        this.kind = kind;
        this.eid = message2;
        this.pendingDeleteMessageId = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.pendingDeleteMessageId.setValue(this.eid.targetUrl);
                return Unit.INSTANCE;
            default:
                this.pendingDeleteMessageId.setValue(this.eid);
                return Unit.INSTANCE;
        }
    }
}
