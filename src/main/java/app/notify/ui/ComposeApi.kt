package app.notify.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.animateColorAsState as m3AnimateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding as layoutPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage as CoilAsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate

// Library calls that Java cannot name: a Color, Dp, TextUnit or other value-class parameter gives
// the Kotlin function a hyphenated JVM name. Each form here takes the real function's full
// parameter list in its order, with colours as Long (Color.value bits), Dp as Float, TextUnit as
// Long (packed bits) and the other value classes as Int, so the $changed/$default masks at the
// Java call sites keep their positions. Shared by the app.notify.ui files (append only).

/** Color from its Long bits. */
fun color(bits: Long): Color = Color(bits.toULong())

/** TextUnit from its packed bits (TextUnitKt.getSp(int) etc.); 0 type bits is Unspecified. */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Long bits of a (boxed) Color, e.g. the value of State<Color>. */
fun colorBits(color: Any?): Long = (color as Color).value.toLong()

val black: Long get() = Color.Black.value.toLong()
val white: Long get() = Color.White.value.toLong()
val transparent: Long get() = Color.Transparent.value.toLong()

/** Color.copy(alpha = alpha). */
fun copy(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

/** Brush.verticalGradient(colors, startY, endY). */
fun verticalGradient(colors: List<Long>, startY: Float, endY: Float): Brush =
    Brush.verticalGradient(colors.map { color(it) }, startY, endY)

/** Offset.Zero, boxed (the value a MutableState<Offset> holds). */
fun offsetZero(): Any = Offset.Zero

/** Sum of two boxed Offsets, boxed. */
fun offsetPlus(a: Any?, b: Any?): Any = (a as Offset) + (b as Offset)

fun offsetX(offset: Any?): Float = (offset as Offset).x
fun offsetY(offset: Any?): Float = (offset as Offset).y

fun padding(modifier: Modifier, all: Float): Modifier = modifier.layoutPadding(all.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.layoutPadding(start.dp, top.dp, end.dp, bottom.dp)



/** Modifier.graphicsLayer(scaleX, scaleY, translationX, translationY), the rest at defaults. */
fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, translationX: Float, translationY: Float): Modifier =
    modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY)

/** animateColorAsState(targetValue, animationSpec, label, finishedListener). */
@Composable
fun animateColorAsState(
    targetValue: Long,
    animationSpec: AnimationSpec<Color> = spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = m3AnimateColorAsState(color(targetValue), animationSpec, label, finishedListener)

/** Updater.set-impl (R8's N.b_2.s): sets a layout node property when the value changed. */
fun <T, V> updaterSet(block: T.(V) -> Unit, composer: Composer, value: V) {
    Updater<T>(composer).set(value, block)
}

/** material3 Text(String, ...). */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Int? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    M3Text(
        text = text,
        modifier = modifier,
        color = color(color),
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle?.let { if (it == 1) FontStyle.Italic else FontStyle.Normal },
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign?.let { TextAlign.values()[it - 1] },
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** material3 Icon(ImageVector, ...). */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    M3Icon(imageVector, contentDescription, modifier, color(tint))
}

/** Coil AsyncImage(model, contentDescription, modifier, transform, onState, ...). */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = 1,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) {
    CoilAsyncImage(
        model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
        when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
        clipToBounds, modelEqualityDelegate,
    )
}

/**
 * material3 LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap (0 Butt / 1 Round / 2 Square),
 * gapSize, drawStopIndicator (null = the default stop indicator)).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = androidx.compose.material3.ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = 1,
    gapSize: Float = androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: (androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)? = null,
) {
    val cap = when (strokeCap) {
        1 -> androidx.compose.ui.graphics.StrokeCap.Round
        2 -> androidx.compose.ui.graphics.StrokeCap.Square
        else -> androidx.compose.ui.graphics.StrokeCap.Butt
    }
    if (drawStopIndicator == null) {
        androidx.compose.material3.LinearProgressIndicator(progress, modifier, color(color), color(trackColor), cap, gapSize.dp)
    } else {
        androidx.compose.material3.LinearProgressIndicator(progress, modifier, color(color), color(trackColor), cap, gapSize.dp, drawStopIndicator)
    }
}

/** BorderStroke(width dp, color). */
fun BorderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, color(color))

/**
 * material3 Surface(selected, onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, interactionSource, content).
 */
@Composable
fun Surface(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Long = androidx.compose.material3.MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(color(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: androidx.compose.foundation.BorderStroke? = null,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(
        selected, onClick, modifier, enabled, shape, color(color), color(contentColor), tonalElevation.dp,
        shadowElevation.dp, border, interactionSource, content,
    )
}

/**
 * material3 ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent,
 * trailingContent, colors, tonalElevation, shadowElevation).
 */
@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: androidx.compose.material3.ListItemColors = androidx.compose.material3.ListItemDefaults.colors(),
    tonalElevation: Float = androidx.compose.material3.ListItemDefaults.Elevation.value,
    shadowElevation: Float = androidx.compose.material3.ListItemDefaults.Elevation.value,
) {
    androidx.compose.material3.ListItem(
        headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors,
        tonalElevation.dp, shadowElevation.dp,
    )
}

// [playback] Dp as Float, colours as Long bits, as above (names are the real functions').

/** Modifier.height(dp). */
fun height(modifier: Modifier, height: Float): Modifier =
    modifier.height(height.dp)

/** Modifier.width(dp). */
fun width(modifier: Modifier, width: Float): Modifier =
    modifier.width(width.dp)

/** Modifier.size(dp). */
fun size(modifier: Modifier, size: Float): Modifier =
    modifier.size(size.dp)

/** Modifier.padding(horizontal, vertical). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** PaddingValues(horizontal, vertical). */
fun PaddingValues(horizontal: Float, vertical: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical))

