/*
 * Packs major, minor and patch, each 0..255, into one Int used for ordering, equality and hashing;
 * 1.8.22 gives 65536 + 2048 + 22 = 67606.
 */
package lazy

class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {

    // Calculate a numeric version code to support relations comparison operators.
    val versionCode: Int = run {
        // Out-of-range parts throw IllegalArgumentException at construction.
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        major * 65536 + minor * 256 + patch
    }

    /**
     * Subtraction cannot overflow, since codes range from 0 to 16777215.
     */
    override operator fun compareTo(other: Version): Int =
        versionCode - other.versionCode

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Version -> false
        else -> versionCode == other.versionCode
    }

    override fun hashCode(): Int {
        return versionCode
    }

    override fun toString() = "$major.$minor.$patch"

    companion object {
        val CURRENT: Version = Version(major = 1, minor = 8, patch = 22)
    }
}
