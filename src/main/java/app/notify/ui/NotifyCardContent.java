package app.notify.ui;

import K.O1_2;
import K.V1_2;
import K.W1_2;

import android.content.Context;
import android.text.Html;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.data.MediaInfo;
import app.data.Message2;
import app.notify.card.MessageCardKt;
import com.c2345.lightnotify.LightNotifyApp;

import java.util.List;

/**
 * Composable bodies used by the notification screens; {@link #variant} selects which one runs.
 */
public final class NotifyCardContent implements B4.e_2 {
    /**
     * Selects the body that i() runs. The meaning of the five Object slots below depends on it, so
     * every constructor must set it together with a matching slot layout.
     */
    public final int variant;
    public final Object payload;
    public final Object scope;
    public final Object callback;
    public final Object state;
    public final Object extra;

    /**
     * Variant 2, the message card. callback, state and extra hold the link, action and menu click
     * handlers, and the footer buttons invoke them in that order.
     */
    public NotifyCardContent(Message2 message2, K.E_2 colorScheme, B4.a_2 onLinkClick, B4.a_2 onActionClick, B4.a_2 onMenuClick) {
        this.variant = 2;
        this.payload = message2;
        this.scope = colorScheme;
        this.callback = onLinkClick;
        this.state = onActionClick;
        this.extra = onMenuClick;
    }

    /**
     * Variant 0. Slots are filled in a different order than the parameter list, and case 0 casts
     * them back, so any change here must be mirrored there.
     */
    public NotifyCardContent(B4.a_2 onToggle, LightNotifyApp lightNotifyApp, Context context, N.X_2 checkedState, N.X_2 extraState) {
        this.variant = 0;
        this.callback = onToggle;
        this.payload = lightNotifyApp;
        this.scope = context;
        this.state = checkedState;
        this.extra = extraState;
    }

    /**
     * Variant 1. The string goes to callback and the coroutine scope to payload; case 1 relies on
     * exactly this mapping.
     */
    public NotifyCardContent(N.X_2 mutableState, N4.u_2 coroutineScope, X.r_2 stateList, Context context, String str) {
        this.variant = 1;
        this.callback = str;
        this.scope = context;
        this.payload = coroutineScope;
        this.state = mutableState;
        this.extra = stateList;
    }

