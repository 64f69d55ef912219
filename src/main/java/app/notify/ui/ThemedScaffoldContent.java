package app.notify.ui;

import androidx.compose.runtime.MutableState;
import app.data.Node;
import app.data.NodeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the top app bar from three composable slots plus colors. The container uses
 * g0.p_2.b(0.94f, palette.n). The other four colors start as g0.p_2.g.
 */
public final class ThemedScaffoldContent implements Function2 {

    public final K.E_2 palette;

    public final MutableState selectedRoute;

    public final Node server;

    public final MutableState query;

    public final N4.u_2 scope;

    public final NodeManager repo;

    public final X.r_2 snackbar;

    public final e.g_2 navController;

    public final MutableState inbox;

    public ThemedScaffoldContent(K.E_2 palette, MutableState selectedRoute, Node server, MutableState query, N4.u_2 scope, NodeManager repo, X.r_2 snackbar, e.g_2 navController, MutableState inbox) {
        this.palette = palette;
        this.selectedRoute = selectedRoute;
        this.server = server;
        this.query = query;
        this.scope = scope;
        this.repo = repo;
        this.snackbar = snackbar;
        this.navController = navController;
        this.inbox = inbox;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.o_2 composer = (N.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            MutableState query = this.query;
            MutableState selectedRoute = this.selectedRoute;
            NodeManager repo = this.repo;
            X.r_2 snackbar = this.snackbar;
            Node server = this.server;
            N4.u_2 scope = this.scope;
            // The slot lambdas are created again each time this body runs.
            V.d_2 title = V.j_2.d(-1837494540, new ServerListContent(selectedRoute, server, query, scope, repo, snackbar), composer);

            V.d_2 navigationIcon = V.j_2.d(-830424782, new ToggleContent(selectedRoute, 1), composer);

            e.g_2 navController = this.navController;
            MutableState inbox = this.inbox;
            V.d_2 actions = V.j_2.d(2066878377, new TopBarContent(selectedRoute, navController, inbox), composer);

            float topBarDefault = K.U1_2.a;
            long containerColor = g0.p_2.b(0.94f, this.palette.n);
            long unspecified = g0.p_2.g;
            // The defaults are computed once and cached in the color scheme's M field. Later calls
            // reuse them.
            K.E_2 colorScheme = (K.E_2) composer.k(K.G_2.a);
            K.T1_2 defaults = colorScheme.M;
            if (defaults == null) {
                float tokenDefault = M.s_2.a;
                long containerDefault = K.G_2.c(colorScheme, 35);
                long scrolledDefault = K.G_2.c(colorScheme, M.s_2.e);
                long navigationDefault = K.G_2.c(colorScheme, M.s_2.d);
                long titleDefault = K.G_2.c(colorScheme, M.s_2.b);
                long actionDefault = K.G_2.c(colorScheme, M.s_2.f);
                // This one assignment stores the new defaults in the scheme and also uses them
                // here.
                defaults = colorScheme.M = new K.T1_2(containerDefault, scrolledDefault, navigationDefault, titleDefault, actionDefault);
            }
            // Unspecified colors (16L) fall back to the cached defaults.
            long container = containerColor == 16L ? defaults.a : containerColor;
            // Each content color takes its default only when the passed value equals 16.
            long scrolled = unspecified != 16L ? unspecified : defaults.b;
            long navigation = unspecified != 16L ? unspecified : defaults.c;
            long titleContent = unspecified != 16L ? unspecified : defaults.d;
            long actionContent = unspecified == 16L ? defaults.e : unspecified;

            K.v_2.b(title, null, navigationIcon, actions, 0.0f, null, new K.T1_2(container, scrolled, navigation, titleContent, actionContent), composer, 3462);
        }
        return Unit.INSTANCE;
    }
}
