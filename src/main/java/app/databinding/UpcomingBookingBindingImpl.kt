/*
 * Renders one UpcomingData booking and a title string onto a large booking card. setUpcomingData
 * raises dirty bit 1, setTitle raises bit 2 and invalidateAll raises bit 4, and each then requests
 * a rebind. executeBindings splits the work: text built from the model, prices, rating, share
 * drawable, coupon visibility and status colours run when bit 1 or 4 is set, while the
 * status-and-title styling at the end runs for any of the three bits. Booking dates go through the
 * shared server and display formats, and the companion table places the views reached by id in
 * slots 30 to 61.
 */
package app.databinding

import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter.setText
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.MapView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AddressDetails
import com.ixsator.rewards.data_model.FeedbackDetails
import com.ixsator.rewards.data_model.UpcomingData
import androidx.appcompat.content.res.AppCompatResources
import app.listeners.ViewBindings.displayDateTimeFormat as dateTimeFormat
import app.listeners.ViewBindings.serverDateTimeFormat as sdf
import app.listeners.ViewBindings.setActionIcon
import app.listeners.ViewBindings.setStatusTextColor
import app.listeners.ViewBindings.setStatusTextStyle

/**
 * The 62-slot array from mapBindings is cast slot by slot into the base class's views. Slot 0 is
 * the root ConstraintLayout, and slots 26 and 9 are kept in this class as the two navigation
 * icons.
 */
class UpcomingBookingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : UpcomingDataBinding(
    bindingComponent, view,
    os[20] as TextView, os[21] as TextView, os[19] as ConstraintLayout, os[2] as TextView, os[3] as TextView,
    os[53] as TextView, os[11] as AppCompatImageView, os[55] as AppCompatTextView, os[60] as AppCompatImageView,
    os[15] as TextView, os[16] as TextView, os[61] as AppCompatImageView, os[59] as LinearLayout,
    os[41] as LinearLayout, os[10] as AppCompatImageView, os[14] as TextView, os[28] as AppCompatImageView,
    os[58] as AppCompatTextView, os[49] as MapView, os[54] as View, os[31] as Group, os[48] as LinearLayout,
    os[50] as LinearLayout, os[24] as TextView, os[5] as TextView, os[37] as ConstraintLayout, os[17] as TextView,
    os[18] as TextView, os[4] as TextView, os[47] as Group, os[44] as ConstraintLayout, os[25] as TextView,
    os[27] as AppCompatTextView, os[7] as RatingBar, os[38] as ConstraintLayout, os[6] as TextView,
    os[56] as View, os[8] as ImageView, os[39] as ConstraintLayout, os[40] as LinearLayout, os[13] as TextView,
    os[12] as TextView, os[1] as TextView, os[22] as TextView, os[23] as TextView, os[29] as AppCompatTextView,
    os[43] as Button
) {
    /**
     * Starts with every bit set and is replaced by 4 when init calls invalidateAll.
     */
    @JvmField var mDirtyFlags: Long = -1
    @JvmField val ivNavigationStart: AppCompatImageView
    @JvmField val ivNavigationEnd: AppCompatImageView

    init {
        // Clears the binding tags that mapBindings read to locate each bound view; registering the
        // root tag and requesting the first full rebind come last.
        titleText.tag = null
        subtitleText.tag = null
        containerLayout.tag = null
        dateText.tag = null
        priceText.tag = null
        iconImage.tag = null
        descText.tag = null
        validityText.tag = null
        badgeImage.tag = null
        codeText.tag = null
        shareImage.tag = null
        (os[0] as ConstraintLayout).tag = null
        ivNavigationStart = os[26] as AppCompatImageView
        ivNavigationStart.tag = null
        ivNavigationEnd = os[9] as AppCompatImageView
        ivNavigationEnd.tag = null
        label1.tag = null
        label2.tag = null
        value1.tag = null
        value2.tag = null
        value3.tag = null
        noteText.tag = null
        moreText.tag = null
        ratingBar.tag = null
        captionText.tag = null
        logoImage.tag = null
        tag1.tag = null
        tag2.tag = null
        tag3.tag = null
        tag4.tag = null
        tag5.tag = null
        tag6.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 62, null, sViewsWithIds))

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags under the lock keeps a setter called during this pass for
        // the next one.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0 }
        // Both inputs are read once, so a single pass works from one consistent model and title.
        val data = upcomingData
        val titleValue = title
        var status: String? = null
        var totalPayment: String? = null
        var containerVisibility = 0
        var validityTime: String? = null
        var drawableShare: Drawable? = null
        var price: String? = null
        var discountText: String? = null
        var totalCostText: String? = null
        var vehicleText: String? = null
        var address: String? = null
        var name: String? = null
        var rating = 0
        var bookingNumber: String? = null
        var isCouponApplied = false
        var bookingDate: String? = null

        // Bit 1 is the model, bit 2 the title and bit 4 a full invalidation: mask 7 means anything
        // changed, and mask 5 means the model changed or everything did.
        if ((dirtyFlags and 7L) != 0L) {
            if ((dirtyFlags and 5L) != 0L) {
                var totalCost: Int? = null
                var vehicleModel: String? = null
                var cost: Int? = null
                var feedbackDetails: FeedbackDetails? = null
                var addressDetails: AddressDetails? = null
                var vehicleRegistrationNumber: String? = null
                var aggregatorName: String? = null
                // A null model leaves every local null or false, so the coupon counts as not
                // applied and the rating becomes 0.
                if (data != null) {
                    bookingNumber = data.bookingNumber
                    bookingDate = data.startDateTime
                    totalCost = data.totalCost
                    vehicleModel = data.vehicleModel
                    name = data.name
                    vehicleRegistrationNumber = data.vehicleRegistrationNumber
                    isCouponApplied = data.couponApplied
                    cost = data.cost
                    feedbackDetails = data.feedbackDetails
                    validityTime = data.endDateTime
                    aggregatorName = data.aggregatorName
                    addressDetails = data.addressDetails
                }
                // These bits record which branch of each choice was taken. Bit 32, which is set
                // when no coupon is applied, is the one that later chooses the amount text.
                if ((dirtyFlags and 5L) != 0L) dirtyFlags = dirtyFlags or if (isCouponApplied) 64L else 32L
                if ((dirtyFlags and 5L) != 0L) dirtyFlags = dirtyFlags or if (isCouponApplied) 256L else 128L
                totalCostText = totalCost?.toString()
                // Kotlin templates print a null part as "null". With vehicleModel "Sedan" and
                // registration "AB12", vehicleText becomes "Sedan, AB12".
                val vehicleModelText = "$vehicleModel,"
                // The coupon container is shown only when couponApplied is true.
                containerVisibility = if (isCouponApplied) View.VISIBLE else View.GONE
                val costText = cost?.toString()
                val feedbackRating = feedbackDetails?.rating
                // This is an exact, case-sensitive comparison, and any other aggregator, null
                // included, gets the smt drawable.
                val isParkPlus = aggregatorName == "ParkPlus"
                if ((dirtyFlags and 5L) != 0L) dirtyFlags = dirtyFlags or if (isParkPlus) 16L else 8L
                var city: String? = null
                var addressLine1: String? = null
                if (addressDetails != null) {
                    city = addressDetails.city
                    addressLine1 = addressDetails.addressLine1
                }
                // With totalCost 1200 and cost 150, these lines give "Total ₹1200", "- ₹150" and
                // "₹150".
                totalPayment = "Total ₹$totalCostText"
                discountText = "- ₹$costText"
                price = "₹$costText"
                // safeUnbox turns a missing feedback rating into 0.
                rating = ViewDataBinding.safeUnbox(feedbackRating)
                drawableShare = AppCompatResources.getDrawable(
                    shareImage.context,
                    if (isParkPlus) R.drawable.park_plus else R.drawable.smt
                )
                vehicleText = "$vehicleModelText $vehicleRegistrationNumber"
                // With addressLine1 "12 Main St" and city "Pune", this gives "12 Main St,Pune",
                // with no space after the comma.
                address = "$addressLine1,$city"
            }
            // Status is read outside the mask-5 block so that a title-only change, bit 2, still
            // has it for the style calls at the end.
            status = data?.status
        }

        // Without a coupon and with totalCost 1200, amount is "₹ 1200". With a coupon it is
        // overwritten with "₹ 0.00". When the model bits are clear it stays null, but the block
        // that would write it is skipped as well.
        var amount: String? = if ((dirtyFlags and 32L) != 0L) "₹ $totalCostText" else null
        if ((dirtyFlags and 5L) != 0L) {
            if (isCouponApplied) amount = "₹ 0.00"
        } else {
            amount = null
        }

        if ((dirtyFlags and 5L) != 0L) {
            // Each view here takes its colour or icon from the ViewBindings helpers keyed by
            // status, with the boolean or action name picking the variant; the text comes from the
            // locals built above.
            setStatusTextColor(titleText, status, true)
            setText(subtitleText, discountText)
            setStatusTextColor(subtitleText, status, true)
            containerLayout.visibility = containerVisibility
            setText(dateText, bookingNumber)
            setStatusTextColor(dateText, status, false)
            setText(priceText, vehicleText)
            setStatusTextColor(priceText, status, false)
            setActionIcon(iconImage, status, "call")
            // sdf.parse is given endDateTime; a null or unparseable value leaves the text empty.
            validityText.text = validityTime?.let { runCatching { dateTimeFormat.format(sdf.parse(it)) }.getOrNull() }
            setActionIcon(badgeImage, status, "Feedback")
            // Sets the park_plus or smt drawable chosen from aggregatorName.
            shareImage.setImageDrawable(drawableShare)
            setActionIcon(ivNavigationStart, status, "navigation")
            setActionIcon(ivNavigationEnd, status, "navigation")
            setStatusTextColor(label1, status, false)
            setText(label2, address)
            setStatusTextColor(value1, status, false)
            setText(value2, price)
            setStatusTextColor(value2, status, false)
            setText(value3, name)
            setStatusTextColor(value3, status, false)
            setStatusTextColor(noteText, status, false)
            setStatusTextColor(moreText, status, false)
            // RatingBar takes a float, so the whole-number rating is widened.
            RatingBarBindingAdapter.setRating(ratingBar, rating.toFloat())
            setStatusTextColor(captionText, status, false)
            setActionIcon(logoImage, status, "share")
            // Applies the same parse-and-reformat as validityText, here to startDateTime, so a
            // null or unparseable value leaves tag2 empty.
            tag2.text = bookingDate?.let { runCatching { dateTimeFormat.format(sdf.parse(it)) }.getOrNull() }
            setText(tag3, status)
            setStatusTextColor(tag4, status, false)
            // tag5 shows the amount chosen above and tag6 shows the "Total ₹" line.
            setText(tag5, amount)
            setStatusTextColor(tag5, status, false)
            setText(tag6, totalPayment)
        }

        // These calls take both status and title, so they rerun when either the model or the title
        // changes.
        if ((dirtyFlags and 7L) != 0L) {
            setStatusTextStyle(descText, status, titleValue, false)
            setStatusTextStyle(validityText, status, titleValue, false)
            setStatusTextStyle(codeText, status, titleValue, true)
            setStatusTextStyle(tag1, status, titleValue, false)
            setStatusTextStyle(tag2, status, titleValue, false)
        }
    }

    /**
     * Returns true while any bit is set, from a setter call until the next executeBindings clears
     * it.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }
    /**
     * Uses bit 4 rather than 2, since bit 2 belongs to the title.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 4 }; requestRebind() }
    override fun setUpcomingData(upcomingData: UpcomingData?) {
        this.mUpcomingData = upcomingData
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyChange(); requestRebind()
    }
    /**
     * The title reaches only the final styling block, through bit 2.
     */
    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyChange(); requestRebind()
    }

    companion object {
        /**
         * Places views that have no binding expression in slots 30 to 61 of the mapBindings array.
         * Several of these slots are also cast for the base class, such as 49 for the MapView and
         * 43 for the view_receipt Button.
         */
        @JvmField val sViewsWithIds = SparseIntArray().apply {
            put(R.id.constraintLayout, 30)
            put(R.id.mapGroup, 31)
            put(R.id.left_guideline, 32)
            put(R.id.top_guideline, 33)
            put(R.id.bottom_guideline, 34)
            put(R.id.right_guideline, 35)
            put(R.id.address_rating_layout, 36)
            put(R.id.parking_address_layout, 37)
            put(R.id.rating_layout, 38)
            put(R.id.share_call_layout, 39)
            put(R.id.share_card, 40)
            put(R.id.feedback, 41)
            put(R.id.date_time_layout, 42)
            put(R.id.view_receipt, 43)
            put(R.id.payment_layout, 44)
            put(R.id.view2, 45)
            put(R.id.total_payment_layout, 46)
            put(R.id.paymentGroup, 47)
            put(R.id.map_layout, 48)
            put(R.id.iv_map_view, 49)
            put(R.id.navigation, 50)
            put(R.id.power_layout, 51)
            put(R.id.booknow_layout, 52)
            put(R.id.booknow, 53)
            put(R.id.left_view, 54)
            put(R.id.cancel, 55)
            put(R.id.right_view, 56)
            put(R.id.invoice_layout, 57)
            put(R.id.invoice, 58)
            put(R.id.expanded_menu, 59)
            put(R.id.collapse, 60)
            put(R.id.expand, 61)
        }
    }
}
