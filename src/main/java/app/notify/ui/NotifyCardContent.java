package app.notify.ui;

import android.content.Context;
import android.text.Html;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.data.Message2;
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
    public final Object payload;
    public final Object scope;
    public final Object callback;
    public final Object state;
    public final Object extra;

    /**
     * Variant 2, the message card. callback, state and extra hold the link, action and menu click
     * handlers, and the footer buttons invoke them in that order.
     */
    public NotifyCardContent(Message2 message2, ColorScheme colorScheme, Function0 onLinkClick, Function0 onActionClick, Function0 onMenuClick) {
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
    public NotifyCardContent(Function0 onToggle, LightNotifyApp lightNotifyApp, Context context, MutableState checkedState, MutableState extraState) {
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
    public NotifyCardContent(MutableState mutableState, CoroutineScope coroutineScope, SnapshotStateList stateList, Context context, String str) {
        this.variant = 1;
        this.callback = str;
        this.scope = context;
        this.payload = coroutineScope;
        this.state = mutableState;
        this.extra = stateList;
    }

    /**
     * Variant 3, the image preview, which is reached through the default branch of invoke(). extra
     * holds the scale state and state holds the offset state.
     */
    public NotifyCardContent(String str, TransformableState transformState, Function0 onClose, MutableFloatState scaleState, MutableState offsetState) {
        this.variant = 3;
        this.payload = str;
        this.scope = transformState;
        this.callback = onClose;
        this.extra = scaleState;
        this.state = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, 1 or 2 falls to the default branch, which casts its slots as
        // the image preview.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The body is bypassed only when the low two bits of the flags equal 2 and
                    // the composer is skipping.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean booleanValue = (Boolean) ((MutableState) this.state).getValue();
                        composer.startReplaceGroup(-1224400529);
                        boolean changedCallback = composer.changed((Function0) this.callback);
                        LightNotifyApp lightNotifyApp = (LightNotifyApp) this.payload;
                        // Only the callback, app and context are compared. A change to
                        // checkedState or extraState alone reuses the lambda stored earlier.
                        boolean changed = changedCallback | composer.changedInstance(lightNotifyApp) | composer.changedInstance((Context) this.scope);
                        Object remembered = composer.rememberedValue();
                        // The lambda is also rebuilt when the stored value is the Composer.Empty
                        // sentinel.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            Context context = (Context) this.scope;
                            Function0 onToggle = (Function0) this.callback;
                            MutableState checkedState = (MutableState) this.state;
                            MutableState extraState = (MutableState) this.extra;
                            BackgroundToggleLambda toggleLambda = new BackgroundToggleLambda(onToggle, lightNotifyApp, context, checkedState, extraState, 1);
                            composer.updateRememberedValue(toggleLambda);
                            remembered = toggleLambda;
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        SwitchKt.Switch(booleanValue, onCheckedChange, null, null, false, null, null, composer, 0, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1224400529);
                        String url = (String) this.callback;
                        // Reuse depends only on the url, context and coroutine scope. The state
                        // and extra slots are captured but not compared.
                        boolean changed = composer.changed(url) | composer.changedInstance((Context) this.scope) | composer.changedInstance((CoroutineScope) this.payload);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new UrlOpenAction((MutableState) this.state, (CoroutineScope) this.payload, (SnapshotStateList) this.extra, (Context) this.scope, url);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) NotifyCardSingletons.openLinkIcon, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(compositeKey);
                            composer.apply(compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeApiKt.updaterSet(setModifier, composer, materialized);
                        Message2 message2 = (Message2) this.payload;
                        String audioUrl = message2.audioPath;
                        String videoUrl = message2.videoUrl;
                        // Either a video or an audio URL sets the flag. An image URL alone leaves
                        // it at 0 but still selects the media layout below.
                        int hasMedia = videoUrl == null && audioUrl == null ? 0 : 1;
                        ColorScheme colorScheme = (ColorScheme) this.scope;
                        String imageUrl = message2.imageUrl;
                        // The plain text layout is used only when the message has no video, audio
                        // or image URL.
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
                                composer.updateRememberedValue(textKey);
                                composer.apply(textKey, setCompositeKey);
                            }
                            ComposeApiKt.updaterSet(setModifier, composer, textModifier);
                            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                            // A null readAt (unread) picks SemiBold; any non-null value picks Medium.
                            FontWeight titleWeight = message2.readAt == null ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium();
                            ComposeApiKt.Text(message2.title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65502);
                            SpacerKt.Spacer(ComposeApiKt.height(baseModifier, 8), composer, 6);
                            // Only a format matching "html" is parsed. Flag 63 is
                            // FROM_HTML_MODE_COMPACT, and toString() drops every span, so the body
                            // always shows as plain text.
                            boolean isHtml = Intrinsics.areEqual(message2.bodyFormat, "html");
                            String body = message2.body;
                            ComposeApiKt.Text(isHtml ? Html.fromHtml(body, 63).toString() : body, null, ComposeApiKt.onSurfaceVariant(colorScheme), 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                    5, 0, null, null, composer, 0, 3120, 120826);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Media card: cover image with overlaid title
                            composer.startReplaceGroup(-1137640332);
                            // The cover box is sized with 210, and the image and scrim below fill
                            // it.
                            Modifier sizedModifier = ComposeApiKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                    210);
                            Shape shape = RectangleShapeKt.getRectangleShape();
                            Modifier backgroundModifier = ComposeApiKt.background(sizedModifier, ComposeApiKt.surfaceVariant(colorScheme), shape);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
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
                                composer.updateRememberedValue(boxKey);
                                composer.apply(boxKey, setCompositeKey);
                            }
                            ComposeApiKt.updaterSet(setModifier, composer, boxModifier);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            String coverSource = message2.coverUrl;
                            // Cover source falls back from coverUrl to posterUrl to imageUrl;
                            // the first non-null value wins.
                            if (coverSource == null) {
                                coverSource = message2.posterUrl;
                                if (coverSource == null) {
                                    coverSource = imageUrl;
                                }
                            }
                            String coverUrl = CoroutineHelpers.resolveImageUrl(coverSource);
                            composer.startReplaceGroup(-183891164);
                            // No image is drawn when resolveImageUrl returns null. The box
                            // background and the scrim are still drawn.
                            if (coverUrl != null) {
                                ComposeApiKt.AsyncImage(coverUrl, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composer,
                                        1573296, 0, 4024);
                            }
                            composer.endReplaceGroup();
                            // Scrim gradient over the cover image
                            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                            long[] colors = new long[2];
                            long topColor = ComposeApiKt.getTransparent();
                            colors[0] = topColor;
                            long bottomColor = ComposeApiKt.copy(0.8F, ComposeApiKt.getBlack());
                            colors[1] = bottomColor;
                            List list = ArraysKt.asList(colors);
                            // The gradient runs vertically from the top (y 0) toward an unbounded
                            // end (y +Infinity).
                            BoxKt.Box(BackgroundKt.background(fillElement,
                                    ComposeApiKt.verticalGradient(list, 0.0F, Float.POSITIVE_INFINITY), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);
                            composer.startReplaceGroup(-183883447);
                            // The play overlay appears for video or audio messages, but not for
                            // image-only ones.
                            if (videoUrl != null || audioUrl != null) {
                                ComposeApiKt.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "播放",
                                        ComposeApiKt.size(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), 42), ComposeApiKt.getWhite(), composer, 3120,
                                        0);
                            }
                            composer.endReplaceGroup();
                            Modifier infoPadding = ComposeApiKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()), 16);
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
                                composer.updateRememberedValue(infoKey);
                                composer.apply(infoKey, setCompositeKey);
                            }
                            ComposeApiKt.updaterSet(setModifier, composer, infoModifier);
                            Music mediaInfo = message2.music;
                            String str = message2.title;
                            // The media title is used only if music exists and its title is
                            // non-null and not blank. Every other case falls back to
                            // message2.title.
                            if (mediaInfo != null && (str = mediaInfo.title) != null && StringsKt.isBlank(str)) {
                                str = null;
                            }
                            if (str == null) {
                                str = message2.title;
                            }
                            long overlayColor = ComposeApiKt.getWhite();
                            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                            ComposeApiKt.Text(str, null, overlayColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(typography)).getTitleMedium(), composer, 384, 3120,
                                    55290);
                            composer.startReplaceGroup(-1694756562);
                            // The summary line is skipped when displayTitle() is blank.
                            // displayTitle() is called a second time to get the displayed text.
                            if (!StringsKt.isBlank(message2.displayTitle())) {
                                ComposeApiKt.Text(message2.displayTitle(), null, ComposeApiKt.copy(0.8F, overlayColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 384, 0, 65530);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Footer row: source label and action buttons
                        Modifier footerPadding = ComposeApiKt.padding(baseModifier, 16, 0.0F, 4, 10);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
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
                            composer.updateRememberedValue(rowKey);
                            composer.apply(rowKey, setCompositeKey);
                        }
                        ComposeApiKt.updaterSet(setModifier, composer, rowModifier);
                        // source must not be null, because length() is called on it. An empty
                        // source is replaced by the first 10 characters of createdAt (the date).
                        String str2 = message2.source;
                        if (str2.length() == 0) {
                            str2 = StringsKt.take(message2.createdAt, 10);
                        }
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set lets the label take the room left over after the
                        // buttons.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        ComposeApiKt.Text(str2, layoutWeightElement, ComposeApiKt.onSurfaceVariant(colorScheme), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55288);
                        composer.startReplaceGroup(-1619411840);
                        // The link button appears only when targetUrl is non-null, and it invokes
                        // the callback slot.
                        if (message2.targetUrl != null) {
                            ComposableLambda linkIcon = ComposableLambdaKt.rememberComposableLambda(630594643, true, new ListItemContent(1, message2), composer, 54);
                            ButtonKt.TextButton((Function0) this.callback, null, false, null, null, null, null, null, null, (Function3) linkIcon, composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1619407566);
                        // The action button needs confirmation, no video URL and no confirmedAt. It
                        // must also not be a "music" message that has an audio path.
                        if (message2.confirmation && (!Intrinsics.areEqual(message2.audioKind, "music") || audioUrl == null) && videoUrl == null && message2.confirmedAt == null) {
                            ComposableLambda actionIcon = NotifyCardSingletons.actionIcon;
                            ButtonKt.TextButton((Function0) this.state, null, false, null, null, null, null, null, null, (Function3) actionIcon, composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        // The menu button is always shown and invokes the extra slot.
                        ComposableLambda menuIcon = ComposableLambdaKt.rememberComposableLambda(763023790, true, new DialogContent(0, colorScheme), composer, 54);
                        IconButtonKt.IconButton((Function0) this.extra, null, false, null, null, (Function2) menuIcon, composer, 196608, 30);
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Modifier backgroundModifier = ComposeApiKt.background(fillElement, ComposeApiKt.getBlack(), RectangleShapeKt.getRectangleShape());
                        Alignment topStartAlignment = Alignment.Companion.getTopStart();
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
                            composer.updateRememberedValue(compositeKey);
                            composer.apply(compositeKey, setCompositeKey);
                        }
                        ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MutableFloatState scaleState = (MutableFloatState) this.extra;
                        // Both axes read the same scale value, so the preview zooms uniformly.
                        float scaleX = scaleState.getFloatValue();
                        float scaleY = scaleState.getFloatValue();
                        // The offset state holds an Offset; its x and y become the translation.
                        State offsetState = (MutableState) this.state;
                        // Zoomable and draggable image preview
                        Modifier imageModifier = TransformableKt.transformable(ComposeApiKt.graphicsLayer(fillElement, scaleX,
                                scaleY, ComposeApiKt.offsetX(offsetState.getValue()),
                                ComposeApiKt.offsetY(offsetState.getValue())), (TransformableState) this.scope, false, true);
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        ComposeApiKt.AsyncImage((String) this.payload, "图片预览", imageModifier, null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
                        Modifier closeModifier = WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(Modifier.Companion, topStartAlignment));
                        ComposableLambda closeIcon = ImagePreviewSingletons.closeIcon;
                        IconButtonKt.IconButton((Function0) this.callback, closeModifier, false, null, null, (Function2) closeIcon, composer, 196608, 28);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
