package app.notify.ui;

import B3.Message2;
import K.O1_2;
import Z.n_2;
import android.text.Html;
import m5.d_2;

/**
 * Kind 0 passes the owner's title to O1_2.b; any other kind passes the message body.
 */
public final class TextLambda implements B4.e_2 {
   public final int kind;
   public final Message2 owner;

   public TextLambda(Message2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object i(Object o, Object changed) {
      String text;
      switch (this.kind) {
         case 0: {
            N.o_2 composer = (N.o_2) o;
            // When the low two bits of changed equal 2 and composer.x() is true, this calls
            // composer.N() and draws nothing.
            if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
               composer.N();
            } else {
               O1_2.b(this.owner.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return o4.x_2.a;
         }
         default: {
            N.o_2 composer = (N.o_2) o;
            if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
               composer.N();
            } else {
               Message2 message = this.owner;
               // Only a bodyFormat of exactly "html" is parsed. toString keeps the text and drops
               // the styling.
               if (C4.k_2.a(message.bodyFormat, "html")) {
                  text = Html.fromHtml(message.body, 63).toString();
               } else {
                  text = message.body;
               }

               O1_2.b(text, d_2.I(n_2.a, d_2.A(composer)), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            }

            return o4.x_2.a;
         }
      }
   }
}
