/*
 * Checks three store rules with no network: how InboxMerger folds a fetched page into a saved
 * node, the URL checks isWithinBase and safePublicUrl, and how NodeManager handles an inbox file
 * that does not parse. The merge test builds its input as JSON and decodes it through
 * JsonHolder.json, so the store's own serializers apply. It then inspects the SavedState that the
 * merger returns and the Ref that the merger fills with the messages it reports as new. The last
 * test needs Robolectric for the application's real files directory.
 */
package app.data

import app.net.isWithinBase
import app.net.safePublicUrl
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/** The store's rules: merging pages, the URL checks, and an inbox file that cannot be read. */
@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    /**
     * Field names such as created_sequence and is_welcome are resolved by Message's serializer,
     * just as when the store reads server replies.
     */
    private fun messages(text: String): List<Message> =
        JsonHolder.json.decodeFromString(ListSerializer(Message.serializer()), text)

    /**
     * The message array is spliced in as raw text, so it must already be a valid JSON array.
     */
    private fun page(text: String, cursor: Long) = Snapshot.serializer().let {
        JsonHolder.json.decodeFromString(it, """{"messages":$text,"cursor":$cursor}""")
    }

    @Test
    fun mergeInboxReportsOnlyNewVisibleMessagesAndKeepsTheNewestReceipt() {
        val known = messages("""[{"id":"a","revision":2,"created_sequence":1}]""")
        // The positional arguments give an initialized node whose cursor is 40 and which holds
        // message a at revision 2, with a receipt for it.
        val node = Node("n", "http://h", "N", null, Background(), true, 40L, null, false, known, listOf(Receipt("a", 2L)))
        // The page holds an older revision of a, a new visible b, a deleted c and a welcome
        // message w, and its cursor 25 is below the stored 40.
        val incoming = page(
            """[{"id":"a","revision":1,"created_sequence":1},{"id":"b","revision":1,"created_sequence":3},
               {"id":"c","revision":1,"created_sequence":2,"deleted":true},{"id":"w","revision":1,"is_welcome":true}]""",
            25L,
        )
        // The merger stores the messages it reports as new in this Ref, so its element stays null
        // when nothing is reported.
        val fresh = Ref.ObjectRef<List<Message>>()
        // The merger is a state transform applied to a SavedState; the cast is needed because
        // invoke's declared return type is wider.
        val next = InboxMerger("n", false, fresh, incoming).invoke(SavedState(listOf(node), "n")) as SavedState
        val merged = next.nodes.single()
        // Only b is reported: a is already known, c is deleted and w is a welcome message.
        assertEquals(listOf("b"), fresh.element.map { it.id })
        // An older revision does not replace the stored one; welcome first, then newest first.
        assertEquals(listOf("w" to 1L, "b" to 1L, "c" to 1L, "a" to 2L), merged.messages.map { it.id to it.revision })
        // The receipts keep a at revision 2, because the incoming revision 1 did not replace it.
        assertEquals(listOf("a" to 2L, "b" to 1L, "c" to 1L, "w" to 1L), merged.pending.map { it.id to it.revision })
        // The cursor never moves back.
        assertEquals(40L, merged.cursor)

        // A first load (node not yet initialized) reports nothing as new and marks the node initialized.
        val first = Ref.ObjectRef<List<Message>>()
        // The same page against a node that is not initialized, has cursor 0 and holds nothing.
        val loaded = InboxMerger("n", false, first, incoming)
            .invoke(SavedState(listOf(Node("n", "http://h", "N", null, Background(), false, 0L, null, false, emptyList<Message>(), emptyList<Receipt>())), null)) as SavedState
        // Null means the Ref was never written.
        assertNull(first.element)
        assertTrue(loaded.nodes.single().initialized)
    }

    @Test
    fun urlRules() {
        val api = "http://127.0.0.1:8765/api/v1"
        assertTrue(isWithinBase("$api/push?key=k", api))
        // Matching is by path segment, not by string prefix: v10 starts with v1 but is outside the
        // base.
        assertFalse(isWithinBase("http://127.0.0.1:8765/api/v10/push", api))
        // A different port or scheme puts the URL outside the base.
        assertFalse(isWithinBase("http://127.0.0.1:8766/api/v1/push", api))
        assertFalse(isWithinBase("https://127.0.0.1:8765/api/v1/push", api))
        assertEquals("http://127.0.0.1:8765/manifest", safePublicUrl("http://127.0.0.1:8765/manifest"))
        // A URL that carries user info is refused and gives null.
        assertNull(safePublicUrl("http://user:pw@127.0.0.1:8765/"))
        assertNull(safePublicUrl("ftp://127.0.0.1/"))
    }

    @Test
    fun anUnreadableInboxIsKeptAndReported() {
        val app = RuntimeEnvironment.getApplication() as LightNotifyApp
        val file = File(app.filesDir, "inbox-v1.json")
        // Invalid JSON under the file name the store loads its inbox from.
        file.writeText("{not json")
        val store = NodeManager(app)
        runBlocking { store.ready.join() }
        // When loading fails, the ready job is cancelled; it does not complete normally.
        assertTrue(store.ready.isCancelled)
        assertEquals("消息存储无法读取，原文件已保留。请联系支持。", store.storeError.value)
        // Once loading has failed, later operations throw IOException instead of working on an
        // empty state.
        val error = runCatching { runBlocking { store.select("n") } }.exceptionOrNull()
        assertTrue(error is IOException)
        // The unreadable file is left as it was and is not overwritten.
        assertEquals("{not json", file.readText())
    }
}
