package app.notify.ui;

import com.c2345.lightnotify.CatchUpWorker;
import com.c2345.lightnotify.LightNotifyApp;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Enqueues the periodic catch-up work only when enabled is true. When it is false, nothing is
 * scheduled and nothing already enqueued is touched.
 */
public final class CatchUpScheduler extends u4.i_2 implements B4.e_2 {
    public final LightNotifyApp app;
    public final N.X_2 enabled;

    public CatchUpScheduler(LightNotifyApp app, N.X_2 enabled, s4.c_2 continuation) {
        this.app = app;
        this.enabled = enabled;
        super(2, continuation);
    }

    @Override
    public final s4.c_2 b(Object object, s4.c_2 object2) {
        N.X_2 mutableState = this.enabled;
        return new CatchUpScheduler(this.app, mutableState, object2);
    }

    @Override
    public final Object i(Object object, Object object2) {
        CatchUpScheduler scheduler = (CatchUpScheduler) b((N4.u_2) object, (s4.c_2) object2);
        o4.x_2 unit = o4.x_2.a;
        scheduler.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object object) {
        o4.a_2.e(object);
        if ((Boolean) this.enabled.getValue()) {
            a3.q_2 workManager = a3.q_2.S(this.app);
            TimeUnit unit = TimeUnit.MINUTES;
            C4.k_2.e(unit, "repeatIntervalTimeUnit");
            N2.t_2 builder = new Z2.w_2(CatchUpWorker.class, 1);
            i3.o_2 workSpec = (i3.o_2) builder.b;
            // 15 minutes is 900,000 ms, exactly the minimum, so none of the clamping below changes
            // the interval or logs a warning.
            long toMillis = unit.toMillis(15L);
            workSpec.getClass();
            long minInterval = 900000L;
            String logTag = i3.o_2.y;
            if (toMillis < 900000L) {
                Z2.v_2.e().h(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            long interval;
            if (toMillis < 900000L) {
                interval = 900000L;
            } else {
                interval = toMillis;
            }
            if (toMillis < 900000L) {
                toMillis = 900000L;
            }
            if (interval < 900000L) {
                Z2.v_2.e().h(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            workSpec.h = interval >= 900000L ? interval : minInterval;
            if (toMillis < 300000L) {
                Z2.v_2.e().h(logTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (toMillis > workSpec.h) {
                Z2.v_2.e().h(logTag, "Flex duration greater than interval duration; Changed to " + interval);
            }
            // Flex is clamped into 300,000..interval. With toMillis already at 900,000, it ends
            // equal to the interval, 900,000 ms.
            workSpec.i = m5.d_2.j(toMillis, 300000L, workSpec.h);
            Object defaultRequest = j3.e_2.b;
            LinkedHashSet triggers = new LinkedHashSet<>();
            j3.e_2 networkRequest = new j3.e_2(null);
            Set triggerSet = p4.l_2.Y0(triggers);
            Z2.d_2 constraints = new Z2.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
            ((i3.o_2) builder.b).j = constraints;
            List requests = Collections.singletonList((Z2.B_2) builder.b());
            // Every run enqueues under the same fixed name "message-catch-up" rather than a new
            // one.
            new a3.n_2(workManager, "message-catch-up", 2, requests).Y();
        }
        return o4.x_2.a;
    }
}
