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

    public final int kind;

    public final Object data;

    public DispatchFunction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    @SuppressWarnings("SuspiciousMethodCalls")
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Collects the image URLs of a node's messages (or of one message) and launches their eviction.
                String nodeId = (String) (Object) a;
                String messageId = (String) (Object) b;
                LightNotifyApp app = (LightNotifyApp) data;
                CacheHolder mediaCache = app.getMediaCache();
                NodeManager hasIdsDao = (NodeManager) mediaCache.secondary;
                Iterable<Message> messageIter;
                Node existing = hasIdsDao.findServer(nodeId);
                if (existing != null) {
                    messageIter = existing.messages;
                } else {
                    messageIter = null;
                }
                // An unknown node, or a node without messages, yields no URLs. The eviction task
                // is still launched, with an empty list.
                if (messageIter == null) {
                    messageIter = (Iterable) CollectionsKt.emptyList();
                }
                List<Message> toPurge = new ArrayList<>();
                for (Object _el : messageIter) {
                    Message m = (Message) _el;
                    // A null messageId selects every message of the node. Otherwise only the
                    // message with that id is taken.
                    if (messageId == null || messageId.equals(m.id)) {
                        toPurge.add((Message)_el);
                    }
                }
                List<String> urls = new ArrayList<>();
                for (Message m : toPurge) {
                    // The cover falls back from coverUrl to posterUrl to imageUrl. Nulls are
                    // dropped before merging.
                    String cover = m.coverUrl;
                    if (cover == null) {
                        cover = m.posterUrl;
                    }
                    if (cover == null) {
                        cover = m.imageUrl;
                    }
                    List<String> imageUrls = m.imageUrls;
                    String image = m.imageUrl;
                    // imageUrl can be added twice, once as the cover fallback and once as itself.
                    // The set below removes that repeat.
                    List<String> merged = CollectionsKt.plus(imageUrls, ArraysKt.filterNotNull(new String[]{cover, image}));
                    CollectionsKt.addAll(urls, merged);
                }
                // LinkedHashSet drops duplicates but keeps first-seen order. For example, [a, b,
                // a, c] becomes [a, b, c].
                List<String> deduped = CollectionsKt.toList(new LinkedHashSet<>(urls));
                NodeManager finalHasIdsDao = hasIdsDao;
                CacheEvictionTask blk = new CacheEvictionTask(nodeId, messageId, mediaCache, deduped, null);
                // The empty context and default start are launch's defaults.
                BuildersKt.launch(finalHasIdsDao.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, blk);
                return Unit.INSTANCE;
            }
            case 1: {
                // Next match of any delimiter char: (index, length 1).
                CharSequence cs = (CharSequence) (Object) a;
                int i = (Integer) (Object) b;
                // Matching is case-sensitive. The length is always 1 because every delimiter is a
                // single char.
                int idx = StringsKt.indexOfAny(cs, ((char[]) data), i, false);
                if (idx >= 0) {
                    return new Pair<>(idx, 1);
                }
                return null;
            }
            default:
            case 2: {
                // Next match of any delimiter string: (index, matched length).
                CharSequence cs = (CharSequence) (Object) a;
                int from = (Integer) (Object) b;
                List delimiters = (List) data;
                List delims = (List) delimiters;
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
                    int index = StringsKt.indexOf(cs, singleDelim, from, false);
                    if (index >= 0) {
                        result = new Pair<>(index, singleDelim);
                    }
                } else {
                    int startIndex = Math.max(from, 0);
                    // The range end is cs.length() inclusive, so the end position is also tried.
                    // Only an empty delimiter can match there.
                    IntProgression indices = new IntRange(startIndex, cs.length());
                    if (cs instanceof String) {
                        String str = (String) cs;
                        int progression = indices.getStep();
                        int i = indices.getLast();
                        // With step 1 this is true only when startIndex is past the end. No match
                        // is then reported.
                        if ((progression <= 0 || startIndex > i) && (progression >= 0 || i > startIndex)) {
                            result = null;
                        } else {
                            while (true) {
                                String foundDelim = null;
                                // At each position the first delimiter in list order wins, not the
                                // longest. With ["a", "ab"] on "ab", the match is (0, "a").
                                for (Object candidate : delims) {
                                    String word = (String) candidate;
                                    if (StringsKt.regionMatches(word, 0, str, startIndex, word.length(), false)) {
                                        foundDelim = (String) candidate;
                                        break;
                                    }
                                }
                                if (foundDelim != null) {
                                    result = new Pair<>(startIndex, foundDelim);
                                    break;
                                }
                                if (startIndex == i) {
                                    result = null;
                                    break;
                                }
                                startIndex += progression;
                            }
                        }
                    } else {
                        int progression = indices.getStep();
                        int i = indices.getLast();
                        if ((progression <= 0 || startIndex > i) && (progression >= 0 || i > startIndex)) {
                            result = null;
                        } else {
                            while (true) {
                                String foundDelim = null;
                                for (Object candidate : delims) {
                                    String word = (String) candidate;
                                    if (StringsKt.regionMatchesImpl(word, 0, cs, startIndex, word.length(), false)) {
                                        foundDelim = (String) candidate;
                                        break;
                                    }
                                }
                                if (foundDelim != null) {
                                    result = new Pair<>(startIndex, foundDelim);
                                    break;
                                }
                                if (startIndex == i) {
                                    result = null;
                                    break;
                                }
                                startIndex += progression;
                            }
                        }
                    }
                }
                if (result != null) {
                    // The matched string becomes its length. For example, ["::"] in "a::b" from 0
                    // gives (1, 2).
                    return new Pair<>(result.getFirst(), result.getSecond().length());
                }
                return null;
            }
        }
    }
}
