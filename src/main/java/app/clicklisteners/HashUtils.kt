/*
 * Static helpers callable from Java: null-aware equality, an emptiness check, a hex digest, and
 * conversions from JSON objects and arrays to Kotlin collections. None of them keeps state.
 */
package app.clicklisteners

import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Small string, hashing and JSON helpers the event and token code shares (the Facebook SDK's
 * Utility helpers as this app names them).
 */
object HashUtils {
    /** True when both are null or they are equal. */
    @JvmStatic
    fun safeEquals(a: Any?, b: Any?): Boolean = if (a == null) b == null else a == b

    /**
     * True for null or a zero-length string; a string of only spaces counts as non-empty.
     */
    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean = s == null || s.isEmpty()

    /** The hex digest of [bytes] with [algorithm], or null when the algorithm is unknown. */
    @JvmStatic
    fun hash(algorithm: String, bytes: ByteArray): String? {
        return try {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(bytes)
            // Each byte becomes two lowercase hex digits, so a 20-byte digest gives a 40-character
            // string. %02x keeps leading zeros, for example byte 0x0a gives "0a".
            digest.digest().joinToString("") { String.format("%02x", it) }
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    /** The object's keys mapped to their values as strings. */
    @JvmStatic
    fun jsonToMap(json: JSONObject?): Map<String, String> {
        val map = HashMap<String, String>()
        if (json == null) return map
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Every key is kept, and optString stores each value as text, so numbers and nested
            // objects end up as their string forms.
            map[key] = json.optString(key)
        }
        return map
    }

    /** The array's entries as strings. */
    @JvmStatic
    fun jsonArrayToStringList(array: JSONArray): List<String> {
        val list = ArrayList<String>()
        for (i in 0 until array.length()) list.add(array.getString(i))
        return list
    }
}
