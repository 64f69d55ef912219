/*
 * Shows one of two fixed texts in a TextButton's row, picked from the Boolean in loading each time
 * the block composes; kind is stored but not read here.
 */
package app.notify.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label of the inbox's load-older button (kind 1): says it is loading while the state holds true.
 */
public final class LoadOlderLabelContent implements Function3 {
    public final MutableState loading;
    public final int kind;

    public LoadOlderLabelContent(MutableState loading, int kind) {
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only when the changed flags have bit 0x10 set and bit 0x1 clear and the composer
        // permits skipping; otherwise the text is built again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading loading here ties this block to that state, so changing it recomposes the
            // label.
            String label = (Boolean) this.loading.getValue() ? "正在加载…" : "加载更早的消息";
            ComposeApiKt.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
