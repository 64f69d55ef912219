/*
 * Supplies fixed pieces of screen content as composable lambdas: each shared instance, picked by
 * the int it was built with, either draws one fixed string through ComposeApiKt.Text or one icon
 * through ComposeApiKt.Icon. invoke() casts its two raw arguments to a Composer and a Number, runs
 * the same skip guard in every branch, and only then draws. Six of the icons are assembled point
 * by point from fixed path coordinates and stored in private static fields by the first unskipped
 * draw that needs them, so every instance and every later call reuses those vectors. The remaining
 * icons come from ComposeApiKt getters, called again on each unskipped draw.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambdas; each instance draws one fixed text or icon, picked by its variant.
public final class ServerScreenLambda implements Function2 {
    /**
     * Each constant only fixes the variant, and the field is final, so one shared instance per
     * variant serves every caller. The number after each name picks the case in invoke(); reordering or
     * renumbering changes what that constant draws.
     */
    public static final ServerScreenLambda LOCK_SCREEN_RECEIVE = new ServerScreenLambda(0);
    /**
     * Like the other constants, this one is a plain value holder; invoke() reads only its variant,
     * so two instances built with the same number behave identically.
     */
    public static final ServerScreenLambda ALLOW_BACKGROUND = new ServerScreenLambda(1);
    public static final ServerScreenLambda AVOID_POWER_SAVE_DELAY = new ServerScreenLambda(2);
    /**
     * SERVER (3) and SERVER_LABEL (20) pass the same string to Text, but through separate switch
     * branches, so editing one leaves the other unchanged.
     */
    public static final ServerScreenLambda SERVER = new ServerScreenLambda(3);
    public static final ServerScreenLambda CONNECT_SERVER = new ServerScreenLambda(4);
    public static final ServerScreenLambda BACK = new ServerScreenLambda(5);
    public static final ServerScreenLambda DELETE_MESSAGE = new ServerScreenLambda(6);
    public static final ServerScreenLambda REMOVE_SERVER = new ServerScreenLambda(7);
    public static final ServerScreenLambda MEDIA_CACHE = new ServerScreenLambda(8);
    public static final ServerScreenLambda COPY_LINK = new ServerScreenLambda(9);
    /**
     * MORE_ICON (10) and MORE_ICON_ALT (24) produce the same Icon call; a change meant for both
     * has to be made in both cases.
     */
    public static final ServerScreenLambda MORE_ICON = new ServerScreenLambda(10);
    public static final ServerScreenLambda SYSTEM_NOTIFICATION = new ServerScreenLambda(11);
    public static final ServerScreenLambda REFRESH = new ServerScreenLambda(12);
    public static final ServerScreenLambda INPUT_ADDRESS = new ServerScreenLambda(13);
    public static final ServerScreenLambda KEEP_CONNECTION_NOTICE = new ServerScreenLambda(14);
    public static final ServerScreenLambda CLEAR_LOCAL_CACHE = new ServerScreenLambda(15);
    /**
     * Draws a different string from LOCK_SCREEN_RECEIVE (0), although both are plain text cases.
     */
    public static final ServerScreenLambda LOCK_SCREEN_RECEIVE_ALSO = new ServerScreenLambda(16);
    public static final ServerScreenLambda BINDING_CODE = new ServerScreenLambda(17);
    public static final ServerScreenLambda WELCOME_LIGHT_NOTICE = new ServerScreenLambda(18);
    public static final ServerScreenLambda SETTINGS = new ServerScreenLambda(19);
    public static final ServerScreenLambda SERVER_LABEL = new ServerScreenLambda(20);
    public static final ServerScreenLambda QR_SCANNER = new ServerScreenLambda(21);
    public static final ServerScreenLambda MESSAGES_REMOVED_NOTICE = new ServerScreenLambda(22);
    public static final ServerScreenLambda SERVER_ADDRESS = new ServerScreenLambda(23);
    public static final ServerScreenLambda MORE_ICON_ALT = new ServerScreenLambda(24);
    public static final ServerScreenLambda OPEN_IN_BROWSER = new ServerScreenLambda(25);
    public static final ServerScreenLambda ADD_SERVER = new ServerScreenLambda(26);
    public static final ServerScreenLambda KEEP_SCREEN_ON = new ServerScreenLambda(27);
    public static final ServerScreenLambda LINK = new ServerScreenLambda(28);
    /**
     * No case lists 29, so this constant reaches the default branch, which draws the open-in-new
     * icon.
     */
    public static final ServerScreenLambda OPEN_IN_NEW = new ServerScreenLambda(29);

    /**
     * Read only by the switch in invoke(). Values 0 to 28 select their own case; any other int
     * goes to default. Because the constructor is public and does no checking, new
     * ServerScreenLambda(42) or new ServerScreenLambda(-1) draws exactly what OPEN_IN_NEW draws.
     */
    public final int variant;

    // Icons.Filled vectors built on first use (the material-icons-extended ones are not a
    // dependency; Refresh and Settings are built the same way).
    private static ImageVector contentCopyIcon;
    /**
     * Read and written only by case 12 (REFRESH); it stays null until the first REFRESH draw that
     * gets past the skip guard builds the vector.
     */
    private static ImageVector refreshIcon;
    /**
     * Read and written only by case 19 (SETTINGS); nothing in this class clears it once set.
     */
    private static ImageVector settingsIcon;
    /**
     * Read and written only by case 21 (QR_SCANNER).
     */
    private static ImageVector qrCodeScannerIcon;
    /**
     * Read and written only by case 28 (LINK).
     */
    private static ImageVector linkIcon;
    /**
     * Read and written only by the default branch, so OPEN_IN_NEW or any out-of-range variant may
     * be the one that fills it.
     */
    private static ImageVector openInNewIcon;

    /**
     * Stores the number unchecked; its value matters only when invoke() switches on it.
     */
    public ServerScreenLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Function2 is used raw, so both parameters arrive as Object. composerArg has to be a Composer
     * and changedArg a non-null Number: otherwise the cast throws ClassCastException, or
     * intValue() on null throws NullPointerException, before anything is drawn. Every path returns
     * Unit.INSTANCE, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fetched once so that each return statement hands back the same Unit singleton.
        Unit unit = Unit.INSTANCE;
        // Every case opens with the same guard. Only the low two bits of changedArg are tested, and
        // composer.getSkipping() is called only when they equal 2, since && stops on a false left side. For
        // example, changedArg = 6 gives 6 & 3 = 2, so getSkipping() is consulted; changedArg = 7 gives 3, so drawing
        // goes ahead without asking.
        switch (this.variant) {
            // Text cases like this one differ only in the string they pass. Every other Text
            // argument in this switch is identical, so a new text variant can copy this shape and
            // change only the string.
            case 0:
                Composer composer = (Composer) composerArg;
                // When the guard holds, skipToGroupEnd() is called and the case returns without drawing its
                // text or icon. Any new case should keep this guard ahead of its drawing call.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("锁屏接收消息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            // The cast to Composer sits inside each case, ahead of the guard, so every branch
            // needs composerArg to be a Composer even when it ends up skipping.
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("允许后台运行", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return unit;
            // Plain text case with nothing cached; each draw that passes the guard makes a fresh
            // Text call with the same fixed string.
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("避免省电模式延迟消息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                return unit;
            // Same output as case 20. Only the variant number distinguishes SERVER from
            // SERVER_LABEL.
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("连接服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                return unit;
            // Icon calls take the vector first and a label second. Here the vector comes from
            // ComposeApiKt.arrowBack() on each unskipped draw rather than from a field of this
            // class, and a non-null label string is passed.
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Icon(ComposeApiKt.arrowBack(), "返回", null, 0L, composer6, 48, 12);
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("删除这条消息？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return unit;
            // Follows the back icon's shape: deleteIcon() is called on each unskipped draw with a
            // label string, and no static field here holds its result.
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Icon(ComposeApiKt.deleteIcon(), "移除服务器", null, 0L, composer8, 48, 12);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("媒体缓存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                // Build the icon once and cache it
                ImageVector icon = contentCopyIcon;
                // The vector is built only after the guard lets drawing proceed, so a skipped draw
                // never builds it. If anything inside this block throws, contentCopyIcon stays
                // null and the next unskipped draw starts the build again.
                if (icon == null) {
                    ImageVector.Builder builder = ComposeApiKt.imageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor fill = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                    PathBuilder path = new PathBuilder();
                    // First subpath, the rear sheet: from (16,1) left to (4,1), a rounded corner
                    // to (2,3), down 14 to (2,17), right 2 to (4,17), up to (4,3), right 12 to
                    // (16,3), then back to (16,1). This gives an L-shaped band 2 units thick.
                    path.moveTo(16.0f, 1.0f);
                    path.lineTo(4.0f, 1.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(14.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.lineTo(4.0f, 3.0f);
                    path.horizontalLineToRelative(12.0f);
                    path.lineTo(16.0f, 1.0f);
                    path.close();
                    // Second subpath, the front sheet's outer edge: (19,5) to (8,5), rounded
                    // corners at (6,7), (8,23), (21,21) and (19,5), with straight runs down x 6,
                    // along y 23 and up x 21.
                    path.moveTo(19.0f, 5.0f);
                    path.lineTo(8.0f, 5.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(14.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(11.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.lineTo(21.0f, 7.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    // Third subpath, the rectangle from (8,7) to (19,21). It is traced in the
                    // opposite turning direction to the outer outline above, so under either the
                    // nonzero or the even-odd fill rule it leaves the front sheet hollow.
                    path.moveTo(19.0f, 21.0f);
                    path.lineTo(8.0f, 21.0f);
                    path.lineTo(8.0f, 7.0f);
                    path.horizontalLineToRelative(11.0f);
                    path.verticalLineToRelative(14.0f);
                    path.close();
                    // All three subpaths sit in one node list handed over with the black fill.
                    // build() comes after this, so any node added later would not reach the
                    // vector.
                    ComposeApiKt.addPath(builder, path.getNodes(), fill);
                    ImageVector built = builder.build();
                    // Once this is stored, later COPY_LINK draws, from any caller, find the field
                    // non-null and skip the whole path block.
                    contentCopyIcon = built;
                    icon = built;
                }
                // Unlike the QR scanner, link and open-in-new icons, this icon is drawn with a
                // label string.
                ComposeApiKt.Icon(icon, "复制推送链接", null, 0L, composer10, 48, 12);
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                // Variant 24 (MORE_ICON_ALT) makes this same call with the same arguments,
                // so the two constants draw the same thing. Both pass null where the labelled icon
                // cases pass text.
                ComposeApiKt.Icon(ComposeApiKt.moreVert(), null, null, 0L, composer11, 48, 12);
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("系统通知", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                return unit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                // Same lazy pattern as the copy icon: the path is only built while refreshIcon is
                // null, then kept in that static field for later draws.
                ImageVector icon2 = refreshIcon;
                if (icon2 == null) {
                    ImageVector.Builder builder2 = ComposeApiKt.imageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor fill2 = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                    PathBuilder path2 = new PathBuilder();
                    // Outer arc of the arrow: the curves pass through (12,4), (4.01,12), (12,20)
                    // and (19.73,14). The step h -2.08 then moves back to (17.65,14), and the
                    // inner arc runs through (12,18), (6,12), (12,6) and (16.22,7.78).
                    path2.moveTo(17.65f, 6.35f);
                    path2.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    path2.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    path2.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                    path2.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    path2.horizontalLineToRelative(-2.08f);
                    path2.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    path2.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path2.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                    path2.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    // The absolute lineTo(13,11) and then h +7 to (20,11) form the arrowhead's
                    // base, wherever the arcs before it ended.
                    path2.lineTo(13.0f, 11.0f);
                    path2.horizontalLineToRelative(7.0f);
                    // verticalLineTo(4) is absolute and moves the pen from (20,11) to (20,4). The
                    // relative step (-2.35,2.35) then lands on (17.65,6.35), the start point, so
                    // close() adds no visible edge.
                    path2.verticalLineTo(4.0f);
                    path2.lineToRelative(-2.35f, 2.35f);
                    path2.close();
                    ComposeApiKt.addPath(builder2, path2.getNodes(), fill2);
                    ImageVector built2 = builder2.build();
                    refreshIcon = built2;
                    icon2 = built2;
                }
                // Labelled like the copy icon; the cached vector is reused, and only this Icon
                // call repeats on later draws.
                ComposeApiKt.Icon(icon2, "刷新消息", null, 0L, composer13, 48, 12);
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("输入地址", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                return unit;
            // Long sentence text still goes through the same Text arguments as the short labels.
            // Nothing here limits or wraps it differently.
            case 14:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("保持与服务器连接，通知栏会显示连接状态。可随时在设置中关闭。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                return unit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("对应的本地缓存也会清除。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                return unit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("锁屏也接收消息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("绑定码", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                return unit;
            case 18:
                Composer composer19 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("欢迎使用轻通知", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return unit;
                }
                // The settings vector is cached in settingsIcon. Building happens only on the first
                // draw that finds the field null.
                ImageVector icon3 = settingsIcon;
                if (icon3 == null) {
                    ImageVector.Builder builder3 = ComposeApiKt.imageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor fill3 = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                    PathBuilder path3 = new PathBuilder();
                    // Gear outline: it starts at (19.14,12.94), and after alternating relative
                    // curves and lines around the teeth, the absolute lineTo(19.14,12.94) before
                    // close() returns exactly to the start.
                    path3.moveTo(19.14f, 12.94f);
                    path3.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    path3.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    path3.lineToRelative(2.03f, -1.58f);
                    path3.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    path3.lineToRelative(-1.92f, -3.32f);
                    path3.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    path3.lineToRelative(-2.39f, 0.96f);
                    path3.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    // Absolute steps such as this lineTo(14.4,2.81) pin the pen. Altering a
                    // relative step before one of them moves only the segments up to that absolute
                    // point; everything after it stays put.
                    path3.lineTo(14.4f, 2.81f);
                    path3.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    path3.horizontalLineToRelative(-3.84f);
                    path3.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    path3.lineTo(9.25f, 5.35f);
                    path3.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    path3.lineTo(5.24f, 5.33f);
                    path3.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    path3.lineTo(2.74f, 8.87f);
                    path3.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    path3.lineToRelative(2.03f, 1.58f);
                    path3.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    path3.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                    path3.lineToRelative(-2.03f, 1.58f);
                    path3.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    path3.lineToRelative(1.92f, 3.32f);
                    path3.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    path3.lineToRelative(2.39f, -0.96f);
                    path3.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    path3.lineToRelative(0.36f, 2.54f);
                    path3.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    path3.horizontalLineToRelative(3.84f);
                    path3.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    path3.lineToRelative(0.36f, -2.54f);
                    path3.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    path3.lineToRelative(2.39f, 0.96f);
                    path3.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    path3.lineToRelative(1.92f, -3.32f);
                    path3.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    path3.lineTo(19.14f, 12.94f);
                    path3.close();
                    // Second subpath: a circle of radius 3.6 around (12,12), traced through
                    // (12,15.6), (8.4,12), (12,8.4), (15.6,12) and back to (12,15.6), which cuts
                    // the hub hole.
                    path3.moveTo(12.0f, 15.6f);
                    path3.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    path3.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                    path3.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                    // nodes and path3.getNodes() are the same list. The node added next is
                    // therefore part of what the builder receives at the call further down.
                    List nodes = path3.getNodes();
                    // This final node must be added ahead of the handover of nodes, or the
                    // outline is passed without it.
                    path3.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                    path3.close();
                    ComposeApiKt.addPath(builder3, nodes, fill3);
                    ImageVector built3 = builder3.build();
                    settingsIcon = built3;
                    icon3 = built3;
                }
                // The cached gear vector and a label string go to Icon; this call runs on every
                // unskipped draw.
                ComposeApiKt.Icon(icon3, "设置", null, 0L, composer20, 48, 12);
                return unit;
            // Identical to case 3; see SERVER for why the two stay separate.
            case 20:
                Composer composer21 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                return unit;
            case 21:
                Composer composer22 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                // Shares the holder class with the copy icon, but uses field qrCodeScannerIcon instead of contentCopyIcon. Each
                // field caches exactly one vector, so reusing a field would show the wrong icon.
                ImageVector icon4 = qrCodeScannerIcon;
                if (icon4 == null) {
                    ImageVector.Builder builder4 = ComposeApiKt.imageVectorBuilder("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor fill4 = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                    PathBuilder path4 = new PathBuilder();
                    // Top-left block: a 3 by 3 square from (6.5,6.5) to (9.5,9.5), which ends at
                    // its start without close(), then a 6 by 6 square from (5,5) to (11,11),
                    // traced the other way round.
                    path4.moveTo(9.5f, 6.5f);
                    path4.verticalLineToRelative(3.0f);
                    path4.horizontalLineToRelative(-3.0f);
                    path4.verticalLineToRelative(-3.0f);
                    path4.horizontalLineTo(9.5f);
                    path4.moveTo(11.0f, 5.0f);
                    path4.horizontalLineTo(5.0f);
                    path4.verticalLineToRelative(6.0f);
                    path4.horizontalLineToRelative(6.0f);
                    path4.verticalLineTo(5.0f);
                    path4.lineTo(11.0f, 5.0f);
                    path4.close();
                    // Bottom-left block: the same two squares as the top-left one, shifted down by
                    // 8 (6.5 to 14.5, 5 to 13).
                    path4.moveTo(9.5f, 14.5f);
                    path4.verticalLineToRelative(3.0f);
                    path4.horizontalLineToRelative(-3.0f);
                    path4.verticalLineToRelative(-3.0f);
                    path4.horizontalLineTo(9.5f);
                    path4.moveTo(11.0f, 13.0f);
                    path4.horizontalLineTo(5.0f);
                    path4.verticalLineToRelative(6.0f);
                    path4.horizontalLineToRelative(6.0f);
                    path4.verticalLineTo(13.0f);
                    path4.lineTo(11.0f, 13.0f);
                    path4.close();
                    // Top-right block: the same two squares shifted right by 8 (9.5 to 17.5, 11 to
                    // 19).
                    path4.moveTo(17.5f, 6.5f);
                    path4.verticalLineToRelative(3.0f);
                    path4.horizontalLineToRelative(-3.0f);
                    path4.verticalLineToRelative(-3.0f);
                    path4.horizontalLineTo(17.5f);
                    path4.moveTo(19.0f, 5.0f);
                    path4.horizontalLineToRelative(-6.0f);
                    path4.verticalLineToRelative(6.0f);
                    path4.horizontalLineToRelative(6.0f);
                    path4.verticalLineTo(5.0f);
                    path4.lineTo(19.0f, 5.0f);
                    path4.close();
                    // Eight 1.5 by 1.5 squares follow, laid out in a checker pattern between 13
                    // and 19 on both axes, starting at (13,13), (14.5,14.5), (16,13), (13,16),
                    // (14.5,17.5), (16,16), (17.5,14.5) and (17.5,17.5).
                    path4.moveTo(13.0f, 13.0f);
                    path4.horizontalLineToRelative(1.5f);
                    path4.verticalLineToRelative(1.5f);
                    path4.horizontalLineTo(13.0f);
                    path4.verticalLineTo(13.0f);
                    path4.close();
                    path4.moveTo(14.5f, 14.5f);
                    path4.horizontalLineTo(16.0f);
                    path4.verticalLineTo(16.0f);
                    path4.horizontalLineToRelative(-1.5f);
                    path4.verticalLineTo(14.5f);
                    path4.close();
                    path4.moveTo(16.0f, 13.0f);
                    path4.horizontalLineToRelative(1.5f);
                    path4.verticalLineToRelative(1.5f);
                    path4.horizontalLineTo(16.0f);
                    path4.verticalLineTo(13.0f);
                    path4.close();
                    path4.moveTo(13.0f, 16.0f);
                    path4.horizontalLineToRelative(1.5f);
                    path4.verticalLineToRelative(1.5f);
                    path4.horizontalLineTo(13.0f);
                    path4.verticalLineTo(16.0f);
                    path4.close();
                    path4.moveTo(14.5f, 17.5f);
                    path4.horizontalLineTo(16.0f);
                    path4.verticalLineTo(19.0f);
                    path4.horizontalLineToRelative(-1.5f);
                    path4.verticalLineTo(17.5f);
                    path4.close();
                    path4.moveTo(16.0f, 16.0f);
                    path4.horizontalLineToRelative(1.5f);
                    path4.verticalLineToRelative(1.5f);
                    path4.horizontalLineTo(16.0f);
                    path4.verticalLineTo(16.0f);
                    path4.close();
                    path4.moveTo(17.5f, 14.5f);
                    path4.horizontalLineTo(19.0f);
                    path4.verticalLineTo(16.0f);
                    path4.horizontalLineToRelative(-1.5f);
                    path4.verticalLineTo(14.5f);
                    path4.close();
                    path4.moveTo(17.5f, 17.5f);
                    path4.horizontalLineTo(19.0f);
                    path4.verticalLineTo(19.0f);
                    path4.horizontalLineToRelative(-1.5f);
                    path4.verticalLineTo(17.5f);
                    path4.close();
                    // Four corner brackets close the icon: top right, bottom right, bottom left,
                    // then top left. Each is an L with arms 5 long and 2 thick; for example, this
                    // one runs (22,7), (20,7), (20,4), (17,4), (17,2), (22,2).
                    path4.moveTo(22.0f, 7.0f);
                    path4.horizontalLineToRelative(-2.0f);
                    path4.verticalLineTo(4.0f);
                    path4.horizontalLineToRelative(-3.0f);
                    path4.verticalLineTo(2.0f);
                    path4.horizontalLineToRelative(5.0f);
                    path4.verticalLineTo(7.0f);
                    path4.close();
                    path4.moveTo(22.0f, 22.0f);
                    path4.verticalLineToRelative(-5.0f);
                    path4.horizontalLineToRelative(-2.0f);
                    path4.verticalLineToRelative(3.0f);
                    path4.horizontalLineToRelative(-3.0f);
                    path4.verticalLineToRelative(2.0f);
                    path4.horizontalLineTo(22.0f);
                    path4.close();
                    path4.moveTo(2.0f, 22.0f);
                    path4.horizontalLineToRelative(5.0f);
                    path4.verticalLineToRelative(-2.0f);
                    path4.horizontalLineTo(4.0f);
                    path4.verticalLineToRelative(-3.0f);
                    path4.horizontalLineTo(2.0f);
                    path4.verticalLineTo(22.0f);
                    path4.close();
                    path4.moveTo(2.0f, 2.0f);
                    path4.verticalLineToRelative(5.0f);
                    path4.horizontalLineToRelative(2.0f);
                    path4.verticalLineTo(4.0f);
                    path4.horizontalLineToRelative(3.0f);
                    path4.verticalLineTo(2.0f);
                    path4.horizontalLineTo(2.0f);
                    path4.close();
                    ComposeApiKt.addPath(builder4, path4.getNodes(), fill4);
                    ImageVector built4 = builder4.build();
                    qrCodeScannerIcon = built4;
                    icon4 = built4;
                }
                // Drawn with null as the label, unlike the copy, refresh and settings icons.
                ComposeApiKt.Icon(icon4, null, null, 0L, composer22, 48, 12);
                return unit;
            case 22:
                Composer composer23 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("本机消息和缓存将被移除。服务器上的内容保留。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                return unit;
            case 23:
                Composer composer24 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("服务器地址", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                return unit;
            // Matches case 10 argument for argument; keep the two in step if the overflow icon
            // should look the same under both constants.
            case 24:
                Composer composer25 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Icon(ComposeApiKt.moreVert(), null, null, 0L, composer25, 48, 12);
                return unit;
            case 25:
                Composer composer26 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("在浏览器中打开？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                return unit;
            // addIcon() is called again on each unskipped draw. No static field here caches it,
            // unlike the six vectors built in this class.
            case 26:
                Composer composer27 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Icon(ComposeApiKt.addIcon(), "添加服务器", null, 0L, composer27, 48, 12);
                return unit;
            case 27:
                Composer composer28 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    return unit;
                }
                ComposeApiKt.Text("播放时保持亮屏", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                return unit;
            case 28:
                Composer composer29 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    return unit;
                }
                // Cached in linkIcon. As with the others, it is built once per process, on the
                // first draw that finds the field null.
                ImageVector icon5 = linkIcon;
                if (icon5 == null) {
                    ImageVector.Builder builder5 = ComposeApiKt.imageVectorBuilder("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor fill5 = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                    PathBuilder path5 = new PathBuilder();
                    // Left half of the link: an outer rounded end of radius 5 around (7,12) and an
                    // inner one of radius 3.1. They are joined by 4-unit straight runs out to x 11
                    // at y 7, 8.9, 15.1 and 17, and the path ends back at (3.9,12).
                    path5.moveTo(3.9f, 12.0f);
                    path5.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                    path5.horizontalLineToRelative(4.0f);
                    path5.lineTo(11.0f, 7.0f);
                    path5.lineTo(7.0f, 7.0f);
                    path5.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    path5.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                    path5.horizontalLineToRelative(4.0f);
                    path5.verticalLineToRelative(-1.9f);
                    path5.lineTo(7.0f, 15.1f);
                    path5.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                    path5.close();
                    // Middle bar: the 8 by 2 rectangle from (8,11) to (16,13), which bridges the
                    // gap between the two halves.
                    path5.moveTo(8.0f, 13.0f);
                    path5.horizontalLineToRelative(8.0f);
                    path5.verticalLineToRelative(-2.0f);
                    path5.lineTo(8.0f, 11.0f);
                    path5.verticalLineToRelative(2.0f);
                    path5.close();
                    // Right half: the left half mirrored about x = 12, so 11 becomes 13, 7 becomes
                    // 17, 2 becomes 22 and 3.9 becomes 20.1.
                    path5.moveTo(17.0f, 7.0f);
                    path5.horizontalLineToRelative(-4.0f);
                    path5.verticalLineToRelative(1.9f);
                    path5.horizontalLineToRelative(4.0f);
                    path5.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                    path5.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
                    path5.horizontalLineToRelative(-4.0f);
                    path5.lineTo(13.0f, 17.0f);
                    path5.horizontalLineToRelative(4.0f);
                    path5.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    path5.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                    path5.close();
                    ComposeApiKt.addPath(builder5, path5.getNodes(), fill5);
                    ImageVector built5 = builder5.build();
                    linkIcon = built5;
                    icon5 = built5;
                }
                // Drawn with null in place of a label, like the QR scanner and more icons.
                ComposeApiKt.Icon(icon5, null, null, 0L, composer29, 48, 12);
                return unit;
            // Reached by variant 29 and by any other value no case lists, for example -1 or 30.
            default:
                Composer composer30 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    return unit;
                }
                // Cached in openInNewIcon, separate from the ADD_SERVER icon (Icons.Filled.Add).
                ImageVector icon6 = openInNewIcon;
                if (icon6 == null) {
                    ImageVector.Builder builder6 = ComposeApiKt.imageVectorBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor fill6 = ComposeApiKt.solidColor(ComposeApiKt.getBlack());
                    PathBuilder path6 = new PathBuilder();
                    // One closed outline forms a box 2 units thick, with its inner edge from (5,5)
                    // to (19,19) and rounded outer corners out to (3,3) and (21,21). The top edge
                    // stops at x 12 and the right edge at y 12, leaving the top-right corner open.
                    path6.moveTo(19.0f, 19.0f);
                    path6.horizontalLineTo(5.0f);
                    path6.verticalLineTo(5.0f);
                    path6.horizontalLineToRelative(7.0f);
                    path6.verticalLineTo(3.0f);
                    path6.horizontalLineTo(5.0f);
                    path6.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path6.verticalLineToRelative(14.0f);
                    path6.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    path6.horizontalLineToRelative(14.0f);
                    path6.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path6.verticalLineToRelative(-7.0f);
                    path6.horizontalLineToRelative(-2.0f);
                    path6.verticalLineToRelative(7.0f);
                    path6.close();
                    // Arrow: the head is the bracket along y 3 and x 21 from (14,3) to (21,10).
                    // The shaft is a diagonal band about 1.41 wide, running from (17.59,5) down to
                    // (7.76,14.83), across to (9.17,16.24), and back up to (19,6.41).
                    path6.moveTo(14.0f, 3.0f);
                    path6.verticalLineToRelative(2.0f);
                    path6.horizontalLineToRelative(3.59f);
                    path6.lineToRelative(-9.83f, 9.83f);
                    path6.lineToRelative(1.41f, 1.41f);
                    path6.lineTo(19.0f, 6.41f);
                    path6.verticalLineTo(10.0f);
                    path6.horizontalLineToRelative(2.0f);
                    path6.verticalLineTo(3.0f);
                    path6.horizontalLineToRelative(-7.0f);
                    path6.close();
                    ComposeApiKt.addPath(builder6, path6.getNodes(), fill6);
                    ImageVector built6 = builder6.build();
                    openInNewIcon = built6;
                    icon6 = built6;
                }
                // Labelled with null, like the QR scanner and link icons.
                ComposeApiKt.Icon(icon6, null, null, 0L, composer30, 48, 12);
                return unit;
        }
    }
}
