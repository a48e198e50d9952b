/*
 * Handles clicks for several screens through one View.OnClickListener, choosing behaviour by the
 * integer action code. The branches cover the state/city menu, reschedule validation and
 * submission, bitmap hand-off, calling a contact, OTP resend, picking the office address, opening
 * demand repair and dashboard navigation. Each branch casts the untyped target and payload to the
 * types it expects. A caller must therefore pair each code with matching objects, or the cast
 * throws ClassCastException. Any code other than 0 to 6 falls into the dashboard branch.
 */
package app.listeners2

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.callback.StateSelectionListener
import app.databinding.AddCarOtpBottomSheetBinding
import app.databinding.AppointmentDetailsBinding
import app.databinding.BookServiceBinding
import app.databinding.BottomSheetAddressBinding
import app.databinding.HomeBinding
import app.databinding.OnRoadSupportBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import addcar.OtpBottomSheet
import adapter.MoreInfoAdapter
import app.booking.AddressBottomSheet
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DemandRepairActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.ServiceRescheduleActivity
import com.ixsator.rewards.data_model.OnRoadSupportModels
import com.ixsator.rewards.data_model.RescheduleBookingRequest
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.booking.cityCode
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared click listener; [action] selects which screen's handler runs.
 */
class ClickHandler2(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Fixes the action at 3 and passes the contact as target and the activity as payload, which is
     * the order branch 3 casts them in.
     */
    constructor(activity: OnRoadSupportActivity, contact: OnRoadSupportModels) : this(3, contact, activity)

    /**
     * The clicked view is ignored; every input comes from the constructor fields.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val binding = target as OnRoadSupportBinding
                val activity = payload as OnRoadSupportActivity
                activity.run {
                    // The city menu opens only after a state has been typed or chosen. If
                    // popupCityMenu is null, nothing is shown and no toast appears either.
                    if (binding.stateInput.text.toString().isNotEmpty()) {
                        popupCityMenu?.let {
                            // Menu item clicks go to a StateSelectionListener built with code 1
                            // and the same binding and activity.
                            it.setOnMenuItemClickListener(
                                StateSelectionListener(
                                    1,
                                    binding,
                                    activity
                                )
                            )
                            it.show()
                        }
                    } else {
                        AppUtils.showToast(
                            activity,
                            "Please Select State First"
                        )
                    }
                }
            }

            1 -> {
                val rescheduleActivity = target as ServiceRescheduleActivity
                val appointmentDetailsBinding = payload as AppointmentDetailsBinding
                rescheduleActivity.run {
                    // Starts true and becomes false only through the else-if chain below, so only
                    // the first failing field shows a toast. If detailBinding is null, no check
                    // runs and the request is still sent.
                    var validated = true
                    detailBinding?.let {
                        // A field fails when it is empty or still shows its placeholder text,
                        // compared ignoring case.
                        if (it.textAdvisorName.text.isNullOrEmpty() || it.textAdvisorName.text.contentEquals(
                                "Select Service Advisor",
                                true
                            )
                        ) {
                            validated = false
                            AppUtils.showToast(this, "Please select Service Advisor.")
                        } else if (it.textDateReschedule.text.isNullOrEmpty() || it.textDateReschedule.text.contentEquals(
                                "Select Date",
                                true
                            )
                        ) {
                            validated = false
                            AppUtils.showToast(this, "Please select Date.")
                        } else if (it.textTimeReschedule.text.isNullOrEmpty() || it.textTimeReschedule.text.contentEquals(
                                "Select Time",
                                true
                            )
                        ) {
                            validated = false
                            AppUtils.showToast(this, "Please select Time.")
                        }
                    }
                    if (validated) {
                        // The view model is fetched once and reused for the request fields, the
                        // disposable, the loader and error reporting.
                        val rescheduleViewModel = rescheduleViewModel()

                        // A null appointment or a missing DEALER_MAP_CD becomes the string "null"
                        // through toString(), not an empty string. The odometer value behaves the
                        // same way, because toInt() is null-safe only through the preceding ?.
                        // chain.
                        val bookServiceRequest =
                            RescheduleBookingRequest(
                                appointment?.DEALER_MAP_CD.toString(),
                                appointment?.APPNT_NUM ?: "",
                                appointment?.LOC_CD ?: "",
                                "CRMAPP",
                                appointment?.ODOMETER_READING?.toInt().toString(),
                                appointment?.SRV_TYPE_CD ?: "",
                                "M",
                                appointmentDetailsBinding.textDateReschedule.text.toString(),
                                rescheduleViewModel.serviceAdvisor?.employeeCode ?: "",
                                rescheduleViewModel.filterText,
                                rescheduleViewModel.sortKey,
                                // "PP" when the new date is later than the original appointment date
                                if (AppUtils.daysBetween(
                                        appointment?.APPNT_FOR_DT ?: "",
                                        detailBinding?.textDateReschedule?.text.toString()
                                    ) > 0
                                ) "PP" else "PS",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "NA",
                                "",
                                ""
                            )

                        // Created before subscribing, so the success callback only forwards the
                        // emitted result to it.
                        val finishWithResultAction = ServiceRescheduleActivity.FinishWithResultAction(this)
                        // Added to compositeDisposable so the call can be disposed together with
                        // the view model's other subscriptions. Work runs on the io scheduler and
                        // results arrive on the main thread.
                        rescheduleViewModel.compositeDisposable.add(
                            rescheduleViewModel.bookServiceRequest.rescheduleBooking(
                                bookServiceRequest
                            )
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    // The loader starts when the subscription begins and is
                                    // stopped on either error or completion.
                                    rescheduleViewModel.startLoader()
                                }
                                .doOnError {
                                    rescheduleViewModel.stopLoader()
                                }.doOnComplete {
                                    rescheduleViewModel.stopLoader()
                                }.subscribe({
                                    // Each emitted value goes to the activity's finish-with-result
                                    // action.
                                    finishWithResultAction(it)
                                }, { throwable ->
                                    rescheduleViewModel.recordNonFatal(throwable)
                                })
                        )
                    }
                }
            }

            2 -> {
                val adapter = target as MoreInfoAdapter
                // Branch 2 hands the image shown in a MoreInfoAdapter row back to the adapter's
                // bitmap callback.
                val holder = payload as MoreInfoAdapter.MoreInfoHolder
                // Does nothing if the image holds anything other than a BitmapDrawable,
                // for example a placeholder vector.
                val drawable = holder.binding.image1.drawable as? BitmapDrawable ?: return
                val bitmap = drawable.bitmap
                // If onBitmap is null, the click has no effect.
                adapter.onBitmap?.invoke(bitmap)
            }

            3 -> {
                val activity = payload as OnRoadSupportActivity
                val obj = target as OnRoadSupportModels
                // The number is stored on the activity before the permission check, so it is still
                // held there while a permission request is pending.
                activity.phoneNumber = obj.contact
                // Ask for the call permission first; dial directly once it is granted
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != 0) {
                    // When the permission is missing, this branch only requests it under
                    // callPermissionRequestCode and does not dial.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.CALL_PHONE"),
                        activity.callPermissionRequestCode
                    )
                } else {
                    AppUtils.dialPhone(activity, activity.phoneNumber)
                }
            }

            4 -> {
                val binding = target as AddCarOtpBottomSheetBinding
                val bottomSheet = payload as OtpBottomSheet
                bottomSheet.run {
                    // Resend works only when the label reads exactly "Resend", matched
                    // case-sensitively. Clicks while it shows any other text do nothing.
                    if (binding.textResend.text.toString() == "Resend") {
                        // Every accepted resend raises attempts by one before the new request.
                        attempts++
                        binding.pinView.setText("")
                        // While the timer is running, the stored token is reused as the OTP;
                        // otherwise a fresh one is generated.
                        otp = if (timerStarted) {
                            otpViewModel.getStoredToken().toString()
                        } else {
                            AppUtils.generateOtp()
                        }
                        // The OTP input is already cleared and otp reassigned before this request,
                        // so the request never sees the previous entry.
                        requestOtp(
                            1
                        )
                    }
                }
            }

            5 -> {
                val bottomSheet = target as AddressBottomSheet
                val binding = payload as BottomSheetAddressBinding
                bottomSheet.run {
                    // The typed address text is saved as the selection before the label is
                    // updated, so the parent receives the same value.
                    viewModel.selectedAddress = binding.addressInput.text.toString()
                    // Only the office radio ends up checked, whatever was checked before.
                    binding.radioHome.isChecked = false
                    binding.radioOffice.isChecked = true
                    binding.radioOther.isChecked = false
                    // The views switch from manual entry to the address views only while the sheet
                    // has a context.
                    context?.let { AppUtils.hideViews(it, binding.manualEntryViews) }
                    context?.let { AppUtils.showViews(it, binding.addressViews) }
                    (parentFragment as BookServiceFragment).setLocationLabel(
                        viewModel.selectedAddress,
                        "office"
                    )
                    // Runs last, after the view model and the parent label already hold the office
                    // address.
                    onAddressConfirmed()
                }
            }

            6 -> {
                val bookServiceFragment = target as BookServiceFragment
                val binding = payload as BookServiceBinding
                bookServiceFragment.run {
                    // The event is logged even when the fragment has no activity and nothing is
                    // launched.
                    AnalyticsTracker.trackEvent(
                        "MSIL Rewards-Demand Repair-View",
                        "MSIL Rewards-Demand Repair-View",
                        "Select"
                    )
                    activity?.let {
                        val intent = Intent(activity, DemandRepairActivity::class.java)
                        intent.putExtra(
                            "for_cd",
                            bookingViewModel.dealerLocator?.FOR_CD
                        )
                        intent.putExtra("vin", bookingViewModel.vehicleDetails?.vin)
                        // Falls back to the vehicle's channel when the dealer locator or its
                        // CHANNEL is null.
                        intent.putExtra(
                            "channel",
                            bookingViewModel.dealerLocator?.CHANNEL
                                ?: bookingViewModel.vehicleDetails?.channel
                        )
                        // cityCode is the top-level property imported from the booking package,
                        // not a member of this fragment.
                        intent.putExtra(
                            "city",
                            cityCode
                        )
                        intent.putExtra(
                            "city_name",
                            cityName
                        )
                        intent.putExtra(
                            "vehicle_model",
                            bookingViewModel.vehicleDetails?.p_Model
                        )
                        intent.putExtra("kmRun", kmRun)
                        intent.putExtra(
                            "selected",
                            bookingViewModel.demandRepairs
                        )
                        intent.putExtra(
                            "serviceType",
                            binding.serviceTypeText.text.toString()
                        )
                        intent.putExtra(
                            "fuelType",
                            bookingViewModel.vehicleDetails?.p_FUEL_TYPE
                        )
                        intent.putExtra(
                            "fuelTypeCode",
                            bookingViewModel.vehicleDetails?.p_FUEL_TYPE_CODE
                        )
                        // "book" and "view" are always sent as true from this click.
                        intent.putExtra("book", true)
                        intent.putExtra("view", true)
                        // Launched through the activity with request code 3 and this fragment, so
                        // the result is routed back to this fragment.
                        it.startActivityFromFragment(
                            this@run,
                            intent,
                            3
                        )
                    }
                }
            }

            else -> {
                val fragment = target as DashBoardFragment
                val binding = payload as HomeBinding
                fragment.run {
                    // Loyalty members go to the loyalty dashboard, everyone else to "why choose us"
                    if (rewardsViewModel.loyaltyProvider.invoke() != null) {
                        val activity = getActivity()
                        if (activity != null) {
                            Navigation.findNavController(
                                activity,
                                R.id.nav_host_fragment_dashboard
                            )
                                .navigate(R.id.action_nav_loyalty_dashboard, null)
                            // Returns so the "why choose us" navigation below does not also run.
                            return
                        }
                    }
                    // Also reached when the loyalty branch found no activity; that activity is
                    // null here too, so nothing happens.
                    val activity = getActivity()
                    if (activity != null) {
                        Navigation.findNavController(
                            activity,
                            R.id.nav_host_fragment_dashboard
                        )
                            .navigate(R.id.action_nav_why_choose_us, Bundle())
                    }
                }
            }
        }
    }
}
