/*
 * Supplies the top app bar. The title slot is a ServerListContent, the navigation icon is
 * ToggleContent mode 1 on route, and the actions are a TopBarContent made with the route-first
 * constructor, so it runs in mode 1. Each slot is remembered under its own fixed key. The captured
 * state objects are only passed down into these slots and are never read or written here.
 */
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
 * colorScheme's background at alpha 0.94. The other four colors start as Color.Unspecified.
 */
public final class ThemedScaffoldContent implements Function2 {

    public final ColorScheme colorScheme;

    public final MutableState route;

    public final Node node;

    public final MutableState servers;

    public final CoroutineScope scope;

    public final NodeManager repository;

    public final SnapshotStateList toasts;

    public final ManagedActivityResultLauncher scanner;

    public final MutableState addDialog;

    public ThemedScaffoldContent(ColorScheme colorScheme, MutableState route, Node node, MutableState servers, CoroutineScope scope, NodeManager repository, SnapshotStateList toasts, ManagedActivityResultLauncher scanner, MutableState addDialog) {
        this.colorScheme = colorScheme;
        this.route = route;
        this.node = node;
        this.servers = servers;
        this.scope = scope;
        this.repository = repository;
        this.toasts = toasts;
        this.scanner = scanner;
        this.addDialog = addDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With the low two flag bits equal to 2 and a skipping composer, the whole bar is skipped.
        // For example, changedArg 2 can skip, while 0 or 1 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState route = this.route;
            // route, node, servers, scope, repository and toasts all go to the title. The scanner
            // and addDialog go only to the actions.
            Function2 title = ComposableLambdas.remember(-1837494540, new ServerListContent(route, this.node, this.servers, this.scope, this.repository, this.toasts), composer);

            Function2 navigationIcon = ComposableLambdas.remember(-830424782, new ToggleContent(route, 1), composer);

            Function3 actions = ComposableLambdas.remember(2066878377, new TopBarContent(route, this.scanner, this.addDialog), composer);

            long containerColor = ComposeApiKt.copy(0.94f, ComposeApiKt.background(this.colorScheme));
            long unspecified = ComposeApiKt.getUnspecified();
            // Unspecified colors (16L) fall back to the top app bar's defaults.
            TopAppBarColors colors = ComposeApiKt.topAppBarColors(containerColor, unspecified, unspecified, unspecified, unspecified, composer, 0);

            // Only the title, navigation icon, actions and colors are passed. Every other
            // parameter keeps its default.
            ComposeApiKt.TopAppBar(title, null, navigationIcon, actions, 0.0f, null, colors, null, composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
