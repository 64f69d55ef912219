package android.support.v4.media.session;

import B3.q0_2;

import C.T0_2;

import E3.L0_2;
import E3.M0_2;
import E3.N0_2;
import E3.O0_2;
import E3.P0_2;
import E3.Q0_2;
import E3.V0_2;
import E3.X0_2;
import E3.Z0_2;

import F1.F_2;

import H2.A_2;

import J0.D_2;
import J0.E_2;
import J0.L_2;
import J0.u_2;
import J0.v_2;
import J0.w_2;
import J0.x_2;
import J0.y_2;

import K.G1_2;
import K.O1_2;
import K.l1_2;

import N.S_2;
import N.X_2;
import N.j0_2;
import N.p0_2;

import N0.i_2;
import N0.j_2;
import N0.k_2;

import U0.l_2;
import U0.n_2;
import U0.o_2;
import U0.q_2;
import U0.s_2;

import V0.m_2;
import V0.p_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b5.r_2;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import d.B_2;
import d.z_2;

import g0.G_2;

import i0.e_2;
import i0.g_2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m0.f_2;

import s4.h_2;

import t4.d_2;

import v.N_2;
import v.d0_2;

import w0.J_2;
import w0.b0_2;
import w0.t_2;

import z1.H;

/**
 * The LIB parts of b_2 (library internals R8 merged into it: Compose text/geometry, WorkManager Data,
 * coroutine intrinsics, Media3 DRM/HDR, Coil, androidx.core/activity/savedstate, material-icons; survey
 * g1), moved here unchanged so that b_2's app parts can build. Kept out of the build (tools/pending.txt)
 * for the LIB clean-up: nothing in the app calls them. Field a_3 caches the icon built by q.
 */
public abstract class b_2Lib {
    public static f_2 a_3;
    public static f_2 b;
    public static f_2 c;

