package app.notify.ui;

import B3.Node;
import B3.NodeManager;
import K.G1_2;
import K.c1_2;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import java.util.ListIterator;

/**
 * A full-size box holds either the player screen (when scanned is "player") or the scaffold.
 * Outside picture-in-picture, an overlay column of page entries is added.
 */
public final class MainContent implements B4.e_2 {
   public final LightNotifyApp app;
   public final MainActivity activity;
   public final PlaybackState scanResult;
   public final N.X_2 scanned;
   public final N4.u_2 scope;
   public final NodeManager settings;
   public final Context context;
   public final N.X_2 nodeState;
   public final X.r_2 pages;
   public final K.E_2 navigator;
   public final Node target;
   public final N.X_2 mode;
   public final e.g_2 scanner;
   public final N.X_2 status;
   public final boolean enabled;
   public final N.X_2 flag;
   public final N.X_2 title;
   public final N.X_2 subtitle;
   public final N.X_2 hint;
   public final N.X_2 footer;
   public final N.X_2 extra;

   public MainContent(LightNotifyApp app, MainActivity activity, PlaybackState scanResult, N.X_2 scanned, N4.u_2 scope, NodeManager settings, Context context, N.X_2 nodeState, X.r_2 pages, K.E_2 navigator, Node target, N.X_2 mode, e.g_2 scanner, N.X_2 status, boolean enabled, N.X_2 flag, N.X_2 title, N.X_2 subtitle, N.X_2 hint, N.X_2 footer, N.X_2 extra) {
      this.app = app;
      this.activity = activity;
      this.scanResult = scanResult;
      this.scanned = scanned;
      this.scope = scope;
      this.settings = settings;
      this.context = context;
      this.nodeState = nodeState;
      this.pages = pages;
      this.navigator = navigator;
      this.target = target;
      this.mode = mode;
      this.scanner = scanner;
      this.status = status;
      this.enabled = enabled;
      this.flag = flag;
      this.title = title;
      this.subtitle = subtitle;
      this.hint = hint;
      this.footer = footer;
      this.extra = extra;
   }

