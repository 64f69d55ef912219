/*
 * Provides the bottom bar's content lambda. It draws the mini player only while playing.id is
 * non-null and otherwise leaves its replace group empty.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Scaffold's bottom bar: the mini player while an item is loaded. Tapping it writes "player"
 * into the route (StateSetter 14), which shows the full player.
 */
public final class PlayerBarContent implements Function2 {
    public final PlayingState playing;
    public final MutableState route;
    public final MutableState controller;

    public PlayerBarContent(PlayingState playing, MutableState route, MutableState controller) {
        this.playing = playing;
        this.route = route;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the low two bits of the changed flags equal 2 and the composer permits
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1907412093);
            if (this.playing.id != null) {
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(this.route);
                Object onOpen = composer.rememberedValue();
                // The open callback lives in a composer slot. It is built on first composition and
                // rebuilt only when the route state instance changes.
                if (changed || onOpen == Composer.Companion.getEmpty()) {
                    onOpen = new StateSetter(this.route, 14);
                    composer.updateRememberedValue(onOpen);
                }
                composer.endReplaceGroup();
                // The controller state's value is passed through as it is, and it can be null;
                // mainRoot starts it as null.
                PlayerComposables.MiniPlayer((MediaController) this.controller.getValue(), this.playing, (Function0) onOpen, composer, 0);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
