/*
 * Extension properties that return binding fields under the names the adapters use. Each getter
 * reads the binding member on every call and each setter calls the binding's generated setter, so
 * nothing is cached and several names can reach one view. Where two names share a view, a click
 * listener set through one replaces the one set through the other, since a view holds a single
 * OnClickListener.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.databinding.AddRemoveBinding2
import app.databinding.AssistDataBinding
import app.databinding.BenefitsListBinding
import app.databinding.ButtonGroupBinding
import app.databinding.CarDetailsBinding
import app.databinding.ClaimStatusBinding
import app.databinding.DealerDetailsBinding
import app.databinding.DealerLocatorBinding2
import app.databinding.DetailCardBinding
import app.databinding.InsuranceServiceItemBinding
import app.databinding.KeyValueBinding
import app.databinding.MapViewCardBinding
import app.databinding.PaymentItemBase
import app.databinding.PolicyBinding
import app.databinding.SingleTextBinding4
import app.databinding.SingleTextBinding5
import app.databinding.TextDropDownBindingBase
import app.databinding.TextItemBinding2
import app.databinding.TitleTextBinding3
import app.databinding.VehicleDetailsBinding
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.data_model.AssistDataResult
import com.ixsator.rewards.data_model.CarDetailsModel
import com.ixsator.rewards.data_model.DashBoardInsuranceServices
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.KeyValueData
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

/*
 * More of the names the adapters of this package give to row-binding views and variables (see
 * BindingFieldNames.kt): each stands for the binding member that holds the same view or
 * variable. Binding variables that only have a setter are given a readable property here.
 */

// ---- detail card (fuel transactions) ----
/** Pushes the bound transaction into the views ([DetailCardBinding.refresh]). */
fun DetailCardBinding.bindTransaction() = refresh()
/**
 * Each row-card name returns the view object the binding holds, so text or listeners set through
 * it change the displayed card directly.
 */
val DetailCardBinding.title: TextView get() = titleView
val DetailCardBinding.footer: TextView get() = footerView
val DetailCardBinding.price: AppCompatTextView get() = priceView
val DetailCardBinding.subtitle: TextView get() = subtitleView
val DetailCardBinding.icon: AppCompatImageView get() = iconView
val DetailCardBinding.priceLabel: AppCompatTextView get() = priceLabelView

// ---- parking row (parking_list_item) ----
/** The list/map mode of the row (the statusLabel variable). */
var MapViewCardBinding.viewType: String?
    get() = statusLabel
    set(value) = setStatusLabel(value)
/** tv_park_name: the parking's name. */
val MapViewCardBinding.parkingName: TextView get() = durationView
/**
 * Second name for durationView: parkingName and tvBillingTitle are one TextView, so text written
 * through either replaces what the other wrote.
 */
val MapViewCardBinding.tvBillingTitle: TextView get() = durationView
val MapViewCardBinding.rating: RatingBar get() = ratingBar
/**
 * Same RatingBar as rating; a value set through either name is what the row shows.
 */
val MapViewCardBinding.viewRatingLayout: RatingBar get() = ratingBar
/** book_now: the booking button. */
val MapViewCardBinding.bookNow: MaterialButton get() = directionsButton
/**
 * Same button as bookNow (directionsButton), so setting a click listener through imV4 replaces one
 * set through bookNow.
 */
val MapViewCardBinding.imV4: MaterialButton get() = directionsButton
/** The navigation part of the row. */
val MapViewCardBinding.navigate: LinearLayout get() = ratingContainer
/**
 * Same ratingContainer as navigate, so both names reach the navigation part.
 */
val MapViewCardBinding.tvLocation: LinearLayout get() = ratingContainer
/** The favourite icon. */
val MapViewCardBinding.favouriteIcon: AppCompatImageView get() = iconView
/** The favourite (wishlist) part of the row. */
val MapViewCardBinding.favourite: LinearLayout get() = parkingContainer
/**
 * Same parkingContainer as favourite.
 */
val MapViewCardBinding.ibUpdateParking: LinearLayout get() = parkingContainer
/** The share part of the row. */
val MapViewCardBinding.share: LinearLayout get() = detailsContainer
/**
 * Same detailsContainer as share.
 */
val MapViewCardBinding.ibShare: LinearLayout get() = detailsContainer
/** The card itself (opens the details). */
val MapViewCardBinding.directions: CardView get() = cardView
/**
 * directions, cardLayout and card all return cardView; of the click listeners set through them,
 * only the last one set stays active.
 */
val MapViewCardBinding.cardLayout: CardView get() = cardView
val MapViewCardBinding.card: CardView get() = cardView
val MapViewCardBinding.imvToRight: AppCompatImageView get() = arrowIcon

// ---- payment history row ----
// PaymentItemBinding passes tvPaymentDate as statusView and textServiceType as dateView; titleView
// is the status text that the binding itself writes.
val PaymentItemBase.date: TextView get() = statusView
val PaymentItemBase.serviceDetails: TextView get() = dateView
/**
 * amountView is used as it is; only date and serviceDetails are crossed, as the note above says.
 */
