package app.notify.ui;

import B3.SavedState;
import a3.CoroutineHelpers;
import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import java.util.Map;

/**
 * Two wrappers share one class. The first constructor sets kind 0, and its values go to
 * CoroutineHelpers.launchTask; the second sets kind 1, and its values go to b_2.f.
 */
public final class MainScreenContent implements B4.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final B4.a_2 action;
   public final Object third;
   public final Object fourth;
   public final o4.e_2 content;

   public MainScreenContent(SavedState first, Map second, B4.a_2 action, B4.c_2 third, B4.c_2 fourth, B4.c_2 content, int kind) {
      // Which constructor runs decides kind; the kind parameter is never read.
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.action = action;
      this.third = third;
      this.fourth = fourth;
      this.content = content;
   }

   public MainScreenContent(LightNotifyApp first, MainActivity second, H2.A_2 third, PlaybackState fourth, B4.a_2 action, B4.e_2 content, int kind) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.action = action;
      this.content = content;
   }

   @Override
   public final Object i(Object o, Object changed) {
      switch (this.kind) {
         case 0: {
            N.o_2 composer = (N.o_2) o;
            ((Number) changed).intValue();
            // changed is only cast, so a non-Number throws. The callee gets flags from
            // N.b_2.u(393), not from changed.
            int flags = N.b_2.u(393);
            B4.c_2 fourthBlock = (B4.c_2) this.fourth;
            B4.c_2 contentBlock = (B4.c_2) this.content;
            CoroutineHelpers.launchTask((SavedState) this.first, (Map) this.second, this.action, (B4.c_2) this.third, fourthBlock, contentBlock, composer, flags);
            return o4.x_2.a;
         }
         default: {
            N.o_2 composer = (N.o_2) o;
            ((Number) changed).intValue();
            // Same pattern as kind 0, with flags built from 73.
            int flags = N.b_2.u(73);
            LightNotifyApp app = (LightNotifyApp) this.first;
            MainActivity activity = (MainActivity) this.second;
            B4.e_2 contentBlock = (B4.e_2) this.content;
            android.support.v4.media.session.b_2.f(app, activity, (H2.A_2) this.third, (PlaybackState) this.fourth, this.action, contentBlock, composer, flags);
            return o4.x_2.a;
         }
      }
   }
}
