/*
 * A doubly linked node whose remove splices it out by linking its nearest non-removed predecessor
 * and its nearest non-removed successor. The links are the volatile _next and _prev fields,
 * changed only through the two atomic field updaters. Subclasses define isRemoved, and remove
 * relies on it to skip neighbours already marked. A node whose getNext is null is never unlinked.
 */
package coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LockFreeLinkedListNode<N : LockFreeLinkedListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    abstract val isRemoved: Boolean

    fun getNext(): N? {
        val next = NEXT_UPDATER.get(this)
        // A _next holding a_2.t0 reads as null, the same as having no successor.
        return if (next === androidx.preference.a_2.t0) null else next as N?
    }

    fun clearPrev() {
        PREV_UPDATER.lazySet(this, null)
    }

    fun remove() {
        // A node with no successor returns here, so the last node stays linked.
        if (getNext() == null) return
        while (true) {
            // Walks back past removed predecessors; prev ends up null if none is live.
            var prev: N? = PREV_UPDATER.get(this) as N?
            while (prev != null && prev.isRemoved) {
                prev = PREV_UPDATER.get(prev) as N?
            }
            var next: N = getNext()!!
            while (next.isRemoved) {
                // Stops at the last node even if it is removed, so next is never null.
                val next_next = next.getNext() ?: break
                next = next_next
            }
            while (true) {
                val oldPrev = PREV_UPDATER.get(next)
                // A null back link on next stays null; otherwise the compare-and-set retries until
                // next's back link points at prev.
                val newPrev = if (oldPrev == null) null else prev
                if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) break
            }
            if (prev != null) NEXT_UPDATER.set(prev, next)
            // restart if next is still removed and not the last node, or prev is removed
            if ((next.isRemoved && next.getNext() != null) || (prev != null && prev.isRemoved)) continue
            return
        }
    }

    companion object {
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeLinkedListNode::class.java, Any::class.java, "_next"
        )

        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeLinkedListNode::class.java, Any::class.java, "_prev"
        )
    }
}
