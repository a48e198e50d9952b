// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/** The pager's generations as LiveData (collected on the main thread while observed). */
val <Key : Any, Value : Any> Pager<Key, Value>.liveData: LiveData<PagingData<Value>>
    get() = flow.asLiveData()

/**
 * Shares the generations and each generation's loaded pages in [scope], so a new observer (say,
 * a recreated activity) gets the latest PagingData with its pages loaded so far instead of
 * loading again; loading goes on in [scope] until it is cancelled.
 */
fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> =
    asFlow().shareGenerations(scope).asLiveData()

internal fun <T : Any> Flow<PagingData<T>>.shareGenerations(scope: CoroutineScope): Flow<PagingData<T>> =
    map { data -> PagingData(data.snapshots.shareIn(scope, SharingStarted.Lazily, replay = 1), data.receiver) }
        .shareIn(scope, SharingStarted.Lazily, replay = 1)
