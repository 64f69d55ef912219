/*
 * Runs one of two activity actions when invoked as a no-argument Kotlin function. Kind 0 closes
 * the activity, and any other kind switches it into picture-in-picture. Both paths return Unit.
 */
package app.notify.ui;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.util.Rational;

import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitOrPipAction implements Function0 {
   public final int kind;
   public final MainActivity activity;

   public ExitOrPipAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         this.activity.finish();
         return Unit.INSTANCE;
      default: {
         Activity current = this.activity;
         // getClass() here only makes a null activity fail with a NullPointerException before the
         // picture-in-picture call.
         current.getClass();
         // The picture-in-picture window is requested with a 16:9 aspect ratio.
         current.enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).build());
         return Unit.INSTANCE;
      }
      }
   }
}
