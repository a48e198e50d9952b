/*
 * Data-binding class for a service-status card. The title picks the amount and status labels, and
 * the count picks which action buttons appear and how they are chained under amount_layout.
 * setTitle sets dirty bit 0x1, setCount sets 0x2 and invalidateAll sets 0x4. executeBindings takes
 * a snapshot of the bits and clears them, then recomputes only the groups whose mask matches: 0x5
 * for the title and 0x6 for the count. The constructor maps 21 views, uses viewIds to find those
 * without binding tags, and passes most of them to the ButtonGroupBinding superclass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners.AppUtils
import app.listeners.ViewBindings
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.ixsator.rewards.views.CircleBackground
import java.text.SimpleDateFormat

/**
 * mapBindings fills indices 5 to 20 from viewIds and indices 0 to 4 from the layout's binding
 * tags, so each cast here must match those slots.
 */
class ServiceStatusBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, arrayListOf: Any?) : ButtonGroupBinding(bindingComponent, rootView, (arrayListOf as Array<Any?>)[3] as ConstraintLayout?, (arrayListOf as Array<Any?>)[17] as MaterialButton?, (arrayListOf as Array<Any?>)[20] as MaterialButton?, (arrayListOf as Array<Any?>)[14] as MaterialButton?, (arrayListOf as Array<Any?>)[18] as MaterialButton?, (arrayListOf as Array<Any?>)[19] as MaterialButton?, (arrayListOf as Array<Any?>)[16] as MaterialButton?, (arrayListOf as Array<Any?>)[15] as MaterialButton?, (arrayListOf as Array<Any?>)[4] as TextView?, (arrayListOf as Array<Any?>)[2] as TextView?, (arrayListOf as Array<Any?>)[13] as TextView?, (arrayListOf as Array<Any?>)[8] as TextView?, (arrayListOf as Array<Any?>)[7] as TextView?, (arrayListOf as Array<Any?>)[5] as TextView?, (arrayListOf as Array<Any?>)[10] as TextView?) {
    /**
     * 21 is the total number of view slots, which covers the highest viewIds index, 20.
     */
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 21, null, viewIds))

    var dirtyFlags: Long = -1.toLong()

    /**
     * rootLayout is kept only so its tag can be cleared; executeBindings never reads it.
     */
    val rootLayout: ConstraintLayout

    init {
        (arrayListOf as Array<Any?>)[12] as CircleBackground?
        (arrayListOf as Array<Any?>)[6] as CircleBackground?
        (arrayListOf as Array<Any?>)[9] as CircleBackground?
        (arrayListOf as Array<Any?>)[11] as TextView?
        completedLayout.setTag(null)
        labelOne.setTag(null)
        labelTwo.setTag(null)
        ((arrayListOf as Array<Any?>)[0] as CardView).setTag(null)
        rootLayout = (arrayListOf as Array<Any?>)[1] as ConstraintLayout
        rootLayout.setTag(null)
        // Tagging the root with this binding lets DataBindingUtil.getBinding look it up from the
        // view.
        rootView.setTag(R.id.dataBinding, this)
        // Starts with a full invalidate so that the labels and buttons are both bound on the first
        // pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 is in both 0x5 and 0x6, so a full invalidate recomputes the title group and the
            // count group.
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a setter that runs during
            // binding sets fresh bits for the next pass, and no change is lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val title: String? = this.mTitle
        val count: Int? = this.mCount
        val amountLabel: String?
        val statusText: String?
        if (dirtyFlags.and((0x5.toLong())) != 0.toLong()) {
            // isEstimate uses an exact case-sensitive match, while isOngoing ignores case. A title
            // of "y" therefore gives the invoice_amount label with ONGOING SERVICE; a null title
            // makes both false, giving invoice_amount and SERVICE BOOKED.
            val isEstimate = title == "Y"
            if (dirtyFlags.and((0x5.toLong())) != 0.toLong()) {
                if (isEstimate) {
                    dirtyFlags = dirtyFlags .or((0x100.toLong()))
                }
                else {
                    dirtyFlags = dirtyFlags .or((0x80.toLong()))
                }
            }
            val isOngoing = title?.equals("Y", ignoreCase = true) ?: false
            if (dirtyFlags.and((0x5.toLong())) != 0.toLong()) {
                if (isOngoing) {
                    dirtyFlags = dirtyFlags .or((0x40.toLong()))
                }
                else {
                    dirtyFlags = dirtyFlags .or((0x20.toLong()))
                }
            }
            if (isEstimate) {
                amountLabel = labelOne.resources.getString(R.string.estimated_amount)
            }
            else {
                amountLabel = labelOne.resources.getString(R.string.invoice_amount)
            }
            // These two status strings are fixed literals, not string resources, so they are not
            // localized.
            statusText = if (isOngoing) "ONGOING SERVICE" else "SERVICE BOOKED"
        }
        else {
            // Both values stay null here, but the text is written only under the same 0x5 mask, so
            // these nulls never reach the views.
            amountLabel = null
            statusText = null
        }
        var status: Int = 0
        var completedVisibility: Int = 0
        var statusVisibility: Int = 0
        if (dirtyFlags.and((0x6.toLong())) != 0.toLong()) {
            // safeUnbox turns a null count into 0, which is not 2 and matches no branch of the
            // status switch below.
            status = ViewDataBinding.safeUnbox(count)
            // Status 2 (completed) shows completedLayout and hides labelTwo; View.VISIBLE
            // is 0 and View.GONE is 8.
            val isCompleted = status == 2
            if (dirtyFlags.and((0x6.toLong())) != 0.toLong()) {
                if (isCompleted) {
                    dirtyFlags = dirtyFlags .or((0x10.toLong()))
                    dirtyFlags = dirtyFlags .or((0x400.toLong()))
                }
                else {
                    dirtyFlags = dirtyFlags .or((0x8.toLong()))
                    dirtyFlags = dirtyFlags .or((0x200.toLong()))
                }
            }
            completedVisibility = if (isCompleted) 0 else 8
            statusVisibility = if (isCompleted) 8 else 0
        }
        // The button layout is rebuilt only for a count change or a full invalidate; a change to
        // the title alone leaves the buttons as they are.
        if (dirtyFlags.and((0x6.toLong())) != 0.toLong()) {
            completedLayout.setVisibility(completedVisibility)
            labelTwo.setVisibility(statusVisibility)
            // Each branch copies completedLayout's current constraints, changes visibility and
            // connections, and applies them back. Sides 3, 4, 6 and 7 are TOP, BOTTOM, START and
            // END, target 0 is the parent, visibility 0 is VISIBLE and 8 is GONE. Any other
            // status, including 0 from a null count, keeps the previous constraints.
            var layout: ConstraintLayout = completedLayout
            var simpleDateFormat: SimpleDateFormat? = ViewBindings.serverDateTimeFormat
            // Rearranges the action buttons for the current service status
            when (status){
                1 ->{
                    // Status 1: reschedule sits at the parent's end, 12sdp below amount_layout;
                    // call_service and then cancel line up toward the start with 4sdp gaps and the
                    // same top and bottom; all other buttons are gone.
                    ConstraintSet().apply{clone(layout) ;setVisibility(R.id.btn_reschedule,0) ;setVisibility(R.id.btn_call_service,0) ;setVisibility(R.id.btn_cancel,0) ;setVisibility(R.id.btn_payment_details,8) ;setVisibility(R.id.btn_track_service,8) ;setVisibility(R.id.btn_track_service_outlined,8);setVisibility(R.id.btn_pay_now,8);connect(R.id.btn_reschedule,3, R.id.amount_layout,4,AppUtils.getDimensionPx(layout.context,R.dimen._12sdp));connect(R.id.btn_reschedule,7 ,0,7);connect(R.id.btn_call_service,3, R.id.btn_reschedule,3);connect(R.id.btn_call_service,4, R.id.btn_reschedule,4);connect(R.id.btn_call_service,7, R.id.btn_reschedule,6,AppUtils.getDimensionPx(layout.context,R.dimen._4sdp));connect(R.id.btn_cancel,3,R.id.btn_call_service,3);connect(R.id.btn_cancel,4,R.id.btn_call_service,4);connect(R.id.btn_cancel,7, R.id.btn_call_service,6,AppUtils.getDimensionPx(layout.context,R.dimen._4sdp));applyTo(layout)}
                }
                2 ->{
                    // Status 2: only payment_details is visible, pinned to the parent's end 12sdp
                    // below amount_layout.
                    ConstraintSet().apply{clone(layout) ;setVisibility(R.id.btn_reschedule,8) ;setVisibility(R.id.btn_call_service,8) ;setVisibility(R.id.btn_cancel,8) ;setVisibility(R.id.btn_track_service,8) ;setVisibility(R.id.btn_track_service_outlined,8);setVisibility(R.id.btn_pay_now,8);setVisibility(R.id.btn_payment_details,0) ;connect(R.id.btn_payment_details,3, R.id.amount_layout,4,AppUtils.getDimensionPx(layout.context, R.dimen._12sdp));connect(R.id.btn_payment_details,7,0,7);applyTo(layout)}
                }
                3->{
                    // Status 3: track_service is at the end below amount_layout, and call_service
                    // is aligned to its start edge with a 4sdp gap.
                    ConstraintSet().apply{clone(layout) ;setVisibility(R.id.btn_payment_details,8) ;setVisibility(R.id.btn_reschedule,8) ;setVisibility(R.id.btn_cancel,8) ;setVisibility(R.id.btn_track_service_outlined,8);setVisibility(R.id.btn_pay_now,8);setVisibility(R.id.btn_call_service,0) ;setVisibility(R.id.btn_track_service,0) ;connect(R.id.btn_track_service,3, R.id.amount_layout,4,AppUtils.getDimensionPx(layout.context,R.dimen._12sdp));connect(R.id.btn_track_service,7,0,7) ;connect(R.id.btn_call_service,3, R.id.btn_track_service,3) ;connect(R.id.btn_call_service,4,R.id.btn_track_service,4) ;connect(R.id.btn_call_service,7, R.id.btn_track_service,6,AppUtils.getDimensionPx(layout.context,R.dimen._4sdp));applyTo(layout)}
                }
                4->{
                    // Status 4: pay_now is at the end below amount_layout, and the outlined track
                    // button sits at its start with a 4sdp gap.
                    ConstraintSet().apply{clone(layout);setVisibility(R.id.btn_reschedule,8);setVisibility(R.id.btn_call_service,8);setVisibility(R.id.btn_cancel,8);setVisibility(R.id.btn_track_service,8);setVisibility(R.id.btn_payment_details,8);setVisibility(R.id.btn_track_service_outlined,0);setVisibility(R.id.btn_pay_now,0);connect(R.id.btn_pay_now,3, R.id.amount_layout,4,AppUtils.getDimensionPx(layout.context,R.dimen._12sdp));connect(R.id.btn_pay_now,7,0,7);connect(R.id.btn_track_service_outlined,3, R.id.btn_pay_now,3);connect(R.id.btn_track_service_outlined,4, R.id.btn_pay_now,4);connect(R.id.btn_track_service_outlined,7, R.id.btn_pay_now,6,AppUtils.getDimensionPx(layout.context,R.dimen._4sdp));applyTo(layout)}
                }
            }
        }
        if (dirtyFlags.and((0x5.toLong())) != 0.toLong()) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, which avoids a needless relayout.
            TextViewBindingAdapter.setText(labelOne, amountLabel)
            TextViewBindingAdapter.setText(labelTwo, statusText)
        }
    }

    /**
     * Sets only 0x2, so the labels are not recomputed when only the count changes.
     */
    override fun setCount(count: Int?) {
        this.mCount = count
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x2L)
        }
        notifyChange()
        requestRebind()
    }

    /**
     * Sets only 0x1, so the button constraints are not rebuilt when only the title changes.
     */
    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x1L)
        }
        notifyChange()
        requestRebind()
    }

    companion
    object {
        /**
         * viewIds maps untagged layout ids to array slots 5 to 20; changing an index here requires
         * changing the matching cast in the constructor.
         */
        @JvmField
        val viewIds = SparseIntArray()

        init {
            with(viewIds) {
                put(R.id.text_service_history_date, 5)
                put(R.id.circle_image_place, 6)
                put(R.id.text_dealer_name, 7)
                put(R.id.text_dealer_address, 8)
                put(R.id.circle_image_time, 9)
                put(R.id.text_service_type, 10)
                put(R.id.label_at_workshop, 11)
                put(R.id.circle_image_amount, 12)
                put(R.id.text_amount, 13)
                put(R.id.btn_pay_now, 14)
                put(R.id.btn_track_service_outlined, 15)
                put(R.id.btn_track_service, 16)
                put(R.id.btn_call_service, 17)
                put(R.id.btn_payment_details, 18)
                put(R.id.btn_reschedule, 19)
                put(R.id.btn_cancel, 20)
            }
        }
    }
}
