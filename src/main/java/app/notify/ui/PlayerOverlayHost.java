package app.notify.ui;

import app.data.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls b_2.c again with the captured theme, color, content and modifier.
 * The change flags come from N.b_2.u(1), not from obj2.
 */
public final class PlayerOverlayHost implements Function2 {

    public final AppTheme theme;

    public final long color;

    public final Function1 content;

    public final Z.q_2 modifier;

    public PlayerOverlayHost(AppTheme appTheme, long color, Function1 function1, Z.q_2 modifier, int mode) {
        this.theme = appTheme;
        this.color = color;
        this.content = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.o_2 composer = (N.o_2) obj;
        int updateChangedFlags = N.b_2.u(1);
        android.support.v4.media.session.b_2.c(this.theme, this.color, this.content, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
