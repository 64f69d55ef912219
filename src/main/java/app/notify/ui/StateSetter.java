/*
 * Zero-argument handler that writes one fixed value into the state it holds, with action choosing
 * the value: null, true, false, one of several short strings, or one of two fixed link strings.
 * Actions 2, 16 and 17 go through CoroutineHelpers.setFlag instead of setValue. The main screen
 * uses it for dismiss handlers, for example action 2 on the add flag and actions 3 to 6 on
 * openUrl, detail, previewUrl and pendingDelete, each resetting its gate.
 */
package app.notify.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int action;
    public final MutableState state;

    /**
     * Nothing checks the value type against the state, so a string action applied to a Boolean
     * state stores a string there.
     */
    public StateSetter(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                state.setValue("inbox");
                return Unit.INSTANCE;
            case 1:
                // Actions 1, 3 to 6, 18 to 20 and 23 all clear the state to null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Action 2 passes false to setFlag, while 16 and 17 pass true.
                CoroutineHelpers.setFlag(state, false);
                return Unit.INSTANCE;
            case 3:
                state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue("inbox");
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue("inbox");
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue("settings");
                return Unit.INSTANCE;
            case 14:
                state.setValue("player");
                return Unit.INSTANCE;
            case 15:
                state.setValue("servers");
                return Unit.INSTANCE;
            case 16:
                CoroutineHelpers.setFlag(state, true);
                return Unit.INSTANCE;
            case 17:
                CoroutineHelpers.setFlag(state, true);
                return Unit.INSTANCE;
            case 18:
                state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                state.setValue("https://app.example/privacy/");
                return Unit.INSTANCE;
            case 22:
                state.setValue("https://app.example/terms/");
                return Unit.INSTANCE;
            case 23:
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any action above 24 or below 0 ends here and stores false.
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
