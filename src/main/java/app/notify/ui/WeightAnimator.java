package app.notify.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class WeightAnimator implements Function3 {
    public final int variant;
    public final Object state;
    public final Object related;

    public WeightAnimator(int variant, Object state, Object related) {
        this.variant = variant;
        this.state = state;
        this.related = related;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Variant 0 handles a pinch gesture: zoom factor, pan, and a third value that is only
        // type-checked.
        if (this.variant == 0) {
            // Pinch zoom: scale is kept within 1..5, pan offset resets once fully zoomed out
            float fFloatValue = (Float) object;
            Object pan = object2;
            ((Float) object3).getClass();
            MutableFloatState scaleState = (MutableFloatState) this.state;
            // Scale is clamped to 1..5, e.g. 4 × 1.5 = 6 is stored as 5.
            scaleState.setFloatValue(RangesKt.coerceIn(scaleState.getFloatValue() * fFloatValue, 1.0F, 5.0F));
            float scale = scaleState.getFloatValue();
            MutableState offsetState = (MutableState) this.related;
            // At scale 1 the offset is reset to zero, so a fully zoomed-out view is never left
            // shifted.
            Object offset = scale <= 1.0F ? ComposeApiKt.offsetZero() : ComposeApiKt.offsetPlus(offsetState.getValue(), pan);
            offsetState.setValue(offset);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
