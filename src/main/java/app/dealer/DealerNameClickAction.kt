package app.dealer

/** Click action on a dealer name; its items are ordered by [Item.value] (SwitchingComparator mode 1). */
class DealerNameClickAction(val items: List<Item> = emptyList()) {

    /** One selectable item with its ordering value. */
    class Item(val value: Int)
}
