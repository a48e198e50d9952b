package app.sort

/** Entries ranked for display; [SwitchingComparator] mode 0 orders them by their item's rank. */
class RankedList(val entries: MutableList<Entry> = ArrayList()) {

    /** One ranked entry. */
    class Entry(val item: Item?)

    /** The ranked value of an entry. */
    class Item(val rank: Int)
}
