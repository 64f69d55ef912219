package app.data

import kotlinx.serialization.json.Json

/** The app's one Json instance (inbox file and server replies) and the inbox merge. */
object JsonHolder {
    // Keys a newer server adds are skipped; missing optional keys take the classes' defaults.
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Merges incoming messages into a node's list by id. A message replaces the stored one unless
     * its revision is older; the result is newest first (created sequence), welcome messages on top.
     */
    @JvmStatic
    fun merge(old: List<Message>, incoming: List<Message>): List<Message> {
        val byId = LinkedHashMap<String, Message>()
        for (message in old) byId[message.id] = message
        for (message in incoming) {
            val known = byId[message.id]
            if (known == null || known.revision <= message.revision) byId[message.id] = message
        }
        return byId.values.sortedByDescending { it.sequence }.sortedWith(SortComparator(1))
    }
}
