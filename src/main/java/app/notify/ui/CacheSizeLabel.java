package app.notify.ui;

import K.O1_2;

/**
 * Menu item text for one cache size, e.g. 500 gives "500 MB".
 */
public final class CacheSizeLabel implements B4.e_2 {
    public final int megabytes;

    public CacheSizeLabel(int megabytes) {
        this.megabytes = megabytes;
    }

    @Override
    public final Object i(Object composer, Object obj) {
        N.o_2 composer2 = (N.o_2) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.x()) {
            O1_2.b(this.megabytes + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        } else {
            composer2.N();
        }
        return o4.x_2.a;
    }
}
