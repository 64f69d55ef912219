/*
 * Draws one menu item label as the megabyte count followed by " MB", so 500 shows as "500 MB";
 * when skipping is allowed and the low two change bits are 2, it emits nothing and skips to the
 * group end.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheSizeLabel implements Function2 {
    public final int megabytes;

    public CacheSizeLabel(int megabytes) {
        this.megabytes = megabytes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeApiKt.Text(this.megabytes + " MB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
