package app.data

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The saved state as inbox-v1.json: written and read back, with unknown and missing keys. */
class InboxJsonTest {
    private val json = JsonHolder.json

    private fun messages(text: String): List<Message> = json.decodeFromString(ListSerializer(Message.serializer()), text)

    @Test
    fun savedStateRoundTripsAndMissingOrUnknownKeysFollowTheSerializers() {
        val page = messages(
            """[{"id":"m1","revision":2,"created_sequence":7,"title":"Hi","body":"<b>x</b>","body_format":"html",
               "needs_confirmation":true,"image_urls":["http://h/a.png"],"created_at":"2024-01-01T00:00:00Z",
               "music":{"title":"Song","source":"Singer","synced_lyrics":"[00:01.00]la","lyrics_offset":1.5}},
               {"id":"m2","revision":1,"deleted":true,"read_at":"2024-01-02T00:00:00Z"}]""",
        )
        val node = Node(
            "n1", "http://127.0.0.1:8765", "Server", "http://127.0.0.1:8765/icon.png",
            Background(3, "http://h/light.png", null), true, 9L, 5L, true, page, listOf(Receipt("m1", 2L)),
        )
        val bare = Node("n2", "http://10.0.0.2", "Other", null, Background(), false, 0L, null, false, emptyList<Message>(), emptyList<Receipt>())
        val state = SavedState(listOf(node, bare), "n1")

        val text = json.encodeToString(SavedState.serializer(), state)
        assertEquals(state, json.decodeFromString(SavedState.serializer(), text))
        // Defaults are left out of the file: the second server is only its three required keys.
        assertTrue(text.contains("""{"id":"n2","base":"http://10.0.0.2","name":"Other"}"""))

        // A key this version does not know is skipped; missing optional keys take the defaults.
        val plain = messages("""[{"id":"m3","revision":1,"priority":"high"}]""").single()
        assertEquals("plain", plain.bodyFormat)
        assertEquals("voice", plain.audioKind)
        assertEquals(emptyList<String>(), plain.imageUrls)
        assertNull(plain.music)
        assertEquals("Singer", page[0].displayTitle())
        val empty = json.decodeFromString(SavedState.serializer(), "{}")
        assertEquals(SavedState(), empty)

        // A missing required key (a message without revision, a server without name) is an error.
        for (bad in listOf("""[{"id":"m4"}]""", """{"nodes":[{"id":"n3","base":"http://h"}]}""")) {
            val error = runCatching {
                if (bad.startsWith("[")) messages(bad) else json.decodeFromString(SavedState.serializer(), bad)
            }.exceptionOrNull()
            assertTrue("$bad: $error", error is MissingFieldException)
        }
    }
}
