/*
 * Composable content that shows a text captured at construction, with every other Text parameter
 * left at its default.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The open-link dialog's text: the URL to open.
 */
public final class LinkTextLambda implements Function2 {
    public final int kind;
    public final String text;

    public LinkTextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when nothing changed. The text is fixed per instance, so showing a different URL
        // needs a new instance.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeApiKt.Text(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
