/*
 * Packs stored arguments into a two-argument composable function, so that a screen call can be
 * handed around as a Function2 of composer and flags. The fields are typed Object and cast back on
 * invoke. What each field holds therefore depends on kind, and a mismatched combination fails with
 * a ClassCastException.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.session.MediaController;
import app.data.SavedState;
import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two wrappers share one class. The first constructor sets kind 0, and its values go to
 * ServersPage; the second sets kind 1, and its values go to PlayerComposables.PlayerScreen.
 */
public final class MainScreenContent implements Function2 {
   /**
    * Set by whichever constructor is used, never by the kind parameter.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Function0 action;
   public final Object third;
   public final Object fourth;
   public final Function content;

   /**
    * The kind parameter is ignored, and this constructor always sets kind 0.
    */
   public MainScreenContent(SavedState first, Map second, Function0 action, Function1 third, Function1 fourth, Function1 content, int kind) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.action = action;
      this.third = third;
      this.fourth = fourth;
      this.content = content;
   }

   /**
    * This constructor also ignores its kind parameter and sets kind 1. Here third and fourth hold
    * the controller and the playing state, not functions.
    */
   public MainScreenContent(LightNotifyApp first, MainActivity second, MediaController third, PlayingState fourth, Function0 action, Function2 content, int kind) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.action = action;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only kind 0 reaches ServersPage; every other value takes the PlayerScreen branch.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // changedArg is only cast, so a non-Number throws. The callee gets flags from
            // RecomposeScopeImplKt.updateChangedFlags(393), not from changedArg.
            int flags = RecomposeScopeImplKt.updateChangedFlags(393);
            Function1 onCopyLink = (Function1) this.fourth;
            Function1 onRemove = (Function1) this.content;
            ServersPageKt.ServersPage((SavedState) this.first, (Map) this.second, this.action, (Function1) this.third, onCopyLink, onRemove, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // As in kind 0, changedArg is only cast, and PlayerScreen gets updateChangedFlags(73)
            // instead.
            int flags = RecomposeScopeImplKt.updateChangedFlags(73);
            LightNotifyApp app = (LightNotifyApp) this.first;
            MainActivity activity = (MainActivity) this.second;
            Function2 onShare = (Function2) this.content;
            PlayerComposables.PlayerScreen(app, activity, (MediaController) this.third, (PlayingState) this.fourth, this.action, onShare, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