/** Arrangement.spacedBy(dp). */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.background(color(color), shape)

/** Modifier.clickable(enabled, onClickLabel, role = null, onClick). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, null, onClick)

/** BoxWithConstraintsScope.maxWidth / maxHeight in dp (Float.POSITIVE_INFINITY when unbounded). */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

/** ColorScheme colours as Long bits. */
fun primary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.primary.value.toLong()

fun background(scheme: androidx.compose.material3.ColorScheme): Long = scheme.background.value.toLong()

fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap 0 Butt / 1 Round / 2 Square). */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = androidx.compose.material3.ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = 2,
) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier, color(color), androidx.compose.ui.unit.Dp(strokeWidth), color(trackColor),
        when (strokeCap) {
            0 -> androidx.compose.ui.graphics.StrokeCap.Butt
            1 -> androidx.compose.ui.graphics.StrokeCap.Round
            else -> androidx.compose.ui.graphics.StrokeCap.Square
        },
    )
}

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Long = androidx.compose.material3.MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(color(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: androidx.compose.foundation.BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(
        modifier, shape, color(color), color(contentColor), androidx.compose.ui.unit.Dp(tonalElevation),
        androidx.compose.ui.unit.Dp(shadowElevation), border, content,
    )
}

// [ui-main] Same conventions (full real parameter lists; Color as Long, Dp as Float).

fun surface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surface.value.toLong()

fun inverseSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.inverseSurface.value.toLong()

fun inverseOnSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.inverseOnSurface.value.toLong()

/** RoundedCornerShape(dp). */
fun RoundedCornerShape(size: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(size))

/** PaddingValues(start, top, end, bottom). */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
        androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom),
    )

/** Modifier.animateContentSize() with its default spring. */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, 4 colours, tonalElevation, properties). */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.AlertDialogDefaults.shape,
    containerColor: Long = androidx.compose.material3.AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = androidx.compose.material3.AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = androidx.compose.material3.AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = androidx.compose.material3.AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = androidx.compose.material3.AlertDialogDefaults.TonalElevation.value,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, color(containerColor),
        color(iconContentColor), color(titleContentColor), color(textContentColor),
        androidx.compose.ui.unit.Dp(tonalElevation), properties,
    )
}

/** material3 Scaffold(...); floatingActionButtonPosition 0 Start, 1 Center, 2 End, 3 EndOverlay. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = androidx.compose.material3.MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = androidx.compose.material3.contentColorFor(color(containerColor)).value.toLong(),
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
        when (floatingActionButtonPosition) {
            0 -> androidx.compose.material3.FabPosition.Start
            1 -> androidx.compose.material3.FabPosition.Center
            3 -> androidx.compose.material3.FabPosition.EndOverlay
            else -> androidx.compose.material3.FabPosition.End
        },
        color(containerColor), color(contentColor), contentWindowInsets, content,
    )
}

/** material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: Float = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null,
) {
    androidx.compose.material3.TopAppBar(
        title, modifier, navigationIcon, actions, androidx.compose.ui.unit.Dp(expandedHeight), windowInsets, colors,
        scrollBehavior,
    )
}

/** TopAppBarDefaults.topAppBarColors(...); an unspecified colour (16) keeps the default. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(
    containerColor: Long,
    scrolledContainerColor: Long,
    navigationIconContentColor: Long,
    titleContentColor: Long,
    actionIconContentColor: Long,
): androidx.compose.material3.TopAppBarColors =
    androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
        color(containerColor), color(scrolledContainerColor), color(navigationIconContentColor),
        color(titleContentColor), color(actionIconContentColor),
    )

/** material3 DropdownMenu(expanded, onDismissRequest, modifier, offset (DpOffset bits), scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState(),
    properties: androidx.compose.ui.window.PopupProperties = androidx.compose.ui.window.PopupProperties(focusable = true),
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.MenuDefaults.shape,
    containerColor: Long = androidx.compose.material3.MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = androidx.compose.material3.MenuDefaults.TonalElevation.value,
    shadowElevation: Float = androidx.compose.material3.MenuDefaults.ShadowElevation.value,
    border: androidx.compose.foundation.BorderStroke? = null,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    androidx.compose.material3.DropdownMenu(
        expanded, onDismissRequest, modifier,
        androidx.compose.ui.unit.DpOffset(
            androidx.compose.ui.unit.Dp(Float.fromBits((offset shr 32).toInt())),
            androidx.compose.ui.unit.Dp(Float.fromBits(offset.toInt())),
        ),
        scrollState, properties, shape, color(containerColor), androidx.compose.ui.unit.Dp(tonalElevation),
        androidx.compose.ui.unit.Dp(shadowElevation), border, content,
    )
}

/** ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight), default tint. */
fun imageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float) =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, androidx.compose.ui.unit.Dp(defaultWidth), androidx.compose.ui.unit.Dp(defaultHeight), viewportWidth, viewportHeight,
    )

/** SolidColor(color). */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color(color))

/** ImageVector.Builder.addPath(pathData, fill = fill), the other attributes at their defaults. */
fun addPath(
    builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
    pathData: List<androidx.compose.ui.graphics.vector.PathNode>,
    fill: androidx.compose.ui.graphics.Brush,
): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(pathData, fill = fill)

val unspecified: Long get() = Color.Unspecified.value.toLong()
