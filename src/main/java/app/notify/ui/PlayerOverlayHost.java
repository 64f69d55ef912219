package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.data.Music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls PlayerComposables.Lyrics (the lyrics view) again with the captured track, position,
 * line-click callback and modifier. The change flags come from updateChangedFlags(1), not from changedArg.
 */
public final class PlayerOverlayHost implements Function2 {

    public final Music track;

    public final long positionMs;

    public final Function1 onLineClick;

    public final Modifier modifier;

    public PlayerOverlayHost(Music track, long positionMs, Function1 onLineClick, Modifier modifier, int changed) {
        this.track = track;
        this.positionMs = positionMs;
        this.onLineClick = onLineClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlayerComposables.Lyrics(this.track, this.positionMs, this.onLineClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
