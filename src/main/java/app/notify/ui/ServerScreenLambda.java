package app.notify.ui;

import K.O1_2;

import java.util.ArrayList;

// Shared composable lambdas; each instance draws one fixed text or icon, picked by its variant.
public final class ServerScreenLambda implements B4.e_2 {
    /**
     * Each constant only fixes the variant, and the field is final, so one shared instance per
     * variant serves every caller. The number after each name picks the case in i(); reordering or
     * renumbering changes what that constant draws.
     */
    public static final ServerScreenLambda LOCK_SCREEN_RECEIVE = new ServerScreenLambda(0);
    public static final ServerScreenLambda ALLOW_BACKGROUND = new ServerScreenLambda(1);
    public static final ServerScreenLambda AVOID_POWER_SAVE_DELAY = new ServerScreenLambda(2);
    public static final ServerScreenLambda SERVER = new ServerScreenLambda(3);
    public static final ServerScreenLambda CONNECTION_SERVER = new ServerScreenLambda(4);
    public static final ServerScreenLambda BACK = new ServerScreenLambda(5);
    public static final ServerScreenLambda DELETE_MESSAGE = new ServerScreenLambda(6);
    public static final ServerScreenLambda REMOVE_SERVER = new ServerScreenLambda(7);
    public static final ServerScreenLambda MEDIA_CACHE = new ServerScreenLambda(8);
    public static final ServerScreenLambda COPY_LINK = new ServerScreenLambda(9);
    public static final ServerScreenLambda NAVIGATION_ICON = new ServerScreenLambda(10);
    public static final ServerScreenLambda SYSTEM_NOTIFICATION = new ServerScreenLambda(11);
    public static final ServerScreenLambda REFRESH = new ServerScreenLambda(12);
    public static final ServerScreenLambda INPUT_ADDRESS = new ServerScreenLambda(13);
    public static final ServerScreenLambda KEEP_CONNECTION_NOTICE = new ServerScreenLambda(14);
    public static final ServerScreenLambda CLEAR_LOCAL_CACHE = new ServerScreenLambda(15);
    public static final ServerScreenLambda LOCK_SCREEN_RECEIVE_ALSO = new ServerScreenLambda(16);
    public static final ServerScreenLambda BINDING_CODE = new ServerScreenLambda(17);
    public static final ServerScreenLambda WELCOME_LIGHT_NOTICE = new ServerScreenLambda(18);
    public static final ServerScreenLambda SETTINGS = new ServerScreenLambda(19);
    public static final ServerScreenLambda SERVER_LABEL = new ServerScreenLambda(20);
    public static final ServerScreenLambda QR_SCANNER = new ServerScreenLambda(21);
    public static final ServerScreenLambda MESSAGES_REMOVED_NOTICE = new ServerScreenLambda(22);
    public static final ServerScreenLambda SERVER_ADDRESS = new ServerScreenLambda(23);
    public static final ServerScreenLambda NAVIGATION_ICON_ALT = new ServerScreenLambda(24);
    public static final ServerScreenLambda OPEN_IN_BROWSER = new ServerScreenLambda(25);
    public static final ServerScreenLambda ADD_SERVER = new ServerScreenLambda(26);
    public static final ServerScreenLambda KEEP_SCREEN_ON = new ServerScreenLambda(27);
    public static final ServerScreenLambda LINK = new ServerScreenLambda(28);
    public static final ServerScreenLambda OPEN_IN_NEW = new ServerScreenLambda(29);

    /**
     * Cases 0 to 28 each match one value. Any other value, including negatives or 30 and above,
     * falls to the default case and draws the same icon as OPEN_IN_NEW.
     */
    public final int variant;

