/*
 * Binds a claim status row from a ClaimStatusModel and two nullable flags, expanded and selected.
 * It shows the stage as text, reformats the claim date, and hides two plain views depending on the
 * flags. The setters set dirty bits 0x1 (expanded), 0x2 (selected) and 0x4 (claim status), and
 * invalidateAll sets 0x8 for a full refresh. executeBindings takes and clears those bits under a
 * lock and updates only the views they cover.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ClaimStatusModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Slots 3, 4, 5 and 7 go to the parent as its named views; slots 1 and 2 are the plain views kept
 * in this class.
 */
class ClaimStatusBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ClaimStatusBinding(bindingComponent, root, bindings[5] as AppCompatImageView?, bindings[4] as TextView?, bindings[3] as TextView?, bindings[7] as TextView?) {
    /**
     * It starts with all bits set until init replaces it with the full-refresh bit 0x8.
     */
    var mDirtyFlags: Long = -1
    /**
     * This view is hidden when selected is true and shown otherwise.
     */
    val mboundView1: View
    /**
     * This view is hidden when expanded is true and shown otherwise.
     */
    val mboundView2: View

    /**
     * mapBindings fills 8 slots, including the ids from sViewsWithIds at indices 5 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)) {}

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val expanded = this.mExpanded
        val selected = this.mSelected
        val claimStatus = this.mClaimStatus
        val intExpandedViewVisible: Int
        val intSelectedViewVisible: Int
        var claimStatusDate: String? = null
        var claimStatusStage: String? = null
        // 0x9 matches the expanded bit or a full refresh.
        val javaLangBooleanExpanded = dirtyFlags and 0x9L
        if (javaLangBooleanExpanded != 0L) {
            // A null flag unboxes to false, so the view stays visible until expanded is set to
            // true.
            val callExpanded = ViewDataBinding.safeUnbox(expanded)
            if (javaLangBooleanExpanded != 0L) {
                dirtyFlags = dirtyFlags or if (callExpanded) 0x80L else 0x40L
            }
            intExpandedViewVisible = if (callExpanded) View.GONE else View.VISIBLE
        } else {
            intExpandedViewVisible = 0
        }
        // 0xa matches the selected bit or a full refresh. For example, selected = true sets
        // mboundView1 to GONE.
        val javaLangBooleanSelected = dirtyFlags and 0xaL
        if (javaLangBooleanSelected != 0L) {
            val callSelected = ViewDataBinding.safeUnbox(selected)
            if (javaLangBooleanSelected != 0L) {
                dirtyFlags = dirtyFlags or if (callSelected) 0x20L else 0x10L
            }
            intSelectedViewVisible = if (callSelected) View.GONE else View.VISIBLE
        } else {
            intSelectedViewVisible = 0
        }
        // 0xc matches a new claim status or a full refresh; a null model leaves both stage and
        // date null.
        val javaLangObjectClaimStatus = dirtyFlags and 0xcL
        if (javaLangObjectClaimStatus != 0L) {
            claimStatusStage = if (claimStatus != null) claimStatus.stage else null
            if (claimStatus != null) {
// read claimStatus.date
                claimStatusDate = claimStatus.date
            }

        }
        if (javaLangBooleanSelected != 0L) {
            mboundView1.visibility = intSelectedViewVisible
        }

        if (javaLangBooleanExpanded != 0L) {
            mboundView2.visibility = intExpandedViewVisible
        }

        // A null model therefore shows "NA" for the date and null for the stage.
        if (javaLangObjectClaimStatus != 0L) {
            // Claim dates come as "dd/MM/yyyy HH:mm" and are shown as "dd MMM yyyy, HH:mm"
            val claimStatusDateText = if (!claimStatusDate.isNullOrEmpty()) {
                // Both formatters are created again on each bind and use the device locale, so
                // month names follow the device language.
                val format: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                val displayFormat: DateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
                // The date must match the input pattern exactly; for example "05/03/2024 14:30"
                // becomes "05 Mar 2024, 14:30" in an English locale, and a date that does not
                // match shows "NA".
                runCatching { displayFormat.format(format.parse(claimStatusDate)!!) }.getOrDefault("NA")
            } else {
                "NA"
            }
            this.secondaryText.text = claimStatusDateText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, claimStatusStage)
        }
    }

    /**
     * 0x8 makes all three mask tests in executeBindings pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Storing the value before setting bit 0x1 means the scheduled bind reads the new value.
     */
    override fun setExpanded(Expanded: Boolean?) {
        this.mExpanded = Expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Bit 0x2 affects only mboundView1.
     */
    override fun setSelected(Selected: Boolean?) {
        this.mSelected = Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Bit 0x4 refreshes both the stage text and the date text.
     */
    override fun setClaimStatus(ClaimStatus: ClaimStatusModel?) {
        this.mClaimStatus = ClaimStatus
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        // Sparse Array of children views and their respective binding IDs.
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivIcon, 5)
            put(R.id.cardView, 6)
            put(R.id.tvStausLabel, 7)
        }
    }

    /**
     * This block runs after the primary constructor receives the slots, so mboundView1 and
     * mboundView2 are assigned before any executeBindings call.
     */
    init {
        val mboundView6 = bindings[6] as CardView?
        val mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as View
        mboundView1.tag = null
        mboundView2 = bindings[2] as View
        mboundView2.tag = null
        this.secondaryText.tag = null
        this.primaryText.tag = null
        // Registering on the root and calling invalidateAll schedules the first full bind.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
