// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

/**
 * Loads pages of [Value] by [Key]. A source serves one generation of a [Pager]; once
 * [invalidate]d, the pager builds a new source and starts again from [getRefreshKey].
 */
abstract class PagingSource<Key : Any, Value : Any> {
    private val lock = Any()
    private var invalidated = false
    private val callbacks = ArrayList<() -> Unit>()

    /** True once [invalidate] was called; results loaded afterwards are dropped. */
    val invalid: Boolean
        get() = synchronized(lock) { invalidated }

    /** Marks this source stale; the pager replaces it with a new one. */
    fun invalidate() {
        val toRun = synchronized(lock) {
            if (invalidated) return
            invalidated = true
            ArrayList(callbacks).also { callbacks.clear() }
        }
        toRun.forEach { it() }
    }

    /** Runs [onInvalidatedCallback] once on invalidation (at once if already invalid). */
    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        val runNow = synchronized(lock) {
            if (!invalidated) callbacks.add(onInvalidatedCallback)
            invalidated
        }
        if (runNow) onInvalidatedCallback()
    }

    /** Loads one page for [params]; return [LoadResult.Error] for an expected failure. */
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** The key to restart from after invalidation, usually near [PagingState.anchorPosition]. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    sealed class LoadParams<Key : Any>(
        val loadSize: Int,
        val placeholdersEnabled: Boolean,
    ) {
        abstract val key: Key?

        /** The first load of a generation; [key] is null for the source's own start. */
        class Refresh<Key : Any>(override val key: Key?, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        /** Loads the page after the last one, by its nextKey. */
        class Append<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        /** Loads the page before the first one, by its prevKey. */
        class Prepend<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)
    }

    /**
     * Unlike in AndroidX Paging, a Page here has no itemsBefore or itemsAfter counts, so
     * placeholders can never be counted.
     */
    sealed class LoadResult<Key : Any, Value : Any> {
        /** A failed load; shown as [LoadState.Error] in the matching direction. */
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        /** The source went stale while loading; the pager starts a new generation. */
        class Invalid<Key : Any, Value : Any> : LoadResult<Key, Value>()

        /** A loaded page; a null [prevKey] / [nextKey] ends paging in that direction. */
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>()
    }
}
