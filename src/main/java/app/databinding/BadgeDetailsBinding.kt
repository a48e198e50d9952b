/*
 * Binds one BadgesDetails item to a badge row. setBadgesDetails stores the model and sets a dirty
 * bit. executeBindings later reads and clears the bits under a lock, then pushes the model's icon,
 * title and Badge_availed value into the views. invalidateAll is called once from init and forces
 * the first full bind. Badge_availed drives two views in opposite ways, so a row shows either the
 * badge layout or the end image, or neither.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import app.listeners.ViewBindings

/**
 * Badge Details Binding.
 */
class BadgeDetailsBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : BadgeDetailBaseBinding(bindingComponent, view, bindings[1] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[7] as TextView,
        bindings[3] as TextView) {
    /**
     * Bit 0x1 marks a new model from setBadgesDetails and 0x2 a full invalidation, and
     * executeBindings redoes every view when either is set. The flags start at -1 (all bits set),
     * and init's invalidateAll replaces that with 0x2.
     */
    var dirtyFlags = -1L

    override fun executeBindings() {
        var dirtyFlags: Long
        var badgeAvailedText: String? = null
        var badgeIcon: String? = null
        var statusVisibility: Int = 0
        var badgeDesc: String? = null
        synchronized(this) {
            // Reading and clearing here under the same lock the setter uses means a model set on
            // another thread during binding sets its bit again and is not lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var badgesDetails = badgesDetails
        if (dirtyFlags and 0x3L != 0L) {
            if (badgesDetails != null) {
                badgeAvailedText = badgesDetails.Badge_availed
                badgeDesc = badgesDetails.Title
                badgeIcon = badgesDetails.Icon
            }

            val badge_availedtext: Boolean = badgeAvailedText == "NO"

            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if ((badge_availedtext)) 0x8L else 0x4L)
            }

            statusVisibility = if ((badge_availedtext)) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindings.loadImage(this.imageStart, badgeIcon)
            // Example: "YES" shows badgeLayout and hides imageEnd, and "NO" hides badgeLayout and
            // shows imageEnd. "no" hides both, because this test ignores case while
            // statusVisibility needs an exact "NO". A null or empty value also hides both.
            if (badgeAvailedText == null || badgeAvailedText.isEmpty() || badgeAvailedText.equals("NO", true)) this.badgeLayout.visibility = View.GONE else this.badgeLayout.visibility = View.VISIBLE
            this.imageEnd.visibility = statusVisibility
            TextViewBindingAdapter.setText(this.descriptionView, badgeDesc)
        }
    }

    val badgeLayout: ConstraintLayout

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
     * sets badge Details.
     *
     * @param value : Badges Details
     */
    override fun setBadgesDetails(value: BadgesDetails?) {
        this.mBadgesDetails = value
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
            viewIndexes.put(R.id.guidLineVertical, 5)
            viewIndexes.put(R.id.guidLineLeft, 6)
            viewIndexes.put(R.id.tv_points, 7)
            viewIndexes.put(R.id.tv_count, 8)
        }
    }

    init {
        this.imageStart.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.badgeLayout = bindings[2] as ConstraintLayout
        this.badgeLayout.tag = null
        this.imageEnd.tag = null
        this.descriptionView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes))
}
