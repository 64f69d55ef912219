/*
 * Builds an OkHttp request, bridges its asynchronous callback into a suspending call, and turns
 * the response into a JsonObject or an exception. Error bodies are read under a small fixed cap,
 * and their error field becomes the HttpStatusException message.
 */
package app.data

import app.net.safePublicUrl
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * 发送 JSON 请求（有正文时使用 POST），可附带 Bearer 令牌；
 * 地址不安全、响应缺失正文、内容过大、请求失败或格式不正确时抛出可读错误。
 */
internal suspend fun fetchJson(
    url: String,
    token: String?,
    body: JsonObject? = null,
    session: SessionAdapter,
    maxBytes: Long
): JsonObject {
    // A null from safePublicUrl stops the call before any request is built, and require throws
    // IllegalArgumentException.
    require(safePublicUrl(url) != null) { "服务器地址不安全" }
    val request = Request.Builder().apply {
        url(url)
        addHeader("Accept", "application/json")
        addHeader("Cache-Control", "no-store")
        addHeader("User-Agent", "LightNotify-Android/0.1.2")
        if (token != null) addHeader("Authorization", "Bearer $token")
        if (body != null) {
            val bytes = body.toString().toByteArray()
            // Without a body, the builder keeps its default GET method.
            method("POST", bytes.toRequestBody("application/json; charset=utf-8".toMediaType(), 0, bytes.size))
        }
    }.build()
    val call = session.client.newCall(request)
    // 协程取消时同时取消网络请求
    val response = suspendCancellableCoroutine<Response> { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A response that arrives after cancellation is closed instead of leaking.
                cont.resume(response) { _, value, _ -> value.close() }
            }
        })
    }
    response.use { resp ->
        val responseBody = resp.body ?: throw IOException("服务器未返回内容")
        // Error responses are capped at 16 KiB because only their error field is read.
        val limit = if (resp.isSuccessful) maxBytes else 16 * 1024
        // If the source can buffer limit + 1 bytes, the body is too large. For example, with a
        // limit of 16384, a 20000-byte body buffers 16385 bytes and fails. An unknown length (-1)
        // passes the first test.
        if (responseBody.contentLength() > limit || responseBody.source().request(limit + 1)) {
            throw IOException("服务器返回的内容过大")
        }

        val text = responseBody.string()
        if (!resp.isSuccessful) {
            // A parse failure or a missing error field falls back to the status-code message, and
            // longer messages are cut to 160 characters.
            val msg = runCatching {
                JsonHolder.json.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content
            }.getOrNull()
            throw HttpStatusException(msg?.take(160) ?: "请求失败（${resp.code}）", resp.code)
        }
        // This check runs only for successful responses, so a missing Content-Type is also
        // rejected here.
        if (responseBody.contentType()?.subtype != "json") {
            throw IOException("服务器返回的格式不正确")
        }
        return JsonHolder.json.parseToJsonElement(text).jsonObject
    }
}
