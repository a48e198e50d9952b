/*
 * Binds one slot Timing to a time label. setTiming stores it and sets a dirty bit, and
 * executeBindings reads and clears the bits under a lock, then rewrites the label from
 * Timing.time. invalidateAll runs from init and triggers the first bind, which shows "NA" until a
 * timing with a non-empty time is set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SlotsTimeResponseBody
import app.listeners.AppUtils

/**
 * Slot Time Binding.
 */
class SlotTimeBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : TimeSlotBinding(bindingComponent, view,
        bindings[0] as ConstraintLayout, bindings[1] as TextView) {
    /**
     * Bit 0x1 comes from setTiming and 0x2 from invalidateAll, and either one rewrites the label.
     */
    var dirtyFlags = -1L

    override fun executeBindings() {
        var dirtyFlags: Long
        var time: String? = null
        var gg: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var timing = timing
        if (dirtyFlags and 0x3L != 0L) {
            if (timing != null) {
                time = timing.time
            }
        }

        if (dirtyFlags and 0x3L != 0L) {
            val timeView = timeView
            gg = "NA"
            if (time != null && !time.isEmpty()) {
                // Example: "09:00-10:30" splits at "-" into two parts. Each part goes through
                // AppUtils.parseTimeMillis and back out through AppUtils.formatMillis with the
                // pattern HH:mm, and the results are rejoined with "-". Only the first two parts
                // are used.
                val times = time.split("-")
                gg = AppUtils.formatMillis("HH:mm", AppUtils.parseTimeMillis(times[0])) + "-" +
                        AppUtils.formatMillis("HH:mm", AppUtils.parseTimeMillis(times[1]))
            }
            timeView.text = gg
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Sets Timing for SLots.
     *
     * @param value : Timing
     */
    override fun setTiming(value: SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing?) {
        this.mTiming = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }


    init {
        this.container.tag = null
        this.timeView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills a 2-slot array with the root container at 0 and the time view at 1, so no
     * viewIndexes are passed.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))
}
