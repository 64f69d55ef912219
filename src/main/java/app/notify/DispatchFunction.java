/*
 * Provides the bodies of several two-argument callbacks in one class, chosen by kind, with data
 * supplying each body's captured value. Kind 0 takes a node id and an optional message id, and
 * gathers the image URLs of the matching messages from the node in the media cache's repository.
 * It then launches an eviction coroutine in the repository's scope. Kinds 1 and 2 are delimiter
 * finders. Each gets a text and a start index and returns the next match as a (index, length)
 * pair, or null when nothing matches.
 */
package app.notify;

import app.data.Message;
import app.data.Node;
import app.data.NodeManager;

import app.playback.CacheEvictionTask;
import app.playback.CacheHolder;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Single-method lambda holder. {@code kind} selects the body. */
public final class DispatchFunction implements Function2 {

    /**
     * 0 evicts cached images, 1 searches for delimiter characters, and 2 or any other value
     * searches for delimiter strings, because default shares the kind 2 body.
     */
    public final int kind;

    /**
     * The app for kind 0, a char array for kind 1 and a List of String for kind 2; the casts fail
     * with ClassCastException for any other type.
     */
    public final Object data;

    public DispatchFunction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    @SuppressWarnings("SuspiciousMethodCalls")
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Collects the image URLs of a node's messages (or of one message) and launches their eviction.
                String nodeId = (String) first;
                String messageId = (String) second;
                LightNotifyApp app = (LightNotifyApp) data;
                CacheHolder mediaCache = app.getMediaCache();
                NodeManager repository = (NodeManager) mediaCache.secondary;
                Iterable<Message> messages;
                // An unknown node and a node without a messages list both end up as an empty list.
                // The eviction task is still launched, with an empty URL list.
                Node node = repository.findServer(nodeId);
                if (node != null) {
                    messages = node.messages;
                } else {
                    messages = null;
                }
                if (messages == null) {
                    messages = (Iterable) CollectionsKt.emptyList();
                }
                List<Message> toPurge = new ArrayList<>();
                for (Object element : messages) {
                    Message message = (Message) element;
                    // A null messageId selects every message of the node; otherwise only messages
                    // whose id equals it are kept.
                    if (messageId == null || messageId.equals(message.id)) {
                        toPurge.add(message);
                    }
                }
                List<String> urls = new ArrayList<>();
                for (Message message : toPurge) {
                    // The cover comes from the first non-null of coverUrl, posterUrl and imageUrl.
                    // For example, with coverUrl null and posterUrl "p", the cover is "p".
                    String cover = message.coverUrl;
                    if (cover == null) {
                        cover = message.posterUrl;
                    }
                    if (cover == null) {
                        cover = message.imageUrl;
                    }
                    List<String> imageUrls = message.imageUrls;
                    String image = message.imageUrl;
                    // filterNotNull drops a null cover or image, so merged is imageUrls followed
                    // by up to two extra URLs. imageUrl can appear twice here, once as the
                    // fallback cover and once as image.
                    List<String> merged = CollectionsKt.plus(imageUrls, ArraysKt.filterNotNull(new String[]{cover, image}));
                    CollectionsKt.addAll(urls, merged);
                }
                // LinkedHashSet removes repeats but keeps first-seen order across all messages, so
                // [a, b, a] becomes [a, b].
                List<String> deduped = CollectionsKt.toList(new LinkedHashSet<>(urls));
                CacheEvictionTask evictionTask = new CacheEvictionTask(nodeId, messageId, mediaCache, deduped, null);
                // The empty context and default start are launch's defaults.
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, evictionTask);
                return Unit.INSTANCE;
            }
            case 1: {
                // Next match of any delimiter char: (index, length 1).
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                // The search is case-sensitive and returns -1 when no character occurs from
                // startIndex on. A char match is always one long, hence the fixed length 1.
                int index = StringsKt.indexOfAny(text, ((char[]) data), startIndex, false);
                if (index >= 0) {
                    return new Pair<>(index, 1);
                }
                return null;
            }
            default:
            case 2: {
                // Next match of any delimiter string: (index, matched length).
                CharSequence text = (CharSequence) first;
                int from = (Integer) second;
                List delims = (List) data;
                Pair<Integer, String> result = null;
                // A single delimiter takes the plain indexOf path, case-sensitive.
                if (delims.size() == 1) {
                    int count = delims.size();
                    String singleDelim;
                    if (count == 0) {
                        throw new NoSuchElementException("List is empty.");
                    } else if (count != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    } else {
                        singleDelim = (String) delims.get(0);
                    }
                    // The search for the single delimiter starts at from and is case-sensitive; a
                    // negative result means no match and leaves result null.
                    int index = StringsKt.indexOf(text, singleDelim, from, false);
                    if (index >= 0) {
                        result = new Pair<>(index, singleDelim);
                    }
                } else {
                    // A negative start is clamped to 0 so the position scan below never begins
                    // before the text.
                    int startIndex = Math.max(from, 0);
                    // The range end is text.length() inclusive, so the end position is also tried.
                    // Only an empty delimiter can match there.
                    IntProgression indices = new IntRange(startIndex, text.length());
                    if (text instanceof String) {
                        String str = (String) text;
                        int step = indices.getStep();
                        int last = indices.getLast();
                        // An IntRange always has step 1, so this tests for an empty range, which
                        // happens when the start lies past text.length(). For example, text "ab"
                        // with from 5 gives 5..2 and returns null.
                        if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                            result = null;
                        } else {
                            while (true) {
                                String foundDelim = null;
                                // Delimiters are tried in list order at each position, so the
                                // first listed match wins, not the longest. With ["a", "ab"] on
                                // "xab", the result is (1, "a"), reported as (1, 1).
                                for (Object candidate : delims) {
                                    String word = (String) candidate;
                                    // The compare is case-sensitive. A delimiter that would run
                                    // past the end of str does not match at that position.
                                    if (StringsKt.regionMatches(word, 0, str, startIndex, word.length(), false)) {
                                        foundDelim = (String) candidate;
                                        break;
                                    }
                                }
                                if (foundDelim != null) {
                                    result = new Pair<>(startIndex, foundDelim);
                                    break;
                                }
                                if (startIndex == last) {
                                    result = null;
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else {
                        int step = indices.getStep();
                        int last = indices.getLast();
                        if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                            result = null;
                        } else {
                            while (true) {
                                String foundDelim = null;
                                for (Object candidate : delims) {
                                    String word = (String) candidate;
                                    if (StringsKt.regionMatchesImpl(word, 0, text, startIndex, word.length(), false)) {
                                        foundDelim = (String) candidate;
                                        break;
                                    }
                                }
                                if (foundDelim != null) {
                                    result = new Pair<>(startIndex, foundDelim);
                                    break;
                                }
                                if (startIndex == last) {
                                    result = null;
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    }
                }
                if (result != null) {
                    // The matched delimiter is turned into its length. For example, "a--b" with
                    // ["--", "x"] from 0 yields (1, 2).
                    return new Pair<>(result.getFirst(), result.getSecond().length());
                }
                return null;
            }
        }
    }
}
