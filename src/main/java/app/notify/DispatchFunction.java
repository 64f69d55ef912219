package app.notify;

import app.data.Message2;
import app.data.Node;
import app.data.NodeManager;

import app.playback.CacheEvictionTask;
import app.playback.MediaCache;

import com.c2345.lightnotify.LightNotifyApp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__MutableCollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt__StringsJVMKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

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
                MediaCache mediaCache = app.getMediaCache();
                NodeManager hasIdsDao = mediaCache.secondary;
                Iterable<Message2> messageIter;
                Node existing = hasIdsDao.findServer(nodeId);
                if (existing != null) {
                    messageIter = existing.messages;
                } else {
                    messageIter = null;
                }
                // An unknown node, or a node without messages, yields no URLs. The eviction task
                // is still launched, with an empty list.
                if (messageIter == null) {
                    messageIter = (Iterable) EmptyList.INSTANCE;
                }
                List<Message2> toPurge = new ArrayList<>();
                for (Object _el : messageIter) {
                    Message2 m = (Message2) _el;
                    // A null messageId selects every message of the node. Otherwise only the
                    // message with that id is taken.
                    if (messageId == null || messageId.equals(m.id)) {
                        toPurge.add((Message2)_el);
                    }
                }
                List<String> urls = new ArrayList<>();
                for (Message2 m : toPurge) {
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
                    CollectionsKt__MutableCollectionsKt.addAll(urls, merged);
                }
                // LinkedHashSet drops duplicates but keeps first-seen order. For example, [a, b,
                // a, c] becomes [a, b, c].
                List<String> deduped = CollectionsKt.toList(new LinkedHashSet<>(urls));
                NodeManager finalHasIdsDao = hasIdsDao;
                CacheEvictionTask blk = new CacheEvictionTask(nodeId, messageId, mediaCache, deduped, null);
                // Mask 3 leaves the context and start arguments at their defaults.
                BuildersKt.launch$default(finalHasIdsDao.scope, null, null, blk, 3);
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
            case 2: {
                // Next match of any delimiter string: (index, matched length).
                CharSequence cs = (CharSequence) (Object) a;
                int from = (Integer) (Object) b;
                List delimiters = (List) data;
                List delims = (List) delimiters;
                Pair<Integer, String> result = null;
                // A single delimiter takes the plain indexOf path. Mask 4 on the call below leaves
                // ignoreCase at its default, false.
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
                    int index = StringsKt.indexOf$default(cs, singleDelim, from, 4);
                    if (index >= 0) {
                        result = new Pair<>(index, singleDelim);
                    }
                } else {
                    int startIndex = Math.max(from, 0);
                    // The range end is cs.length() inclusive, so the end position is also tried.
                    // Only an empty delimiter can match there.
                    IntProgression indices = new IntRange(startIndex, cs.length(), 1);
                    if (cs instanceof String) {
                        String str = (String) cs;
                        int progression = indices.step;
                        int i = indices.last;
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
                                    if (StringsKt__StringsJVMKt.regionMatches(0, startIndex, word.length(), word, str, false)) {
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
                        int progression = indices.step;
                        int i = indices.last;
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
                    return new Pair<>(result.first, result.second.length());
                }
                return null;
            }
            default: {
                // Checks an emission context element against the collector's context and counts the matches.
                Integer count = (Integer) a;
                CoroutineContext.Element element = (CoroutineContext.Element) b;
                SafeCollector collector = (SafeCollector) data;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element ctxElem = collector.collectContext.get(key);
                // Jobs are compared by ancestry, not identity, because an emission from a scoped
                // child of the collecting job is still allowed.
                if (key == Job.Key) {
                    Job job = (Job) ctxElem;
                    Job cur = (Job) element;
                    Job foundChild = null;
                    // Walks up through ScopeCoroutine parents. It stops at the collector's job, at
                    // a job that is not a ScopeCoroutine, or at null when no parent handle is
                    // left.
                    while (cur != null) {
                        if (cur == job || !(cur instanceof ScopeCoroutine)) {
                            foundChild = cur;
                            break;
                        }
                        ScopeCoroutine cj = (ScopeCoroutine) cur;
                        ChildHandle attachedNode = (ChildHandle) JobSupport._parentHandle$FU.get(cj);
                        if (attachedNode != null) {
                            cur = attachedNode.getParent();
                            continue;
                        }
                        cur = null;
                    }
                    // Any other ancestor means the value was emitted from a different coroutine,
                    // which is rejected.
                    if (foundChild != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundChild + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When the collector's context has no job, the Job element adds nothing to the
                    // count.
                    if (job != null) {
                        return count + 1;
                    }
                    return count;
                }
                // Elements are compared by identity. A mismatch returns Integer.MIN_VALUE instead
                // of a count.
                if (element != ctxElem) {
                    return Integer.MIN_VALUE;
                }
                return count + 1;
            }
        }
    }
}
