/*
 * Renders the media player's Compose UI and supplies helpers for playback items, packed geometry
 * and work data. Each composable follows one generated pattern: it opens a restart group, folds
 * per-argument change bits into a dirty mask to decide whether it may skip, keeps remembered
 * values in replace groups, and finally registers a restart lambda that re-invokes it with the
 * same arguments. PlayerScreen finds the playing item by splitting its id on '/', the same
 * nodeId/messageId form that mediaItemOf writes as the media id. writeDataEntry and readDataValue
 * form a matched type-code format that dataToByteArray drives, and packFloats and lerpPackedFloats
 * share one 64-bit layout.
 */
package app.notify.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import androidx.media3.session.MediaController;
import androidx.work.Data;
import androidx.work.Logger;

import app.data.DependencyProvider;
import app.data.JsonHolder;
import app.data.LyricLine;
import app.data.MappingFunction;
import app.data.Message;
import app.data.Music;
import app.data.Node;
import app.data.SavedState;
import app.data.SortComparator;
import app.data.TimedLineMapper;

import coil.size.Scale;

import com.c2345.lightnotify.LightNotifyApp;
import com.c2345.lightnotify.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

/**
 * Static helpers: the player's composables (ImagePreview, Lyrics, MiniPlayer, PlayerScreen,
 * PlayerVideo), formatTime and mediaItemOf, the MediaItem of a message; the other methods are
 * library leftovers that nothing in the app calls.
 */
