/*
 * Binds a DurationCharge model onto two text views. setDurationCharge stores the model and raises
 * dirty bit 1, invalidateAll raises bit 2, and both then ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, and if either is set it formats the duration and
 * amount into the views.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DurationCharge

/**
 * os holds the views that mapBindings found, in slots 0 to 2, and slot 0 is the root
 * ConstraintLayout.
 */
class DurationChargeBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    DurationChargeBinding(bindingComponent, view,
        os[1] as TextView,   // titleText
        os[2] as TextView) { // valueText

    /**
     * Starts with every bit set, but the init block below replaces it with 2 through
     * invalidateAll.
     */
    @JvmField var mDirtyFlags: Long = -1

    init {
        (os[0]   // root ConstraintLayout
                as ConstraintLayout).tag = null
        titleText.tag = null
        valueText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null))

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0 }
        val dc = durationCharge
        var titleVal: String? = null
        var valueVal: String? = null
        if ((dirtyFlags and 3L) != 0L) {
            // A null model leaves both values null, so the title keeps its old text and the value
            // shows ₹0.
            if (dc != null) {
                titleVal = dc.duration
                valueVal = dc.amount
            }
        }
        // Non-numeric text such as "abc" counts as 0.0 here and gives "abc Hr".
        if ((dirtyFlags and 3L) != 0L) {
            // Format duration as "N Hrs", or "N Hr" for one hour or less; empty leaves the text as is
            if (!titleVal.isNullOrEmpty()) {
                // Fractional text such as "1.5" is read as a number; "1" gives "1 Hr" and "3"
                // gives "3 Hrs".
                titleText.text = if ((titleVal.toDoubleOrNull() ?: 0.0) > 1) "$titleVal Hrs" else "$titleVal Hr"
            }
            // Add ₹ prefix, zero-safe
            valueText.text = if (!valueVal.isNullOrEmpty()) "₹ $valueVal" else "₹0"
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 2 }; requestRebind() }
    override fun setDurationCharge(durationCharge: DurationCharge?) {
        this.mDurationCharge = durationCharge
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange()
        requestRebind()
    }
}
