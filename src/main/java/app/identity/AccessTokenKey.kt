/*
 * Keys an access token by an optional name and an application id, with equality and hashing based
 * on both values. Serialization writes a SerializedIdentity proxy instead, and reading that proxy
 * rebuilds an AccessTokenKey, so the stream holds only the proxy's two fields.
 */
package app.identity

import app.clicklisteners.HashUtils
import java.io.ObjectStreamException
import java.io.Serializable

class AccessTokenKey(name: String?, @JvmField val applicationId: String) : Serializable {
    // An empty name is kept as null
    @JvmField
    val sanitizedName: String? = if (HashUtils.isNullOrEmpty(name)) null else name

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializedIdentity(this.sanitizedName, this.applicationId)
    }

    override fun equals(other: Any?): Boolean {
        // Names are compared null-safely, so two keys built with null and empty names are equal.
        return if (other !is AccessTokenKey) false else HashUtils.safeEquals(other.sanitizedName, this.sanitizedName) && HashUtils.safeEquals(other.applicationId, this.applicationId)
    }

    override fun hashCode(): Int {
        // A null name adds 0, so keys that differ only by null and empty names hash alike,
        // matching equals.
        return (if (this.sanitizedName == null) 0 else this.sanitizedName.hashCode()) xor this.applicationId.hashCode()
    }

    // Form written by serialization; read back as an AccessTokenKey
    class SerializedIdentity(@JvmField val name: String?, @JvmField val applicationId: String) : Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            // Going through the constructor again applies the empty-name-to-null rule to
            // deserialized data.
            return AccessTokenKey(this.name, this.applicationId)
        }

        companion object {
            /**
             * A fixed UID keeps existing streams readable as long as the proxy's fields stay
             * compatible.
             */
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
