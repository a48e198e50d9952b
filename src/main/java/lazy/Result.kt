package lazy

import java.io.Serializable

class Result<out T> : Serializable {

    /**
     * Any value that is not a Failure gives null.
     */
    companion object {
        /**
         * Returns the encapsulated exception if [value] is a [Failure], or `null` otherwise.
         */
        @JvmStatic
        fun exception(value: Any?): Throwable? = (value as? Failure)?.exception

    }

    class Failure (val exception: Throwable) : Serializable {
        /**
         * Equality defers to the exception's equals, which for Throwable is identity unless
         * overridden.
         */
        override fun equals(other: Any?): Boolean = other is Failure &&exception == other.exception

        /**
         * Returns a hash code value for the object.
         */
        override fun hashCode(): Int = exception.hashCode()

        /**
         * Returns a string representation of the object.
         */
        override fun toString(): String = "Failure($exception)"
    }
}
