/*
 * Routes clicks from several screens by type. Type 0 validates and submits a registration number,
 * type 1 toggles views and options on the address sheet, type 2 calls the support number or asks
 * for call permission, and any other type opens the city popup once a state is set. The cast of
 * first and second must match the type, or a ClassCastException is thrown. Types 0 and else expect
 * the binding first, while types 1 and 2 expect the fragment first.
 */
package addcar

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.booking.AddressBottomSheet
import app.databinding.AddCarRegNoBinding
import app.databinding.BottomSheetAddressBinding
import app.databinding.LoginBinding
import app.databinding.ToolbarBaseBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import profile.CityMenuItemClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.enroll.CustomerSupportLoyaltyFragment
import com.ixsator.rewards.fragment.profile.EditProfileFragment

/**
 * Click listener shared by several screens: [type] picks the action, [first] and [second]
 * carry the binding and fragment it works on.
 */
class DispatchClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val binding = first as AddCarRegNoBinding
                val fragment = second as AddCarRegNoFragment
                // Validation checks the untrimmed text, but the value submitted below is trimmed.
                // For example, " KA01 " is checked as typed and sent as "KA01".
                if (AppUtils.isValidText(binding.editRegNo.text.toString())) {
                    // If the fragment has no context, the click does nothing, not even the
                    // no-internet toast.
                    fragment.context?.apply {
                        if (AppUtils.isNetworkAvailable(this)) {
                            AnalyticsTracker.trackEvent(
                                "ACME Rewards-Registration Number",
                                binding.editRegNo.text.toString(),
                                "Submit"
                            )

                            fragment.viewModel.fetchVehicleDetails(
                                binding.editRegNo.text.toString().trim(),
                                AddCarRegNoFragment.VehicleDetailsSuccessListener(fragment),
                                AddCarRegNoFragment.ErrorMessageListener(fragment)
                            )
                            // Leaves apply after submitting, so the no-internet toast below shows
                            // only when the network check fails.
                            return@apply
                        }
                        AppUtils.showToast(this, R.string.no_internet)
                    }
                } else {
                    fragment.activity?.let { activity ->
                        AppUtils.showToast(activity, "Please enter a valid Registration No.")
                    }
                }
            }
            1 -> {
                // This type expects the fragment in first and the binding in second, the reverse
                // of type 0.
                val fragment = first as AddressBottomSheet
                val binding = second as BottomSheetAddressBinding
                fragment.context?.let { context ->
                    AppUtils.hideViews(context, binding.hiddenView)
                }

                fragment.context?.let { context ->
                    AppUtils.showViews(context, binding.shownView)
                }
                // Leaves only the third option checked, however the options were set before.
                binding.firstOption.isChecked = false
                binding.secondOption.isChecked = false
                binding.thirdOption.isChecked = true
            }
            2 -> {
                val fragment = first as CustomerSupportLoyaltyFragment
                val binding = second as ToolbarBaseBinding
                // Stored on the fragment before the permission check, so it is set whichever
                // branch runs.
                fragment.phoneNumber = binding.titleView.text.toString()
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Only the permission request happens in this branch; no call is placed on
                    // this click.
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(Manifest.permission.CALL_PHONE),
                        fragment.callPermissionRequestCode
                    )
                } else {
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Loyalty Customer Support-Call For Assistance",
                        "ACME Rewards-Call For Assistance",
                        "Select"
                    )

                    val phoneNumber = fragment.phoneNumber
                    val context = fragment.requireContext()
                    AppUtils.dialPhone(context, phoneNumber)
                }
            }
            else -> {
                val binding = first as LoginBinding
                val fragment = second as EditProfileFragment
                // A state field reading "NA" counts as empty. For example, "NA" gives "" and shows
                // the toast, while any other non-empty value opens the popup.
                val text =
                    if (binding.stateLayout.editText?.text.toString().contentEquals("NA")) {
                        ""
                    } else {
                        binding.stateLayout.editText?.text.toString()
                    }
                if (text.length > 0) {
                    // The item listener is reattached on every click before showing. If
                    // popupCityMenuHome is null, neither the popup nor the toast appears.
                    fragment.popupCityMenuHome?.setOnMenuItemClickListener(CityMenuItemClickListener(binding, fragment))
                    fragment.popupCityMenuHome?.apply {
                        val popupMenu = this
                        popupMenu.show()
                    }
                } else {
                    fragment.context?.apply {
                        AppUtils.showToast(this, "Please Select State First")
                    }
                }
            }
        }
    }
}
