/*
 * Handles clicks on rows of two different RecyclerView adapters, with tag choosing the branch and
 * therefore the casts applied to ob and mx. With tag 0 it logs analytics and either asks for a
 * vehicle or returns the chosen dealer to the screen that launched DealerLocatorActivity. Any
 * other tag opens a popup with the amount breakdown of the row at pos. A tag that does not match
 * the adapter type throws ClassCastException at click time.
 */
package adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitledListBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity

class DealerActionClickListener(
    private val ob: RecyclerView.Adapter<*>,
    private val pos: Int,
    private val mx: RecyclerView.ViewHolder,
    private val tag: Int
) :View.OnClickListener {
    override fun onClick(v: View?) {
        if (tag==0) {
            val adapterClass = this.ob as DealerLocatorAdapter
            val holder = mx as DealerLocatorAdapter.DealerLocatorViewHolder
            AdobeAnalytics.trackOtherClick(
                "button", "CTA",adapterClass.dealerlist[pos].DEALER_NAME.orEmpty(), "Rewards-Locate Dealer", " Book Service")
            AnalyticsTracker.trackEvent("MSIL Rewards-Dealer Locator-Book Service",
                "MSIL Rewards-Add Dealer Number", "Select")
            // The dealer is read at the holder's current layoutPosition, while the analytics label
            // above uses pos as captured at bind time, so the two differ if rows have shifted
            // since binding.
            val selectedItem = adapterClass.dealerlist[holder.layoutPosition]
            val activity = adapterClass.activity
            val listOfVehicles = (activity as DealerLocatorActivity).dealerViewModel.dataListVehicle()
            // With no vehicles on record a car selection bottom sheet is shown instead of
            // returning a result, and the screen stays open.
            if (listOfVehicles.isEmpty()) {
                val newFragment = CarSelectBottomSheet()
                val fm = (activity as DealerLocatorActivity).supportFragmentManager
                AppUtils.showDialogSafely(fm, newFragment, "dialog")
            } else {
                val b = (activity as DealerLocatorActivity).dealerViewModel.data
                 // Selection is refused with a snackbar when the view model data's channel is
                 // "EXC" and the dealer type is "M", compared ignoring case; if the data is null
                 // the comparison is false and the dealer is returned.
                 if(b?.getChannel()=="EXC" && selectedItem.DEALER_TYPE.equals("M",true)){
                     AppUtils.showSnackBar(activity, "Please select either NEXA or ARENA dealer for service booking.")
                 }
                else {
                     val intent = Intent()
                     intent.putExtra("dealerData", selectedItem)
                     // The pos extra the activity was started with, defaulting to 0, is echoed
                     // back in the result along with the dealer.
                     intent.putExtra("pos", activity.intent.getIntExtra("pos", 0))
                     activity.setResult(Activity.RESULT_OK, intent)
                     activity.finish()
                 }
            }
            }
        else
        {
            val amountClass = ob as CompareCalculatedAdapter
            val viewHolder = mx as CompareCalculatedAdapter.CompareCalculatedViewHolder
            val binding:TitledListBinding =  DataBindingUtil.inflate(
                amountClass.context.layoutInflater,
                R.layout.popup_compare_amount_detail,
                null, false)
            // Full-width, content-height popup that closes on outside touches, centered in the
            // window holding the row's anchor view; the transparent background is set only after
            // it is shown.
            val popup = PopupWindow(binding.root, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            popup.isOutsideTouchable = true
            popup.elevation = 20F
            popup.showAtLocation(viewHolder.binding.anchorView,
                Gravity.CENTER, 0, 0)
            popup.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                ))
            val item = amountClass.items
            // Title and list are filled after showAtLocation, and data binding updates the visible
            // popup with the row's total and an AmountAdapter over its amount list.
            binding.title =item[pos].amountDetails.totalAmount
            val simpleRate = AmountAdapter(item[pos].amountDetails.amountList)
            binding.recyclerList.adapter= simpleRate
        }
    }
}
