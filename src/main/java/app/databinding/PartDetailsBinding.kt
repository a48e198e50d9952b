/*
 * Binds one PartDetailsModel to a tile. setPartDetails stores the model and sets a dirty bit, and
 * executeBindings reads and clears the bits under a lock. It then sets the icon, the name, and a
 * colour scheme chosen by the name. invalidateAll runs from init, so the tile is bound once before
 * any model arrives.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PartDetailsModel
import app.listeners.ViewBindings

/**
 * Part Details Binding.
 */
class PartDetailsBinding private constructor(bindingComponent: DataBindingComponent?, view: View,
                                             bindings: Array<Any?>) : PartDetailBaseBinding(bindingComponent, view, bindings[2] as AppCompatImageView,
        bindings[1] as ConstraintLayout, bindings[3] as TextView) {
    /**
     * Bit 0x1 comes from setPartDetails and 0x2 from invalidateAll, and both trigger the same full
     * update.
     */
    var dirtyFlags = -1L

    override fun executeBindings() {
        var dirtyFlags: Long
        var partDetailsName: String? = null
        var partDetailsIcon = 0

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var partDetails = partDetails
        if (dirtyFlags and 0x3L != 0L) {
            // With a null model the name stays null and the icon stays 0, and
            // ViewBindings.setImage is then called with 0.
            if (partDetails != null) {
                partDetailsName = partDetails.name
                partDetailsIcon = partDetails.icon
            }
        }

        if (dirtyFlags and 0x3L != 0L) {
            ViewBindings.setImage(this.icon, partDetailsIcon)
            // Only a name equal to exactly "WARNING" gives a black container with white text.
            // "warning", null or any other name gives a white container with black text. Both
            // colours come from the same test, so the text and background are always opposite
            // colours.
            this.container.setBackgroundColor(
                if (!partDetailsName.isNullOrEmpty() && partDetailsName == "WARNING") ContextCompat.getColor(container.context, R.color.black) else ContextCompat.getColor(container.context, R.color.white)
            )
            TextViewBindingAdapter.setText(this.nameView, partDetailsName)
            nameView.setTextColor(
                if (!partDetailsName.isNullOrEmpty() && partDetailsName == "WARNING") ContextCompat.getColor(nameView.context, R.color.white) else ContextCompat.getColor(nameView.context, R.color.black)
            )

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
     * Sets  Part Details Model.
     *
     * @param value : Part Details Model
     */
    override fun setPartDetails(value: PartDetailsModel?) {
        this.mPartDetails = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIndexes = SparseIntArray()

        init {
            // These guidelines have no binding expressions, and mapBindings stores them at slots 4
            // to 7 of the 8-entry array. Slots 1 to 3 hold the container, icon and name views.
            viewIndexes.put(R.id.guide_start, 4)
            viewIndexes.put(R.id.guide_end, 5)
            viewIndexes.put(R.id.guide_top, 6)
            viewIndexes.put(R.id.guide_bottom, 7)
        }
    }

    init {
        this.icon.tag = null
        this.container.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.nameView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndexes))
}
