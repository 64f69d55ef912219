package app.notify.ui;

import B4.f_2;
import C4.k_2;
import K.O1_2;
import K.Z_2;
import N.o_2;
import o4.x_2;
import v.U_2;

/**
 * Each instance is told apart only by index, and the constants fix which label each index draws.
 * invoke has no case for 18, so index 18 and any other unlisted value take the default branch.
 */
public final class ButtonLabelContent implements f_2 {
    public final int index;
    public static final ButtonLabelContent cancelButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent removeButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent deleteButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent openButton = new ButtonLabelContent(3);
    public static final ButtonLabelContent closeButton = new ButtonLabelContent(4);
    public static final ButtonLabelContent connectServerButton = new ButtonLabelContent(5);
    public static final ButtonLabelContent clearCacheButton = new ButtonLabelContent(6);
    public static final ButtonLabelContent unusedButton = new ButtonLabelContent(7);
    public static final ButtonLabelContent addServerButton = new ButtonLabelContent(8);
    public static final ButtonLabelContent privacyPolicyButton = new ButtonLabelContent(9);
    public static final ButtonLabelContent cancelNoticeButton = new ButtonLabelContent(10);
    public static final ButtonLabelContent confirmReceivedButton = new ButtonLabelContent(11);
    public static final ButtonLabelContent serviceTermsButton = new ButtonLabelContent(12);
    public static final ButtonLabelContent cancelPromptButton = new ButtonLabelContent(13);
    public static final ButtonLabelContent cancelActionButton = new ButtonLabelContent(14);
    public static final ButtonLabelContent agreeContinueButton = new ButtonLabelContent(15);
    public static final ButtonLabelContent enableButton = new ButtonLabelContent(16);
    public static final ButtonLabelContent disabledEnableButton = new ButtonLabelContent(17);
    public static final ButtonLabelContent playFailedRetryButton = new ButtonLabelContent(18);

    /**
     * No range check is made here: an index outside 0..18, including a negative one, is accepted
     * and behaves like 18.
     */
    public ButtonLabelContent(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 1:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 2:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 3:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 4:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 5:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 6:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 7:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 8:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 9:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 10:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 11:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 12:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 13:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 14:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 15:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 16:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            case 17:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            default:
                invoke((U_2) obj, (o_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
        }
    }

    // Draws the label of the button selected by index, or skips when recomposition can be skipped.
    private void invoke(U_2 scope, o_2 composer, int i) {
        switch (index) {
            case 0:
                k_2.e(scope, "$this$TextButton");
                // The mask keeps bits 0 and 4. For example, i = 16 gives 16, so the else branch
                // runs only when composer.x() is true. i = 17 gives 17 and i = 0 gives 0, so the
                // label call runs and composer.x() is never consulted, because the ||
                // short-circuits.
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 1:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("移除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 2:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("删除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 3:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("打开", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 4:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("关闭", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 5:
                // Only this case passes "$this$Button" to k_2.e; every other case passes
                // "$this$TextButton". Keep the string tied to this index if cases are reordered.
                k_2.e(scope, "$this$Button");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("连接服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 6:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("清理缓存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 7:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("暂不使用", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 8:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    // Only this case makes a second call, and it comes before O1_2.b. Keep that
                    // order if the case is edited.
                    Z_2.a(m5.m_2.r(), null, null, 0L, composer, 48, 12);
                    O1_2.b("添加服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 9:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("隐私政策", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 10:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    // This text is the same as index 0, and indices 13 and 14 repeat it too, so
                    // editing one case leaves the others unchanged.
                    O1_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 11:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("确认收到", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 12:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("服务条款", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 13:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 14:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 15:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("同意并继续", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 16:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("开启", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            case 17:
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("暂不开启", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
            default:
                // Reached for index 18 and for any index not listed above, negatives included.
                k_2.e(scope, "$this$TextButton");
                if ((i & 17) != 16 || !composer.x()) {
                    O1_2.b("播放失败，点按重试", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return;
                } else {
                    composer.N();
                    return;
                }
        }
    }
}