    /**
     * Variant 3, the image preview, which is reached through the default branch of i(). extra
     * holds the scale state and state holds the offset state.
     */
    public NotifyCardContent(String str, s.u_2 transformState, B4.a_2 onClose, N.b0_2 scaleState, N.X_2 offsetState) {
        this.variant = 3;
        this.payload = str;
        this.scope = transformState;
        this.callback = onClose;
        this.extra = scaleState;
        this.state = offsetState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Any variant other than 0, 1 or 2 falls to the default branch, which casts its slots as
        // the image preview.
        switch (this.variant) {
            case 0:
                {
                    N.o_2 composer = (N.o_2) obj;
                    // The body is bypassed only when the low two bits of the flags equal 2 and
                    // composer.x() is true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        boolean booleanValue = (Boolean) ((N.X_2) this.state).getValue();
                        composer.S(-1224400529);
                        boolean changedCallback = composer.g((B4.a_2) this.callback);
                        LightNotifyApp lightNotifyApp = (LightNotifyApp) this.payload;
                        // Only the callback, app and context are compared. A change to
                        // checkedState or extraState alone reuses the lambda stored earlier.
                        boolean changed = changedCallback | composer.i(lightNotifyApp) | composer.i((Context) this.scope);
                        Object remembered = composer.H();
                        // The lambda is also rebuilt when the stored value is the N.k_2.a
                        // sentinel.
                        if (changed || remembered == N.k_2.a) {
                            Context context = (Context) this.scope;
                            B4.a_2 onToggle = (B4.a_2) this.callback;
                            N.X_2 checkedState = (N.X_2) this.state;
                            N.X_2 extraState = (N.X_2) this.extra;
                            BackgroundToggleLambda toggleLambda = new BackgroundToggleLambda(onToggle, lightNotifyApp, context, checkedState, extraState, 1);
                            composer.d0(toggleLambda);
                            remembered = toggleLambda;
                        }
                        B4.c_2 onCheckedChange = (B4.c_2) remembered;
                        composer.p(false);
                        androidx.compose.material3.a_2.a(booleanValue, onCheckedChange, null, false, null, composer, 0);
                    }
                    return o4.x_2.a;
                }
            case 1:
                {
                    N.o_2 composer = (N.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        composer.S(-1224400529);
                        String url = (String) this.callback;
                        // Reuse depends only on the url, context and coroutine scope. The state
                        // and extra slots are captured but not compared.
                        boolean changed = composer.g(url) | composer.i((Context) this.scope) | composer.i((N4.u_2) this.payload);
                        Object remembered = composer.H();
                        if (changed || remembered == N.k_2.a) {
                            remembered = new UrlOpenAction((N.X_2) this.state, (N4.u_2) this.payload, (X.r_2) this.extra, (Context) this.scope, url);
                            composer.d0(remembered);
                        }
                        B4.a_2 onClick = (B4.a_2) remembered;
                        composer.p(false);
                        K.V0_2.g(onClick, null, false, null, null, null, NotifyCardSingletons.openLinkIcon, composer, 805306368, 510);
                    }
                    return o4.x_2.a;
                }
            case 2:
                {
                    N.o_2 composer = (N.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        Z.n_2 baseModifier = Z.n_2.a;
                        v.d_2 columnArrangement = v.k_2.c;
                        Z.g_2 columnAlignment = Z.c_2.u;
                        v.w_2 columnPolicy = v.v_2.a(columnArrangement, columnAlignment, composer, 0);
                        int compositeKey = composer.P;
                        N.j0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a_2.c(composer, baseModifier);
                        y0.k_2.h.getClass();
                        y0.i_2 nodeFactory = y0.j_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        y0.h_2 setMeasurePolicy = y0.j_2.f;
                        N.b_2.s(setMeasurePolicy, composer, columnPolicy);
                        y0.h_2 setLocals = y0.j_2.e;
                        N.b_2.s(setLocals, composer, locals);
                        y0.h_2 setCompositeKey = y0.j_2.g;
                        if (composer.O_3 || !C4.k_2.a(composer.H(), compositeKey)) {
                            q.v_2.e(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        y0.h_2 setModifier = y0.j_2.d;
                        N.b_2.s(setModifier, composer, materialized);
                        Message2 message2 = (Message2) this.payload;
                        String audioUrl = message2.audioUrl;
                        String videoUrl = message2.videoUrl;
                        // Either a video or an audio URL sets the flag. An image URL alone leaves
                        // it at 0 but still selects the media layout below.
                        int hasMedia = videoUrl == null && audioUrl == null ? 0 : 1;
                        K.E_2 colorScheme = (K.E_2) this.scope;
                        String imageUrl = message2.imageUrl;
                        // The plain text layout is used only when the message has no video, audio
                        // or image URL.
                        if (hasMedia == 0 && imageUrl == null) {
                            // Plain text card: title and body
                            composer.S(-1137610854);
                            Z.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(baseModifier, 16);
                            v.w_2 textColumnPolicy = v.v_2.a(columnArrangement, columnAlignment, composer, 0);
                            int textKey = composer.P;
                            N.j0_2 textLocals = composer.m();
                            Z.q_2 textModifier = Z.a_2.c(composer, paddedModifier);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            N.b_2.s(setMeasurePolicy, composer, textColumnPolicy);
                            N.b_2.s(setLocals, composer, textLocals);
                            if (composer.O_3 || !C4.k_2.a(composer.H(), textKey)) {
                                q.v_2.e(textKey, composer, textKey, setCompositeKey);
                            }
                            N.b_2.s(setModifier, composer, textModifier);
                            J0.L_2 titleStyle = ((V1_2) composer.k(W1_2.a)).h;
                            // A null readAt picks weight m; any non-null value picks weight l.
                            N0.k_2 titleWeight = message2.readAt == null ? N0.k_2.m : N0.k_2.l;
                            O1_2.b(message2.title, null, 0L, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65502);
                            v.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 8));
                            // Only a format matching "html" is parsed. Flag 63 is
                            // FROM_HTML_MODE_COMPACT, and toString() drops every span, so the body
                            // always shows as plain text.
                            boolean isHtml = C4.k_2.a(message2.format, "html");
                            String body = message2.body;
                            O1_2.b(isHtml ? Html.fromHtml(body, 63).toString() : body, null, colorScheme.s, 0L, null, 0L, 0L, 2, false,
                                    5, 0, null, composer, 0, 3120, 120826);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Media card: cover image with overlaid title
                            composer.S(-1137640332);
                            // The cover box is sized with 210, and the image and scrim below fill
                            // it.
                            Z.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                                    210);
                            X1.e_2 shape = g0.D_2.a;
                            Z.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, colorScheme.r, shape);
                            w0.J_2 boxPolicy = v.p_2.d(Z.c_2.i, false);
                            int boxKey = composer.P;
                            N.j0_2 boxLocals = composer.m();
                            Z.q_2 boxModifier = Z.a_2.c(composer, backgroundModifier);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            N.b_2.s(setMeasurePolicy, composer, boxPolicy);
                            N.b_2.s(setLocals, composer, boxLocals);
                            if (composer.O_3 || !C4.k_2.a(composer.H(), boxKey)) {
                                q.v_2.e(boxKey, composer, boxKey, setCompositeKey);
                            }
                            N.b_2.s(setModifier, composer, boxModifier);
                            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                            String coverSource = message2.coverUrl;
                            // Cover source falls back from coverUrl to thumbnailUrl to imageUrl;
                            // the first non-null value wins.
                            if (coverSource == null) {
                                coverSource = message2.thumbnailUrl;
                                if (coverSource == null) {
                                    coverSource = imageUrl;
                                }
                            }
                            String coverUrl = MessageCardKt.resolveImageUrl(coverSource);
                            composer.S(-183891164);
                            // No image is drawn when resolveImageUrl returns null. The box
                            // background and the scrim are still drawn.
                            if (coverUrl != null) {
                                n3.w_2.b(coverUrl, null, androidx.compose.foundation.layout.c_2.c, w0.i_2.a, 0.0F, composer,
                                        1573296, 4024);
                            }
                            composer.p(false);
                            // Scrim gradient over the cover image
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                            g0.p_2[] colors = new g0.p_2[2];
                            long topColor = g0.p_2.f;
                            colors[0] = new g0.p_2(topColor);
                            long bottomColor = g0.p_2.b(0.8F, g0.p_2.b);
                            colors[1] = new g0.p_2(bottomColor);
                            List list = p4.m_2.y0(colors);
                            // Offsets are packed as two float bit patterns in one long, with x in
                            // the high 32 bits and y in the low 32. The start here is (0, 0).
                            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            // The end is (0, +Infinity), so with x fixed at 0 the gradient runs
                            // vertically from the top toward an unbounded end.
                            long gradientEndX = Float.floatToRawIntBits(0.0F);
                            int gradientEndY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                            v.p_2.a(androidx.compose.foundation.a_2.a(fillElement,
                                    new g0.x_2(gradientStart, gradientEndX << 32 | gradientEndY & 0xffffffffL, list)), composer, 6);
                            composer.S(-183883447);
                            // The play overlay appears for video or audio messages, but not for
                            // image-only ones.
                            if (videoUrl != null || audioUrl != null) {
                                K.Z_2.a(E4.a_2.b0(), "播放",
                                        androidx.compose.foundation.layout.c_2.g(boxScope.a(Z.c_2.m), 42), g0.p_2.c, composer, 3120,
                                        0);
                            }
                            composer.p(false);
                            Z.q_2 infoPadding = androidx.compose.foundation.layout.b_2.f(boxScope.a(Z.c_2.o), 16);
                            v.w_2 infoPolicy = v.v_2.a(columnArrangement, columnAlignment, composer, 0);
                            int infoKey = composer.P;
                            N.j0_2 infoLocals = composer.m();
                            Z.q_2 infoModifier = Z.a_2.c(composer, infoPadding);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.g0();
                            }
                            N.b_2.s(setMeasurePolicy, composer, infoPolicy);
                            N.b_2.s(setLocals, composer, infoLocals);
                            if (composer.O_3 || !C4.k_2.a(composer.H(), infoKey)) {
                                q.v_2.e(infoKey, composer, infoKey, setCompositeKey);
                            }
                            N.b_2.s(setModifier, composer, infoModifier);
                            MediaInfo mediaInfo = message2.mediaInfo;
                            String str = message2.title;
                            // The media title is used only if mediaInfo exists, its title is
                            // non-null and K4.l_2.g0 returns false for it. Every other case falls
                            // back to message2.title.
                            if (mediaInfo != null && (str = mediaInfo.title) != null && K4.l_2.g0(str)) {
                                str = null;
                            }
                            if (str == null) {
                                str = message2.title;
                            }
                            long overlayColor = g0.p_2.c;
                            N.P0_2 typography = W1_2.a;
                            O1_2.b(str, null, overlayColor, 0L, null, 0L, 0L, 2, false, 2, 0, ((V1_2) composer.k(typography)).h, composer, 384, 3120,
                                    55290);
                            composer.S(-1694756562);
                            // The summary line is skipped when K4.l_2.g0 returns true for
                            // summary(). summary() is called a second time to get the displayed
                            // text.
                            if (!K4.l_2.g0(message2.summary())) {
                                O1_2.b(message2.summary(), null, g0.p_2.b(0.8F, overlayColor), 0L, null, 0L, 0L, 0, false, 0, 0,
                                        ((V1_2) composer.k(typography)).l, composer, 384, 0, 65530);
                            }
                            composer.p(false);
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Footer row: source label and action buttons
                        Z.q_2 footerPadding = androidx.compose.foundation.layout.b_2.i(baseModifier, 16, 0.0F, 4, 10);
                        Z.h_2 rowAlignment = Z.c_2.s;
                        v.T_2 rowPolicy = v.S_2.a(v.k_2.a, rowAlignment, composer, 48);
                        int rowKey = composer.P;
                        N.j0_2 rowLocals = composer.m();
                        Z.q_2 rowModifier = Z.a_2.c(composer, footerPadding);
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        N.b_2.s(setMeasurePolicy, composer, rowPolicy);
                        N.b_2.s(setLocals, composer, rowLocals);
                        if (composer.O_3 || !C4.k_2.a(composer.H(), rowKey)) {
                            q.v_2.e(rowKey, composer, rowKey, setCompositeKey);
                        }
                        N.b_2.s(setModifier, composer, rowModifier);
                        // sourceName must not be null, because length() is called on it. An empty
                        // name is replaced by K4.l_2.t0(sourceId, 10).
                        String str2 = message2.sourceName;
                        if (str2.length() == 0) {
                            str2 = K4.l_2.t0(message2.sourceId, 10);
                        }
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set lets the label take the room left over after the
                        // buttons.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                        J0.L_2 labelStyle = ((V1_2) composer.k(W1_2.a)).o;
                        O1_2.b(str2, layoutWeightElement, colorScheme.s, 0L, null, 0L, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55288);
                        composer.S(-1619411840);
                        // The link button appears only when link is non-null, and it invokes the
                        // callback slot.
                        if (message2.link != null) {
                            V.d_2 linkIcon = V.j_2.d(630594643, new MessageIconContent(1, message2), composer);
                            K.V0_2.g((B4.a_2) this.callback, null, false, null, null, null, linkIcon, composer, 805306368, 510);
                        }
                        composer.p(false);
                        composer.S(-1619407566);
                        // The action button needs showAction, no video URL and no attachment. It
                        // must also not be a "music" message that has an audio URL.
                        if (message2.showAction && (!C4.k_2.a(message2.type, "music") || audioUrl == null) && videoUrl == null && message2.attachment == null) {
                            V.d_2 actionIcon = NotifyCardSingletons.actionIcon;
                            K.V0_2.g((B4.a_2) this.state, null, false, null, null, null, actionIcon, composer, 805306368, 510);
                        }
                        composer.p(false);
                        // The menu button is always shown and invokes the extra slot.
                        V.d_2 menuIcon = V.j_2.d(763023790, new DialogContent(0, colorScheme), composer);
                        K.V0_2.e((B4.a_2) this.extra, null, false, null, menuIcon, composer, 196608, 30);
                        composer.p(true);
                        composer.p(true);
                    }
                    return o4.x_2.a;
                }
            default:
                {
                    N.o_2 composer = (N.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        Z.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillElement, g0.p_2.b, g0.D_2.a);
                        Z.i_2 centerAlignment = Z.c_2.i;
                        w0.J_2 boxPolicy = v.p_2.d(centerAlignment, false);
                        int compositeKey = composer.P;
                        N.j0_2 locals = composer.m();
                        Z.q_2 boxModifier = Z.a_2.c(composer, backgroundModifier);
                        y0.k_2.h.getClass();
                        y0.i_2 nodeFactory = y0.j_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        N.b_2.s(y0.j_2.f, composer, boxPolicy);
                        N.b_2.s(y0.j_2.e, composer, locals);
                        y0.h_2 setCompositeKey = y0.j_2.g;
                        if (composer.O_3 || !C4.k_2.a(composer.H(), compositeKey)) {
                            q.v_2.e(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.b_2.s(y0.j_2.d, composer, boxModifier);
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        N.b0_2 scaleState = (N.b0_2) this.extra;
                        // Both axes read the same scale value, so the preview zooms uniformly.
                        float scaleX = scaleState.g();
                        float scaleY = scaleState.g();
                        // The offset long packs x in the high 32 bits and y in the low 32; both
                        // are unpacked with intBitsToFloat below.
                        N.O0_2 offsetState = (N.X_2) this.state;
                        // Zoomable and draggable image preview
                        Z.q_2 imageModifier = androidx.compose.foundation.gestures.a_2.f(androidx.compose.ui.graphics.a_2.b(fillElement, scaleX,
                                scaleY, 0.0F, Float.intBitsToFloat((int) (((f0.b_2) offsetState.getValue()).a >> 32)),
                                Float.intBitsToFloat((int) (((f0.b_2) offsetState.getValue()).a & 0xffffffffL)), 0.0F, 0.0F,
                                null, false, 131044), (s.u_2) this.scope);
                        w0.P_2 contentScale = w0.i_2.b;
                        n3.w_2.b((String) this.payload, "图片预览", imageModifier, contentScale, 0.0F, composer, 1572912, 4024);
                        Z.q_2 closeModifier = Z.a_2.a(boxScope.a(centerAlignment), new v.d0_2(3, 2));
                        V.d_2 closeIcon = ImagePreviewSingletons.closeIcon;
                        K.V0_2.e((B4.a_2) this.callback, closeModifier, false, null, closeIcon, composer, 196608, 28);
                        composer.p(true);
                    }
                    return o4.x_2.a;
                }
        }
    }
}
