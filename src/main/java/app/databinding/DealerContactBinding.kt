/*
 * Binds a dealer contact row from two independent properties, contactNumber and contactMode, whose
 * setters each set their own dirty bit and request a rebind. executeBindings updates only the
 * views whose inputs changed: the icon follows the mode and the text follows the number. The click
 * listener is attached only on a full invalidation. Clicks reach onClick, which dials only when
 * the mode is "call".
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners.AppUtils
import com.ixsator.rewards.R

/**
 * Dealer Contact Binding.
 */
class DealerContactBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : PopupLayoutBinding(bindingComponent, view,
        bindings[2] as ImageView, bindings[1] as TextView), ClickHandler.ClickListener {
    /**
     * The bits are 0x1 for contactNumber, 0x4 for contactMode and 0x8 for a full invalidation from
     * invalidateAll. The starting -1 is replaced by 0x8 when init calls invalidateAll.
     */
    var dirtyFlags = -1L

    /** The dealer's phone number or e-mail address shown in the row. */
    var contactNumber: String? = null
        set(value) {
            field = value
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyChange()
            requestRebind()
        }

    /** "call" for a phone number; anything else is an e-mail address. */
    var contactMode: String? = null
        set(value) {
            field = value
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            notifyChange()
            requestRebind()
        }

    val rootLayout: ConstraintLayout

    override fun executeBindings() {
        var dirtyFlags: Long
        val contactNumber: String?
        val contactMode: String?
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        contactNumber = this.contactNumber
        contactMode = this.contactMode

        // 0xC means the mode changed or a full invalidation ran, and 0x9 means the number changed
        // or a full invalidation ran. For example, setting only contactMode yields 0x4, which
        // updates the icon and leaves the text as it is.
        var temp = (dirtyFlags and 0xCL) != 0L
        var temp2 = (dirtyFlags and 0x9L) != 0L
        if (temp) {
            // A null or empty mode leaves the icon the view already shows.
            if (!contactMode.isNullOrEmpty()) {
                this.imageView.setImageResource(if (contactMode == "call") R.drawable.ic_dealer_call else R.drawable.ic_dealer_type_email)
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            rootLayout.setOnClickListener(this.callback)
        }
        if (temp2) {
            TextViewBindingAdapter.setText(this.primaryText, contactNumber)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /** A phone contact is dialled; an e-mail contact has no click action. */
    override fun onClick(view: View) {
        // Reads the properties at click time, so a number or mode set after the last bind is used
        // even before executeBindings runs.
        val number = contactNumber
        if (contactMode == "call" && !number.isNullOrEmpty()) {
            AppUtils.dialPhone(view.context, number)
        }
    }

    val callback: ClickHandler

    init {
        this.callback = ClickHandler(this)
        this.imageView.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.primaryText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null))
}
