// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Loads one generation from one [PagingSource]: the refresh page with the generation's initial
 * key, then, whenever the last accessed position is fewer than prefetchDistance items from a
 * loaded end, the next (nextKey) or previous (prevKey) page. Its flow ends once the source is
 * invalid.
 */
internal class PageLoader<Key : Any, Value : Any>(
    private val config: PagingConfig,
    val source: PagingSource<Key, Value>,
    val initialKey: Key?,
    private val onRefresh: (PageLoader<Key, Value>) -> Unit,
) : PagingReceiver {

    private class Hint(val index: Int, val prependedCount: Int)

    private val wake = Channel<Unit>(Channel.CONFLATED)
    private val hint = AtomicReference<Hint?>(null)
    private val started = AtomicBoolean(false)

    @Volatile private var pages: List<LoadResult.Page<Key, Value>> = emptyList()
    @Volatile private var prependedCount = 0
    @Volatile private var itemCount = 0

    init {
        source.registerInvalidatedCallback { wake.trySend(Unit) }
    }

    override fun accessHint(index: Int, prependedCount: Int) {
        hint.set(Hint(index, prependedCount))
        wake.trySend(Unit)
    }

    override fun refresh() = onRefresh(this)

    val hasPages: Boolean
        get() = pages.isNotEmpty()

    /** The loaded pages and the last accessed position, for [PagingSource.getRefreshKey]. */
    fun pagingState(): PagingState<Key, Value> {
        val h = hint.get()
        val count = itemCount
        val anchor = h?.let { (it.index + prependedCount - it.prependedCount).coerceIn(0, maxOf(0, count - 1)) }
        return PagingState(pages, anchor, config, 0)
    }

    val snapshots: Flow<PageSnapshot<Value>> = flow {
        check(started.compareAndSet(false, true)) {
            "A PagingData was collected twice; share it with cachedIn(scope)"
        }
        run(this)
    }

    private suspend fun run(out: FlowCollector<PageSnapshot<Value>>) {
        var items: List<Value> = emptyList()
        var loaded = false
        var refresh: LoadState = LoadState.Loading
        var prepend: LoadState = LoadState.NotLoading(false)
        var append: LoadState = LoadState.NotLoading(false)
        suspend fun publish() {
            itemCount = items.size
            out.emit(PageSnapshot(items, prependedCount, loaded, CombinedLoadStates(refresh, prepend, append)))
        }

        publish()
        if (source.invalid) return
        when (val first = source.load(LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders))) {
            is LoadResult.Page -> {
                if (source.invalid) return
                pages = listOf(first)
                items = first.data
                loaded = true
                refresh = LoadState.NotLoading(false)
                prepend = LoadState.NotLoading(first.prevKey == null)
                append = LoadState.NotLoading(first.nextKey == null)
            }
            is LoadResult.Error -> {
                if (source.invalid) return
                refresh = LoadState.Error(first.throwable)
            }
            is LoadResult.Invalid -> {
                source.invalidate()
                return
            }
        }
        publish()

        while (!source.invalid) {
            val h = hint.get()
            if (!loaded || h == null) {
                wake.receive()
                continue
            }
            val position = h.index + prependedCount - h.prependedCount
            val after = items.size - 1 - position
            val before = position
            // Append is tried before prepend and only one load runs at a time, whereas AndroidX
            // Paging loads the two directions concurrently.
            if (append is LoadState.NotLoading && !append.endOfPaginationReached && after < config.prefetchDistance) {
                val key = pages.last().nextKey ?: break
                append = LoadState.Loading
                publish()
                val result = source.load(LoadParams.Append(key, config.pageSize, config.enablePlaceholders))
                if (source.invalid) break
                when (result) {
                    is LoadResult.Page -> {
                        // Pages are kept for the whole generation; AndroidX Paging can drop
                        // distant pages once PagingConfig.maxSize is set, and this stub has no
                        // such setting.
                        pages = pages + result
                        items = items + result.data
                        append = LoadState.NotLoading(result.nextKey == null)
                    }
                    is LoadResult.Error -> append = LoadState.Error(result.throwable)
                    is LoadResult.Invalid -> {
                        source.invalidate()
                        break
                    }
                }
                publish()
                continue
            }
            if (prepend is LoadState.NotLoading && !prepend.endOfPaginationReached && before < config.prefetchDistance) {
                val key = pages.first().prevKey ?: break
                prepend = LoadState.Loading
                publish()
                val result = source.load(LoadParams.Prepend(key, config.pageSize, config.enablePlaceholders))
                if (source.invalid) break
                when (result) {
                    is LoadResult.Page -> {
                        pages = listOf(result) + pages
                        items = result.data + items
                        prependedCount += result.data.size
                        prepend = LoadState.NotLoading(result.prevKey == null)
                    }
                    is LoadResult.Error -> prepend = LoadState.Error(result.throwable)
                    is LoadResult.Invalid -> {
                        source.invalidate()
                        break
                    }
                }
                publish()
                continue
            }
            wake.receive()
        }
    }
}
