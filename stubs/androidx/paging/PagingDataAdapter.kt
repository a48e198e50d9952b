// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A RecyclerView adapter over the [PagingData] generations it is given. A new generation replaces
 * the shown list (diffed with [diffCallback]) once its first page has loaded; later pages of the
 * same generation are inserted at the ends. Binding an item through [getItem] tells the
 * generation which position is shown, which loads the next page near the end.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()
    private var presentedPrepended = 0
    private var presentedReceiver: PagingReceiver? = null
    private var latestReceiver: PagingReceiver? = null
    private var loadStates: CombinedLoadStates? = null
    private val loadStateListeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val submitLock = Mutex()
    private var collectJob: Job? = null

    /**
     * Shows [pagingData], stopping the collection of the one given before. Suspends while the
     * generation is collected: until it is invalidated or another submitData replaces it.
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        withContext(Dispatchers.Main.immediate) {
            val job = launch(start = CoroutineStart.LAZY) {
                pagingData.snapshots.collect { present(pagingData.receiver, it) }
            }
            submitLock.withLock {
                collectJob?.cancelAndJoin()
                collectJob = job
                latestReceiver = pagingData.receiver
                job.start()
            }
        }
    }

    /** Shows [pagingData], collected while [lifecycle] is not destroyed. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    /** Reloads from a new PagingSource: the current generation is invalidated. */
    fun refresh() {
        latestReceiver?.refresh()
    }

    /** The items shown now. */
    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(0, 0, items)

    /** The item at [position]; also marks the position as accessed, which may load the next page. */
    protected fun getItem(position: Int): T? {
        val item = items[position]
        presentedReceiver?.accessHint(position, presentedPrepended)
        return item
    }

    override fun getItemCount(): Int = items.size

    /**
     * [listener] gets the load states whenever they change, after the matching items are shown;
     * at once with the current states if a PagingData was already collected.
     */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners.add(listener)
        loadStates?.let(listener)
    }

    private suspend fun present(receiver: PagingReceiver, snapshot: PageSnapshot<T>) {
        if (receiver !== presentedReceiver) {
            // A new generation keeps the old list on screen until its first page is in.
            if (snapshot.loaded) {
                val old = items
                val new = snapshot.items
                // Diffing always runs on Dispatchers.Default here, whereas the AndroidX adapter
                // takes this dispatcher as its workerDispatcher constructor argument.
                val diff = withContext(Dispatchers.Default) {
                    DiffUtil.calculateDiff(ListDiff(old, new, diffCallback))
                }
                items = new
                presentedPrepended = snapshot.prependedCount
                presentedReceiver = receiver
                diff.dispatchUpdatesTo(this)
            }
        } else {
            val oldSize = items.size
            val prepended = snapshot.prependedCount - presentedPrepended
            val appended = snapshot.items.size - oldSize - prepended
            items = snapshot.items
            presentedPrepended = snapshot.prependedCount
            if (prepended < 0 || appended < 0) {
                notifyDataSetChanged()
            } else {
                if (prepended > 0) notifyItemRangeInserted(0, prepended)
                if (appended > 0) notifyItemRangeInserted(oldSize + prepended, appended)
            }
        }
        if (snapshot.loadStates != loadStates) {
            loadStates = snapshot.loadStates
            loadStateListeners.forEach { it(snapshot.loadStates) }
        }
    }

    private class ListDiff<T : Any>(
        private val old: List<T>,
        private val new: List<T>,
        private val callback: DiffUtil.ItemCallback<T>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size
        override fun getNewListSize(): Int = new.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            callback.areItemsTheSame(old[oldItemPosition], new[newItemPosition])
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            callback.areContentsTheSame(old[oldItemPosition], new[newItemPosition])
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            callback.getChangePayload(old[oldItemPosition], new[newItemPosition])
    }
}
