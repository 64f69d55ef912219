/*
 * Renders four Compose bodies behind one Function2, chosen by variant: a settings switch (0), a
 * text button that opens a URL (1), a message card (2), and a full-screen image preview (3 and any
 * other value). Each constructor stores its arguments in the five untyped slots, and invoke()
 * casts them back according to variant, so a slot read under the wrong layout fails with
 * ClassCastException. Each body first checks the skip flags. It then builds layout nodes through a
 * fixed start, create-or-use, set and end sequence. Click callbacks are remembered, keyed on the
 * inputs compared for them, so a recomposition with equal inputs reuses the same callback objects.
 */
package app.notify.ui;

import android.content.Context;
import android.text.Html;

import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.data.Message;
import app.data.Music;
import com.c2345.lightnotify.LightNotifyApp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable bodies used by the notification screens; {@link #variant} selects which one runs.
 */
public final class NotifyCardContent implements Function2 {
    /**
     * Selects the body that invoke() runs. The meaning of the five Object slots below depends on it, so
     * every constructor must set it together with a matching slot layout.
     */
    public final int variant;
    /**
     * Untyped argument slots whose types depend on variant. For example, first is a LightNotifyApp
     * in variant 0, a CoroutineScope in 1, a Message in 2 and the image URL String in 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 2, the message card. third, fourth and fifth hold the link, action and menu click
     * handlers, and the footer buttons invoke them in that order.
     */
    public NotifyCardContent(Message message, ColorScheme colorScheme, Function0 onLinkClick, Function0 onActionClick, Function0 onMenuClick) {
        this.variant = 2;
        this.first = message;
        this.second = colorScheme;
        this.third = onLinkClick;
        this.fourth = onActionClick;
        this.fifth = onMenuClick;
    }

    /**
     * Variant 0, the switch. Arguments are stored out of parameter order: onToggle goes to third,
     * app to first, context to second, and the two states to fourth and fifth. Case 0 reads them
     * back with exactly this mapping.
     */
    public NotifyCardContent(Function0 onToggle, LightNotifyApp app, Context context, MutableState checkedState, MutableState extraState) {
        this.variant = 0;
        this.third = onToggle;
        this.first = app;
        this.second = context;
        this.fourth = checkedState;
        this.fifth = extraState;
    }

    /**
     * Variant 1. The string goes to third and the coroutine scope to first; case 1 relies on
     * exactly this mapping.
     */
    public NotifyCardContent(MutableState openUrl, CoroutineScope scope, SnapshotStateList toasts, Context context, String url) {
        this.variant = 1;
        this.third = url;
        this.second = context;
        this.first = scope;
        this.fourth = openUrl;
        this.fifth = toasts;
    }

    /**
     * Variant 3, the image preview, which is reached through the default branch of invoke(). fifth
     * holds the scale state and fourth holds the offset state.
     */
    public NotifyCardContent(String url, TransformableState transformState, Function0 onClose, MutableFloatState scaleState, MutableState offsetState) {
        this.variant = 3;
        this.first = url;
        this.second = transformState;
        this.third = onClose;
        this.fifth = scaleState;
        this.fourth = offsetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is bypassed only when the low two bits of the flags equal 2 and
                    // composer.getSkipping() is true.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reading the state inside the body subscribes this composition to it, so
                        // a later change to checkedState recomposes the switch.
                        boolean checked = (Boolean) ((MutableState) this.fourth).getValue();
                        // The replace group brackets the remembered slot, so the rememberedValue
                        // and updateRememberedValue pair below reads and writes the same slot on
                        // every composition. Moving these calls outside the group would make them
                        // address a different slot.
                        composer.startReplaceGroup(-1224400529);
                        boolean changedCallback = composer.changed((Function0) this.third);
                        LightNotifyApp app = (LightNotifyApp) this.first;
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run, and the composer needs each call to advance its comparison slots;
                        // with || a true first result would skip the later calls. Only onToggle,
                        // app and context are compared, so a new state object in fourth or fifth
                        // does not rebuild the lambda.
                        boolean changed = changedCallback | composer.changedInstance(app) | composer.changedInstance((Context) this.second);
                        Object remembered = composer.rememberedValue();
                        // The lambda is also rebuilt when the stored value is the Composer.Empty
                        // sentinel.
                        if (changed || remembered == ComposeApiKt.Empty) {
                            Context context = (Context) this.second;
                            Function0 onToggle = (Function0) this.third;
                            MutableState checkedState = (MutableState) this.fourth;
                            MutableState extraState = (MutableState) this.fifth;
                            BackgroundToggleLambda toggleLambda = new BackgroundToggleLambda(onToggle, app, context, checkedState, extraState, 1);
                            composer.updateRememberedValue(toggleLambda);
                            remembered = toggleLambda;
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // The switch shows the checked value read above and reports taps to the
                        // remembered callback; what it displays changes only when checkedState
                        // changes.
                        ComposeApiKt.Switch(checked, onCheckedChange, null, false, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip test as case 0. For example, changedArg 2 with a skipping composer
                    // emits nothing, and the previous button stays.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1224400529);
                        String url = (String) this.third;
                        // Reuse depends only on the url, context and coroutine scope. The fourth
                        // and fifth slots are captured but not compared.
                        boolean changed = composer.changed(url) | composer.changedInstance((Context) this.second) | composer.changedInstance((CoroutineScope) this.first);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposeApiKt.Empty) {
                            // The action captures openUrl, scope, toasts, context and url. Because
                            // fourth and fifth are not compared, replacing only those states keeps
                            // the older action with the older states.
                            remembered = new UrlOpenAction((MutableState) this.fourth, (CoroutineScope) this.first, (SnapshotStateList) this.fifth, (Context) this.second, url);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The label is the shared openLabel lambda from NotifyCardSingletons, so
                        // it is not rebuilt per composition.
                        ComposeApiKt.TextButton(onClick, null, false, null, null, null, NotifyCardSingletons.openLabel, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The outer column holds either the plain text block or the media box,
                        // followed by the footer row; its top arrangement and start alignment are
                        // reused for the inner columns.
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Arrangement.Vertical columnArrangement = ComposeApiKt.Top;
                        Alignment.Horizontal columnAlignment = ComposeApiKt.Start;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // createNode runs only when the composer is inserting for the first time,
                        // and useNode reuses the existing node on recomposition. The setters below
                        // must follow in this order, and each startReusableNode in this case is
                        // closed by a later endNode, so a new branch must keep the start and end
                        // calls paired.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeApiKt.updaterSet(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeApiKt.updaterSet(setLocals, composer, locals);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current key, so an unchanged key costs no node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ComposeApiKt.updaterApply(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeApiKt.updaterSet(setModifier, composer, materialized);
                        Message message = (Message) this.first;
                        String audioUrl = message.audioPath;
                        String videoUrl = message.videoUrl;
                        // hasMedia is 1 when either videoUrl or audioPath is non-null. Example: a
                        // message with only imageUrl set gives hasMedia 0 but still takes the
                        // media branch below, just without a play icon.
                        int hasMedia = videoUrl == null && audioUrl == null ? 0 : 1;
                        ColorScheme colorScheme = (ColorScheme) this.second;
                        String imageUrl = message.imageUrl;
                        // The two branches use different replace-group keys, so a message that
                        // gains an image switches from one subtree to the other instead of
                        // updating the text column in place.
                        if (hasMedia == 0 && imageUrl == null) {
                            // Plain text card: title and body
                            composer.startReplaceGroup(-1137610854);
                            Modifier paddedModifier = ComposeApiKt.padding(baseModifier, 16);
                            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                            int textKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeApiKt.updaterSet(setMeasurePolicy, composer, textColumnPolicy);
                            ComposeApiKt.updaterSet(setLocals, composer, textLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKey)) {
                                ComposeApiKt.updaterApply(textKey, composer, textKey, setCompositeKey);
                            }
                            ComposeApiKt.updaterSet(setModifier, composer, textModifier);
                            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                            // A null readAt picks weight SemiBold; any non-null value picks weight Medium.
                            FontWeight titleWeight = message.readAt == null ? ComposeApiKt.SemiBold : ComposeApiKt.Medium;
                            ComposeApiKt.Text(message.title, null, 0L, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65502);
                            SpacerKt.Spacer(ComposeApiKt.height(baseModifier, 8), composer, 6);
                            // Only a bodyFormat exactly equal to "html" is parsed. Any other
                            // value, including null, shows body as raw text.
                            boolean isHtml = Intrinsics.areEqual(message.bodyFormat, "html");
                            String body = message.body;
                            long onSurfaceVariant = ComposeApiKt.onSurfaceVariant(colorScheme);
                            // Html.fromHtml in compact mode builds styled text, and toString keeps
                            // only its characters, so tags are dropped and their styling is lost.
                            ComposeApiKt.Text(isHtml ? Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT).toString() : body, null, onSurfaceVariant, 0L, null, 0L, 0L, 2, false,
                                    5, 0, null, composer, 0, 3120, 120826);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Media card: cover image with overlaid title
                            composer.startReplaceGroup(-1137640332);
                            // A fixed 210-high band spans the full width and is filled with
                            // surfaceVariant, so an empty coloured area shows whenever no cover
                            // loads.
                            Modifier sizedModifier = ComposeApiKt.height(ComposeApiKt.FillMaxWidth,
                                    210);
                            Shape shape = ComposeApiKt.RectangleShape;
                            long surfaceVariant = ComposeApiKt.surfaceVariant(colorScheme);
                            Modifier backgroundModifier = ComposeApiKt.background(sizedModifier, surfaceVariant, shape);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.TopStart, false);
                            int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeApiKt.updaterSet(setMeasurePolicy, composer, boxPolicy);
                            ComposeApiKt.updaterSet(setLocals, composer, boxLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                                ComposeApiKt.updaterApply(boxKey, composer, boxKey, setCompositeKey);
                            }
                            ComposeApiKt.updaterSet(setModifier, composer, boxModifier);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            String coverSource = message.coverUrl;
                            // Cover source falls back from coverUrl to posterUrl to imageUrl;
                            // the first non-null value wins.
                            if (coverSource == null) {
                                coverSource = message.posterUrl;
                                if (coverSource == null) {
                                    coverSource = imageUrl;
                                }
                            }
                            String coverUrl = CoroutineHelpers.resolveImageUrl(coverSource);
                            composer.startReplaceGroup(-183891164);
                            // No image is drawn when the resolved URL is null; the surfaceVariant
                            // background and the scrim still show.
                            if (coverUrl != null) {
                                // Crop scales the cover to fill the whole band and cuts off what
                                // overflows.
                                ComposeApiKt.AsyncImage(coverUrl, null, ComposeApiKt.FillMaxSize, ComposeApiKt.Crop, 0.0F, composer,
                                        1573296, 4024);
                            }
                            composer.endReplaceGroup();
                            // Scrim gradient over the cover image
                            Modifier fillElement = ComposeApiKt.FillMaxSize;
                            // The scrim runs from Transparent to Black at 0.8 alpha, darkening the
                            // lower part so the white title drawn later stays readable.
                            Long[] colors = new Long[2];
                            long topColor = ComposeApiKt.Transparent;
                            colors[0] = new Long(topColor);
                            long bottomColor = ComposeApiKt.copy(0.8F, ComposeApiKt.Black);
                            colors[1] = new Long(bottomColor);
                            List list = ArraysKt.asList(colors);
                            // Each offset is packed as two float bit patterns in one long, with x
                            // in the high 32 bits and y in the low 32. Start is (0, 0) and the end
                            // is (0, +Infinity), which linearGradient treats as the far edge, so
                            // the gradient runs top to bottom over the whole box.
                            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            long gradientEndX = Float.floatToRawIntBits(0.0F);
                            int gradientEndY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                            // Drawn after the image, so it lies on top of it in the box.
                            BoxKt.Box(ComposeApiKt.background(fillElement,
                                    ComposeApiKt.linearGradient(gradientStart, gradientEndX << 32 | gradientEndY & 0xffffffffL, list)), composer, 6);
                            composer.startReplaceGroup(-183883447);
                            // The 42-unit play icon at the box centre appears for any message with
                            // a video or audio URL, the same test as hasMedia, and is drawn above
                            // the scrim.
                            if (videoUrl != null || audioUrl != null) {
                                ComposeApiKt.Icon(ComposeApiKt.playArrow(), "播放",
                                        ComposeApiKt.size(boxScope.align(Modifier.Companion, ComposeApiKt.Center), 42), ComposeApiKt.White, composer, 3120,
                                        0);
                            }
                            composer.endReplaceGroup();
                            // The info column is anchored to the bottom-start of the box with
                            // padding 16, so it sits over the darkest part of the scrim.
                            Modifier infoPadding = ComposeApiKt.padding(boxScope.align(Modifier.Companion, ComposeApiKt.BottomStart), 16);
                            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                            int infoKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                            Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeApiKt.updaterSet(setMeasurePolicy, composer, infoPolicy);
                            ComposeApiKt.updaterSet(setLocals, composer, infoLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKey)) {
                                ComposeApiKt.updaterApply(infoKey, composer, infoKey, setCompositeKey);
                            }
                            ComposeApiKt.updaterSet(setModifier, composer, infoModifier);
                            Music mediaInfo = message.music;
                            String title = message.title;
                            // The media title is used only if music exists, its title is
                            // non-null and StringsKt.isBlank returns false for it. Every other case falls
                            // back to message.title.
                            if (mediaInfo != null && (title = mediaInfo.title) != null && StringsKt.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = message.title;
                            }
                            long overlayColor = ComposeApiKt.White;
                            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                            ComposeApiKt.Text(title, null, overlayColor, 0L, null, 0L, 0L, 2, false, 2, 0, ((Typography) composer.consume(typography)).getTitleMedium(), composer, 384, 3120,
                                    55290);
                            composer.startReplaceGroup(-1694756562);
                            // The summary line is skipped when StringsKt.isBlank returns true for
                            // displayTitle(). displayTitle() is called a second time to get the displayed
                            // text.
                            if (!StringsKt.isBlank(message.displayTitle())) {
                                // Drawn at 0.8 alpha of the overlay white, so it reads as
                                // secondary to the title.
                                ComposeApiKt.Text(message.displayTitle(), null, ComposeApiKt.copy(0.8F, overlayColor), 0L, null, 0L, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(typography)).getBodySmall(), composer, 384, 0, 65530);
                            }
                            composer.endReplaceGroup();
                            // The first endNode closes the info column and the second closes the
                            // media box, matching their two startReusableNode calls in reverse
                            // order.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Footer row: source label and action buttons
                        Modifier footerPadding = ComposeApiKt.padding(baseModifier, 16, 0.0F, 4, 10);
                        Alignment.Vertical rowAlignment = ComposeApiKt.CenterVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeApiKt.ArrangementStart, rowAlignment, composer, 48);
                        int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, footerPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeApiKt.updaterSet(setMeasurePolicy, composer, rowPolicy);
                        ComposeApiKt.updaterSet(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            ComposeApiKt.updaterApply(rowKey, composer, rowKey, setCompositeKey);
                        }
                        ComposeApiKt.updaterSet(setModifier, composer, rowModifier);
                        // source must not be null, because length() is called on it. An empty
                        // name is replaced by StringsKt.take(createdAt, 10).
                        String source = message.source;
                        if (source.length() == 0) {
                            // take returns the first 10 characters, or the whole string when it is
                            // shorter. For example, an 8-character createdAt is shown whole.
                            source = StringsKt.take(message.createdAt, 10);
                        }
                        // The weight is the constant 1.0, so this check passes and the exception
                        // is never thrown.
                        if (!(1.0F > 0.0)) {
                            ComposeApiKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the source label the row width left after
                        // the unweighted buttons are measured, so the buttons keep their size and
                        // the label takes what remains.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        long labelColor = ComposeApiKt.onSurfaceVariant(colorScheme);
                        ComposeApiKt.Text(source, layoutWeightElement, labelColor, 0L, null, 0L, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55288);
                        composer.startReplaceGroup(-1619411840);
                        // The link button appears only when targetUrl is non-null, and it invokes the
                        // third slot.
                        if (message.targetUrl != null) {
                            // The link label is a remembered composable lambda built from
                            // ListItemContent and this message.
                            Function3 linkLabel = ComposableLambdaKt.rememberComposableLambda(630594643, true, new ListItemContent(1, message), composer, 54);
                            ComposeApiKt.TextButton((Function0) this.third, null, false, null, null, null, linkLabel, composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1619407566);
                        // The action button needs confirmation, no video URL and no confirmedAt. It
                        // must also not be a "music" message that has an audio URL.
                        if (message.confirmation && (!Intrinsics.areEqual(message.audioKind, "music") || audioUrl == null) && videoUrl == null && message.confirmedAt == null) {
                            // Example: confirmation true, audioKind "music" and audioPath set
                            // hides the button; the same message with any other audioKind shows
                            // it, provided videoUrl and confirmedAt are null.
                            Function3 confirmLabel = NotifyCardSingletons.confirmReceivedLabel;
                            ComposeApiKt.TextButton((Function0) this.fourth, null, false, null, null, null, confirmLabel, composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        // The menu button is always shown and invokes the fifth slot.
                        Function2 menuIcon = ComposableLambdaKt.rememberComposableLambda(763023790, true, new DialogContent(0, colorScheme), composer, 54);
                        ComposeApiKt.IconButton((Function0) this.fifth, null, false, null, menuIcon, composer, 196608, 30);
                        // The row's endNode comes first, then the outer column's, closing the two
                        // nodes still open in reverse order.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A black full-screen box holds the zoomable image and a close button
                        // drawn over it.
                        Modifier fillElement = ComposeApiKt.FillMaxSize;
                        Modifier backgroundModifier = ComposeApiKt.background(fillElement, ComposeApiKt.Black, ComposeApiKt.RectangleShape);
                        Alignment topStartAlignment = ComposeApiKt.TopStart;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStartAlignment, false);
                        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ComposeApiKt.updaterApply(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MutableFloatState scaleState = (MutableFloatState) this.fifth;
                        // Scale is read twice from the same state, so X and Y always scale
                        // equally. Reading the scale and offset states here makes any change to
                        // them recompose the preview.
                        float scaleX = scaleState.getFloatValue();
                        float scaleY = scaleState.getFloatValue();
                        // The offset's X and Y come from this state through ComposeApiKt.offsetX
                        // and offsetY. transformable is chained after graphicsLayer and passes
                        // pinch and drag gestures to the TransformableState in second.
                        State offsetState = (MutableState) this.fourth;
                        // Zoomable and draggable image preview
                        Modifier imageModifier = ComposeApiKt.transformable(ComposeApiKt.graphicsLayer(fillElement, scaleX,
                                scaleY, 0.0F, ComposeApiKt.offsetX(offsetState.getValue()),
                                ComposeApiKt.offsetY(offsetState.getValue()), 0.0F, 0.0F,
                                null, false, 131044), (TransformableState) this.second);
                        // Fit keeps the whole image visible inside the screen before any zoom.
                        ContentScale contentScale = ComposeApiKt.Fit;
                        ComposeApiKt.AsyncImage((String) this.first, "图片预览", imageModifier, contentScale, 0.0F, composer, 1572912, 4024);
                        // statusBarsPadding keeps the close button in the top-start corner below
                        // the status bar; it is composed after the image, so it stays on top.
                        Modifier closeModifier = WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(Modifier.Companion, topStartAlignment));
                        Function2 closeIcon = ImagePreviewSingletons.closeIcon;
                        // The close button invokes the third slot, the onClose callback.
                        ComposeApiKt.IconButton((Function0) this.third, closeModifier, false, null, closeIcon, composer, 196608, 28);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
