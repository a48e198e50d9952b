package app.sort

import app.dealer.DealerNameClickAction
import app.sort.RankedList.Entry
import com.ixsator.rewards.data_model.Parking
import java.util.Comparator

class SwitchingComparator(val mode: Int) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> compareGroups(o1 as Entry, o2 as Entry)
            1 -> compareActions(o1 as DealerNameClickAction.Item, o2 as DealerNameClickAction.Item)
            else -> compareParking(o1 as Parking, o2 as Parking)
        }
    }

    private fun compareGroups(entryA: Entry?, entryB: Entry?): Int {

        return entryA!!.item!!.rank.compareTo(entryB!!.item!!.rank)
    }

    private fun compareActions(itemA: DealerNameClickAction.Item?, itemB: DealerNameClickAction.Item?): Int {
        // Returns the difference itself; for example, values 3 and 7 give -4.
        return itemA!!.value - itemB!!.value
    }

    private fun compareParking(itemA: Parking?, itemB: Parking?): Int {
        return itemA!!.distance!!.toDouble().compareTo(itemB!!.distance!!.toDouble())
    }
}
