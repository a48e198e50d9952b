// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

/** The state of loading in one direction (refresh, prepend or append). */
sealed class LoadState(val endOfPaginationReached: Boolean) {

    /** Idle; [endOfPaginationReached] when the source has no more pages that way. */
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?): Boolean =
            other is NotLoading && other.endOfPaginationReached == endOfPaginationReached
        override fun hashCode(): Int = endOfPaginationReached.hashCode()
        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    /** A load is running. */
    object Loading : LoadState(false) {
        override fun toString(): String = "Loading(endOfPaginationReached=false)"
    }

    /** The last load failed with [error]. */
    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?): Boolean = other is Error && other.error == error
        override fun hashCode(): Int = error.hashCode()
        override fun toString(): String = "Error(endOfPaginationReached=false, error=$error)"
    }
}

/** The load states of the list shown by a [PagingDataAdapter]. */
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
)
