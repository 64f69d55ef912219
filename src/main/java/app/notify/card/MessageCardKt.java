package app.notify.card;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.data.Message;
import app.notify.ui.ComposeApiKt;
import app.notify.ui.NotifyCardContent;
import app.notify.ui.SectionContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One message of the inbox list: a clickable card whose body is NotifyCardContent variant 2. The
 * card of the item loaded in the player (selected) gets a primary-coloured border.
 */
public final class MessageCardKt {
    /**
     * onClick opens the message (PlaylistLauncher); onLinkClick, onMenuClick and onActionClick are
     * the footer's link, delete and confirm buttons.
     */
    public static final void MessageCard(Message message, boolean selected, Function0 onClick, Function0 onLinkClick, Function0 onMenuClick, Function0 onActionClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1047446291);
        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1150340011, true,
                new NotifyCardContent(message, colorScheme, onLinkClick, onActionClick, onMenuClick), composer, 54);
        // Surface(selected, onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
        // shadowElevation, border, interactionSource, content); enabled, contentColor,
        // shadowElevation and interactionSource keep their defaults (mask 1352).
        ComposeApiKt.Surface(selected, onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, ComposeApiKt.RoundedCornerShape(16),
                ComposeApiKt.surface(colorScheme), 0L, 1.0F, 0.0F, selected ? ComposeApiKt.BorderStroke(2.0F, ComposeApiKt.primary(colorScheme)) : null,
                null, (Function2) content, composer, 0, 0, 1352);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContent(message, selected, onClick, onLinkClick, onMenuClick, onActionClick, changed));
        }
    }
}
