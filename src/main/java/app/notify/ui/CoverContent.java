/*
 * Draws the now-playing cover inside a BoxWithConstraints. The smaller side of the incoming
 * constraints sizes a rounded, cropped image of the playing item's artwork. On each pass, the
 * shared loading state decides whether a size-32 progress indicator is drawn in the same box.
 */
package app.notify.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The player's cover: the artwork as the largest square that fits, with a spinner over it while
 * the loading flag is set.
 */
public final class CoverContent implements Function3 {
    public final PlayingState playing;
    /**
     * Holds a Boolean that is unboxed at each composition, so it must never hold null.
     */
    public final MutableState loading;

    public CoverContent(PlayingState playing, MutableState loading) {
        this.playing = playing;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Skips only when the scope is unchanged and the composer allows skipping. The composer
        // compares the scope itself only when the caller's flags did not already settle it.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Taking the smaller bound keeps the square inside both axes. For example, maxWidth
            // 300 and maxHeight 200 give a 200 by 200 cover.
            float side = Math.min(ComposeApiKt.maxWidth(scope), ComposeApiKt.maxHeight(scope));
            // The size comes before the clip, so the rounded corners are cut from the final
            // square.
            Modifier cover = ClipKt.clip(ComposeApiKt.size(Modifier.Companion, side), RoundedCornerShapeKt.RoundedCornerShape(6));
            // Crop fills the whole square and trims the edges of a non-square picture instead of
            // leaving bars.
            ComposeApiKt.AsyncImage(this.playing.artwork, "\u5c01\u9762", cover, null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0,
                    false, null, composer, 1572912, 0, 4024);
            // The conditional spinner sits in its own replace group, so toggling it does not shift
            // the slots of anything composed after it.
            composer.startReplaceGroup(-1409417237);
            // Reading the state here makes a change of the loading flag recompose this content.
            if ((Boolean) this.loading.getValue()) {
                ComposeApiKt.CircularProgressIndicator(ComposeApiKt.size(Modifier.Companion, 32), 0L, 0.0F, 0L, 0, composer, 6, 30);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
