/*
 * Draws one fixed slot per shared instance: invoke either skips a group Compose reports as
 * unchanged or emits exactly one Icon or Text picked by variant. The nine constants are the only
 * instances built here, and since there is no instance for 7, any variant without its own case,
 * including 1 and 9, draws the default next-track icon.
 */
package app.notify.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.PictureInPictureAltKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of the player's ComposableSingletons: icons of its buttons and the labels of its
 * cover/lyrics switch, chosen by variant (the lambda number).
 */
public final class SingletonBodies implements Function2 {
    /**
     * Shared instances; the same object can be passed to any number of slots because all it
     * carries is its variant.
     */
    public static final SingletonBodies body1 = new SingletonBodies(1);
    public static final SingletonBodies body2 = new SingletonBodies(2);
    public static final SingletonBodies body3 = new SingletonBodies(3);
    public static final SingletonBodies body4 = new SingletonBodies(4);
    public static final SingletonBodies body5 = new SingletonBodies(5);
    public static final SingletonBodies body6 = new SingletonBodies(6);
    public static final SingletonBodies body8 = new SingletonBodies(8);
    public static final SingletonBodies body9 = new SingletonBodies(9);
    public static final SingletonBodies body10 = new SingletonBodies(10);
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int variant;

    public SingletonBodies(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bits 0-1 of changed equal to 2 mean no argument changed, so with skipping allowed the
        // previous output is kept and no Icon or Text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each case emits a single element and breaks; any value without its own case, for example
        // 0 or 7, lands in default.
        switch (this.variant) {
            case 2:
                ComposeApiKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
                break;
            case 3:
                // Cases 3 and 4 differ only in the string passed; every other argument to Text is
                // the same.
                ComposeApiKt.Text("\u5c01\u9762", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 4:
                ComposeApiKt.Text("\u6b4c\u8bcd", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 5:
                ComposeApiKt.Icon(PictureInPictureAltKt.getPictureInPictureAlt(Icons.Filled.INSTANCE), "\u753b\u4e2d\u753b", null, 0L, composer, 48, 12);
                break;
            case 6:
                ComposeApiKt.Icon(ShareKt.getShare(Icons.Filled.INSTANCE), "\u5206\u4eab", null, 0L, composer, 48, 12);
                break;
            case 8:
                ComposeApiKt.Icon(SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE), "\u4e0a\u4e00\u9996", null, 0L, composer, 48, 12);
                break;
            case 10:
                ComposeApiKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "\u5173\u95ed", null, 0L, composer, 48, 12);
                break;
            // 1 is the mini player's next button, 9 the player's.
            default:
                ComposeApiKt.Icon(SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), "\u4e0b\u4e00\u9996", null, 0L, composer, 48, 12);
                break;
        }
        return Unit.INSTANCE;
    }
}