   @Override
   public final Object i(Object o, Object changed) {
      N.o_2 composer = (N.o_2) o;
      // When the low two bits of changed equal 2 and composer.x() is true, this calls composer.N()
      // and emits nothing.
      if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
         composer.N();
      } else {
         FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
         w0.J_2 boxPolicy = v.p_2.d(Z.c_2.i, false);
         int hash = composer.P;
         N.j0_2 locals = composer.m();
         Z.q_2 boxModifier = Z.a_2.c(composer, fillMaxSize);
         y0.i_2 factory = y0.j_2.b;
         // O_3 chooses between creating the node with factory and reusing it via g0(). Either way,
         // the setters below then apply policy, locals, hash and modifier, in that order.
         composer.W();
         if (composer.O_3) {
            composer.l(factory);
         } else {
            composer.g0();
         }

         y0.h_2 setPolicy = y0.j_2.f;
         N.b_2.s(setPolicy, composer, boxPolicy);
         y0.h_2 setLocals = y0.j_2.e;
         N.b_2.s(setLocals, composer, locals);
         y0.h_2 setHash = y0.j_2.g;
         // The hash setter runs only while inserting, or when the stored value differs from hash.
         if (composer.O_3 || !C4.k_2.a(composer.H(), hash)) {
            q.v_2.e(hash, composer, hash, setHash);
         }

         y0.h_2 setModifier = y0.j_2.d;
         N.b_2.s(setModifier, composer, boxModifier);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         N.X_2 screen = this.scanned;
         if (C4.k_2.a((String) screen.getValue(), "player")) {
            // Every composer.S here is closed by a later composer.p(false). Both branches must
            // stay balanced, or the group nesting breaks.
            composer.S(1438830599);
            H2.A_2 controller = (H2.A_2) this.nodeState.getValue();
            composer.S(5004770);
            boolean screenChanged = composer.g(screen);
            Object backAction = composer.H();
            N.S_2 empty = N.k_2.a;
            // The ClickAction is remembered. It is rebuilt only when screen changed or nothing is
            // stored yet (the empty sentinel), so recompositions reuse the same instance.
            if (screenChanged || backAction == empty) {
               backAction = new ClickAction(screen, 7);
               composer.d0(backAction);
            }

            composer.p(false);
            composer.S(-1224400529);
            // The single | makes every composer.i call run, even after an earlier one returned
            // true.
            boolean depsChanged = composer.i(this.scope) | composer.i(this.settings) | composer.i(this.context);
            Object messageAction = composer.H();
            if (depsChanged || messageAction == empty) {
               messageAction = new NodeLaunchContent(this.settings, this.context, this.scope, this.pages);
               composer.d0(messageAction);
            }

            composer.p(false);
            android.support.v4.media.session.b_2.f(this.app, this.activity, controller, this.scanResult, (B4.a_2) backAction, (B4.e_2) messageAction, composer, 72);
            composer.p(false);
         } else {
            composer.S(1439471090);
            long containerColor = g0.p_2.f;
            V.d_2 topBar = V.j_2.d(-1339889096, new ThemedScaffoldContent(this.navigator, screen, this.target, this.mode, this.scope, this.settings, this.pages, this.scanner, this.status), composer);
            V.d_2 bottomBar = V.j_2.d(720033401, new NotifyScreen(this.scanResult, screen, this.nodeState), composer);
            c1_2.a(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null, V.j_2.d(-267139645, new NotifyScreenBody(this.app, screen, this.scope, this.settings, this.context, this.enabled, this.target, this.flag, this.navigator, this.scanResult, this.title, this.pages, this.mode, this.status, this.subtitle, this.nodeState, this.hint, this.footer, this.extra), composer), composer, 806879664);
            composer.p(false);
         }

         composer.S(877974574);
         // The overlay column is left out while in picture-in-picture mode.
         if (!(Boolean) this.activity.inPipMode.getValue()) {
            Z.q_2 aligned = Z.a_2.a(boxScope.a(Z.c_2.j), new v.d0_2(3, 2));
            // The resulting padding values are 18, 60, 18 and 8.
            float horizontal = (float) 18;
            Z.q_2 padded = androidx.compose.foundation.layout.b_2.i(aligned, horizontal, (float) 60, horizontal, (float) 8);
            v.w_2 columnPolicy = v.v_2.a(new v.h_2(8), Z.c_2.u, composer, 6);
            int columnHash = composer.P;
            N.j0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.c(composer, padded);
            composer.W();
            if (composer.O_3) {
               composer.l(factory);
            } else {
               composer.g0();
            }

            N.b_2.s(setPolicy, composer, columnPolicy);
            N.b_2.s(setLocals, composer, columnLocals);
            if (composer.O_3 || !C4.k_2.a(composer.H(), columnHash)) {
               q.v_2.e(columnHash, composer, columnHash, setHash);
            }

            N.b_2.s(setModifier, composer, columnModifier);
            composer.S(1254948618);
            // If pages is empty, the column is emitted with no entries.
            ListIterator iterator = this.pages.listIterator();

            while (iterator.hasNext()) {
               o4.i_2 entry = (o4.i_2) iterator.next();
               // Each entry's group is keyed by entry.i and closed at the end of its iteration.
               composer.O(entry.i, -1123640305, null, 0);
               Z.q_2 itemModifier = androidx.compose.animation.a_2.a();
               B.d_2 shape = B.e_2.a(14);
               V.d_2 itemContent = V.j_2.d(-1278892423, new SettingsPanel(1, entry, this.navigator), composer);
               G1_2.a(itemModifier, shape, this.navigator.u, 0L, 0.0F, 4, null, itemContent, composer, 12779520, 88);
               composer.p(false);
            }

            composer.p(false);
            composer.p(true);
         }

         // This closes the 877974574 group and then the box node opened by W(), matching the order
         // they were opened.
         composer.p(false);
         composer.p(true);
      }

      return o4.x_2.a;
   }
}