    /**
     * Returns a copy of the style in which every unset field is replaced by a concrete default, so
     * later layout never sees an "unspecified" marker. Unset is recognised by field. Null objects
     * count. Zero unit bits (mask 0xff00000000) count for size, letter spacing and line height.
     * Integer.MIN_VALUE counts for align, direction and hyphens. So does 16 for background and 0
     * for line break.
     */
    public static final L_2 A(L_2 style, m_2 direction) {
        Object defaultStyle = L_2.d;
        D_2 spanStyle = style.a;
        o_2 defaultColor = E_2.d;
        o_2 foregroundRaw = spanStyle.a;
        o_2 foreground = foregroundRaw.equals(n_2.a) ? E_2.d : foregroundRaw;
        p_2[] unitTypes = V0.o_2.b;
        long fontSizeRaw = spanStyle.b;
        long fontSize = (fontSizeRaw & 0xff00000000L) == 0L ? E_2.a : fontSizeRaw;
        k_2 fontWeightRaw = spanStyle.c;
        k_2 fontWeight = fontWeightRaw == null ? k_2.k : fontWeightRaw;
        i_2 fontStyleRaw = spanStyle.d;
        int fontStyleValue = fontStyleRaw != null ? fontStyleRaw.a : 0;
        i_2 fontStyle = new i_2(fontStyleValue);
        j_2 fontSynthesisRaw = spanStyle.e;
        int fontSynthesisValue = fontSynthesisRaw != null ? fontSynthesisRaw.a : 65535;
        j_2 fontSynthesis = new j_2(fontSynthesisValue);
        N0.p_2 fontFamilyRaw = spanStyle.f;
        N0.p_2 fontFamily = fontFamilyRaw == null ? N0.p_2.a : fontFamilyRaw;
        String featureSettingsRaw = spanStyle.g;
        String fontFeatureSettings = featureSettingsRaw == null ? "" : featureSettingsRaw;
        long letterSpacing = spanStyle.h;
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = E_2.b;
        }
        U0.a_2 baselineShiftRaw = spanStyle.i;
        float baselineShiftValue = baselineShiftRaw != null ? baselineShiftRaw.a : 0.0F;
        U0.a_2 baselineShift = new U0.a_2(baselineShiftValue);
        U0.p_2 geometricTransformRaw = spanStyle.j;
        U0.p_2 geometricTransform = geometricTransformRaw == null ? U0.p_2.c : geometricTransformRaw;
        Q0.b_2 localeList = spanStyle.k;
        if (localeList == null) {
            Q0.b_2 emptyLocales = Q0.b_2.k;
            i3.m_2 localeCache = Q0.c_2.a;
            localeCache.getClass();
            // The cache is compared to this object by reference. A new LocaleList with equal
            // content still causes a rebuild.
            LocaleList platformLocales = LocaleList.getDefault();
            synchronized ((C1.k_2) localeCache.k) {
                localeList = (Q0.b_2) localeCache.j;
                // Rebuild the cached list only when the platform locales changed
                if (localeList == null || platformLocales != (LocaleList) localeCache.i) {
                    int size = platformLocales.size();
                    ArrayList locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = platformLocales.get(index);
                        locales.add(new Q0.a_2(locale));
                    }
                    localeList = new Q0.b_2(locales);
                    localeCache.i = platformLocales;
                    localeCache.j = localeList;
                }
            }
        }
        long backgroundRaw = spanStyle.l;
        long background = backgroundRaw == 16L ? E_2.c : backgroundRaw;
        l_2 decorationRaw = spanStyle.m;
        l_2 textDecoration = decorationRaw == null ? l_2.b : decorationRaw;
        G_2 shadowRaw = spanStyle.n;
        G_2 shadow = shadowRaw == null ? G_2.d : shadowRaw;
        e_2 drawStyleRaw = spanStyle.p;
        e_2 drawStyle = drawStyleRaw == null ? g_2.a : drawStyleRaw;
        x_2 platformSpanStyle = spanStyle.o;
        D_2 resolvedSpanStyle = new D_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background,
                textDecoration, shadow, platformSpanStyle, drawStyle);
        int defaultAlign = v_2.b;
        u_2 paragraphStyle = style.b;
        int textAlign = paragraphStyle.a;
        int directionValue = 5;
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.b;
        // Direction 3 resolves by layout direction: ordinal 0 gives 4 and ordinal 1 gives 5. An
        // unset direction gives 1 or 2 in the same way. Any other ordinal throws.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else {
                if (ordinal != 1) {
                    throw new E0.e_2();
                }
                textDirection = directionValue;
            }
        } else if (textDirection == Integer.MIN_VALUE) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    throw new E0.e_2();
                }
                // directionValue starts as 5 for the branch above and is overwritten only here.
                directionValue = 2;
                textDirection = directionValue;
            }
        }
        long lineHeightRaw = paragraphStyle.c;
        long lineHeight = (lineHeightRaw & 0xff00000000L) == 0L ? v_2.a : lineHeightRaw;
        q_2 textIndentRaw = paragraphStyle.d;
        q_2 textIndent = textIndentRaw == null ? q_2.c : textIndentRaw;
        int lineBreakRaw = paragraphStyle.g;
        int lineBreak = lineBreakRaw == 0 ? U0.e_2.b : lineBreakRaw;
        int hyphensRaw = paragraphStyle.h;
        int hyphens = hyphensRaw == Integer.MIN_VALUE ? 1 : hyphensRaw;
        s_2 textMotionRaw = paragraphStyle.i;
        s_2 textMotion = textMotionRaw == null ? s_2.c : textMotionRaw;
        w_2 platformParagraphStyle = paragraphStyle.e;
        U0.i_2 lineHeightStyle = paragraphStyle.f;
        u_2 resolvedParagraphStyle = new u_2(textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle,
                lineHeightStyle, lineBreak, hyphens, textMotion);
        y_2 platformStyle = style.c;
        return new L_2(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    /**
     * Serializes the map as a 16-bit header, a 16-bit version (1), an int entry count, then one
     * entry per mapping as written by C. An IOException while writing or closing is logged and
     * yields an empty array. Other failures, such as the size limit or an unsupported value type,
     * propagate to the caller.
     */
    public static byte[] B(Z2.i_2 data) {
        try {
            C4.k_2.e(data, "data");
            ByteArrayOutputStream byteStream;
            DataOutputStream dataStream;
            IOException error;
            try {
                // Keeps the IOException handler below legal for the compiler
                if (false) {
                    throw (IOException) null;
                }
                byteStream = new ByteArrayOutputStream();
                dataStream = new DataOutputStream(byteStream);
            } catch (IOException createError) {
                error = createError;
                String tag = Z2.j_2.a;
                Z2.v_2.e().d(tag, "Error in Data#toByteArray: ", error);
                return new byte[0];
            }
            Throwable failure;
            write: {
                try {
                    // Header: magic number and format version
                    dataStream.writeShort(-21521);
                    dataStream.writeShort(1);
                } catch (Throwable writeError) {
                    failure = writeError;
                    break write;
                }
                HashMap values = data.a_3;
                byte[] bytes;
                try {
                    dataStream.writeInt(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        C(dataStream, (String) entry.getKey(), entry.getValue());
                    }
                    dataStream.flush();
                    // The limit counts every byte written, header included, and is checked only
                    // after all entries are encoded. An empty map takes 8 bytes: 2 + 2 for the
                    // header and 4 for the count.
                    if (dataStream.size() > 10240) {
                        throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                    }
                    bytes = byteStream.toByteArray();
                } catch (Throwable writeError) {
                    failure = writeError;
                    break write;
                }
                try {
                    dataStream.close();
                    C4.k_2.d(bytes, "{\n                ByteAr\u2026          }\n            }");
                    return bytes;
                } catch (IOException closeError) {
                    error = closeError;
                    String tag = Z2.j_2.a;
                    Z2.v_2.e().d(tag, "Error in Data#toByteArray: ", error);
                    return new byte[0];
                }
            }
            try {
                throw failure;
            } catch (Throwable rethrown) {
                try {
                    a.a_2.s(dataStream, failure);
                    throw rethrown;
                } catch (IOException closeError) {
                    error = closeError;
                }
            }
            String tag = Z2.j_2.a;
            Z2.v_2.e().d(tag, "Error in Data#toByteArray: ", error);
            return new byte[0];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes one entry as a type byte, the payload, and then the key. The order must match the
     * reader: p decodes the payload from the type byte, and the key is read after it. Codes 0–7
     * are scalars and 8–14 are boxed arrays. Primitive arrays such as int[] are not Object[], so
     * they are rejected.
     */
    public static final void C(DataOutputStream stream, String key, Object value) throws IOException {
        if (value == null) {
            stream.writeByte(0);
        } else if (value instanceof Boolean) {
            stream.writeByte(1);
            stream.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            stream.writeByte(2);
            stream.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            stream.writeByte(3);
            stream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.writeByte(4);
            stream.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            stream.writeByte(5);
            stream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            stream.writeByte(6);
            stream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            stream.writeByte(7);
            stream.writeUTF((String) value);
        } else {
            if (!(value instanceof Object[])) {
                String message = "Unsupported value type " + C4.w_2.a(value.getClass()).b();
                throw new IllegalArgumentException(message);
            }
            Object[] array = (Object[]) value;
            // The array's runtime class must match exactly. An Object[] that holds only strings is
            // still rejected.
            C4.f_2 arrayClass = C4.w_2.a(array.getClass());
            boolean isBooleanArray = arrayClass.equals(C4.w_2.a(Boolean[].class));
            String typeName = null;
            int typeCode;
            if (isBooleanArray) {
                typeCode = 8;
            } else if (arrayClass.equals(C4.w_2.a(Byte[].class))) {
                typeCode = 9;
            } else if (arrayClass.equals(C4.w_2.a(Integer[].class))) {
                typeCode = 10;
            } else if (arrayClass.equals(C4.w_2.a(Long[].class))) {
                typeCode = 11;
            } else if (arrayClass.equals(C4.w_2.a(Float[].class))) {
                typeCode = 12;
            } else if (arrayClass.equals(C4.w_2.a(Double[].class))) {
                typeCode = 13;
            } else {
                if (!arrayClass.equals(C4.w_2.a(String[].class))) {
                    StringBuilder builder = new StringBuilder("Unsupported value type ");
                    Class jClass = C4.w_2.a(array.getClass()).a;
                    C4.k_2.e(jClass, "jClass");
                    // Anonymous and local classes leave typeName null, so the message ends in
                    // "null".
                    if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
                        boolean isArray = jClass.isArray();
                        HashMap primitiveNames = C4.f_2.c;
                        if (isArray) {
                            Class componentType = jClass.getComponentType();
                            if (componentType.isPrimitive()) {
                                String primitiveName = (String) primitiveNames.get(componentType.getName());
                                if (primitiveName != null) {
                                    typeName = primitiveName.concat("Array");
                                }
                            }
                            if (typeName == null) {
                                typeName = "kotlin.Array";
                            }
                        } else {
                            typeName = (String) primitiveNames.get(jClass.getName());
                            if (typeName == null) {
                                typeName = jClass.getCanonicalName();
                            }
                        }
                    }
                    String message = builder.append(typeName).toString();
                    throw new IllegalArgumentException(message);
                }
                typeCode = 14;
            }
            // Array layout is the type byte, an int length, then each element. A wrong-typed or
            // null element is written as false, 0 or 0.0. For example, Integer[]{null, 5} encodes
            // as 0, 5.
            stream.writeByte(typeCode);
            stream.writeInt(array.length);
            for (Object element : array) {
                if (typeCode == 8) {
                    Boolean booleanValue;
                    if (element instanceof Boolean) {
                        booleanValue = (Boolean) element;
                    } else {
                        booleanValue = null;
                    }
                    stream.writeBoolean(booleanValue != null ? booleanValue.booleanValue() : false);
                } else if (typeCode == 9) {
                    Byte byteValue;
                    if (element instanceof Byte) {
                        byteValue = (Byte) element;
                    } else {
                        byteValue = null;
                    }
                    stream.writeByte(byteValue != null ? (int) byteValue.byteValue() : 0);
                } else if (typeCode == 10) {
                    Integer integer;
                    if (element instanceof Integer) {
                        integer = (Integer) element;
                    } else {
                        integer = null;
                    }
                    stream.writeInt(integer != null ? integer.intValue() : 0);
                } else if (typeCode == 11) {
                    Long longValue;
                    if (element instanceof Long) {
                        longValue = (Long) element;
                    } else {
                        longValue = null;
                    }
                    stream.writeLong(longValue != null ? longValue.longValue() : 0L);
                } else if (typeCode == 12) {
                    Float floatValue;
                    if (element instanceof Float) {
                        floatValue = (Float) element;
                    } else {
                        floatValue = null;
                    }
                    stream.writeFloat(floatValue != null ? floatValue.floatValue() : 0.0F);
                } else if (typeCode == 13) {
                    Double doubleValue;
                    if (element instanceof Double) {
                        doubleValue = (Double) element;
                    } else {
                        doubleValue = null;
                    }
                    stream.writeDouble(doubleValue != null ? doubleValue.doubleValue() : 0.0);
                } else if (typeCode == 14) {
                    String stringValue;
                    if (element instanceof String) {
                        stringValue = (String) element;
                    } else {
                        stringValue = null;
                    }
                    // Null strings are written as a sentinel value
                    if (stringValue == null) {
                        stringValue = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    stream.writeUTF(stringValue);
                }
            }
        }
        // writeUTF throws UTFDataFormatException when the encoded key or string value exceeds
        // 65535 bytes.
        stream.writeUTF(key);
    }

    public static final f0.c_2 E(t_2 coordinates) {
        f0.c_2 bounds = b0_2.e(coordinates);
        // Only these two corners are mapped through l, and the result is built from them alone.
        long topLeft = coordinates.l((long) Float.floatToRawIntBits(bounds.a) << 32 | Float.floatToRawIntBits(bounds.b) & 0xffffffffL);
        long bottomRight = coordinates.l((long) Float.floatToRawIntBits(bounds.c) << 32 | Float.floatToRawIntBits(bounds.d) & 0xffffffffL);
        return new f0.c_2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * The continuation wrapper depends on whether the completion's context is the empty one. The
     * block is then invoked directly with the receiver.
     */
    public static Object F(B4.e_2 block, Object receiver, s4.c_2 completion) {
        C4.k_2.e(block, "<this>");
        h_2 context = completion.m();
        u4.a_2 continuation = context == s4.i_2.i ? new d_2(completion) : new t4.e_2(completion, context);
        C4.y_2.b(2, block);
        return block.i(receiver, continuation);
    }

    /**
     * On the first pass an owner found in the composition local wins. If none is there, the view
     * tree is walked for a tagged owner, then the context wrapper chain. If all three fail, this
     * throws.
     */
    public static final void a(boolean enabled, B4.a_2 onBack, N.o_2 composer, int changed) {
        composer.U(-361453782);
        int dirty = (composer.h(enabled) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16);
        // Mask 0x13 reads bit 0, enabled's pair and onBack's pair. The value 18 (2 + 16) means
        // both parameters are unchanged, so the body may be skipped when the composer allows.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            // The callback is created once and reads onBack through this state, so a new lambda
            // takes effect without re-registering.
            X_2 currentOnBack = N.b_2.r(onBack, composer);
            Object callbackValue = composer.H();
            S_2 empty = N.k_2.a;
            if (callbackValue == empty) {
                callbackValue = new e.c_2(currentOnBack, enabled);
                composer.d0(callbackValue);
            }
            e.c_2 backCallback = (e.c_2) callbackValue;
            int enabledChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object enableEffect = composer.H();
            if (enabledChanged != 0 || enableEffect == empty) {
                // Rebuilt only when enabled changed (pair bits equal 4), which pushes the new flag
                // into the existing callback.
                enableEffect = new A.a_2(2, backCallback, enabled);
                composer.d0(enableEffect);
            }
            N.b_2.g((B4.a_2) enableEffect, composer);
            B_2 dispatcherOwner = (B_2) composer.k(e.f_2.a);
            Context ownerContext = null;
            if (dispatcherOwner == null) {
                composer.S(544166745);
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                C4.k_2.e(view, "<this>");
                // Walk up the view tree looking for a tagged dispatcher owner
                while (true) {
                    // The walk stops at the first ancestor tagged with an owner, or when a parent
                    // is not a View.
                    if (view != null) {
                        Object tag = view.getTag(2131230884);
                        if (tag instanceof B_2) {
                            dispatcherOwner = (B_2) tag;
                        } else {
                            dispatcherOwner = null;
                        }
                        if (dispatcherOwner == null) {
                            ViewParent parent = a.a_2.y(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                    } else {
                        dispatcherOwner = null;
                    }
                    composer.p(false);
                    break;
                }
            } else {
                composer.S(544164296);
                composer.p(false);
            }
            if (dispatcherOwner == null) {
                composer.S(544168748);
                for (Context current = (Context) composer.k(AndroidCompositionLocals_androidKt.b); current instanceof ContextWrapper; current = ((ContextWrapper) current)
                        .getBaseContext()) {
                    if (current instanceof B_2) {
                        ownerContext = current;
                        break;
                    }
                }
                dispatcherOwner = (B_2) ownerContext;
                composer.p(false);
            } else {
                composer.S(544164377);
                composer.p(false);
            }
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            z_2 dispatcher = dispatcherOwner.a();
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The callback registration is redone whenever the dispatcher or lifecycle owner
            // instance changes.
            boolean ownersChanged = composer.i(dispatcher) | composer.i(lifecycleOwner);
            Object registerEffect = composer.H();
            if (ownersChanged || registerEffect == empty) {
                registerEffect = new C.m_2(dispatcher, lifecycleOwner, backCallback, 9);
                composer.d0(registerEffect);
            }
            N.b_2.d(lifecycleOwner, dispatcher, (B4.c_2) registerEffect, composer);
        }
        // The stored lambda lets this call be recomposed later with the same arguments.
        p0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new l1_2(enabled, onBack, changed);
        }
    }

    /**
     * Fling distance is deceleration * exp(b/c * ln(|v| * 0.35 / deceleration)). The velocity is
     * handed to the effect and reported as consumed only if that distance fits within the current
     * stretch times size; otherwise 0 is returned. Before API 31 the stretch is taken as 0, so
     * only distances of 0 or less qualify.
     */
    public static float h(EdgeEffect effect, float velocity, float size, V0.c_2 density) {
        float frictionConstant = q.D_2.a;
        double physicalCoefficient = density.b() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double deceleration = q.D_2.a * physicalCoefficient;
        double log = Math.log(scaledVelocity / deceleration);
        float flingDistance = (float) (Math.exp(q.D_2.b / q.D_2.c * log) * deceleration);
        int sdk = Build.VERSION.SDK_INT;
        // Only absorb the fling when it would not travel past the current stretch
        if (flingDistance <= (sdk >= 31 ? c1.d_2.b(effect) : 0.0F) * size) {
            int roundedVelocity = E4.a_2.k0(velocity);
            if (sdk >= 31) {
                effect.onAbsorb(roundedVelocity);
                return velocity;
            }
            // Before API 31 the effect absorbs only when it has finished, but the velocity is
            // consumed either way.
            if (effect.isFinished()) {
                effect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Returns true at the first character at or above 128, or the first letter. An empty string
     * gives false.
     */
    public static final boolean i(String text) {
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (C4.k_2.f(ch, 128) >= 0 || Character.isLetter(ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ordinal 0 takes the larger ratio so both sides cover the target, and ordinal 1 takes the
     * smaller so both fit. For example, 200x100 into 100x100 gives ratios 0.5 and 1.0, so the
     * result is 1.0 or 0.5. A zero source side gives Infinity, or NaN if the target side is also
     * 0.
     */
    public static final double k(int srcWidth, int srcHeight, int dstWidth, int dstHeight, x3.f_2 scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new E0.e_2();
            }
            return Math.min(widthPercent, heightPercent);
        }
        return Math.max(widthPercent, heightPercent);
    }

    /**
     * The handler is asynchronous where possible. Before API 28 the hidden three-argument
     * constructor is called with async set to true. If it cannot be reached, a plain Handler is
     * returned. An exception thrown inside that constructor is unwrapped and rethrown.
     */
    public static Handler l(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return c1.c_2.a(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * A block that is a u4.a_2 builds its own continuation. Otherwise the wrapper depends on
     * whether the completion's context is the empty one.
     */
    public static s4.c_2 m(B4.e_2 block, s4.c_2 receiver, s4.c_2 completion) {
        C4.k_2.e(block, "<this>");
        if (block instanceof u4.a_2) {
            return ((u4.a_2) block).b(receiver, completion);
        }
        h_2 context = completion.m();
        if (context == s4.i_2.i) {
            return new t4.b_2(block, completion, receiver);
        }
        return new t4.c_2(completion, context, block, receiver);
    }

    /**
     * Returns true only when display 0 exists, reports HDR, and lists HDR type 1.
     */
    public static boolean n(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int hdrType : supportedHdrTypes) {
                if (hdrType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches the whole body. Only 307 and 308 responses are followed, using the first Location
     * value, and a relative Location is parsed as given. redirectCount < 5 allows five redirects,
     * so a sixth 307 is thrown. Every failure, including that one, is wrapped in M1.x_2.
     */
    public static byte[] o(F1.h_2 dataSource, String url, byte[] body, Map requestProperties) throws M1.x_2 {
        F_2 statsSource = new F_2(dataSource);
        Map emptyHeaders = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(url);
        C1.c_2.h(uri, "The uri must be set.");
        F1.o_2 dataSpec = new F1.o_2(uri, 0L, 2, body, requestProperties, 0L, -1L, null, 1);
        int redirectCount = 0;
        try {
            while (true) {
                F1.m_2 inputStream = new F1.m_2(statsSource, dataSpec);
                try {
                    return I3.b_2.b(inputStream);
                } catch (F1.A_2 httpError) {
                    int responseCode = httpError.l;
                    String redirectUrl = null;
                    // Follow temporary and permanent redirects a limited number of times
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map headerFields = httpError.m;
                        if (headerFields != null) {
                            List locations = (List) headerFields.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw httpError;
                    }
                    redirectCount++;
                    F1.n_2 builder = dataSpec.a();
                    builder.a = Uri.parse(redirectUrl);
                    // The rebuilt spec keeps the body and properties; only the URI changes.
                    dataSpec = builder.a();
                } finally {
                    // This runs for every attempt, including the one that returns, so each stream
                    // is released before the next request.
                    C1.N_2.f(inputStream);
                }
            }
        } catch (Exception e) {
            statsSource.i.m();
            throw new M1.x_2(e);
        }
    }

    /**
     * Reverses the payload half of C: the code values and the element layouts must stay in step
     * with it. A negative stored length throws NegativeArraySizeException. An unknown code throws
     * IllegalStateException.
     */
    public static final Serializable p(DataInputStream stream, byte typeCode) throws IOException {
        if (typeCode == 0) {
            return null;
        }
        if (typeCode == 1) {
            return stream.readBoolean();
        }
        if (typeCode == 2) {
            return stream.readByte();
        }
        if (typeCode == 3) {
            return stream.readInt();
        }
        if (typeCode == 4) {
            return stream.readLong();
        }
        if (typeCode == 5) {
            return stream.readFloat();
        }
        if (typeCode == 6) {
            return stream.readDouble();
        }
        if (typeCode == 7) {
            return stream.readUTF();
        }
        int index = 0;
        if (typeCode == 8) {
            int length = stream.readInt();
            Boolean[] booleans = new Boolean[length];
            for (; index < length; index++) {
                booleans[index] = stream.readBoolean();
            }
            return booleans;
        }
        if (typeCode == 9) {
            int length = stream.readInt();
            Byte[] bytes = new Byte[length];
            for (; index < length; index++) {
                bytes[index] = stream.readByte();
            }
            return bytes;
        }
        if (typeCode == 10) {
            int length = stream.readInt();
            Integer[] integers = new Integer[length];
            for (; index < length; index++) {
                integers[index] = stream.readInt();
            }
            return integers;
        }
        if (typeCode == 11) {
            int length = stream.readInt();
            Long[] longs = new Long[length];
            for (; index < length; index++) {
                longs[index] = stream.readLong();
            }
            return longs;
        }
        if (typeCode == 12) {
            int length = stream.readInt();
            Float[] floats = new Float[length];
            for (; index < length; index++) {
                floats[index] = stream.readFloat();
            }
            return floats;
        }
        if (typeCode == 13) {
            int length = stream.readInt();
            Double[] doubles = new Double[length];
            for (; index < length; index++) {
                doubles[index] = stream.readDouble();
            }
            return doubles;
        }
        if (typeCode != 14) {
            throw new IllegalStateException(q.v_2.b("Unsupported type ", typeCode));
        }
        int length = stream.readInt();
        String[] strings = new String[length];
        for (; index < length; index++) {
            String value = stream.readUTF();
            // The sentinel value stands for a null string
            if (C4.k_2.a(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                value = null;
            }
            strings[index] = value;
        }
        return strings;
    }

    /**
     * The icon is built on the first call and cached in a_3. The path is drawn on a 24x24
     * viewport.
     */
    public static final f_2 q() {
        f_2 cached = b_2Lib.a_3;
        if (cached != null) {
            return cached;
        }
        m0.e_2 builder = new m0.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFillType = m0.G_2.a;
        g0.J_2 fill = new g0.J_2(g0.p_2.b);
        R1.c_2 path = new R1.c_2(3);
        path.q(20.0F, 11.0F);
        path.m(7.83F);
        path.p(5.59F, -5.59F);
        path.o(12.0F, 4.0F);
        path.p(-8.0F, 8.0F);
        path.p(8.0F, 8.0F);
        path.p(1.41F, -1.41F);
        path.o(7.83F, 13.0F);
        path.m(20.0F);
        path.u(-2.0F);
        path.i();
        m0.e_2.a(builder, path.a, fill);
        return b_2Lib.a_3 = builder.b();
    }

    /**
     * Throws when the key is absent, holds null, or holds a non-Bundle value.
     */
    public static final Bundle r(String key, Bundle bundle) {
        C4.k_2.e(key, "key");
        Bundle saved = bundle.getBundle(key);
        if (saved == null) {
            throw new IllegalArgumentException(C1.d_2.k("No valid saved state was found for the key '", key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        }
        return saved;
    }

    /**
     * The intercepted continuation is computed once and stored in impl.k. Without an interceptor,
     * the continuation itself is stored. Continuations of other types are returned unchanged.
     */
    public static s4.c_2 s(s4.c_2 continuation) {
        C4.k_2.e(continuation, "<this>");
        u4.c_2 impl;
        if (continuation instanceof u4.c_2) {
            impl = (u4.c_2) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.k;
            if (continuation == null) {
                s4.e_2 interceptor = (s4.e_2) impl.m().s(s4.d_2.i);
                s4.c_2 intercepted;
                if (interceptor != null) {
                    N4.q_2 dispatcher = (N4.q_2) interceptor;
                    intercepted = new S4.g_2(dispatcher, impl);
                } else {
                    intercepted = impl;
                }
                impl.k = intercepted;
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * Returns true only when C1.N_2.a is 34 and the NoSuchMethodError names this constructor.
     */
    public static boolean t(Throwable error) {
        return C1.N_2.a == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
                && error.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Returns true only when C1.N_2.a is 34 and the NoSuchMethodError names this constructor.
     */
    public static boolean u(Throwable error) {
        return C1.N_2.a == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
                && error.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    /**
     * Interpolates the two packed halves separately using the same layout as e. For example,
     * fraction 0.5 between (0, 0) and (10, 4) gives (5, 2).
     */
    public static final long v(float fraction, long start, long stop) {
        float x = q0.c_2.K(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = q0.c_2.K(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (stop & 0xffffffffL)), fraction);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Multiplies the color's own alpha by the given one. For example, 0.5 applied to 0.8 gives
     * 0.4. NaN, and any value of 1 or more, return the color unchanged.
     */
    public static final long x(float alpha, long color) {
        if (!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
            return g0.p_2.b(g0.p_2.d(color) * alpha, color);
        }
        return color;
    }

    public abstract void y(Throwable error);

    public abstract void z(i3.i_2 item);

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast means the original exception, checked or not, reaches the caller
        // unchanged. The declared return type only lets callers write "throw rethrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
