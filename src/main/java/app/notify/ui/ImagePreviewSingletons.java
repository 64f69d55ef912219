/*
 * Draws a close icon tinted white. A single composable instance is created once in a static field
 * and shared by every caller as button content.
 */
package app.notify.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The image preview's close button icon: a white close mark on the black preview.
 */
public final class ImagePreviewSingletons implements Function2 {
   /**
    * Built when the class loads, so all uses share this one wrapper object.
    */
   public static final Function2 closeIcon = new ComposableLambdaImpl(-1520218474, false, new ImagePreviewSingletons());

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // This content has no inputs of its own, so it skips whenever the composer reports nothing
      // changed.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The second argument is the icon's content description, which accessibility services
         // read aloud.
         ComposeApiKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "关闭", null, ComposeApiKt.getWhite(), composer, 48, 4);
      }
      return Unit.INSTANCE;
   }
}
