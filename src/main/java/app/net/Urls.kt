package app.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The URL as an http or https URL with a host, or null. */
fun parseHttpUrl(url: String?): HttpUrl? = url?.trim()?.toHttpUrlOrNull()

/**
 * The URL the app may request or load: http or https, no user name or password in it. A server on
 * the local network or on 127.0.0.1 is allowed.
 */
fun safePublicUrl(url: String?): String? {
    val parsed = parseHttpUrl(url) ?: return null
    if (parsed.username.isNotEmpty() || parsed.password.isNotEmpty()) return null
    return parsed.toString()
}

/** True when url has base's scheme, host and port and its path is base's path or below it. */
fun isWithinBase(url: String, base: String): Boolean {
    val target = parseHttpUrl(url) ?: return false
    val root = parseHttpUrl(base) ?: return false
    if (target.scheme != root.scheme || target.host != root.host || target.port != root.port) return false
    val prefix = root.encodedPath.trimEnd('/')
    return target.encodedPath == prefix || target.encodedPath.startsWith("$prefix/")
}
