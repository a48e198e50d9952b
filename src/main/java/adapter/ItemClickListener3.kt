/*
 * Click handler shared by three row types, chosen by tag. Tag 0 reports a wishlist tap on a
 * Parking item to ParkingListAdapter's onFavoriteChanged and logs it. Tag 1 toggles a
 * DemandRepair's selected flag, refreshes DemandRepairAdapter2 and passes the position and item to
 * its onSelect. Any other tag selects a time slot.
 */
package adapter

import android.view.View
import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.data_model.Parking
import app.listeners.AnalyticsTracker

class ItemClickListener3(
    private val ob: Any, private val pos: Int, private val mx: Any,
    private val tag:Int
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (tag==0) {

            val adapterClass = ob as ParkingListAdapter
            val holder = mx as Parking
            adapterClass.onFavoriteChanged.invoke(pos, holder)
            AnalyticsTracker.trackEvent("MSIL Rewards Map View Page",holder.name+" - Wishlist","Click")

        }
        else if(tag==1) {
            val adapterClass = ob as DemandRepair
            val holder = mx as DemandRepairAdapter2
            adapterClass.selected = !adapterClass.selected
            holder.notifyDataSetChanged()
            val pair = Pair(pos, adapterClass)
            holder.onSelect(pair)
        }
        else{

            val adapterClass = ob as TimeSlotAdapter
            val holder = mx as TimeSlotAdapter.TimeSlotViewHolder
            // The flag is set on the slot at pos, while selectSlot receives the holder's current
            // layoutPosition.
            adapterClass.arrayList[pos].isSelected = true
            adapterClass.selectSlot(holder.layoutPosition)


        }
    }

}
