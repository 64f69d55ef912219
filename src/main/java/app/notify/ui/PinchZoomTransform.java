/*
 * Handles a transform gesture callback that receives zoom, pan and rotation values. Only variant 0
 * acts on it: it scales the float state by the zoom factor and moves or resets the offset state.
 * Rotation changes neither state, and every other variant returns Unit without touching anything.
 */
package app.notify.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class PinchZoomTransform implements Function3 {
    public final int variant;
    public final Object scale;
    public final Object offset;

    public PinchZoomTransform(int variant, Object scale, Object offset) {
        this.variant = variant;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object zoomChange, Object pan, Object rotationChange) {
        if (this.variant == 0) {
            // Pinch zoom: scale is kept within 1..5, pan offset resets once fully zoomed out
            float zoom = (Float) zoomChange;
            ((Float) rotationChange).getClass();
            MutableFloatState scaleState = (MutableFloatState) this.scale;
            // Clamps after multiplying: at scale 4 a zoom of 1.5 gives 6, which is stored as 5,
            // and at scale 1.2 a zoom of 0.5 gives 0.6, which is stored as 1 and also resets the
            // offset.
            scaleState.setFloatValue(RangesKt.coerceIn(scaleState.getFloatValue() * zoom, 1.0F, 5.0F));
            float newScale = scaleState.getFloatValue();
            MutableState offsetState = (MutableState) this.offset;
            Object newOffset = newScale <= 1.0F ? ComposeApiKt.offsetZero() : ComposeApiKt.offsetPlus(offsetState.getValue(), pan);
            offsetState.setValue(newOffset);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
