/*
 * Keeps the paired notification servers and their inboxes in a StateFlow and talks to each server
 * through SessionAdapter. Pairing (connect) stores per-server credentials under keys of the form
 * "kind:nodeId", then sync fetches the inbox, merges it with mergeInbox, announces new messages
 * and acknowledges receipts in batches. Every change to the server list goes through update, which
 * first waits on ready, so nothing is written before StoreLoader has loaded the stored inbox.
 * Per-server mutexes serialize sync, loadOlder and remove for one server, and connection holds a
 * separate status string per server.
 */
package app.data

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.AtomicFile
import app.net.isWithinBase
import app.net.parseHttpUrl
import app.security.CredentialStore
import app.notify.NotificationFunction
import com.c2345.lightnotify.LightNotifyApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class NodeManager(private val app: LightNotifyApp) {
    /**
     * When this or inBackground is set, connect starts a syncAll and disconnectAll launches
     * syncAll instead of cancelling the jobs.
     */
    @JvmField
    @Volatile
    var keepAlive = false

    /**
     * Read together with keepAlive in connect and disconnectAll.
     */
    @JvmField
    @Volatile
    var inBackground = false

    public val client = SessionAdapter()
    /**
     * Keys are "token:", "installation:", "secret:" and "profile-pending:" followed by the server
     * id, and remove deletes all four.
     */
    private val credentials = CredentialStore(app.getSharedPreferences("node-credentials", Context.MODE_PRIVATE))
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the scope and the other
     * work launched in it.
     */
    @JvmField
    public val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    internal val inboxFile = AtomicFile(File(app.filesDir, "inbox-v1.json"))
    internal val lock = Mutex()
    /**
     * One mutex per server id, created lazily by getOrPut, so the fetch-then-merge steps of sync,
     * loadOlder and remove for the same server never interleave.
     */
    private val mutations = ConcurrentHashMap<String, Mutex>()
    @JvmField
    internal val state = MutableStateFlow(SavedState())
    val servers: StateFlow<SavedState> = state.asStateFlow()
    /**
     * Status strings are written by setConnectionState, and the whole map is cleared when
     * disconnectAll cancels the jobs.
     */
    val connection = MutableStateFlow<Map<String, String>>(emptyMap())
    @JvmField
    val storeError = MutableStateFlow<String?>(null)
    /**
     * With no replay, emit drops events when nobody is collecting, and extraBufferCapacity lets it
     * return without suspending until 64 events are queued for slow collectors.
     */
    val messages = MutableSharedFlow<Notice>(extraBufferCapacity = 64)
    @JvmField
    val settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    // Completed once the stored inbox has been loaded; completed with the error when it cannot be read.
    @JvmField
    public val ready = Job()
    /**
     * A plain LinkedHashMap, so every access synchronizes on the map itself.
     */
    internal val jobs = LinkedHashMap<String, Job>()

    /**
     * Called in sync right after each new message has been emitted on messages.
     */
    @JvmField
    var onMessage: (Notice) -> Unit = {}
    /**
     * Receives a server id with a message id for one removed message, or with null when a whole
     * server is removed.
     */
    @JvmField
    var onMessageRemoved: (String, String?) -> Unit = { _, _ -> }
    var onStateChanged: () -> Unit = {}

    init {
        // StoreLoader reads the stored inbox; a missing file gives the empty state, an unreadable
        // one is kept as it is and reported through storeError.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = StoreLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sends the action through fetchMessage and stores the copy the server returns, and a "delete"
     * also fires the removal callback; a server that is gone ends the call silently.
     */
    suspend fun act(serverId: String, message: Message, action: String) {
        ready.join()
        val server = findServer(serverId) ?: return
        val token = token(serverId)
        val updated = client.fetchMessage(server, token, message.id, action)
        update { it.replaceMessage(serverId, updated) }
        if (action == "delete") onMessageRemoved(serverId, message.id)
    }

    // Applies a change to the server list and persists the result (cacheWriter, under the lock).
    suspend fun update(transform: (SavedState) -> SavedState) {
        // Nothing is written before the stored inbox is loaded, nor over a file that could not be read.
        ready.join()
        // A cancelled ready means the stored file could not be read, so the error text from
        // storeError is raised instead of writing over it.
        if (ready.isCancelled) throw IOException(storeError.value)
        withContext(Dispatchers.IO) {
            cacheWriter(transform)
        }
    }

    /**
     * Returns a status text for the user, and a node that is already paired is only selected, with
     * no request made.
     */
    suspend fun connect(pairing: Candidate, code: String): String {
        ready.join()
        val manifest = pairing.manifest
        val existing = findServer(manifest.nodeId)
        if (existing != null) {
            select(existing.id)
            return "此服务器已经存在"
        }
        // The installation id is made once per node and reused on later pairings; the synchronized
        // block stops two concurrent connects from storing two different ids.
        val installationKey = "installation:" + manifest.nodeId
        val installationId = synchronized(credentials) {
            credentials.get(installationKey)
                ?: UUID.randomUUID().toString().also { credentials.put(installationKey, it) }
        }
        val secretKey = "secret:" + manifest.nodeId
        val secret = synchronized(credentials) {
            credentials.get(secretKey) ?: newInstallationSecret().also { credentials.put(secretKey, it) }
        }
        // For example, a typed code of "  " trims to empty, so pairing.code is used; if that is
        // empty too, "enroll" is used when openRegistration is true, and otherwise the call
        // throws.
        var bindingCode = code.trim()
        if (bindingCode.isEmpty()) bindingCode = pairing.code
        // Without a binding code the device enrolls itself when the server allows it.
        val endpoint = if (bindingCode.isEmpty() && manifest.openRegistration) "enroll" else "bindings"
        if (bindingCode.isEmpty() && !manifest.openRegistration) {
            throw IllegalArgumentException("请输入管理员提供的绑定码")
        }
        val body = buildJsonObject {
            put("installation_id", installationId)
            // The manufacturer and model are capped at 80 characters.
            put("device_name", (Build.MANUFACTURER + " " + Build.MODEL).take(80))
            if (endpoint == "enroll") put("installation_secret", secret) else put("code", bindingCode)
        }
        val response = client.request(manifest.apiBaseUrl + "/" + endpoint, body = body)
        val result = JsonHolder.json.decodeFromJsonElement(Binding.serializer(), response)
        // The reply must name the same node and carry a token of "ab_d_" followed by 64 lowercase
        // hex digits, and nothing is stored when either check fails.
        if (result.nodeId != manifest.nodeId || !Regex("ab_d_[a-f0-9]{64}").matches(result.token)) {
            throw IllegalArgumentException("服务器返回的设备凭据不正确")
        }
        // The token is saved before the node is added, because sync and token() read it from the
        // store.
        credentials.put("token:" + manifest.nodeId, result.token)
        // The new node takes its name, icon and background from the manifest and fixed initial
        // values for the remaining fields.
        val server = Node(
            manifest.nodeId,
            pairing.base,
            manifest.name,
            manifest.iconUrl,
            manifest.clientPresentation.background,
            false,
            0L,
            null,
            false,
            emptyList(),
            emptyList(),
        )
        update { it.withServer(server) }
        // This flag makes sendProfile upload the device profile during a later sync.
        credentials.put("profile-pending:" + manifest.nodeId, "true")
        // The first load runs at once without waiting; if it fails, the error reaches the caller
        // but the node stays in the list.
        sync(server.id, false)
        if (keepAlive || inBackground) scope.launch { syncAll() }
        return "已连接" + manifest.name
    }

    suspend fun loadOlder(serverId: String) {
        ready.join()
        // The mutex is taken before the history checks, so a concurrent sync cannot change
        // historyBefore between reading it and merging the page.
        val mutex = mutations.getOrPut(serverId) { Mutex() }
        mutex.withLock {
            val server = findServer(serverId) ?: return
            if (!server.hasHistory) return
            val before = server.historyBefore ?: return
            val token = token(serverId)
            val page = client.fetchInbox(server, token, "inbox?before=$before")
            applyInbox(serverId, page, true)
            sendReceipts(serverId, token)
        }
    }

    // Merges a fetched page into the state and returns the messages that were new.
    suspend fun applyInbox(serverId: String, page: Snapshot, older: Boolean): List<Message> {
        var added: List<Message> = emptyList()
        update { current ->
            val (next, fresh) = current.mergeInbox(serverId, page, older)
            added = fresh
            next
        }
        // Deleted messages in the page fire the removal callback, for older pages as well as new
        // ones.
        page.messages.filter { it.deleted }.forEach { onMessageRemoved(serverId, it.id) }
        return added
    }

    /**
     * Reads the current value without waiting on ready, so before loading it sees the initial
     * SavedState().
     */
    fun findServer(id: String): Node? = servers.value.nodes.firstOrNull { it.id == id }

    suspend fun pushLink(serverId: String): String {
        val server = findServer(serverId) ?: throw IllegalStateException("服务器已移除")
        val response = client.request(server.apiUrl() + "/device/push-links", token(serverId))
        val links = response["links"]?.jsonArray ?: emptyList()
        // Only a link marked both enabled and default is chosen, and the first such link wins.
        val link = links.map { it.jsonObject }.firstOrNull {
            it["enabled"]?.jsonPrimitive?.booleanOrNull == true &&
                it["is_default"]?.jsonPrimitive?.booleanOrNull == true
        } ?: throw IOException("没有可用的推送链接")
        val pushUrl = link["push_url"]?.jsonPrimitive?.contentOrNull ?: throw IOException("推送链接不完整")
        // Throws IllegalArgumentException unless the URL lies within the API base and its path is
        // the API path plus "/push", so an API path of /api needs a push path of /api/push.
        require(
            isWithinBase(pushUrl, server.apiUrl()) &&
                URI(pushUrl).path == URI(server.apiUrl()).path + "/push"
        )
        return pushUrl
    }

    // Acknowledges pending receipts in batches of 20 until none are left.
    public suspend fun sendReceipts(serverId: String, token: String) {
        while (true) {
            val server = findServer(serverId) ?: return
            val batch = server.pending.take(20)
            if (batch.isEmpty()) return
            val url = server.apiUrl() + "/received"
            val body = buildJsonObject {
                put("cursor", server.cursor)
                put("messages", JsonHolder.json.encodeToJsonElement(ListSerializer(Receipt.serializer()), batch))
            }
            client.request(url, token, body)
            update { it.removeReceipts(serverId, batch) }
        }
    }

    /**
     * Cancels all jobs and clears every status only when neither flag is set; otherwise it starts
     * a syncAll and leaves the running jobs alone.
     */
    fun disconnectAll() {
        if (!keepAlive && !inBackground) {
            synchronized(jobs) {
                jobs.values.forEach { it.cancel() }
                jobs.clear()
                connection.value = emptyMap()
            }
            return
        }
        scope.launch { syncAll() }
    }

    /**
     * The jobs are cancelled first, so when disconnectAll then starts syncAll no earlier job is
     * still running.
     */
    fun reconnectAll() {
        synchronized(jobs) {
            jobs.values.forEach { it.cancel() }
            jobs.clear()
        }
        disconnectAll()
    }

    /**
     * The job is cancelled before the mutex is taken, so a sync still holding it is asked to stop
     * rather than awaited to its end.
     */
    suspend fun remove(serverId: String) {
        synchronized(jobs) {
            jobs.remove(serverId)?.cancel()
        }
        val mutex = mutations.getOrPut(serverId) { Mutex() }
        mutex.withLock {
            // Listeners hear of the removal before the node and its four credential keys are
            // deleted.
            onMessageRemoved(serverId, null)
            update { it.remove(serverId) }
            for (kind in listOf("token", "installation", "secret", "profile-pending")) {
                credentials.remove("$kind:$serverId")
            }
        }
    }

    /**
     * Fetches without waiting on ready, but the following update waits before storing the message.
     */
    suspend fun loadMessage(serverId: String, messageId: String): Message {
        val server = findServer(serverId) ?: throw IOException("服务器已移除")
        val message = client.fetchMessage(server, token(serverId), messageId, null)
        update { it.replaceMessage(serverId, message) }
        return message
    }

    // Uploads the device profile once after pairing.
    suspend fun sendProfile(server: Node, token: String) {
        // The flag is removed only after the request succeeds, so a failed upload is tried again
        // on the next sync.
        if (credentials.get("profile-pending:" + server.id) != "true") return
        val url = server.apiUrl() + "/device/profile"
        val body = buildJsonObject {
            put("platform", "Android")
            put("hardware_model", (Build.MANUFACTURER + " " + Build.MODEL).take(80))
            put("os_version", Build.VERSION.RELEASE)
            put("app_version", "0.1.2")
            val androidId = Settings.Secure.getString(app.contentResolver, "android_id")
            // A device code is sent only for an id of exactly 16 hex digits that is not all zeros,
            // upper-cased with Locale.ROOT so the result does not depend on the device language.
            if (androidId != null && Regex("[a-fA-F0-9]{16}").matches(androidId) && androidId != "0000000000000000") {
                put("device_code", "ANDROID-" + androidId.uppercase(Locale.ROOT))
            }
        }
        client.request(url, token, body)
        credentials.remove("profile-pending:" + server.id)
    }

    suspend fun select(serverId: String) {
        ready.join()
        update { it.select(serverId) }
    }

    suspend fun shareMessage(serverId: String, messageId: String): String {
        val server = findServer(serverId) ?: throw IllegalStateException("服务器已移除")
        val url = server.apiUrl() + "/messages/" + messageId + "/share"
        val token = token(serverId)
        val response = client.request(url, token, buildJsonObject { })
        val shareUrl = response["url"]?.jsonPrimitive?.contentOrNull ?: throw IllegalStateException("分享失败")
        val uri = URI(shareUrl)
        val base = URI(server.base)
        // The share link must parse as an HTTP URL on the same host and port as server.base, with
        // no query or fragment, and its path must be "/s/" followed by exactly 43 letters, digits,
        // "_" or "-".
        require(
            parseHttpUrl(shareUrl) != null &&
                uri.host == base.host &&
                uri.port == base.port &&
                uri.query == null &&
                uri.fragment == null &&
                Regex("/s/[A-Za-z0-9_-]{43}").matches(uri.path)
        )
        return shareUrl
    }

    fun setConnectionState(serverId: String, status: String) {
        // update replaces the map atomically, so concurrent status changes for different servers
        // are not lost.
        connection.update { it + (serverId to status) }
    }

    /**
     * With wait true the cursor request asks for wait=20, and with false it returns at once.
     */
    suspend fun sync(serverId: String, wait: Boolean) {
        ready.join()
        val mutex = mutations.getOrPut(serverId) { Mutex() }
        mutex.withLock {
            val server = findServer(serverId) ?: return
            // Before the first full inbox load only "inbox" is requested; afterwards the cursor is long-polled.
            val path = if (!server.initialized) {
                "inbox"
            } else {
                "sync?cursor=" + server.cursor + "&wait=" + (if (wait) 20 else 0)
            }
            try {
                val token = token(serverId)
                // The in-progress status is set only when the server is not already connected, so
                // a repeated poll does not change the status.
                if (connection.value[serverId] != "已连接") {
                    setConnectionState(serverId, "连接中")
                }
                // Receipts left over from an earlier run are flushed first, and the call after the
                // merge acknowledges the messages just fetched.
                sendReceipts(serverId, token)
                val page = client.fetchInbox(server, token, path)
                val added = applyInbox(serverId, page, false)
                setConnectionState(serverId, "已连接")
                for (message in added) {
                    val event = Notice(serverId, message)
                    messages.emit(event)
                    onMessage(event)
                }
                sendReceipts(serverId, token)
                try {
                    // A failed profile upload is ignored here and does not change the connection
                    // status.
                    sendProfile(server, token)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The profile is retried on the next sync.
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A 401 (including a missing token from token()) gets the reconnect-needed status,
                // any other error the disconnected one, and the error is rethrown either way.
                setConnectionState(
                    serverId,
                    if (e is HttpStatusException && e.code == 401) "需要重新连接" else "未连接",
                )
                throw e
            }
        }
    }

    /**
     * A missing token is raised as a 401 so that sync shows the reconnect-needed status.
     */
    private fun token(serverId: String): String =
        credentials.get("token:$serverId") ?: throw HttpStatusException("请重新连接此服务器", 401)
}

/**
 * Called only when no secret is stored for the node, and connect saves the result.
 */
private fun newInstallationSecret(): String = DependencyProvider(3).invoke() as String

// The state transforms NodeManager applies, done by the Java lambda classes of the store.
private fun SavedState.replaceMessage(serverId: String, message: Message) = ItemPatcher(serverId, message, 0).invoke(this) as SavedState

/**
 * Each helper below applies one transform to the state and casts the result back to SavedState.
 */
private fun SavedState.withServer(server: Node) = NotificationFunction(1, server).invoke(this) as SavedState

private fun SavedState.removeReceipts(serverId: String, batch: List<Receipt>) = StateUpdater(0, serverId, batch).invoke(this) as SavedState

/**
 * remove and select differ only in the second argument passed to NodeListUpdater.
 */
private fun SavedState.remove(serverId: String) = NodeListUpdater(serverId, 1).invoke(this) as SavedState

private fun SavedState.select(serverId: String) = NodeListUpdater(serverId, 0).invoke(this) as SavedState

/** The next state and the messages that are new to an already loaded server (InboxMerger). */
private fun SavedState.mergeInbox(serverId: String, page: Snapshot, older: Boolean): Pair<SavedState, List<Message>> {
    // The ref lets the merger return the new messages alongside the state, and it starts empty so
    // an unfilled ref yields no messages.
    val fresh = Ref.ObjectRef<List<Message>>()
    fresh.element = emptyList()
    // invoke returns the next state, and fresh.element is read only after it has run.
    return InboxMerger(serverId, older, fresh, page).invoke(this) as SavedState to fresh.element
}
