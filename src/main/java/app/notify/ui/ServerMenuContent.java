/*
 * Turns a stored action and its data into a no-argument click handler that returns Unit. Kind 0
 * hands a server URL to a callback, and kind 1 runs a callback unless a state reports it
 * dismissed. Kind 2 hides a menu and starts a QR scan, and every other kind applies and clears a
 * pending seek.
 */
package app.notify.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;

import com.journeyapps.barcodescanner.ScanOptions;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions picked by kind (0-2, any other kind seeks). What owner and payload hold depends on the
 * kind.
 */
public final class ServerMenuContent implements Function0 {
   public final int kind;
   public final Object owner;
   public final Object payload;

   public ServerMenuContent(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         // payload must be a String. It is appended to the fixed prefix, so payload "abc" gives
         // the prefix followed by abc, and owner receives the result.
         String url = "https://server.example/" + (String) this.payload;
         ((Function1) this.owner).invoke(url);
         return Unit.INSTANCE;
      }
      case 1:
         // The callback in owner runs only when isDismissed returns false for the state in
         // payload.
         if (!CoroutineHelpers.isDismissed((MutableState) this.payload)) {
            ((Function0) this.owner).invoke();
         }

         return Unit.INSTANCE;
      case 2: {
         MutableState menuState = (MutableState) this.payload;
         Boolean off = Boolean.FALSE;
         // The menu is hidden before the scan starts. The same FALSE also turns off the beep and
         // the orientation lock.
         menuState.setValue(off);
         ScanOptions options = new ScanOptions();
         // Only QR codes are accepted.
         options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
         options.addExtra("PROMPT_MESSAGE", "扫描服务器二维码");
         options.addExtra("BEEP_ENABLED", off);
         options.addExtra("SCAN_ORIENTATION_LOCKED", off);
         ((ManagedActivityResultLauncher) this.owner).launch(options);
         return Unit.INSTANCE;
      }
      default: {
         MutableState seekState = (MutableState) this.owner;
         // A null value means no seek is pending. The cast throws if the state holds anything
         // other than a Float.
         Number value = (Float) seekState.getValue();
         if (value != null) {
            float position = value.floatValue();
            MediaController player = (MediaController) this.payload;
            if (player != null) {
               // The position is truncated to long, so 1500.9 seeks to 1500.
               player.seekTo((long) position);
            }
         }

         // The pending value is cleared even when the value or the player was null, so a stale
         // position is not applied on a later tap.
         seekState.setValue(null);
         return Unit.INSTANCE;
      }
      }
   }
}
