/*
 * Routes a row click by tag to one of three adapters. Tag 0 sends the position to
 * DealerRangeAdapter's onRangeSelected, and tag 1 passes the UpcomingAdapter item at pos to
 * onItemClick. Any other tag opens ServiceRescheduleActivity for a ServiceHistoryAdapter row.
 */
package adapter

import android.content.Intent
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.ServiceRescheduleActivity
import com.ixsator.rewards.data_model.AppointmentModel

class RescheduleClickListener (
    private val ob:Any,
    private val pos:Int,
    private val tag:Int
): View.OnClickListener{
    override fun onClick(v: View?) {
        if(tag==0) {
            val adapterClass = ob as DealerRangeAdapter
            adapterClass.onRangeSelected?.invoke(pos)
        }
        else if (tag==1){
            val adapterClass = ob as UpcomingAdapter
            adapterClass.onItemClick?.invoke(adapterClass.upComingList[pos])
        }
        else{
            val adapterClass = ob as ServiceHistoryAdapter
            AnalyticsTracker.trackEvent("MSIL Rewards-Reschedule","MSIL Rewards-Reschedule","Select")
            val intent = Intent(adapterClass.activity, ServiceRescheduleActivity::class.java)
            // The row is cast to AppointmentModel for the extra, so any other element type throws
            // here. The result returns under request code 12, and nothing starts if activity is
            // null.
            intent.putExtra("data_key",ob.upComingList[pos] as AppointmentModel)
            intent.putExtra("data_key_title",ob.title)
            adapterClass.activity?.startActivityForResult(intent,12)
        }
    }
}
