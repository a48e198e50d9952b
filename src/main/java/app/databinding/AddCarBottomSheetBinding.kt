/*
 * View binding for the add-car bottom sheet. inflate builds the layout, and bind resolves the root
 * and nine child views into one object, so fragments reach them as typed fields.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

/**
 * View binding of fragment_add_car_bottom_sheet (addcar.AddCarBottomSheet): the car image, name and
 * registration number, the number grid and its group, the "no number" group, the send-OTP button,
 * the OTP-via-call link and the close icon.
 */
class AddCarBottomSheetBinding(
    val root: ConstraintLayout,
    val imageClearBottomSheet: ImageView,
    val imageAddCarBottom: ImageView,
    val textCarNameBottomSheet: TextView,
    val textRegNoBottomSheet: TextView,
    val recycleGridNumber: RecyclerView,
    val groupMobileNumber: Group,
    val groupNoNumber: Group,
    val btnSendOtpBottomSheet: MaterialButton,
    val tagOtpViaCallAddCarBottomSheer: TextView
) {
    companion object {
        /** Inflates fragment_add_car_bottom_sheet; the root is added to [parent] only when asked. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddCarBottomSheetBinding {
            // attachToParent is applied with addView after inflation, so bind casts the inflated
            // root rather than parent. With a null parent and attach true, nothing is added.
            val view = inflater.inflate(R.layout.fragment_add_car_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_add_car_bottom_sheet; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: View): AddCarBottomSheetBinding {
            // This uses findViewById, which can also match the root itself, unlike the listing
            // binding's findChildViewById. A missing view throws NullPointerException with its
            // resource name.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments follow the constructor's order, so a new view must be inserted at the same
            // position here. The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return AddCarBottomSheetBinding(
                view as ConstraintLayout, find(R.id.image_clear_bottom_sheet), find(R.id.image_add_car_bottom),
                find(R.id.text_car_name_bottom_sheet), find(R.id.text_reg_no_bottom_sheet),
                find(R.id.recycle_grid_number), find(R.id.group_mobile_number), find(R.id.group_no_number),
                find(R.id.btn_send_otp_bottom_sheet), find(R.id.tag_otp_via_call_add_car_bottom_sheer)
            )
        }
    }
}