    /**
     * The value is not range-checked. An out-of-range variant does not fail; it silently renders
     * the default icon.
     */
    public ServerScreenLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Read once up front so every case and the early exits hand back the identical object.
        o4.x_2 unit = o4.x_2.a;
        // Every case opens with the same guard. Only the low two bits of obj2 are tested, and
        // composer.x() is called only when they equal 2, since && stops on a false left side. For
        // example, obj2 = 6 gives 6 & 3 = 2, so x() is consulted; obj2 = 7 gives 3, so drawing
        // goes ahead without asking.
        switch (this.variant) {
            case 0:
                N.o_2 composer = (N.o_2) obj;
                // When the guard holds, N() is called and the case returns without drawing its
                // text or icon. Any new case should keep this guard ahead of its drawing call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return unit;
                }
                // Text cases differ only in the string; every other argument, including the
                // trailing 6, 0 and 131070, is the same across all of them. A new text variant
                // should copy this call and change only the string.
                O1_2.b("锁屏接收消息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            case 1:
                N.o_2 composer2 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                    return unit;
                }
                O1_2.b("允许后台运行", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return unit;
            case 2:
                N.o_2 composer3 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                    return unit;
                }
                O1_2.b("避免省电模式延迟消息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                return unit;
            case 3:
                N.o_2 composer4 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.N();
                    return unit;
                }
                // Variant 20 (SERVER_LABEL) passes this exact same string, so SERVER and
                // SERVER_LABEL render identically.
                O1_2.b("服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                return unit;
            case 4:
                N.o_2 composer5 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.N();
                    return unit;
                }
                O1_2.b("连接服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                return unit;
            case 5:
                N.o_2 composer6 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.N();
                    return unit;
                }
                // Unlike the cached vectors below, this icon comes from a call made on every draw.
                K.Z_2.a(android.support.v4.media.session.b_2.q(), "返回", null, 0L, composer6, 48, 12);
                return unit;
            case 6:
                N.o_2 composer7 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.N();
                    return unit;
                }
                O1_2.b("删除这条消息？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return unit;
            case 7:
                N.o_2 composer8 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.x()) {
                    composer8.N();
                    return unit;
                }
                K.Z_2.a(Z2.C_2.C(), "移除服务器", null, 0L, composer8, 48, 12);
                return unit;
            case 8:
                N.o_2 composer9 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.x()) {
                    composer9.N();
                    return unit;
                }
                O1_2.b("媒体缓存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return unit;
            case 9:
                N.o_2 composer10 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.x()) {
                    composer10.N();
                    return unit;
                }
                // Build the icon once and cache it
                m0.f_2 icon = Y2.a_2.d;
                if (icon == null) {
                    m0.e_2 builder = new m0.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = m0.G_2.a;
                    g0.J_2 fill = new g0.J_2(g0.p_2.b);
                    R1.c_2 path = new R1.c_2(3);
                    path.q(16.0f, 1.0f);
                    path.o(4.0f, 1.0f);
                    path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.u(14.0f);
                    path.n(2.0f);
                    path.o(4.0f, 3.0f);
                    path.n(12.0f);
                    path.o(16.0f, 1.0f);
                    path.i();
                    path.q(19.0f, 5.0f);
                    path.o(8.0f, 5.0f);
                    path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.u(14.0f);
                    path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.n(11.0f);
                    path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.o(21.0f, 7.0f);
                    path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.i();
                    path.q(19.0f, 21.0f);
                    path.o(8.0f, 21.0f);
                    path.o(8.0f, 7.0f);
                    path.n(11.0f);
                    path.u(14.0f);
                    path.i();
                    m0.e_2.a(builder, path.a, fill);
                    m0.f_2 built = builder.b();
                    // The icon is stored before use, so every later draw of this variant skips the
                    // path building above. The string passed below is the only per-draw input.
                    Y2.a_2.d = built;
                    icon = built;
                }
                K.Z_2.a(icon, "复制推送链接", null, 0L, composer10, 48, 12);
                return unit;
            case 10:
                N.o_2 composer11 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.x()) {
                    composer11.N();
                    return unit;
                }
                // Variant 24 (NAVIGATION_ICON_ALT) makes this same call with the same arguments,
                // so the two constants draw the same thing. Both pass null where the labelled icon
                // cases pass text.
                K.Z_2.a(A1.f_2.a0(), null, null, 0L, composer11, 48, 12);
                return unit;
            case 11:
                N.o_2 composer12 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.x()) {
                    composer12.N();
                    return unit;
                }
                O1_2.b("系统通知", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                return unit;
            case 12:
                N.o_2 composer13 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.x()) {
                    composer13.N();
                    return unit;
                }
                // Same lazy pattern as the copy icon: the path is only built while a.a_2.b is
                // null, then kept in that static field for later draws.
                m0.f_2 icon2 = a.a_2.b;
                if (icon2 == null) {
                    // As in every vector here, all four size arguments are 24, and the path
                    // coordinates stay within 0 to 24.
                    m0.e_2 builder2 = new m0.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType2 = m0.G_2.a;
                    g0.J_2 fill2 = new g0.J_2(g0.p_2.b);
                    R1.c_2 path2 = new R1.c_2(3);
                    path2.q(17.65f, 6.35f);
                    path2.j(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    path2.k(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    path2.r(3.57f, 8.0f, 7.99f, 8.0f);
                    path2.k(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    path2.n(-2.08f);
                    path2.k(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    path2.k(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path2.r(2.69f, -6.0f, 6.0f, -6.0f);
                    path2.k(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    path2.o(13.0f, 11.0f);
                    path2.n(7.0f);
                    path2.t(4.0f);
                    path2.p(-2.35f, 2.35f);
                    path2.i();
                    m0.e_2.a(builder2, path2.a, fill2);
                    m0.f_2 built2 = builder2.b();
                    // Assigned before drawing, so the second and later draws of REFRESH reuse this
                    // object instead of rebuilding the path.
                    a.a_2.b = built2;
                    icon2 = built2;
                }
                K.Z_2.a(icon2, "刷新消息", null, 0L, composer13, 48, 12);
                return unit;
            case 13:
                N.o_2 composer14 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.x()) {
                    composer14.N();
                    return unit;
                }
                O1_2.b("输入地址", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                return unit;
            case 14:
                N.o_2 composer15 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.x()) {
                    composer15.N();
                    return unit;
                }
                O1_2.b("保持与服务器连接，通知栏会显示连接状态。可随时在设置中关闭。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                return unit;
            case 15:
                N.o_2 composer16 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.x()) {
                    composer16.N();
                    return unit;
                }
                O1_2.b("对应的本地缓存也会清除。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                return unit;
            case 16:
                N.o_2 composer17 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.x()) {
                    composer17.N();
                    return unit;
                }
                O1_2.b("锁屏也接收消息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                return unit;
            case 17:
                N.o_2 composer18 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.x()) {
                    composer18.N();
                    return unit;
                }
                O1_2.b("绑定码", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                return unit;
            case 18:
                N.o_2 composer19 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.x()) {
                    composer19.N();
                    return unit;
                }
                O1_2.b("欢迎使用轻通知", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                return unit;
            case 19:
                N.o_2 composer20 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.x()) {
                    composer20.N();
                    return unit;
                }
                // The settings vector is cached in i3.f_2.b. Building happens only on the first
                // draw that finds the field null.
                m0.f_2 icon3 = i3.f_2.b;
                if (icon3 == null) {
                    m0.e_2 builder3 = new m0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType3 = m0.G_2.a;
                    g0.J_2 fill3 = new g0.J_2(g0.p_2.b);
                    R1.c_2 path3 = new R1.c_2(3);
                    path3.q(19.14f, 12.94f);
                    path3.k(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    path3.k(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    path3.p(2.03f, -1.58f);
                    path3.k(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    path3.p(-1.92f, -3.32f);
                    path3.k(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    path3.p(-2.39f, 0.96f);
                    path3.k(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    path3.o(14.4f, 2.81f);
                    path3.k(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    path3.n(-3.84f);
                    path3.k(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    path3.o(9.25f, 5.35f);
                    path3.j(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    path3.o(5.24f, 5.33f);
                    path3.k(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    path3.o(2.74f, 8.87f);
                    path3.j(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    path3.p(2.03f, 1.58f);
                    path3.j(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    path3.r(0.02f, 0.64f, 0.07f, 0.94f);
                    path3.p(-2.03f, 1.58f);
                    path3.k(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    path3.p(1.92f, 3.32f);
                    path3.k(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    path3.p(2.39f, -0.96f);
                    path3.k(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    path3.p(0.36f, 2.54f);
                    path3.k(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    path3.n(3.84f);
                    path3.k(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    path3.p(0.36f, -2.54f);
                    path3.k(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    path3.p(2.39f, 0.96f);
                    path3.k(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    path3.p(1.92f, -3.32f);
                    path3.k(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    path3.o(19.14f, 12.94f);
                    path3.i();
                    path3.q(12.0f, 15.6f);
                    path3.k(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    path3.r(1.62f, -3.6f, 3.6f, -3.6f);
                    path3.r(3.6f, 1.62f, 3.6f, 3.6f);
                    // arrayList and path3.a are the same list. The node added next is therefore
                    // part of what the builder receives at the call further down.
                    ArrayList arrayList = path3.a;
                    // This final node is appended directly to the node list rather than through a
                    // path3 method. It must stay ahead of the handover of arrayList, or the
                    // outline is passed without it.
                    path3.a.add(new m0.p_2(13.98f, 15.6f, 12.0f, 15.6f));
                    path3.i();
                    m0.e_2.a(builder3, arrayList, fill3);
                    m0.f_2 built3 = builder3.b();
                    i3.f_2.b = built3;
                    icon3 = built3;
                }
                K.Z_2.a(icon3, "设置", null, 0L, composer20, 48, 12);
                return unit;
            case 20:
                N.o_2 composer21 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.x()) {
                    composer21.N();
                    return unit;
                }
                // Same string as variant 3 (SERVER); the two constants are interchangeable in
                // output.
                O1_2.b("服务器", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                return unit;
            case 21:
                N.o_2 composer22 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.x()) {
                    composer22.N();
                    return unit;
                }
                // Shares the holder class with the copy icon, but uses field e instead of d. Each
                // field caches exactly one vector, so reusing a field would show the wrong icon.
                m0.f_2 icon4 = Y2.a_2.e;
                if (icon4 == null) {
                    m0.e_2 builder4 = new m0.e_2("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType4 = m0.G_2.a;
                    g0.J_2 fill4 = new g0.J_2(g0.p_2.b);
                    R1.c_2 path4 = new R1.c_2(3);
                    path4.q(9.5f, 6.5f);
                    path4.u(3.0f);
                    path4.n(-3.0f);
                    path4.u(-3.0f);
                    path4.m(9.5f);
                    path4.q(11.0f, 5.0f);
                    path4.m(5.0f);
                    path4.u(6.0f);
                    path4.n(6.0f);
                    path4.t(5.0f);
                    path4.o(11.0f, 5.0f);
                    path4.i();
                    path4.q(9.5f, 14.5f);
                    path4.u(3.0f);
                    path4.n(-3.0f);
                    path4.u(-3.0f);
                    path4.m(9.5f);
                    path4.q(11.0f, 13.0f);
                    path4.m(5.0f);
                    path4.u(6.0f);
                    path4.n(6.0f);
                    path4.t(13.0f);
                    path4.o(11.0f, 13.0f);
                    path4.i();
                    path4.q(17.5f, 6.5f);
                    path4.u(3.0f);
                    path4.n(-3.0f);
                    path4.u(-3.0f);
                    path4.m(17.5f);
                    path4.q(19.0f, 5.0f);
                    path4.n(-6.0f);
                    path4.u(6.0f);
                    path4.n(6.0f);
                    path4.t(5.0f);
                    path4.o(19.0f, 5.0f);
                    path4.i();
                    path4.q(13.0f, 13.0f);
                    path4.n(1.5f);
                    path4.u(1.5f);
                    path4.m(13.0f);
                    path4.t(13.0f);
                    path4.i();
                    path4.q(14.5f, 14.5f);
                    path4.m(16.0f);
                    path4.t(16.0f);
                    path4.n(-1.5f);
                    path4.t(14.5f);
                    path4.i();
                    path4.q(16.0f, 13.0f);
                    path4.n(1.5f);
                    path4.u(1.5f);
                    path4.m(16.0f);
                    path4.t(13.0f);
                    path4.i();
                    path4.q(13.0f, 16.0f);
                    path4.n(1.5f);
                    path4.u(1.5f);
                    path4.m(13.0f);
                    path4.t(16.0f);
                    path4.i();
                    path4.q(14.5f, 17.5f);
                    path4.m(16.0f);
                    path4.t(19.0f);
                    path4.n(-1.5f);
                    path4.t(17.5f);
                    path4.i();
                    path4.q(16.0f, 16.0f);
                    path4.n(1.5f);
                    path4.u(1.5f);
                    path4.m(16.0f);
                    path4.t(16.0f);
                    path4.i();
                    path4.q(17.5f, 14.5f);
                    path4.m(19.0f);
                    path4.t(16.0f);
                    path4.n(-1.5f);
                    path4.t(14.5f);
                    path4.i();
                    path4.q(17.5f, 17.5f);
                    path4.m(19.0f);
                    path4.t(19.0f);
                    path4.n(-1.5f);
                    path4.t(17.5f);
                    path4.i();
                    path4.q(22.0f, 7.0f);
                    path4.n(-2.0f);
                    path4.t(4.0f);
                    path4.n(-3.0f);
                    path4.t(2.0f);
                    path4.n(5.0f);
                    path4.t(7.0f);
                    path4.i();
                    path4.q(22.0f, 22.0f);
                    path4.u(-5.0f);
                    path4.n(-2.0f);
                    path4.u(3.0f);
                    path4.n(-3.0f);
                    path4.u(2.0f);
                    path4.m(22.0f);
                    path4.i();
                    path4.q(2.0f, 22.0f);
                    path4.n(5.0f);
                    path4.u(-2.0f);
                    path4.m(4.0f);
                    path4.u(-3.0f);
                    path4.m(2.0f);
                    path4.t(22.0f);
                    path4.i();
                    path4.q(2.0f, 2.0f);
                    path4.u(5.0f);
                    path4.n(2.0f);
                    path4.t(4.0f);
                    path4.n(3.0f);
                    path4.t(2.0f);
                    path4.m(2.0f);
                    path4.i();
                    m0.e_2.a(builder4, path4.a, fill4);
                    m0.f_2 built4 = builder4.b();
                    Y2.a_2.e = built4;
                    icon4 = built4;
                }
                // No text goes in the second argument here, unlike the copy, refresh and settings
                // icons.
                K.Z_2.a(icon4, null, null, 0L, composer22, 48, 12);
                return unit;
            case 22:
                N.o_2 composer23 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.x()) {
                    composer23.N();
                    return unit;
                }
                O1_2.b("本机消息和缓存将被移除。服务器上的内容保留。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                return unit;
            case 23:
                N.o_2 composer24 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.x()) {
                    composer24.N();
                    return unit;
                }
                O1_2.b("服务器地址", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                return unit;
            case 24:
                N.o_2 composer25 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.x()) {
                    composer25.N();
                    return unit;
                }
                // Identical to variant 10; both constants draw the same icon with no text.
                K.Z_2.a(A1.f_2.a0(), null, null, 0L, composer25, 48, 12);
                return unit;
            case 25:
                N.o_2 composer26 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.x()) {
                    composer26.N();
                    return unit;
                }
                O1_2.b("在浏览器中打开？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                return unit;
            case 26:
                N.o_2 composer27 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.x()) {
                    composer27.N();
                    return unit;
                }
                K.Z_2.a(m5.m_2.r(), "添加服务器", null, 0L, composer27, 48, 12);
                return unit;
            case 27:
                N.o_2 composer28 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.x()) {
                    composer28.N();
                    return unit;
                }
                O1_2.b("播放时保持亮屏", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                return unit;
            case 28:
                N.o_2 composer29 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.x()) {
                    composer29.N();
                    return unit;
                }
                // Cached in a3.s_2.a_3. As with the others, it is built once per process, on the
                // first draw that finds the field null.
                m0.f_2 icon5 = a3.s_2.a_3;
                if (icon5 == null) {
                    m0.e_2 builder5 = new m0.e_2("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType5 = m0.G_2.a;
                    g0.J_2 fill5 = new g0.J_2(g0.p_2.b);
                    R1.c_2 path5 = new R1.c_2(3);
                    path5.q(3.9f, 12.0f);
                    path5.k(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                    path5.n(4.0f);
                    path5.o(11.0f, 7.0f);
                    path5.o(7.0f, 7.0f);
                    path5.k(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    path5.r(2.24f, 5.0f, 5.0f, 5.0f);
                    path5.n(4.0f);
                    path5.u(-1.9f);
                    path5.o(7.0f, 15.1f);
                    path5.k(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                    path5.i();
                    path5.q(8.0f, 13.0f);
                    path5.n(8.0f);
                    path5.u(-2.0f);
                    path5.o(8.0f, 11.0f);
                    path5.u(2.0f);
                    path5.i();
                    path5.q(17.0f, 7.0f);
                    path5.n(-4.0f);
                    path5.u(1.9f);
                    path5.n(4.0f);
                    path5.k(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                    path5.r(-1.39f, 3.1f, -3.1f, 3.1f);
                    path5.n(-4.0f);
                    path5.o(13.0f, 17.0f);
                    path5.n(4.0f);
                    path5.k(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    path5.r(-2.24f, -5.0f, -5.0f, -5.0f);
                    path5.i();
                    m0.e_2.a(builder5, path5.a, fill5);
                    m0.f_2 built5 = builder5.b();
                    a3.s_2.a_3 = built5;
                    icon5 = built5;
                }
                // Drawn with null in place of a label, like the QR scanner and navigation icons.
                K.Z_2.a(icon5, null, null, 0L, composer29, 48, 12);
                return unit;
            // Handles variant 29 (OPEN_IN_NEW) and also every value outside 0 to 28. A constant
            // added with a new number must get its own case above, or it will draw this icon.
            default:
                N.o_2 composer30 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.x()) {
                    composer30.N();
                    return unit;
                }
                // Cached in m5.m_2.b, a field of the same class whose r() supplies the ADD_SERVER
                // icon. The two are separate members and do not share a cached value.
                m0.f_2 icon6 = m5.m_2.b;
                if (icon6 == null) {
                    m0.e_2 builder6 = new m0.e_2("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType6 = m0.G_2.a;
                    g0.J_2 fill6 = new g0.J_2(g0.p_2.b);
                    R1.c_2 path6 = new R1.c_2(3);
                    path6.q(19.0f, 19.0f);
                    path6.m(5.0f);
                    path6.t(5.0f);
                    path6.n(7.0f);
                    path6.t(3.0f);
                    path6.m(5.0f);
                    path6.k(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path6.u(14.0f);
                    path6.k(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    path6.n(14.0f);
                    path6.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path6.u(-7.0f);
                    path6.n(-2.0f);
                    path6.u(7.0f);
                    path6.i();
                    path6.q(14.0f, 3.0f);
                    path6.u(2.0f);
                    path6.n(3.59f);
                    path6.p(-9.83f, 9.83f);
                    path6.p(1.41f, 1.41f);
                    path6.o(19.0f, 6.41f);
                    path6.t(10.0f);
                    path6.n(2.0f);
                    path6.t(3.0f);
                    path6.n(-7.0f);
                    path6.i();
                    m0.e_2.a(builder6, path6.a, fill6);
                    m0.f_2 built6 = builder6.b();
                    // Stored before drawing so later draws of the default case skip the path
                    // building.
                    m5.m_2.b = built6;
                    icon6 = built6;
                }
                K.Z_2.a(icon6, null, null, 0L, composer30, 48, 12);
                return unit;
        }
    }
}
