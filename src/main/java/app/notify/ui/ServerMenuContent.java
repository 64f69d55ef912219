package app.notify.ui;

import a3.CoroutineHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Click actions picked by kind. What owner and payload hold depends on the kind.
 */
public final class ServerMenuContent implements B4.a_2 {
   public final int kind;
   public final Object owner;
   public final Object payload;

   public ServerMenuContent(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
      case 0: {
         // payload is appended to the fixed base as a path, and the result goes to the owner
         // callback.
         String url = "https://server.example/" + (String) this.payload;
         ((B4.c_2) this.owner).c(url);
         return o4.x_2.a;
      }
      case 1:
         // The owner runs only when isDismissed returns false for payload.
         if (!CoroutineHelpers.isDismissed((N.X_2) this.payload)) {
            ((B4.a_2) this.owner).a();
         }

         return o4.x_2.a;
      case 2: {
         N.X_2 dialogState = (N.X_2) this.payload;
         Boolean off = Boolean.FALSE;
         // The dialog is hidden before the scan starts. The same FALSE also turns off the beep and
         // the orientation lock.
         dialogState.setValue(off);
         m4.t_2 options = new m4.t_2();
         // Scanning is limited to QR codes.
         options.b = Arrays.asList(new String[]{"QR_CODE"});
         HashMap extras = options.a;
         extras.put("PROMPT_MESSAGE", "扫描服务器二维码");
         extras.put("BEEP_ENABLED", off);
         extras.put("SCAN_ORIENTATION_LOCKED", off);
         ((e.g_2) this.owner).E(options);
         return o4.x_2.a;
      }
      case 3: {
         N.X_2 seekState = (N.X_2) this.owner;
         Number value = (Float) seekState.getValue();
         // A seek happens only when a position and a player are both present. The cast truncates,
         // so 1234.9 seeks to 1234. The state is cleared either way.
         if (value != null) {
            float position = value.floatValue();
            H2.A_2 player = (H2.A_2) this.payload;
            if (player != null) {
               player.i((long) position);
            }
         }

         seekState.setValue(null);
         return o4.x_2.a;
      }
      case 4: {
         K4.k_2 regex = (K4.k_2) this.owner;
         String input = (String) this.payload;
         // input is checked under the name "input" before matching.
         C4.k_2.e(input, "input");
         Matcher matcher = regex.i.matcher(input);
         C4.k_2.d(matcher, "matcher(...)");
         return i3.f_2.e(matcher, 0, input);
      }
      default: {
         // Maps every alternative element name to its index and rejects names used twice.
         Map names = new LinkedHashMap<>();
         b5.c_2 json = (b5.c_2) this.payload;
         b5.i_2 configuration = json.a;
         Y4.e_2 descriptor = (Y4.e_2) this.owner;
         c5.n_2.l(descriptor, json);
         int count = descriptor.l();

         for (int index = 0; index < count; ++index) {
            Iterable annotations = descriptor.g(index);
            ArrayList matching = new ArrayList<>();
            for (Object annotation : annotations) {
               if (annotation instanceof b5.u_2) {
                  matching.add(annotation);
               }
            }

            // An element counts only when it has exactly one b5.u_2 annotation. With none, or with
            // several, it gets no alternative names.
            b5.u_2 alternatives = (b5.u_2) (matching.size() == 1 ? matching.get(0) : null);
            if (alternatives != null) {
               String[] alternativeNames = alternatives.names();
               if (alternativeNames != null) {
                  for (String name : alternativeNames) {
                     String elementKind;
                     if (C4.k_2.a(descriptor.i(), Y4.g_2.e)) {
                        elementKind = "enum value";
                     } else {
                        elementKind = "property";
                     }

                     // A repeated name throws W4.e_2, naming both elements. This includes a name
                     // repeated within the same element.
                     if (names.containsKey(name)) {
                        String message = "The suggested name '" + name + "' for " + elementKind + ' ' + descriptor.a(index) + " is already one of the names for " + elementKind + ' ' + descriptor.a(((Number) p4.x_2.u0(name, names)).intValue()) + " in " + descriptor;
                        C4.k_2.e(message, "message");
                        throw new W4.e_2(message);
                     }

                     names.put(name, index);
                  }
               }
            }
         }

         // An empty result is returned as the shared p4.u_2.i value instead of the new map.
         return names.isEmpty() ? p4.u_2.i : names;
      }
      }
   }
}
