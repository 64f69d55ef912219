package app.notify.ui;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.util.Rational;

import com.c2345.lightnotify.MainActivity;

/**
 * Kind 0 finishes the activity. Any other kind enters picture-in-picture with a 16:9 aspect ratio.
 */
public final class ExitOrPipAction implements B4.a_2 {
   public final int kind;
   public final MainActivity activity;

   public ExitOrPipAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
      case 0:
         this.activity.finish();
         return o4.x_2.a;
      default: {
         Activity current = this.activity;
         // If activity is null, this throws before any picture-in-picture request is made.
         current.getClass();
         current.enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).build());
         return o4.x_2.a;
      }
      }
   }
}
