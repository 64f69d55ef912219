package app.notify.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.data.NodeManager;

/**
 * Branch 0 records that the background prompt was shown and sets state false. Any other
 * branch records privacy consent and sets it true.
 */
public final class ConsentAction implements Function0 {
    public final int branch;
    public final NodeManager repository;
    public final MutableState state;

    public ConsentAction(NodeManager repository, MutableState state, int branch) {
        this.branch = branch;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.repository.settings.edit().putBoolean("background_prompted", true).apply();
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.repository.settings.edit().putBoolean("privacy_consent", true).apply();
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
