package adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.databinding.AddMediaBinding
import app.databinding.CompareBinding
import app.databinding.PolicyDetailsBinding
import app.databinding.FlagBinding
import app.databinding.MapViewCardBinding
import app.databinding.QuizBaseBinding
import app.databinding.RadioGroupBinding
import app.databinding.RowGeneralPairBinding
import app.databinding.RowInsuranceBindingBase
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.data_model.CompareResponseModel
import com.ixsator.rewards.data_model.PolicyDetailsModel
import com.ixsator.rewards.view_model.BookingViewModel

/*
 * The adapters of this package name the views and variables of the row bindings by the names
 * they had in the app's own build; the binding classes kept other names. These accessors give the
 * adapters' names to the binding members they stand for (same view id, same variable).
 */

/** question_number: the 1-based question counter. */
val RadioGroupBinding.optionAText: TextView get() = option1Text

/** question_text: the question itself. */
val RadioGroupBinding.optionBText: TextView get() = option2Text

/** answer_options: the group the option rows are added to. */
val RadioGroupBinding.answerOptions: RadioGroup get() = radioGroup

/** count_view_quiz: the option's letter. */
val QuizBaseBinding.optionAText: TextView get() = countView

/** question_view_quiz: the option's text. */
val QuizBaseBinding.optionBText: TextView get() = questionView

/** The addMedia variable of row_add_media_image. */
var AddMediaBinding.addMediaModel: BookingViewModel.AddMediaModel?
    get() = mAddMedia
    set(value) = setAddMedia(value)

/** imgFull: the preview of the picked media (also its right-hand action). */
val AddMediaBinding.mediaPreview: ImageView get() = mediaIconRight

/** The selected variable of row_group_vehicle_speification. */
var FlagBinding.selected: Boolean?
    get() = flagValue
    set(value) = setSelected(value)

/** The title variable of row_group_vehicle_speification. */
var FlagBinding.title: String?
    get() = titleValue
    set(value) = setTitle(value)

/** The itemMap variable of row_general_pair. */
var RowGeneralPairBinding.itemMap: Pair<String, String>?
    get() = mItemMap
    set(value) = setItemMap(value)

/** The title variable of row_insurance. */
var RowInsuranceBindingBase.text: String?
    get() = title
    set(value) = setTitle(value)

/** The adapter variable of row_insurance, which handles the row's click. */
var RowInsuranceBindingBase.clickHandler: InsuranceAdapter?
    get() = adapter
    set(value) = setAdapter(value)

/** The statusLabel variable of parking_list_item. */
var MapViewCardBinding.text: String?
    get() = statusLabel
    set(value) = setStatusLabel(value)

/** tv_park_name: the parking's name. */
val MapViewCardBinding.phoneView: TextView get() = durationView

/** book_now: the booking button. */
val MapViewCardBinding.actionButton: MaterialButton get() = directionsButton

/** binding_11: the row's main container. */
val MapViewCardBinding.containerLayout: LinearLayout get() = parkingContainer

/** binding_12: the details part (share). */
val MapViewCardBinding.detailsLayout: LinearLayout get() = detailsContainer

/** binding_13: the footer part (navigation). */
val MapViewCardBinding.footerLayout: LinearLayout get() = ratingContainer

/** The compareData variable of row_compare_plan_calculated. */
var CompareBinding.compareData: CompareResponseModel?
    get() = mCompareData
    set(value) = setCompareData(value)

/** The policyDetails variable of row_insurance_policy_details. */
var PolicyDetailsBinding.policyDetails: PolicyDetailsModel?
    get() = mPolicyDetails
    set(value) = setPolicyDetails(value)
