/*
 * Binds one AssistDataResult row: an icon URL into an image view, and the title and blurb into two
 * text views. mapBindings fills a nine-slot array from the root, using viewIdMap for views that
 * are found only by id. The slots go to the AssistDataBinding constructor in a fixed order.
 * setAssistData and invalidateAll set bits in dirtyFlags and ask for a rebind. executeBindings
 * takes and clears the bits under the lock and writes all three views when any bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.listeners.ViewBindings
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import androidx.databinding.adapters.TextViewBindingAdapter

class RowAssistSearchBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AssistDataBinding(
    bindingComponent,
    view,
    os[1] as AppCompatImageView,
    os[8] as TextView,
    os[7] as TextView,
    os[2] as TextView,
    os[3] as TextView
) {
    /**
     * Bit 1 marks a new assist data object and bit 2 marks a full rebind. The initial -1 is
     * overwritten by invalidateAll in init.
     */
    var dirtyFlags: Long = -1L

    init {
        // Slots 4 to 6 are read into locals here only and are not kept in fields.
        val label = os[5] as CardView

        val button = os[4] as ConstraintLayout

        val txtImage = os[6] as View

        // imageIcon
        this.imageIcon.tag = null

        (os[0] as ConstraintLayout).tag = null

        // textBody
        this.textBody.tag = null

        // textFooter
        this.textFooter.tag = null


        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Nine matches the slot count used below: 0 is the root, 1 to 3 are the bound views, and 4 to
     * 8 come from viewIdMap.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap)
    )

    companion object {
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray().apply {
            // Each layout id is mapped to its slot index in the array that mapBindings returns.
            // Slots 7 and 8 are then passed to the superclass constructor ahead of slots 2 and 3.
            put(R.id.clTopView, 4)
            put(R.id.card_image, 5)
            put(R.id.divider, 6)
            put(R.id.labelViewMore, 7)
            put(R.id.labelConnect, 8)
        }
    }
    override fun executeBindings() {
        var iconUrl: String? = null
        var body: String? = null
        var footer: String? = null

        // Takes and clears the flags under one lock, so a change made while binding leaves new
        // bits for the next pass.
        val w = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        val  assistData = this.mAssistData
        // Mask 3 accepts the data bit 1 and the invalidate bit 2, so a fresh invalidateAll value
        // of 2 still binds.
        val l = w and 3L
            if (l != 0L) {
                // With null assist data all three values stay null. The icon then falls back to
                // the launcher image and both texts receive null.
                if (assistData != null) {
                    iconUrl = assistData.icon_url
                    body = assistData.title
                    footer = assistData.blurb
                }
            }


        if (l != 0L) {
            val image = imageIcon
            val sdf = ViewBindings.serverDateTimeFormat
            // image
            if (iconUrl != null &&
                !iconUrl.isBlank()
            ) {
                // The launcher icon serves as both the loading placeholder and the error image,
                // and the result is center-cropped into the view.
                val options =  RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop()

                Glide.with(image.context).load(iconUrl)
                    .apply(options.clone())
                    .into(image)
            } else {
                image.setImageResource(R.mipmap.ic_launcher)
            }

            TextViewBindingAdapter.setText(this.textBody, body)
            TextViewBindingAdapter.setText(this.textFooter, footer)
        }
    }
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits. The mask 3 in executeBindings still counts
            // this as a change.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun setAssistData(assistData: AssistDataResult?) {
        // The data is stored before bit 1 is set, so the rebind that requestRebind schedules sees
        // the new object.
        this.mAssistData = assistData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyChange()
        requestRebind()
    }
}
