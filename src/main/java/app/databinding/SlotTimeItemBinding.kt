/*
 * Shows one time slot's code as an hour range in a single TextView, or "NA" when the code is null
 * or empty. setSlot and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then clears those bits under the lock and rewrites timeText when bit 1 or 2 was
 * set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SlotsTimeResponseBody

class SlotTimeItemBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : TimeSlotBinding2(bindingComponent, view, os[1] as TextView) {
    var mDirtyFlags: Long = -1L

    override fun setSlot(slot: SlotsTimeResponseBody.TimeSlotsResponse.Slot?) {
        this.mSlot = slot
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange()
        requestRebind()
    }

    init {
        (os[0] as ConstraintLayout).tag = null
        timeText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * No views are mapped by id, so the two-slot array holds the root at index 0 and timeText at
     * index 1.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null),
    )

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // Replaces the flags with 2, so the next pass rewrites timeText whatever the slot holds.
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    override fun executeBindings() {
        val mDirtyFlag: Long
        var strSlotCode: String? = null
        synchronized(this) {
            mDirtyFlag = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val timeSlotsResponse = mSlot
        if (mDirtyFlag and 3L != 0L) {
            if (timeSlotsResponse != null) {
                strSlotCode = timeSlotsResponse.slotCode
            }
        }
        if (mDirtyFlag and 3L != 0L) {
            // the slot code holds the start hour in its first two characters and the end hour after them
            timeText.text =  if(strSlotCode.isNullOrEmpty().not()){
                // The code needs at least two characters. For example, "0911" gives start "09" and
                // end "11", and the text "09:00-11:00".
                val startHour = strSlotCode!!.substring(0, 2)
                val endHour = strSlotCode.substring(2)
                startHour + ":00" + "-" + endHour + ":00"
            }else{
                "NA"
            }
        }
    }
}
