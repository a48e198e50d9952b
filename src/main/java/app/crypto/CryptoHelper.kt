/*
 * Handles AES key lookup and response decryption for the backend envelope. decrypt reads the data
 * field and rebuilds the key through getKey on each call. It turns every decoding or cipher
 * failure into JSONException, so callers handle one exception type.
 */
package app.crypto

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The payload crypto that app.di.EncryptInterceptor uses on every backend call.
 *
 * Requests: the interceptor AES/CBC/PKCS5Padding-encrypts the JSON body with [getKey] and a zero
 * IV and sends `{"data": "<base64>"}`. Responses arrive in the same envelope; [decrypt] opens it.
 *
 * The key is one setting shared with the local backend stand-in (stubs/backend): the Java system
 * property `rewards.crypto.key`, 16 ASCII characters whose bytes are the AES-128 key. Without it
 * the development key "rewards-dev-key!" is used (backend.BackendCrypto has the same default).
 */
object CryptoHelper {
    private const val KEY_PROPERTY = "rewards.crypto.key"
    private const val DEVELOPMENT_KEY = "rewards-dev-key!"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    /** The 16 raw AES key bytes: `rewards.crypto.key` if set, else the development key. */
    @JvmStatic
    fun getKey(): ByteArray {
        // An empty property counts as unset. If the text's byte length is one AES does not accept,
        // cipher init throws, and decrypt reports that as a JSONException.
        val text = System.getProperty(KEY_PROPERTY)?.takeIf { it.isNotEmpty() } ?: DEVELOPMENT_KEY
        return text.toByteArray(Charsets.US_ASCII)
    }

    /**
     * Opens a response body `{"data": "<base64 of AES/CBC ciphertext>"}` and returns the plain
     * UTF-8 text. A body that is not such an object, or whose data cannot be decoded or decrypted
     * with the key, throws [JSONException], which the interceptor treats as a failed response.
     */
    @JvmStatic
    fun decrypt(response: String): String {
        // A body that is not JSON, or that lacks a data string, throws JSONException here, before
        // any decoding starts.
        val data = JSONObject(response).getString("data")
        val key = SecretKeySpec(getKey(), "AES")
        try {
            val cipherBytes = Base64.decode(data, Base64.DEFAULT)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The IV must match the one the request side encrypts with. In CBC mode a different IV
            // corrupts the first decrypted block.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ByteArray(16)))
            return String(cipher.doFinal(cipherBytes), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw failure("data is not valid base64", e)
        } catch (e: GeneralSecurityException) {
            throw failure("data cannot be decrypted with the configured key", e)
        }
    }

    private fun failure(message: String, cause: Throwable): JSONException =
        JSONException(message).apply { initCause(cause) }
}