val PaymentItemBase.amount: TextView get() = amountView

// ---- policy card ----
val PolicyBinding.btnViewDetail: MaterialButton get() = primaryButton
/**
 * primaryButton and detailsText are separate views, so each needs its own listener for the
 * view-detail action.
 */
val PolicyBinding.tvViewDetail: TextView get() = detailsText

// ---- tier benefits ----
/** Whether this is the last tier (the showFooter variable). */
var BenefitsListBinding.isLastItem: Boolean?
    get() = mShowFooter
    set(value) = setShowFooter(value)

// ---- service history row ----
val ButtonGroupBinding.description: TextView get() = labelTwo
/** The two track-service buttons (filled and outlined). */
val ButtonGroupBinding.btnTrackService: MaterialButton get() = btnSixth
/**
 * Outlined twin of btnTrackService on a separate view (btnSeventh), so each button needs its own
 * listener.
 */
val ButtonGroupBinding.btnTrackServiceOutlined: MaterialButton get() = btnSeventh

// ---- vehicle rows ----
var VehicleDetailsBinding.vehicleDetails: VehicleDetailsResultModel?
    get() = mVehicleDetails
    set(value) = setVehicleDetails(value)
/**
 * Same property name as on VehicleDetailsBinding; Kotlin picks the extension by the receiver's
 * static type, so both bindings accept vehicleDetails.
 */
var app.databinding.VehicleDetailsBinding2.vehicleDetails: VehicleDetailsResultModel?
    get() = mVehicleDetails
    set(value) = setVehicleDetails(value)
/**
 * The car picture of VehicleDetailsBinding is its logoImage view.
 */
val VehicleDetailsBinding.imageCar: ImageView get() = logoImage

// ---- key/value row ----
var KeyValueBinding.keyValue: KeyValueData?
    get() = mKeyValue
    set(value) = setKeyValue(value)

// ---- claim status row ----
var ClaimStatusBinding.isExpanded: Boolean?
    get() = mExpanded
    set(value) = setExpanded(value)
/** Whether this is the last stage (the selected variable). */
var ClaimStatusBinding.isLastItem: Boolean?
    get() = mSelected
    set(value) = setSelected(value)

// ---- dealer rows ----
var DealerLocatorBinding2.dealer: DealerLocatorModel?
    get() = mModel
    set(value) = setModel(value)
/**
 * The call and email icons are plain ImageViews, so the adapter attaches their click listeners
 * itself.
 */
val DealerDetailsBinding.callView: ImageView get() = callButton
val DealerDetailsBinding.emailView: ImageView get() = emailButton

// ---- car details row ----
var CarDetailsBinding.car: CarDetailsModel?
    get() = mCarDetails
    set(value) = setCarDetails(value)

// ---- assist row ----
var AssistDataBinding.assistData: AssistDataResult?
    get() = mAssistData
    set(value) = setAssistData(value)

// ---- insurance services row ----
/** The item variable; the binding keeps no readable copy, so reading gives null. */
var InsuranceServiceItemBinding.item: DashBoardInsuranceServices?
    get() = null
    set(value) = setItem(value)

// ---- text rows ----
var SingleTextBinding4.text: String?
    get() = mText
    set(value) = setText(value)
/**
 * The getter returns the binding's stored mText, the last value passed to setText, without reading
 * the TextView.
 */
var SingleTextBinding5.text: String?
    get() = mText
    set(value) = setText(value)
/**
 * The setter goes through the generated setText, which updates the view on the next binding pass,
 * while the getter reads the stored variable back.
 */
var TextItemBinding2.text: String?
    get() = mText
    set(value) = setText(value)
/**
 * label reads mLabel back; TitleTextBinding3 and AddRemoveBinding2 each keep their own copy.
 */
var TitleTextBinding3.label: String?
    get() = mLabel
    set(value) = setLabel(value)
var AddRemoveBinding2.label: String?
    get() = mLabel
    set(value) = setLabel(value)
/**
 * isSelected is the binding's selected variable, separate from View.isSelected of the root view.
 */
var AddRemoveBinding2.isSelected: Boolean?
    get() = mSelected
    set(value) = setSelected(value)
/**
 * A view, not a variable: text set here goes straight to valueView.
 */
val TextDropDownBindingBase.textView: TextView get() = valueView

// ---- time slot row ----
/** The slot's time label. */
val app.databinding.TimeSlotBinding.timeText: TextView get() = timeView

// ---- compare plan rows ----
/** The title variable of popup_compare_amount_detail. */
var app.databinding.TitledListBinding.title: String?
    get() = mTitle
    set(value) = setTitle(value)
/** The view the amount popup is shown against. */
val app.databinding.CompareBinding.anchorView: View get() = imageView

// ---- tier row (row_tier_list) ----
/** The next-tier arrow. */
val BenefitsListBinding.btnForward: View get() = root.findViewById(com.ixsator.rewards.R.id.btn_forward)
/** The previous-tier arrow. */
val BenefitsListBinding.btnBack: View get() = root.findViewById(com.ixsator.rewards.R.id.btn_back)
