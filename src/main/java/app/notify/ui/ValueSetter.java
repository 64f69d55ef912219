package app.notify.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements Function1 {
    public final int variant;
    public final MutableState state;

    public ValueSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Variants 0 to 2 store the incoming string after checkNotNullParameter checks it. Variant 3 always stores
     * false and 4 always stores true, whatever Boolean arrives, though a null or non-Boolean still
     * throws on the cast. Any other variant stores a Float.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) value, "it");
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) value, "it");
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) value, "it");
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Float.valueOf(((Float) value).floatValue()));
                return Unit.INSTANCE;
        }
    }
}