public abstract class PlayerComposables {
    /**
     * Serializes the map as a 16-bit header, a 16-bit version (1), an int entry count, then one
     * entry per mapping as written by writeDataEntry. An IOException while writing or closing is logged and
     * yields an empty array. Other failures, such as the size limit or an unsupported value type,
     * propagate to the caller.
     */
    public static byte[] dataToByteArray(Data data) {
        // Everything below runs inside one try, so any throwable, checked or not, is handed to
        // rethrow at the end instead of being declared.
        try {
            Intrinsics.checkNotNullParameter(data, "data");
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
                String tag = Logger.tagWithPrefix("Data");
                Logger.get().error(tag, "Error in Data#toByteArray: ", error);
                return new byte[0];
            }
            Throwable failure;
            // The labelled block lets either write stage jump to the shared failure handling below
            // with failure set; the block is otherwise left only through a return.
            write: {
                try {
                    // Header: magic number and format version
                    dataStream.writeShort(-21521);
                    dataStream.writeShort(1);
                } catch (Throwable writeError) {
                    failure = writeError;
                    break write;
                }
                Map values = data.getKeyValueMap();
                byte[] bytes;
                try {
                    // The count is values.size(), taken before the loop, so it equals the number
                    // of writeDataEntry calls that follow.
                    dataStream.writeInt(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        writeDataEntry(dataStream, (String) entry.getKey(), entry.getValue());
                    }
                    dataStream.flush();
                    // The limit is checked on the finished stream, so an oversized map is fully
                    // written before the IllegalStateException; that exception is not an
                    // IOException, so it leaves through rethrow rather than the log path.
                    if (dataStream.size() > Data.MAX_DATA_BYTES) {
                        throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                    }
                    bytes = byteStream.toByteArray();
                } catch (Throwable writeError) {
                    failure = writeError;
                    break write;
                }
                // The bytes were copied out before close, but an IOException from close still
                // makes the method return an empty array instead of them.
                try {
                    dataStream.close();
                    Intrinsics.checkNotNullExpressionValue(bytes, "{\n                ByteAr\u2026          }\n            }");
                    return bytes;
                } catch (IOException closeError) {
                    error = closeError;
                    String tag = Logger.tagWithPrefix("Data");
                    Logger.get().error(tag, "Error in Data#toByteArray: ", error);
                    return new byte[0];
                }
            }
            // The stored failure is thrown again inside a try that catches IOException:
            // closeFinally first closes the stream, attaching any close error to the failure as
            // suppressed, then a failure that is an IOException lands in the handler below and is
            // logged, while any other kind escapes to the outer catch.
            try {
                throw failure;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(dataStream, failure);
                    throw rethrown;
                } catch (IOException closeError) {
                    error = closeError;
                }
            }
            String tag = Logger.tagWithPrefix("Data");
            Logger.get().error(tag, "Error in Data#toByteArray: ", error);
            return new byte[0];
        } catch (Throwable thrown) {
            // rethrow never returns normally; the leading throw tells the compiler this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes one entry as a type byte, the payload, and then the key. The order must match the
     * reader: readDataValue decodes the payload from the type byte, and the key is read after it. Codes 0–7
     * are scalars and 8–14 are boxed arrays. Primitive arrays such as int[] are not Object[], so
     * they are rejected.
     */
    public static final void writeDataEntry(DataOutputStream stream, String key, Object value) throws IOException {
        // A null value gets only its type byte; no payload follows before the key.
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
            // writeUTF stores modified UTF-8 behind a two-byte length, so a string whose encoding
            // exceeds 65535 bytes throws UTFDataFormatException, an IOException.
            stream.writeUTF((String) value);
        } else {
            if (!(value instanceof Object[])) {
                String message = "Unsupported value type " + Reflection.getOrCreateKotlinClass(value.getClass()).getQualifiedName();
                throw new IllegalArgumentException(message);
            }
            Object[] array = (Object[]) value;
            KClass arrayClass = Reflection.getOrCreateKotlinClass(array.getClass());
            // The array's exact runtime class is compared, so an Object[] or Number[] holding only
            // Integers is rejected even though every element would fit code 10; only arrays
            // created as Boolean[], Byte[], Integer[], Long[], Float[], Double[] or String[] pass.
            boolean isBooleanArray = arrayClass.equals(Reflection.getOrCreateKotlinClass(Boolean[].class));
            String typeName = null;
            int typeCode;
            if (isBooleanArray) {
                typeCode = 8;
            } else if (arrayClass.equals(Reflection.getOrCreateKotlinClass(Byte[].class))) {
                typeCode = 9;
            } else if (arrayClass.equals(Reflection.getOrCreateKotlinClass(Integer[].class))) {
                typeCode = 10;
            } else if (arrayClass.equals(Reflection.getOrCreateKotlinClass(Long[].class))) {
                typeCode = 11;
            } else if (arrayClass.equals(Reflection.getOrCreateKotlinClass(Float[].class))) {
                typeCode = 12;
            } else if (arrayClass.equals(Reflection.getOrCreateKotlinClass(Double[].class))) {
                typeCode = 13;
            } else {
                // Both unsupported-type branches throw IllegalArgumentException before any byte of
                // this entry is written, so the stream holds no partial record for the key.
                if (!arrayClass.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                    StringBuilder builder = new StringBuilder("Unsupported value type ");
                    Class jClass = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(array.getClass()));
                    Intrinsics.checkNotNullParameter(jClass, "jClass");
                    typeName = ClassReference.Companion.getClassQualifiedName(jClass);
                    String message = builder.append(typeName).toString();
                    throw new IllegalArgumentException(message);
                }
                typeCode = 14;
            }
            stream.writeByte(typeCode);
            // The length precedes the elements so readDataValue can allocate the array before
            // reading them.
            stream.writeInt(array.length);
            // Because the array class is exact, each element is either of the branch's type or
            // null; a null is written as false, 0 or 0.0 for codes 8 to 13, so Integer[]{5, null}
            // reads back as {5, 0}.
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
        // The key goes last, after the payload; moving it would shift every field that follows in
        // the stream.
        stream.writeUTF(key);
    }

    /**
     * Attaches this class's loader so Parcelable values in the bundle can be instantiated with it;
     * returns the same bundle, or null when given null or when reading the parcelled data throws
     * BadParcelableException.
     */
    public static Bundle unparcelWithClassLoader(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(PlayerComposables.class.getClassLoader());
        try {
            // The result is ignored; the call makes the bundle read its parcelled contents now, so
            // a BadParcelableException is raised inside this try rather than at a later access.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Shows the content in a dialog with zoom state: scale starts at 1 and offset at zero, both
     * remembered without keys, so they survive recompositions but start over when ImagePreview
     * leaves composition and returns. onDismiss goes both to the Dialog and to the content lambda.
     */
    public static final void ImagePreview(String content, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1696248834);
        // The masked value is 18 only when content compares equal, changed marks onDismiss as
        // unchanged and the force bit is clear; then, if the composer is skipping, the previous
        // output is reused.
        if ((((composer.changed(content) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object scaleValue = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            if (scaleValue == empty) {
                scaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(scaleValue);
            }
            MutableFloatState scale = (MutableFloatState) scaleValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = ComposeApiKt.mutableStateOf(ComposeApiKt.offsetZero());
                composer.updateRememberedValue(offsetValue);
            }
            MutableState offset = (MutableState) offsetValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            Object transformValue = composer.rememberedValue();
            if (transformValue == empty) {
                // The transform callback is created once with the very scale and offset state
                // objects that the dialog content also receives, so any writes it makes to them
                // are seen there.
                transformValue = new PinchZoomTransform(0, scale, offset);
                composer.updateRememberedValue(transformValue);
            }
            Function3 onTransform = (Function3) transformValue;
            composer.endReplaceGroup();
            // The transformable state built from that callback is passed into the dialog content
            // together with scale and offset.
            TransformableState transformableState = TransformableStateKt.rememberTransformableState(onTransform, composer, 0);
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    ComposableLambdas.remember(696352523, new NotifyCardContent(content, transformableState, onDismiss, scale, offset), composer),
                    composer, 438, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When only this scope is invalidated, the restart lambda calls ImagePreview again
            // with the same content, onDismiss and changed mask.
            scope.updateScope(new ActionDispatcher(content, onDismiss, changed, 2));
        }
    }

    /**
     * Parses the track's lyrics into lines only when the track changes, finds the line reached at
     * positionMs, launches a scroll toward it and lists every line, or shows a centered
     * placeholder when there are none. A change of positionMs alone reruns the index search but
     * not the parsing.
     */
    public static final void Lyrics(Music track, long positionMs, Function1 onLineClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1926730945);
        int dirty = changed | (composer.changed(track) ? 4 : 2) | (composer.changed(positionMs) ? 32 : 16) | (composer.changedInstance(onLineClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(5004770);
            // (dirty & 0xe) == 4 holds only when the composer reported track as changed; then the
            // remembered line list is rebuilt.
            int trackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object linesValue = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            if (trackChanged != 0 || linesValue == empty) {
                Json parserConfig = JsonHolder.json;
                // Matches time tags such as [mm:ss], [mm:ss.xx] or [mm:ss:xx]
                Regex timeTagRegex = new Regex("\\[(\\d{1,3}):(\\d{2})(?:[.:](\\d{1,3}))?]");
                String syncedLyrics;
                if (track != null) {
                    syncedLyrics = track.syncedLyrics;
                } else {
                    syncedLyrics = null;
                }
                // At most the first 40000 characters are parsed; null synced lyrics become an
                // empty string, which yields no timed lines and leads to the plain-lyrics
                // fallback.
                String lyricsText = StringsKt.take(syncedLyrics == null ? "" : syncedLyrics, 40000);
                Pattern pattern = Pattern.compile("\\[offset:([+-]?\\d+)]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Only the first offset tag counts; for example [offset:-250] gives offsetMs -250,
                // which the subtraction below turns into a shift of +250 ms.
                MatchResult offsetMatch = new Regex(pattern).find(lyricsText, 0);
                String offsetText;
                Long offsetValue;
                long offsetMs;
                if (offsetMatch != null && (offsetText = (String) offsetMatch.getGroupValues().get(1)) != null && (offsetValue = StringsKt.toLongOrNull(offsetText)) != null) {
                    offsetMs = offsetValue;
                } else {
                    offsetMs = 0L;
                }
                // track.offset is in seconds and is converted to ms before the offset tag is
                // subtracted. For example, offset = 1.5 and [offset:500] give 1500 - 500 = 1000.
                // Without a tag, or if its number fails to parse, the offset is 0.
                long shiftMs = (long) ((track != null ? track.offset : 0.0) * 1000) - offsetMs;
                Sequence rawLines = StringsKt.lineSequence(lyricsText);
                TimedLineMapper lineParser = new TimedLineMapper(timeTagRegex, shiftMs);
                // Each raw line passes through the mapper built from the time tag regex and the
                // shift, and flatMap lets one line contribute any number of entries; the combined
                // list is then sorted with SortComparator(0).
                Collection lines = CollectionsKt.sortedWith(SequencesKt.toList(SequencesKt.flatMap(rawLines, lineParser)), new SortComparator(0));
                // Fall back to the plain lyrics when no timed line was found
                if (lines.isEmpty()) {
                    String plainLyricsRaw;
                    if (track != null) {
                        plainLyricsRaw = track.lyrics;
                    } else {
                        plainLyricsRaw = null;
                    }
                    String plainLyrics = plainLyricsRaw == null ? "" : plainLyricsRaw;
                    Sequence plainLines = StringsKt.lineSequence(plainLyrics);
                    // If the filtered and mapped plain lines carry no timeMs, the search below
                    // finds no current line and currentIndex stays -1.
                    MappingFunction lineFilter = new MappingFunction(0);
                    Sequence filteredLines = SequencesKt.filter(plainLines, lineFilter);
                    MappingFunction lineMapper = new MappingFunction(1);
                    lines = SequencesKt.toList(SequencesKt.map(filteredLines, lineMapper));
                }
                linesValue = lines;
                composer.updateRememberedValue(linesValue);
            }
            List lines = (List) linesValue;
            composer.endReplaceGroup();
            // Last line whose time is not after the current position
            ListIterator iterator = lines.listIterator(lines.size());
            int currentIndex;
            while (true) {
                if (!iterator.hasPrevious()) {
                    currentIndex = -1;
                    break;
                }
                Long lineTime = ((LyricLine) iterator.previous()).timeMs;
                if (lineTime != null && lineTime <= positionMs) {
                    // After previous(), nextIndex() is that element's own index. With times 0,
                    // 5000 and 9000 ms and positionMs 6000, 9000 is passed over and 5000 matches,
                    // giving 1; entries with a null time are skipped, and a position below every
                    // time gives -1.
                    currentIndex = iterator.nextIndex();
                    break;
                }
            }
            // The list state starts at item 0 with offset 0 and is shared by the scroll effect and
            // the LazyColumn below.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Integer indexKey = currentIndex;
            composer.startReplaceGroup(-1633490746);
            boolean scrollChanged = composer.changed(currentIndex) | composer.changed(listState);
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                int trimIndex = currentIndex;
                // trimIndex copies currentIndex so the lambda captures this composition's value;
                // the lambda is rebuilt when the index or the list state changes.
                scrollValue = (Function2) (scrollScope, continuation) -> ScrollNearIndexCoroutineKt.scrollNearIndex(trimIndex, listState, (Continuation) continuation);
                composer.updateRememberedValue(scrollValue);
            }
            Function2 scrollEffect = (Function2) scrollValue;
            composer.endReplaceGroup();
            // Keyed on the index, the effect restarts only when the current line moves, and the
            // coroutine running for the previous index is cancelled first.
            EffectsKt.LaunchedEffect(indexKey, scrollEffect, composer, 0);
            if (lines.isEmpty()) {
                // The placeholder branch emits one Box node by hand: it creates or reuses the
                // node, then sets measure policy, composition locals, compound key hash and
                // modifier.
                composer.startReplaceGroup(-457517962);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeApiKt.Center, false);
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed only when inserting or when it differs from the
                // remembered one, so an unchanged node is not updated on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    ComposeApiKt.updaterApply(compositeKey, composer, compositeKey, setCompositeKey);
                }
                ComposeApiKt.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                // The placeholder text is drawn in the theme's onSurfaceVariant color.
                ComposeApiKt.Text("\u6682\u65e0\u6b4c\u8bcd", null, ComposeApiKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-457513228);
                PaddingValues contentPadding = ComposeApiKt.PaddingValues(0.0F, 32);
                Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
                Arrangement.HorizontalOrVertical spacing = ComposeApiKt.spacedBy(20);
                composer.startReplaceGroup(-1746271574);
                // The item builder is recreated when onLineClick, the lines instance or
                // currentIndex changes; otherwise the remembered builder is reused.
                boolean itemsChanged = (dirty & 0x380) == 256 | (composer.changedInstance(lines) | composer.changed(currentIndex));
                Object itemsValue = composer.rememberedValue();
                if (itemsChanged || itemsValue == empty) {
                    itemsValue = new LyricListBuilder(lines, currentIndex, onLineClick);
                    composer.updateRememberedValue(itemsValue);
                }
                Function1 itemsContent = (Function1) itemsValue;
                composer.endReplaceGroup();
                // dirty >> 9 & 0xe moves the modifier's change bits from its Lyrics slot into slot
                // 0, which is where LazyColumn's first parameter, its modifier, reads them.
                LazyDslKt.LazyColumn(modifier, listState, contentPadding, false, spacing, null, null, false, itemsContent, composer, dirty >> 9 & 0xe | 0x6180, 232);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes Lyrics with the same track, position, callback,
            // modifier and changed mask.
            scope.updateScope(new PlayerOverlayHost(track, positionMs, onLineClick, modifier, changed));
        }
    }

    /**
     * Draws a full-width surface padded by the navigation bar insets at elevation 4; a tap
     * anywhere on it calls onOpen, and the content lambda receives playing and player.
     */
    public static final void MiniPlayer(MediaController player, PlayingState playing, Function0 onOpen, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(playing, "playing");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        composer.startRestartGroup(2100948384);
        // 0x93 keeps the force bit and the low bit of each of the three argument slots; 146 means
        // none of player, playing or onOpen changed.
        if (((changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changed(playing) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float elevation = 4;
            ComposeApiKt.Surface(ComposeApiKt.clickable(WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeApiKt.FillMaxWidth),
                    true, null, onOpen), null, 0L, 0L, elevation, 0.0F, null,
                    ComposableLambdas.remember(1151478651, new SettingsPanel(4, playing, player), composer), composer, 12607488, 110);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionLauncher(player, playing, onOpen, changed));
        }
    }

    /**
     * x goes in the high 32 bits and y in the low 32. The shift drops x's sign extension, and the
     * mask stops y's: x = 1f and y = -1f give 0x3F800000BF800000, while without the mask the
     * result would be 0xFFFFFFFFBF800000.
     */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Looks up the node and message behind playing.id in the repository's server state, remembers
     * screen state (a saveable value, the repeat flag and a playback flag), starts effects keyed
     * on playing's buffering and playing fields, and hands everything to a full-size
     * BoxWithConstraints panel.
     */
    public static final void PlayerScreen(LightNotifyApp app, MainActivity activity, MediaController player, PlayingState playing, Function0 onBack,
            Function2 onShare, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(playing, "playing");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        composer.startRestartGroup(1070020055);
        int dirty = changed | (composer.changedInstance(app) ? 4 : 2) | (composer.changedInstance(activity) ? 32 : 16) | (composer.changedInstance(player) ? 256 : 128)
                | (composer.changed(playing) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onShare) ? 131072 : 65536);
        // 0x12493 keeps the force bit and one bit per argument slot; 74898 means all six arguments
        // are unchanged, the only case in which skipping is allowed.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            // The servers flow is collected as Compose state, so each new value recomposes the
            // screen and repeats the node and message lookup.
            State state = SnapshotStateKt.collectAsState(app.getRepository().getServers(), null, composer, 0, 1);
            String playingId = playing.id;
            List idParts;
            if (playingId != null) {
                // Splitting "n1/m7" gives [n1, m7]; limit 0 means no limit, so extra slashes give
                // more parts of which only the first two are used. A null id gives an empty list,
                // and getOrNull below then yields null.
                idParts = StringsKt.split(playingId, new char[]{'/'}, false, 0);
            } else {
                idParts = null;
            }
            if (idParts == null) {
                idParts = CollectionsKt.emptyList();
            }
            // The playing id has the form "nodeId/messageId"
            Iterator nodeIterator = ((SavedState) state.getValue()).nodes.iterator();
            Object nodeCandidate;
            do {
                if (!nodeIterator.hasNext()) {
                    nodeCandidate = null;
                    break;
                }
                nodeCandidate = nodeIterator.next();
            } while (!Intrinsics.areEqual(((Node) nodeCandidate).id, CollectionsKt.getOrNull(idParts, 0)));
            Node node = (Node) nodeCandidate;
            Iterable messages;
            Message message;
            if (node != null && (messages = node.messages) != null) {
                Iterator messageIterator = messages.iterator();
                Object messageCandidate;
                do {
                    if (!messageIterator.hasNext()) {
                        messageCandidate = null;
                        break;
                    }
                    messageCandidate = messageIterator.next();
                } while (!Intrinsics.areEqual(((Message) messageCandidate).id, CollectionsKt.getOrNull(idParts, 1)));
                message = (Message) messageCandidate;
            } else {
                message = null;
            }
            boolean hasVideo;
            // hasVideo depends only on whether the message has a videoUrl, not on whether that URL
            // can be resolved.
            if ((message != null ? message.videoUrl : null) != null) {
                hasVideo = true;
            } else {
                hasVideo = false;
            }
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object initValue = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            if (initValue == empty) {
                initValue = new DependencyProvider(11);
                composer.updateRememberedValue(initValue);
            }
            Function0 initializer = (Function0) initValue;
            composer.endReplaceGroup();
            // rememberSaveable restores this value from saved instance state after activity
            // recreation; the initializer runs only when nothing was restored.
            MutableState savedState = (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) null, null, (Function0<?>) initializer, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object repeatValue = composer.rememberedValue();
            if (repeatValue == empty) {
                // The repeat flag is read from the "repeat_one" setting only when first
                // remembered, defaulting to false; later changes to the setting do not reset it
                // while the screen stays composed.
                repeatValue = ComposeApiKt.mutableStateOf(app.getRepository().settings.getBoolean("repeat_one", false));
                composer.updateRememberedValue(repeatValue);
            }
            MutableState repeatOne = (MutableState) repeatValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                // The flag starts false and is shared by the buffering effect below and the panel
                // content.
                flagValue = ComposeApiKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState playbackFlag = (MutableState) flagValue;
            composer.endReplaceGroup();
            Boolean playingKey = playing.buffering;
            composer.startReplaceGroup(-1633490746);
            int playingDirty = dirty & 0x1c00;
            // playingDirty == 2048 means the composer reported playing as changed; only then is
            // the effect lambda rebuilt, so it captures the newest playing object.
            int playingChanged = playingDirty == 2048 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (playingChanged != 0 || effectValue == empty) {
                effectValue = (Function2) (effectScope, continuation) -> DebounceFlagCoroutineKt.debounceFlag(playing, playbackFlag, (Continuation) continuation);
                composer.updateRememberedValue(effectValue);
            }
            Function2 playingEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            // Keyed on playing.buffering, the effect restarts only when that field changes,
            // cancelling the previous run; a new playing object with the same buffering value
            // leaves the running coroutine, and the lambda it was launched with, in place.
            EffectsKt.LaunchedEffect(playingKey, playingEffect, composer, 0);
            Boolean disposableKey = playing.playing;
            composer.startReplaceGroup(-1746271574);
            boolean playingChangedFlag = playingDirty == 2048;
            boolean disposableChanged = composer.changedInstance(app) | playingChangedFlag | composer.changedInstance(activity);
            Object disposableValue = composer.rememberedValue();
            if (disposableChanged || disposableValue == empty) {
                disposableValue = new MainScreenLambda(playing, app, activity, 4);
                composer.updateRememberedValue(disposableValue);
            }
            Function1 disposableEffect = (Function1) disposableValue;
            composer.endReplaceGroup();
            // The effect is disposed and re-run when playing.playing changes. Its lambda is rebuilt when
            // app, activity or playing change.
            EffectsKt.DisposableEffect(disposableKey, disposableEffect, composer, 0);
            // uiMode & 0x30 isolates the night-mode bits (UI_MODE_NIGHT_MASK), and 32 is
            // UI_MODE_NIGHT_YES, so isDarkMode follows the current configuration.
            boolean isDarkMode = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
            BoxWithConstraintsKt.BoxWithConstraints(ComposeApiKt.background(ComposeApiKt.FillMaxSize,
                    ComposeApiKt.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape()), null, false,
                    ComposableLambdas.remember(-834344787,
                    new PlayerPanel(isDarkMode, node, activity, hasVideo, player, message, onBack, savedState, onShare, playbackFlag, playing, app, repeatOne), composer), composer, 3072,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes PlayerScreen with the same app, activity, player,
            // state, callbacks and changed mask.
            scope.updateScope(new MainScreenContent(app, activity, player, playing, onBack, onShare, changed));
        }
    }

    /**
     * Embeds an Android view for the player; the factory and update callbacks are rebuilt whenever
     * the player instance changes, while the reset callback is created once.
     */
    public static final void PlayerVideo(MediaController player, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(104394103);
        if ((((composer.changedInstance(player) ? 4 : 2) | changed) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            boolean playerChanged = composer.changedInstance(player);
            Object factoryValue = composer.rememberedValue();
            Object empty = ComposeApiKt.Empty;
            if (playerChanged || factoryValue == empty) {
                // AndroidView calls factory once per view instance, so a different player reaches
                // an already created view only through the update callback below.
                factoryValue = new PlayerViewConfigurer(player, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                // Supplying a non-null onReset lets AndroidView reuse the view when its layout
                // node is reused, for example inside lazy lists, instead of discarding it.
                resetValue = new MappingFunction(5);
                composer.updateRememberedValue(resetValue);
            }
            Function1 onReset = (Function1) resetValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean playerChangedForUpdate = composer.changedInstance(player);
            Object updateValue = composer.rememberedValue();
            if (playerChangedForUpdate || updateValue == empty) {
                updateValue = new PlayerViewConfigurer(player, 0);
                composer.updateRememberedValue(updateValue);
            }
            Function1 update = (Function1) updateValue;
            composer.endReplaceGroup();
            AndroidView_androidKt.AndroidView(factory, modifier, onReset, null, update, composer, 3120, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(player, modifier, changed, 1));
        }
    }

    /**
     * Returns true at the first character that is non-ASCII (code 128 or above) or a letter;
     * "12:30" gives false, "1a" gives true, and an empty string gives false.
     */
    public static final boolean hasLetterOrNonAscii(String text) {
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (Intrinsics.compare(ch, 128) >= 0 || Character.isLetter(ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Minutes are not wrapped at 60 and integer division truncates: 3,725,000 ms gives 62:05 and
     * 59,999 ms gives 0:59. The format uses the default locale.
     */
    public static final String formatTime(long millis) {
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(millis / 60000), Long.valueOf(millis / 1000 % 60)}, 2));
    }

    /**
     * Returns the scale factor from source to destination size. Ordinal 0 (FILL) takes the larger
     * ratio, ordinal 1 (FIT) the smaller: 100x200 into 50x50 gives ratios 0.5 and 0.25, so FILL
     * yields 0.5 and FIT 0.25. The division is in doubles, so a zero source side gives infinity or
     * NaN rather than an exception.
     */
    public static final double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return Math.min(widthPercent, heightPercent);
        }
        return Math.max(widthPercent, heightPercent);
    }

    /**
     * Returns a Handler whose messages are asynchronous, so they are not held back by
     * synchronization barriers. From API 28 the public factory is used; before that the
     * three-argument constructor is looked up reflectively and called with async set to true.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // When the constructor cannot be found or invoked, a plain Handler is returned, so on
            // those devices messages are not asynchronous.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the constructor is unwrapped: unchecked ones and Errors
            // are rethrown as they are, checked ones wrapped in RuntimeException.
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
     * Checks only the default display (id 0) from the display service; a null manager or display,
     * or a display that is not HDR, gives false.
     */
    public static boolean isDolbyVisionDisplay(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            // Returns true as soon as the supported HDR types include the one constant compared
            // below; a display offering only other HDR types gives false.
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int hdrType : supportedHdrTypes) {
                if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reverses the payload half of writeDataEntry: the code values and the element layouts must stay in step
     * with it. A negative stored length throws NegativeArraySizeException. An unknown code throws
     * IllegalStateException.
     */
    public static final Serializable readDataValue(DataInputStream stream, byte typeCode) throws IOException {
        // Codes 0 to 7 read a single scalar and return it boxed; none of them reads a length.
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
        // index is shared by the array branches; each branch returns, so at most one loop uses it
        // and it always starts at 0.
        int index = 0;
        if (typeCode == 8) {
            // The stored count sizes the array directly, so a large count allocates that many
            // slots before any element is read; elements come back boxed and never null.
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
            throw new IllegalStateException("Unsupported type " + typeCode);
        }
        // Only code 14 reaches this point, since the check above throws for every other code.
        int length = stream.readInt();
        String[] strings = new String[length];
        for (; index < length; index++) {
            String value = stream.readUTF();
            // The sentinel value stands for a null string
            if (Intrinsics.areEqual(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                value = null;
            }
            strings[index] = value;
        }
        return strings;
    }

    /**
     * Returns the nested Bundle stored under key. getBundle returns null both when the key is
     * absent and when its value is not a Bundle, so both cases end in IllegalArgumentException; a
     * null bundle argument throws NullPointerException.
     */
    public static final Bundle requireSavedState(String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle saved = bundle.getBundle(key);
        if (saved == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key +
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return saved;
    }

    /**
     * Returns true only when Util.SDK_INT is 34 and the NoSuchMethodError names this constructor.
     */
    public static boolean isFailureToConstructNotProvisionedException(Throwable error) {
        // The null check on getMessage comes before contains and && stops at the first false, so
        // an error without a message returns false rather than throwing; any other SDK level
        // returns false without inspecting the error.
        return Util.SDK_INT == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
                && error.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Returns true only when Util.SDK_INT is 34 and the NoSuchMethodError names this constructor.
     */
    public static boolean isFailureToConstructResourceBusyException(Throwable error) {
        // Same test as the previous method; only the class name searched for in the message
        // differs.
        return Util.SDK_INT == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
                && error.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    /**
     * Interpolates the two packed halves separately using the same layout as packFloats. For example,
     * fraction 0.5 between (0, 0) and (10, 4) gives (5, 2).
     */
    public static final long lerpPackedFloats(float fraction, long start, long stop) {
        // lerp computes start + (stop - start) * fraction without clamping, so fraction 2 between
        // 0 and 10 gives 20.
        float x = MathHelpersKt.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = MathHelpersKt.lerp(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (stop & 0xffffffffL)), fraction);
        // Repacks x high and y low as packFloats does, masking y so its sign bits cannot spill
        // into the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Builds the playable item. A video URL accepted by resolveImageUrl wins. Otherwise the media
     * path must be exactly "/media/" followed by 36 hex or dash characters, and it is resolved
     * against the node's base. URISyntaxException and a missing digest algorithm reach the caller
     * through rethrow.
     */
    public static final MediaItem mediaItemOf(Node node, Message message) {
        try {
            Intrinsics.checkNotNullParameter(node, "node");
            Intrinsics.checkNotNullParameter(message, "message");
            String videoUrl = message.videoUrl;
            String url;
            // resolveImageUrl decides whether the video URL is usable; when it returns null, the
            // audio path is used even though videoUrl is set.
            if (videoUrl == null || (url = CoroutineHelpers.resolveImageUrl(videoUrl)) == null) {
                String mediaPath = message.audioPath;
                if (mediaPath == null) {
                    // A missing audio path throws IllegalStateException, which rethrow passes on
                    // unchanged.
                    throw new IllegalStateException("\u5a92\u4f53\u5c1a\u672a\u5c31\u7eea");
                }
                Pattern pattern = Pattern.compile("/media/[a-fA-F0-9-]{36}");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // matches() requires the whole path to fit: "/media/" plus 36 hex digits or dashes
                // passes, while the same path with a query or an extra segment is rejected with
                // IllegalArgumentException.
                if (!pattern.matcher(mediaPath).matches()) {
                    throw new IllegalArgumentException("\u97f3\u9891\u5730\u5740\u4e0d\u6b63\u786e");
                }
                // Base and path are joined with no separator added, so node.base must supply
                // everything before "/media/".
                url = node.base + mediaPath;
            }
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            String nodeId = node.id;
            String messageId = message.id;
            // The media id "nodeId/messageId" is what PlayerScreen later splits on '/' to find
            // this node and message, so that lookup needs a nodeId without '/'.
            String mediaId = nodeId + "/" + messageId;
            itemBuilder.setMediaId(mediaId);
            Uri uri;
            if (url == null) {
                uri = null;
            } else {
                uri = Uri.parse(url);
            }
            itemBuilder.setUri(uri);
            Intrinsics.checkNotNullParameter(url, "url");
            // Cache key uses a hash of the URL without query and fragment
            URI parsedUri = new URI(url);
            String normalizedUrl = new URI(parsedUri.getScheme(), parsedUri.getAuthority(), parsedUri.getPath(), null, null).toASCIIString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNull(normalizedUrl);
            byte[] bytes = normalizedUrl.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            // Each byte becomes two lowercase hex digits, negative bytes included (-1 gives ff),
            // so the 32-byte SHA-256 hash yields 64 characters.
            for (byte b : hash) {
                count++;
                if (count > 1) {
                    builder.append("");
                }
                builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            builder.append("");
            // The cache key joins node id, message id and hash with '|', so the same URL under
            // another message gets its own cache entry.
            String cacheKey = nodeId + "|" + messageId + "|" + builder.toString();
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            Music track = message.music;
            // The title is the track title unless it is absent or blank; otherwise the message
            // title is used.
            String title;
            if (track != null) {
                title = track.title;
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = message.title;
                    }
                } else {
                    title = message.title;
                }
            } else {
                title = message.title;
            }
            metadataBuilder.setTitle(title);
            metadataBuilder.setArtist(message.displayTitle());
            metadataBuilder.setAlbumTitle(track != null ? track.album : null);
            // The cover is taken from the first non-null of coverUrl, posterUrl and imageUrl, then
            // node.icon.
            String cover = message.coverUrl;
            if (cover == null) {
                cover = message.posterUrl;
                if (cover == null) {
                    cover = message.imageUrl;
                }
            }
            // resolveImageUrl may return null, and then the item gets no artwork URI.
            String coverUrl = CoroutineHelpers.resolveImageUrl(cover == null ? node.icon : cover);
            metadataBuilder.setArtworkUri(coverUrl != null ? Uri.parse(coverUrl) : null);
            // The media type follows videoUrl being non-null, even when the audio path was used
            // because the video URL did not resolve.
            metadataBuilder.setMediaType(videoUrl != null ? MediaMetadata.MEDIA_TYPE_VIDEO : MediaMetadata.MEDIA_TYPE_MUSIC);
            MediaMetadata mediaMetadata = metadataBuilder.build();
            itemBuilder.setCustomCacheKey(cacheKey);
            itemBuilder.setMediaMetadata(mediaMetadata);
            return itemBuilder.build();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only abstract member, so a subclass must implement it before an instance can exist; no
     * method in this class calls it.
     */
    public abstract void onError(Throwable error);

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates unchanged; the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
