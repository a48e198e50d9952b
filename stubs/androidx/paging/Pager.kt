// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Builds the paged list: [flow] emits one [PagingData] per generation. Each generation gets a
 * new source from [pagingSourceFactory]; when it is invalidated (by the source or by the adapter's
 * refresh()), the next one starts from the new source's getRefreshKey over the old state.
 */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        val invalidations = Channel<PageLoader<Key, Value>>(Channel.UNLIMITED)
        var previous: PageLoader<Key, Value>? = null
        while (true) {
            val source = pagingSourceFactory()
            val old = previous
            val key: Key? = when {
                old == null -> initialKey
                old.hasPages -> source.getRefreshKey(old.pagingState())
                else -> old.initialKey
            }
            val loader = PageLoader(config, source, key) { invalidations.trySend(it) }
            source.registerInvalidatedCallback { invalidations.trySend(loader) }
            send(PagingData(loader.snapshots, loader))
            while (invalidations.receive() !== loader) {
                // a late signal of an older generation
            }
            source.invalidate()
            previous = loader
        }
    }
}
