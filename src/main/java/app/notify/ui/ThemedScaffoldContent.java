package app.notify.ui;

import kotlin.jvm.functions.Function3;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.data.Node;
import app.data.NodeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the top app bar from three composable slots plus colors. The container uses the
 * palette's background at alpha 0.94. The other four colors start as Color.Unspecified.
 */
public final class ThemedScaffoldContent implements Function2 {

    public final ColorScheme palette;

    public final MutableState selectedRoute;

    public final Node server;

    public final MutableState query;

    public final CoroutineScope scope;

    public final NodeManager repo;

    public final SnapshotStateList snackbar;

    public final ManagedActivityResultLauncher navController;

    public final MutableState inbox;

    public ThemedScaffoldContent(ColorScheme palette, MutableState selectedRoute, Node server, MutableState query, CoroutineScope scope, NodeManager repo, SnapshotStateList snackbar, ManagedActivityResultLauncher navController, MutableState inbox) {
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
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState query = this.query;
            MutableState selectedRoute = this.selectedRoute;
            NodeManager repo = this.repo;
            SnapshotStateList snackbar = this.snackbar;
            Node server = this.server;
            CoroutineScope scope = this.scope;
            // The slot lambdas are created again each time this body runs.
            Function2 title = ComposableLambdas.remember(-1837494540, new ServerListContent(selectedRoute, server, query, scope, repo, snackbar), composer);

            Function2 navigationIcon = ComposableLambdas.remember(-830424782, new ToggleContent(selectedRoute, 1), composer);

            ManagedActivityResultLauncher navController = this.navController;
            MutableState inbox = this.inbox;
            Function3 actions = ComposableLambdas.remember(2066878377, new TopBarContent(selectedRoute, navController, inbox), composer);

            long containerColor = ComposeApiKt.copy(0.94f, ComposeApiKt.background(this.palette));
            long unspecified = ComposeApiKt.getUnspecified();
            // Unspecified colors (16L) fall back to the top app bar's defaults.
            TopAppBarColors colors = ComposeApiKt.topAppBarColors(containerColor, unspecified, unspecified, unspecified, unspecified, composer, 0);

            ComposeApiKt.TopAppBar(title, null, navigationIcon, actions, 0.0f, null, colors, null, composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
