package app.data

import app.net.isWithinBase
import app.net.parseHttpUrl
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The store's HTTP client: JSON calls to a message server over OkHttp, with FetchJson.kt's rules
 * (the pairing info at {base}/manifest, the API under {base}/api/v1). FetchMessageContinuation,
 * FetchInboxContinuation and FetchContinuation are frames of its fetchMessage, fetchInbox and fetch.
 */
class SessionAdapter {
    // The read timeout outlasts the server's 20 s long poll (sync?wait=20).
    val client: OkHttpClient = OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS).build()

    suspend fun request(url: String, token: String? = null, body: JsonObject? = null): JsonObject =
        fetchJson(url, token, body, this, 1024 * 1024)

    /** One inbox page: path is "inbox", "inbox?before=..." or "sync?cursor=...&wait=...". */
    suspend fun fetchInbox(server: Node, token: String, path: String): Snapshot {
        val page = fetchJson(server.apiUrl() + "/" + path, token, null, this, 8 * 1024 * 1024)
        return JsonHolder.json.decodeFromJsonElement(Snapshot.serializer(), page)
    }

    /** GETs a message, or POSTs an action (ack, delete, read) on it and returns the updated message. */
    suspend fun fetchMessage(server: Node, token: String, messageId: String, action: String?): Message {
        val url = server.apiUrl() + "/messages/" + messageId + (if (action != null) "/$action" else "")
        val reply = request(url, token, if (action != null) buildJsonObject { } else null)
        return JsonHolder.json.decodeFromJsonElement(Message.serializer(), reply)
    }

    /**
     * The pairing info behind what the user typed: the server address, or its pairing link
     * "{base}/pair?code=<binding code>" (also what the QR code holds).
     */
    suspend fun fetch(link: String): Candidate {
        val url = parseHttpUrl(link) ?: throw IOException("服务器地址不正确")
        val code = url.queryParameter("code")?.trim() ?: ""
        val path = url.encodedPath.trimEnd('/').removeSuffix("/pair")
        val base = url.newBuilder().encodedPath("/").query(null).fragment(null).build().toString().trimEnd('/') + path
        val reply = request("$base/manifest")
        val manifest = JsonHolder.json.decodeFromJsonElement(Manifest.serializer(), reply)
        // Only this app's protocol, and an API under the address the user typed.
        if (manifest.service != "lightnotify" || manifest.protocolVersion != 1 || !isWithinBase(manifest.apiBaseUrl, base)) {
            throw IOException("不支持此服务器")
        }
        return Candidate(base, manifest, code)
    }
}
