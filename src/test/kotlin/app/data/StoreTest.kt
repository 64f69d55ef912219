/*
 * Drives NodeManager end to end over HTTP against a local MessageServer, using the repository
 * instance the app hands out through getRepository. setUp installs the keystore provider, starts a
 * server on a free port under a fixed node id and takes the repository. Each test then pairs by
 * passing what store.client.fetch returns to connect, calls store operations, and checks both the
 * store's state flows and what the server recorded: receipts, actions and the uploaded profile.
 * Credentials are read back from the node-credentials preferences, directly and through
 * CredentialStore, to check how they are stored. tearDown stops the server.
 */
package app.data

import android.content.Context
import app.security.CredentialStore
import com.c2345.lightnotify.LightNotifyApp
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import messageserver.MessageServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's jobs, run as the app runs them (LightNotifyApp.getRepository()) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private lateinit var server: MessageServer
    private lateinit var app: LightNotifyApp
    private lateinit var store: NodeManager
    private val id = "node-test"

    @Before
    fun setUp() {
        // The provider is installed before the repository or CredentialStore is touched.
        AndroidKeyStoreProvider.install()
        // Port 0 lets the server pick a free port; the fixed nodeId lets the tests look the node
        // up by id.
        server = MessageServer.start(0, MessageServer.Options().apply { nodeId = id; name = "测试服务器" })
        app = RuntimeEnvironment.getApplication() as LightNotifyApp
        store = app.getRepository()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * A getter, so every access reads the preferences of the current app.
     */
    private val prefs get() = app.getSharedPreferences("node-credentials", Context.MODE_PRIVATE)

    /**
     * Defaults to the server's valid binding code and returns the status text that connect yields.
     */
    private fun pair(code: String = server.bindingCode()): String = runBlocking {
        store.connect(store.client.fetch(server.baseUrl()), code)
    }

    /**
     * The !! fails the test at once if no node was saved under the id.
     */
    private fun node() = store.findServer(id)!!

    @Test
    fun pairsWithBindingCodeAndUploadsTheProfileOnce() {
        // Pushed before pairing, so the first load after connecting must bring it in.
        val first = server.push("""{"title":"欢迎","body":"b"}""")
        // The pairing link carries the code; the typed code is empty.
        assertEquals("已连接测试服务器", runBlocking { store.connect(store.client.fetch(server.pairingLink()), "") })
        assertTrue(node().initialized)
        assertEquals(listOf(first), node().messages.map { it.id })
        // A receipt is recorded as id:revision, and a new message starts at revision 1.
        assertEquals(listOf("$first:1"), server.receipts())
        assertEquals("Android", server.profile()!!["platform"])
        // The profile-pending flag is gone once the profile has been uploaded.
        assertFalse(prefs.contains("profile-pending:$id"))
        // The token is kept encrypted.
        assertTrue(prefs.all.values.none { it.toString().startsWith("ab_d_") })
        // The decrypted value has the raw token's form: the prefix and 64 lowercase hex digits.
        assertTrue(Regex("ab_d_[a-f0-9]{64}").matches(CredentialStore(prefs).get("token:$id")!!))
        // A second pairing with the same server returns the duplicate message and adds no node.
        assertEquals("此服务器已经存在", pair())
    }

    @Test
    fun enrolsWhenTheServerIsOpen() {
        server.setOpenRegistration(true)
        // With open registration, an empty code enrols the device, and a secret entry is stored
        // for the node.
        assertEquals("已连接测试服务器", pair(code = ""))
        assertTrue(prefs.contains("secret:$id"))
    }

    @Test
    fun rejectsABadCodeAndBadCredentials() {
        // A refusal from the server surfaces as HttpStatusException, which carries the server's
        // message and the status 403.
        val bad = runCatching { pair(code = "000000") }.exceptionOrNull() as HttpStatusException
        assertEquals("绑定码无效" to 403, bad.message to bad.code)
        assertEquals("请输入管理员提供的绑定码", runCatching { pair(code = "") }.exceptionOrNull()!!.message)
        // Neither failed attempt leaves a node behind.
        assertNull(store.findServer(id))

        pair()
        // Replaces the stored token with one that is well formed but wrong, so the next sync gets
        // a 401.
        CredentialStore(prefs).put("token:$id", "ab_d_" + "0".repeat(64))
        val rejected = runCatching { runBlocking { store.sync(id, false) } }.exceptionOrNull() as HttpStatusException
        assertEquals(401, rejected.code)
        // A 401 also sets the node's connection status to the reconnect message.
        assertEquals("需要重新连接", store.connection.value[id])
    }

    @Test
    fun syncMergesNewMessagesAndSendsReceipts() {
        pair()
        val seen = mutableListOf<Notice>()
        // onMessage receives one Notice for each message that sync reports as new.
        store.onMessage = { seen += it }
        val a = server.push("""{"title":"a","music":{"title":"歌","synced_lyrics":"[00:01.00]啦"}}""")
        val b = server.push("""{"title":"b"}""")
        runBlocking { store.sync(id, false) }
        assertEquals(setOf(a, b), node().messages.map { it.id }.toSet())
        assertEquals("歌", node().messages.first { it.id == a }.music!!.title)
        // The notices arrive in push order, a before b.
        assertEquals(listOf(a, b), seen.map { it.message.id })
        assertTrue(server.receipts().containsAll(listOf("$a:1", "$b:1")))
        // The receipts were delivered during the sync, so none is left pending.
        assertTrue(node().pending.isEmpty())
        assertEquals("已连接", store.connection.value[id])
    }

    @Test
    fun theKeepAliveLoopLongPollsNewMessages() {
        pair()
        store.keepAlive = true
        store.disconnectAll()
        Thread.sleep(500) // the loop is now waiting in sync?wait=20
        val m = server.push("""{"title":"实时"}""")
        // Polls every 50 ms for up to 5 s instead of sleeping a fixed time, because delivery waits
        // on the long poll returning.
        val deadline = System.currentTimeMillis() + 5_000
        while (store.findServer(id)!!.messages.none { it.id == m } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(node().messages.any { it.id == m })
        store.keepAlive = false
        // With keepAlive off, disconnectAll leaves no connection entries.
        store.disconnectAll()
        assertTrue(store.connection.value.isEmpty())
    }

    @Test
    fun loadsOlderPages() {
        // 25 messages exist before pairing; the first page holds 20, so hasHistory is true.
        repeat(25) { server.push("""{"title":"m$it"}""") }
        pair()
        assertEquals(20, node().messages.size)
        assertTrue(node().hasHistory)
        // loadOlder fetches the remaining 5 and clears hasHistory.
        runBlocking { store.loadOlder(id) }
        assertEquals(25, node().messages.size)
        assertFalse(node().hasHistory)
        // Newest first.
        assertEquals("m24", node().messages.first().title)
    }

    @Test
    fun ackReadAndDeleteReachTheServer() {
        // needs_confirmation lets the ack action apply.
        val m = server.push("""{"title":"x","needs_confirmation":true}""")
        pair()
        val removed = mutableListOf<String?>()
        store.onMessageRemoved = { _, messageId -> removed += messageId }
        runBlocking {
            for (action in listOf("ack", "read", "delete")) {
                // The message is read again on each pass, so each action goes with the state the
                // previous one left.
                store.act(id, node().messages.single(), action)
            }
        }
        assertEquals(listOf("ack:$m", "read:$m", "delete:$m"), server.actions())
        val stored = node().messages.single()
        assertTrue(stored.confirmedAt != null && stored.readAt != null && stored.deleted)
        // Revision 1 plus one for each of the three actions gives 4.
        assertEquals(4L, stored.revision)
        // onMessageRemoved fires once, for the delete only.
        assertEquals(listOf<String?>(m), removed)
    }

    @Test
    fun pushLinkDeliversAndShareLinkIsMade() {
        val m = server.push("""{"title":"x"}""")
        pair()
        val link = runBlocking { store.pushLink(id) }
        // The link is the assertion message, so a failure shows it.
        assertTrue(link, link.startsWith(node().apiUrl() + "/push?key="))
        val pushed = Request.Builder().url(link)
            .post("""{"title":"经推送链接"}""".toRequestBody("application/json".toMediaType())).build()
        // The link alone, with no app token, is enough for the server to accept the push with 200.
        OkHttpClient().newCall(pushed).execute().use { assertEquals(200, it.code) }
        runBlocking { store.sync(id, false) }
        assertTrue(node().messages.any { it.title == "经推送链接" })

        val share = runBlocking { store.shareMessage(id, m) }
        // The share URL is the server base, then /s/, then 43 characters of the URL-safe Base64
        // alphabet.
        assertTrue(share, Regex(Regex.escape(server.baseUrl()) + "/s/[A-Za-z0-9_-]{43}").matches(share))
    }

    @Test
    fun removeDropsTheServerAndItsCredentials() {
        pair()
        // Removal clears the selection as well as every preference key that ends with :id.
        runBlocking { store.remove(id) }
        assertNull(store.findServer(id))
        assertNull(store.servers.value.selected)
        assertTrue(prefs.all.keys.none { it.endsWith(":$id") })
    }

    @Test
    fun stateSurvivesARestart() {
        server.push("""{"title":"kept"}""")
        pair()
        // A second NodeManager on the same app reads the saved state and must equal the live one.
        val restarted = NodeManager(app)
        runBlocking { restarted.ready.join() }
        assertEquals(store.servers.value, restarted.servers.value)
        // The stored token still opens the server.
        val later = server.push("""{"title":"later"}""")
        runBlocking { restarted.sync(id, false) }
        assertTrue(restarted.findServer(id)!!.messages.any { it.id == later })
    }
}
