// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

/** The items a [PagingDataAdapter] shows at one moment, as returned by its snapshot(). */
class ItemSnapshotList<T>(
    val placeholdersBefore: Int,
    val placeholdersAfter: Int,
    val items: List<T>,
) : AbstractList<T?>() {
    override val size: Int
        get() = placeholdersBefore + items.size + placeholdersAfter

    override fun get(index: Int): T? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        val inItems = index - placeholdersBefore
        return if (inItems in items.indices) items[inItems] else null
    }
}
