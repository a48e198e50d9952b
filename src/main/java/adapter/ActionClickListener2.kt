/*
 * Runs one of six click actions picked by kind, casting first and second to the types that action
 * needs: emailing a dealer, reporting a chosen dealer, opening a vehicle's popup menu, checking an
 * OTP, confirming a home address, or loading service types for any other kind. Because the casts
 * happen at click time, whoever builds the listener must pair each kind with the matching objects,
 * or the click throws ClassCastException. No state is kept between clicks, since each branch reads
 * its data fresh from first and second.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import app.booking.AddressBottomSheet
import com.facebook.appevents.AppEventsLogger
import app.databinding.AddCarOtpBottomSheetBinding
import app.databinding.BookServiceBinding
import app.databinding.BottomSheetAddressBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import addcar.OtpDialogFragment
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.booking.BookServiceFragment.ServiceTypesLoadedHandler

// kind selects which click action this listener performs on first and second
internal class ActionClickListener2(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dealer = first as DealerLocatorModel

                val itemView = second as View

                // The event is sent before the address check, so it fires even when no email
                // exists, and a null email is sent as an empty string.
                AnalyticsTracker.trackEvent("MSIL Rewards-Email Dealer", dealer.TEAM_CC_EMAIL ?: "", "Select")

                // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                // email.
                val emailIntent =
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))

                // The chooser opens only when TEAM_CC_EMAIL is present, with the dealer name in
                // the subject, for example "Contact " followed by DEALER_NAME; otherwise only a
                // toast is shown.
                if (AppUtils.isNotEmpty(dealer.TEAM_CC_EMAIL)) {
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(dealer.TEAM_CC_EMAIL)
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT, "Contact " + dealer.DEALER_NAME
                    )

                    itemView.context?.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Email via..."
                        )
                    )
                } else {
                    AppUtils.showToast(itemView.context, "No Details Found")
                }
            }
            1 -> {
                val dealerAdapter = first as DealerListAdapter
                val holder = second as DealerListAdapter.DealerViewHolder
                // Nothing happens when onDealerSelected is null; otherwise it gets the dealer at
                // the holder's layout position along with the holder's adapter position.
                dealerAdapter.onDealerSelected?.invoke(
                    dealerAdapter.dealers[holder.layoutPosition],
                    holder.adapterPosition
                )
            }
            2 -> {
                val vehicleAdapter = first as VehicleListAdapter
                val holder = second as VehicleListAdapter.VehicleViewHolder
                // The position is captured when the row is clicked and handed to
                // CarMenuItemClickListener, which reports that same position whichever menu item
                // is chosen.
                val tag = holder.adapterPosition
                // The clicked view must be non-null here, because the popup is anchored on it.
                val popupMenu = PopupMenu(view!!.context, view)
                val menuInflater = SupportMenuInflater(view.context)
                val menu = popupMenu.menu
                menuInflater.inflate(R.menu.my_car_menu, menu)
                popupMenu.setOnMenuItemClickListener(
                    CarMenuItemClickListener(vehicleAdapter, tag)
                )

                // The menu is shown through this helper instead of popupMenu.show(), so
                // setForceShowIcon can make the menu's icons visible.
                val menuHelper = MenuPopupHelper(view.context, menu as MenuBuilder, view)
                menuHelper.setForceShowIcon(true)

                menuHelper.show()
            }
            3 -> {
                val binding = first as AddCarOtpBottomSheetBinding
                val otpDialog = second as OtpDialogFragment
                val otp = otpDialog.otp

                // The match must be exact: a typed "1234" against an otp of "1234" passes, while
                // "1243" shows the invalid-OTP toast.
                if (binding.pinView.text.toString().contentEquals(otp)) {
                    val properties = mutableMapOf<String, String?>()
                    // The Submit event is logged only when CRMApplication.instance is non-null,
                    // and the properties map is sent empty.
                    CRMApplication.instance?.let { AppEventsLogger.newLogger(it) }?.logEvent("Submit")
                    otpDialog.applicationContext.logItemEventWithProperties("SubmitButtonClick", "SubmitButton_Click","OTP Screen",
                        properties
                                );
                             // The details listener receives the vehicle details and selected
                             // number before the dialog is dismissed, and does nothing if it is
                             // null.
                             otpDialog.userViewModel.detailsListener?.invoke(otpDialog.vehicleDetails, otpDialog.selectedNumber, null)
                    otpDialog.dismiss()

                } else otpDialog.activity?.let { AppUtils.showToast(it, otpDialog.getString(R.string.please_enter_a_valid_otp)) }
            }
            4 -> {
                val sheet = first as AddressBottomSheet
                val binding = second as BottomSheetAddressBinding

                // The typed address becomes the selection, and the radio buttons are reset so that
                // Home is the only one checked.
                sheet.viewModel.selectedAddress = binding.addressText.text.toString()
                binding.radioHome.isChecked = true
                binding.radioWork.isChecked = false
                binding.radioOther.isChecked = false
                // The address fields are hidden and the search fields shown again, and both steps
                // are skipped when the sheet has no context.
                sheet.context?.let { AppUtils.hideViews(it, binding.addressFields) }
                sheet.context?.let { AppUtils.showViews(it, binding.searchFields) }

                (sheet.parentFragment as BookServiceFragment).setLocationLabel(sheet.viewModel.selectedAddress, "home")
                // Before the sheet closes, the parent's label was set with the tag "home", so the
                // sheet must be a child of BookServiceFragment or the cast throws.
                sheet.dismissSheet()
            }
            else -> {
                val fragment = first as BookServiceFragment
                val binding = second as BookServiceBinding

                val viewModel = fragment.dealerLocatorViewModel
                val vehicle = fragment.bookingViewModel.selectedVehicle

                // When no vehicle is selected, an empty VIN is passed to the request.
                val dealerVIN = vehicle?.vin ?: ""

                // Loads the service types for the selected vehicle's VIN
                viewModel.fetchServiceTypes(
                    dealerVIN,
                    ServiceTypesLoadedHandler(
                        binding,
                        fragment
                    )
                )
            }
        }
    }
}
