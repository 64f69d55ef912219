package app.security

import android.content.SharedPreferences
import android.util.Base64
import app.data.DependencyProvider
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The servers' credentials (tokens, installation ids and secrets) in the given preferences, each
 * value encrypted with AES/GCM under the key store's key "lightnotify.nodes.v1" (DependencyProvider
 * kind 6). A stored value is the 12-byte IV followed by the ciphertext, in Base64.
 */
class CredentialStore(private val prefs: SharedPreferences) {
    private val key by lazy { DependencyProvider(6).invoke() as SecretKey }

    fun get(name: String): String? {
        val stored = prefs.getString(name, null) ?: return null
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }

    fun put(name: String, value: String) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The key store picks the IV; it is stored in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val sealed = cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(name, Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()
    }

    fun remove(name: String) {
        prefs.edit().remove(name).commit()
    }
}
