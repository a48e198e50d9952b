package app.util

import java.util.Comparator

// Orders entries by descending timestamp.
class CacheEntryComparator : Comparator<CacheEntry> {
    /**
     * A null timestamp on the first entry alone sorts it first, and two nulls compare equal; a null on the
     * second alone sorts it first.
     */
    override fun compare(o1: CacheEntry, o2: CacheEntry): Int {
        val o1LastModified: Long? = o1.timestamp
        return if (o1LastModified == null) (if (o2.timestamp == null) 0 else -1) else when {
            o2.timestamp == null -> 1
            o2.timestamp!! < o1LastModified -> {
                -1
            }
            o2.timestamp == o1LastModified -> {
                0
            }
            else -> {
                1
            }
        }
    }

}
