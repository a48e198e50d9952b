/*
 * Encrypts and decrypts strings with settings read from a mutable Builder. The key is derived
 * lazily on first use and then kept, so changes to the Builder's key settings after that have no
 * effect. A fresh Cipher is built on every call, however, and reads the current IV settings. Both
 * directions turn any failure into null.
 */
package crypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Password-based encryption of the values the app keeps encrypted in its preferences. The key is
 * derived from the digest of [Builder.password] with [Builder.secretKeyFactoryAlgorithm], the salt
 * and the iteration count; texts are stored as Base64 of the cipher text.
 */
class CipherHelper(private val builder: Builder) {

    class Builder {
        var iv: ByteArray = ByteArray(16)
        var password: String = ""
        var salt: String = ""
        var keySize: Int = 128
        var keyAlgorithm: String = "AES"
        var charset: String = "UTF8"
        var iterationCount: Int = 1
        var digestAlgorithm: String = "SHA1"
        var ivOffset: Int = 0
        var transformation: String = "AES/CBC/PKCS5Padding"
        var secretKeyFactoryAlgorithm: String = "PBKDF2WithHmacSHA1"
        var random: SecureRandom? = null
        var ivSpec: IvParameterSpec? = null
    }

    /**
     * The password digest is Base64-encoded, and its characters become the factory's password
     * input. The derived bytes are wrapped for keyAlgorithm, with keySize in bits, so 128 gives 16
     * bytes.
     */
    private val key: SecretKeySpec by lazy {
        val digest = MessageDigest.getInstance(builder.digestAlgorithm)
            .digest(builder.password.toByteArray(charset(builder.charset)))
        val hashed = Base64.encodeToString(digest, Base64.NO_WRAP).toCharArray()
        val spec = PBEKeySpec(hashed, builder.salt.toByteArray(charset(builder.charset)),
            builder.iterationCount, builder.keySize)
        val secret = SecretKeyFactory.getInstance(builder.secretKeyFactoryAlgorithm).generateSecret(spec)
        SecretKeySpec(secret.encoded, builder.keyAlgorithm)
    }

    private fun cipher(mode: Int): Cipher = Cipher.getInstance(builder.transformation).apply {
        // An explicit ivSpec takes precedence. Otherwise 16 bytes are read from iv starting at
        // ivOffset, so iv needs at least ivOffset + 16 bytes; if it is shorter the call throws,
        // and encrypt and decrypt report that as null.
        init(mode, key, builder.ivSpec ?: IvParameterSpec(builder.iv, builder.ivOffset, 16), builder.random)
    }

    /** Base64 of the encrypted text; null for a null text or when encryption fails. */
    fun encrypt(text: String?): String? {
        if (text == null) return null
        return try {
            // The text is encoded with the Builder's charset, and the output is Base64 without
            // line breaks, the same form decrypt expects.
            Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(charset(builder.charset))), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /** The plain text; null for a null or empty value, or one that does not decrypt. */
    fun decrypt(data: String?): String? {
        if (data.isNullOrEmpty()) return null
        return try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)), charset(builder.charset))
        } catch (e: Exception) {
            null
        }
    }
}
