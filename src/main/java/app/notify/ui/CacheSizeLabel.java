package app.notify.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Menu item text for one cache size, e.g. 500 gives "500 MB".
 */
public final class CacheSizeLabel implements Function2 {
    public final int megabytes;

    public CacheSizeLabel(int megabytes) {
        this.megabytes = megabytes;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        if ((((Number) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
            ComposeApiKt.Text(this.megabytes + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
