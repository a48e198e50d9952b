package lazy

import java.io.Serializable

data class Pair2<out A, out B>(
    val first: A,
    val second: B
) : Serializable{
    /**
     * Returns string representation of this pair including its [first] and [second] components.
     */
    override fun toString(): String = "($first, $second)"
    /**
     * Only the components are compared, not the declared type arguments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Pair2<*, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    /** return hashcode of this pair  */
    override fun hashCode(): Int {
        // The hash is 31 * hash(first) + hash(second), with null counting as 0, so equal pairs get
        // equal hashes.
        var result = if (first == null) 0 else first.hashCode()
        result *= 31
        result += if (second == null) 0 else second.hashCode()
        return result
    }
}
