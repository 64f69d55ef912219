/*
 * Supplies the text of a message view as a two-argument composable, chosen by kind. Both kinds
 * skip when Compose reports nothing changed. Otherwise kind 0 draws the title as a single Text,
 * and any other kind draws the body in a vertically scrollable Text.
 */
package app.notify.ui;

import app.data.Message;
import android.text.Html;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 passes the message's title to ComposeApiKt.Text; any other kind passes the message body.
 */
public final class TextLambda implements Function2 {
   public final int kind;
   public final Message message;

   /**
    * message must be non-null, because invoke reads its fields without a check.
    */
   public TextLambda(Message message, int kind) {
      this.kind = kind;
      this.message = message;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // When the low two bits of changedArg equal 2 and composer.getSkipping() is true, this calls
            // composer.skipToGroupEnd() and draws nothing.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeApiKt.Text(this.message.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            // Same skip check as kind 0.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Message message = this.message;
               // The body is parsed only when bodyFormat is exactly "html", so null or "HTML"
               // keeps the raw body. Compact mode with toString drops the tags, so "<b>Hi</b>"
               // becomes "Hi".
               if (Intrinsics.areEqual(message.bodyFormat, "html")) {
                  text = Html.fromHtml(message.body, Html.FROM_HTML_MODE_COMPACT).toString();
               } else {
                  text = message.body;
               }

               // The scroll state is remembered starting at 0, and true enables scrolling, so a
               // long body can be scrolled inside the Text.
               ComposeApiKt.Text(text, ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
