package app.notify.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WeightAnimator implements B4.f_2 {
    public final int variant;
    public final Object state;
    public final Object related;

    public WeightAnimator(int variant, Object state, Object related) {
        this.variant = variant;
        this.state = state;
        this.related = related;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3) {
        // Variant 0 handles a pinch gesture: zoom factor, pan, and a third value that is only
        // type-checked.
        if (this.variant == 0) {
            // Pinch zoom: scale is kept within 1..5, pan offset resets once fully zoomed out
            float fFloatValue = (Float) object;
            f0.b_2 pan = (f0.b_2) object2;
            ((Float) object3).getClass();
            N.b0_2 scaleState = (N.b0_2) this.state;
            // Scale is clamped to 1..5, e.g. 4 × 1.5 = 6 is stored as 5.
            scaleState.h(m5.d_2.h(scaleState.g() * fFloatValue, 1.0F, 5.0F));
            float scale = scaleState.g();
            N.X_2 offsetState = (N.X_2) this.related;
            // At scale 1 the offset is reset to zero, so a fully zoomed-out view is never left
            // shifted.
            long packedValue = scale <= 1.0F ? 0L : f0.b_2.h(((f0.b_2) offsetState.getValue()).a, pan.a);
            offsetState.setValue(new f0.b_2(packedValue));
            return o4.x_2.a;
        }
        Throwable throwable = (Throwable) object;
        o4.x_2 unit = (o4.x_2) object2;
        s4.h_2 context = (s4.h_2) object3;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = V4.c_2.h;
        ((V4.b_2) this.related).getClass();
        V4.c_2 owner = (V4.c_2) this.state;
        // Clears the owner's field through the updater before calling owner.e(null).
        atomicReferenceFieldUpdater.set(owner, null);
        owner.e(null);
        return o4.x_2.a;
    }
}
