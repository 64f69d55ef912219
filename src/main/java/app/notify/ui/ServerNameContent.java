/*
 * Draws one of four pieces of a server entry from the captured Node, chosen by mode. Modes 0 and 1
 * draw its name as plain text, mode 2 draws its icon with AsyncImage, and any other mode draws a
 * question that places the name between two fixed strings. Every mode takes the composer and
 * change flags from invoke and may skip its body. The Node's fields are read at draw time, so the
 * text shows whatever name holds when the body runs.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import app.data.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServerNameContent implements Function2 {
    /**
     * Any value other than 0, 1 or 2 falls through to the default branch. Mode 3 and mode 7, for
     * example, both draw the question text.
     */
    public final int mode;

    /**
     * Supplies name for the text modes and icon for mode 2. It is dereferenced without a null
     * check, so a null server throws once a body runs.
     */
    public final Node server;

    public ServerNameContent(Node server, int mode) {
        this.mode = mode;
        this.server = server;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two flag bits equal 2 and composer.getSkipping() is true. In
                // that case composer.skipToGroupEnd() is called instead. The other modes use the same rule.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = this.server.name;
                    ComposeApiKt.Text(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Mode 1 draws the same text as mode 0. Example of the skip rule: changedArg 6
                // gives 6 & 3 = 2, so a skipping composer jumps past the text. changedArg 1 gives
                // 1, and the text is always drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = this.server.name;
                    ComposeApiKt.Text(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Server icon, 36 in size with rounded corners.
                    ComposeApiKt.AsyncImage(
                            this.server.icon,
                            null,
                            ClipKt.clip(ComposeApiKt.size(Modifier.Companion, 36), ComposeApiKt.RoundedCornerShape(8)),
                            null,
                            0.0f,
                            composer,
                            48,
                            4088
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The name is appended between a fixed prefix and suffix. An empty name leaves
                    // just those two parts.
                    StringBuilder message = new StringBuilder("移除");
                    message.append(this.server.name);
                    message.append("？");
                    String title = message.toString();
                    ComposeApiKt.Text(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
