package app.listeners

import java.security.MessageDigest

/** Text helpers of the analytics calls. */
object StringUtils {
    /** The SHA-256 digest of the UTF-8 text, as lower-case hex. */
    fun getSHASignature(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** Whether the two texts are equal (both null counts as equal), optionally ignoring case. */
    fun equals(first: CharSequence?, second: CharSequence?, ignoreCase: Boolean): Boolean =
        first?.toString().equals(second?.toString(), ignoreCase)
}
