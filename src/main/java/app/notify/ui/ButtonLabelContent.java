/*
 * ButtonLabelContent supplies the labels drawn inside buttons. Each instance carries a fixed
 * index, and that index alone picks which label is drawn. The public three-argument invoke casts
 * and unboxes its arguments, calls the private invoke, and returns Unit. The private invoke checks
 * that the row scope is not null and then, in one composer pass, either emits the label through
 * ComposeApiKt or skips the group. No other state is shared, so one instance can serve any number
 * of compositions.
 */
package app.notify.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements Function3 {
    /**
     * Set once by the constructor and never changed. Values 0 to 17 each have their own case in
     * the private invoke; any other value, including 18 and negatives, falls to the default case.
     */
    public final int index;
    /**
     * The nineteen constants below cover indexes 0 to 18, one per label. Because an instance holds
     * only its index, these shared instances can be passed wherever a label is needed instead of
     * creating new ones.
     */
    public static final ButtonLabelContent cancelButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent removeButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent deleteButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent openButton = new ButtonLabelContent(3);
    public static final ButtonLabelContent closeButton = new ButtonLabelContent(4);
    public static final ButtonLabelContent connectServerButton = new ButtonLabelContent(5);
    public static final ButtonLabelContent clearCacheButton = new ButtonLabelContent(6);
    public static final ButtonLabelContent declineButton = new ButtonLabelContent(7);
    public static final ButtonLabelContent addServerButton = new ButtonLabelContent(8);
    public static final ButtonLabelContent privacyPolicyButton = new ButtonLabelContent(9);
    public static final ButtonLabelContent cancelNoticeButton = new ButtonLabelContent(10);
    public static final ButtonLabelContent confirmReceivedButton = new ButtonLabelContent(11);
    public static final ButtonLabelContent serviceTermsButton = new ButtonLabelContent(12);
    public static final ButtonLabelContent cancelPromptButton = new ButtonLabelContent(13);
    public static final ButtonLabelContent cancelActionButton = new ButtonLabelContent(14);
    public static final ButtonLabelContent agreeContinueButton = new ButtonLabelContent(15);
    public static final ButtonLabelContent enableButton = new ButtonLabelContent(16);
    public static final ButtonLabelContent notNowButton = new ButtonLabelContent(17);
    /**
     * Index 18 has no case of its own and reaches the default branch. An unlisted index made
     * through the public constructor would draw the same text.
     */
    public static final ButtonLabelContent playFailedRetryButton = new ButtonLabelContent(18);

    /**
     * No range check is done here, so an out-of-range index is only noticed as the default label
     * at draw time.
     */
    public ButtonLabelContent(int index) {
        this.index = index;
    }

    /**
     * The argument types are not checked before the casts. A non-RowScope scope or a non-Composer
     * composer throws ClassCastException, and a changedArg that is not a Number throws too; a null
     * changedArg fails on intValue().
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch of this switch makes the same call and returns Unit, so this switch does
        // not change the result; the label is chosen by the second switch in the private invoke.
        switch (index) {
            case 0:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 8:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 9:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 10:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 11:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 12:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 13:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 14:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 15:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 16:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 17:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            // Reached for index 18 and any unlisted index, and delegates exactly like the numbered
            // cases.
            default:
                invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }

    // Draws the label of the button selected by index, or skips when recomposition can be skipped.
    private void invoke(RowScope scope, Composer composer, int changed) {
        // Each case has the same shape: a null check on the scope, then either draw or skip. A new
        // label needs a new constant above and a new case here, placed before default; otherwise
        // it draws the default text.
        switch (index) {
            case 0:
                // This check throws before the composer is touched, so a null scope never reaches
                // either the draw or the skip branch.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The mask keeps bits 0 and 4. For example, changed = 16 gives 16, so the else branch
                // runs only when composer.getSkipping() is true. changed = 17 gives 17 and changed = 0 gives 0, so the
                // label call runs and composer.getSkipping() is never consulted, because the ||
                // short-circuits.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The label is a literal passed straight in; the same literal is repeated in
                    // cases 10, 13 and 14, so a wording change must be made in each case that
                    // should change.
                    ComposeApiKt.Text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    // Taken only when bit 4 is set, bit 0 is clear and the composer reports it may
                    // skip; the label emitted on the previous pass is kept and nothing new is
                    // drawn.
                    composer.skipToGroupEnd();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Bits other than 0 and 4 do not affect the test: changed = 18 gives 18 & 17 = 16,
                // the same as changed = 16, so whether to skip still depends on
                // composer.getSkipping().
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("移除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("删除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("打开", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("关闭", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 5:
                // Only this case passes "$this$Button" to checkNotNullParameter; every other case passes
                // "$this$TextButton". Keep the string tied to this index if cases are reordered.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Apart from the scope name in the null check, this case follows the same
                    // draw-or-skip pattern as the others.
                    ComposeApiKt.Text("连接服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("清理缓存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("暂不使用", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // When this test picks the skip branch, the icon and the text are skipped
                // together, since both calls sit inside the same branch.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Only this case makes a second call, and it comes before ComposeApiKt.Text. Keep that
                    // order if the case is edited.
                    ComposeApiKt.Icon(ComposeApiKt.addIcon(), null, null, 0L, composer, 48, 12);
                    ComposeApiKt.Text("添加服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    // A single skipToGroupEnd covers both the icon and the text emitted on the
                    // earlier pass.
                    composer.skipToGroupEnd();
                    return;
                }
            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("隐私政策", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Draws the same text as case 0; only the index differs, so changing one of
                    // these cases does not change the other.
                    ComposeApiKt.Text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("确认收到", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 12:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("服务条款", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Third case with the same text as case 0, kept separate like cases 10 and 14.
                    ComposeApiKt.Text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 14:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Fourth case with the same text as case 0. The four cases are independent
                    // copies, not one shared branch.
                    ComposeApiKt.Text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("同意并继续", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeApiKt.Text("开启", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            case 17:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The last numbered case; any index above 17 or below 0 skips past it to
                    // default.
                    ComposeApiKt.Text("暂不开启", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
            // Covers index 18, the playFailedRetryButton constant, and any out-of-range index. It
            // uses the same scope name and skip test as the TextButton cases.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The only text drawn for every index not matched above, so an index with no
                    // case of its own shows this label rather than failing.
                    ComposeApiKt.Text("播放失败，点按重试", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    // Like every other case, this returns without drawing when skipping, so the
                    // previous label stays on screen.
                    composer.skipToGroupEnd();
                    return;
                }
        }
    }
}
