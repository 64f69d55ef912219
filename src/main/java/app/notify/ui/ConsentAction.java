package app.notify.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.data.NodeManager;

/**
 * Branch 0 records that the background prompt was shown and sets consentState false. Any other
 * branch records privacy consent and sets it true.
 */
public final class ConsentAction implements Function0 {
    public final int branch;
    public final NodeManager prefs;
    public final MutableState consentState;

    public ConsentAction(NodeManager prefs, MutableState consentState, int branch) {
        this.branch = branch;
        this.prefs = prefs;
        this.consentState = consentState;
    }

    @Override
    public final Object invoke() {
        NodeManager nodeManager;
        switch (this.branch) {
            case 0:
                nodeManager = this.prefs;
                nodeManager.settings.edit().putBoolean("background_prompted", true).apply();
                Boolean bool = Boolean.FALSE;
                this.consentState.setValue(bool);
                break;
            default:
                nodeManager = this.prefs;
                nodeManager.settings.edit().putBoolean("privacy_consent", true).apply();
                Boolean bool2 = Boolean.TRUE;
                this.consentState.setValue(bool2);
                break;
        }
        return Unit.INSTANCE;
    }
}
