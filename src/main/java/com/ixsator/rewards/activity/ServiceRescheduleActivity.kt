package com.ixsator.rewards.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ui.e_2
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.ServiceAdvisorModel
import com.ixsator.rewards.view_model.BookingViewModel
import app.databinding.AppointmentDetailsBinding
import rewards.listener.DispatchingClickListener
import app.listeners2.ActionClickListener2
import app.listeners2.ClickHandler2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.popup.DealerPopupHelper
import app.popup.SlotPopup
import app.listeners.AppUtils
import app.listeners.ClickHandler2 as IndexedClickListener
import app.rewards.callbacks.ServiceViewModel

/**
 * Screen for viewing an appointment and choosing a new slot; the binding is null until onCreate
 * inflates the layout.
 */
class ServiceRescheduleActivity  : BaseActivity() {
    private var binding: AppointmentDetailsBinding? = null
    var appointment: AppointmentModel? = null
    private val progressDialog by lazy { AppUtils.getProgressDialog(this) }
    val vm: ServiceViewModel by viewModel()
    private val dateFormat :String = "dd MMM yyyy"
    val bookingvm: BookingViewModel by viewModel()
    /**
     * The first callback stores the chosen slot code and marks the booking state visible; the
     * second stores the picked time as the booking date, shows its label and closes the popup.
     * Both also go where the update request reads them (vm.filterText slot, vm.sortKey slot_time).
     */
    val slotPopup: SlotPopup = SlotPopup(
            { slot ->
                val slotCode = slot.slotCode.toString()
                bookingvm.calculateTextFieldState = slotCode
                vm.filterText = slotCode
                bookingvm.isVisible = true
            },
            { timing, label ->
                val bookingdate = timing.time.toString()
                bookingvm.bookingDate = bookingdate
                vm.sortKey = bookingdate
                binding?.statusText?.text = label
                // The property refers to itself inside its own initializer, which works because
                // the lambda only runs after construction.
                slotPopup.dismiss()
            }
    )
    private val dealerPopupHelper = DealerPopupHelper()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 11 carries a picked service advisor back under the "sa" extra; cancelled or
        // other results leave the screen unchanged.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // Only makes sure the view model has been created
            vm
            vm
            val sa = data?.extras?.getParcelable<ServiceAdvisorModel>("sa")
            vm.serviceAdvisor = sa
            // A missing advisor or name yields an empty label rather than the text "null".
            binding?.locationText?.text = AppUtils.capitalizeWords(vm.serviceAdvisor?.employeeName ?: "")
            binding?.dateText?.text = "CHANGE"
            vm.serviceAdvisor?.employeeCode
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_service_reschedule)
        // The appointment may be absent, so every field below is read null-safely with
        // empty-string fallbacks.
        appointment = intent?.getParcelableExtra("data_key")
        binding?.appointment = appointment
        binding?.let { b ->


            b.phoneText.text = intent?.getStringExtra("data_key_title") ?:""




            val saCode = appointment?.SA_CODE ?: ""

            val saName = appointment?.SA_NAME
            // The advisor id is not present on the appointment, so an empty id is passed.
            val saId = ""

            val locCd = appointment?.LOC_CD ?:""
            val phone = appointment?.SA_CONTACT_PHONE
            val serviceAdvisor = ServiceAdvisorModel(null, saCode, saId, saName, locCd, phone)
            // Seeds the view model with the appointment's own advisor so the screen works before
            // any advisor is picked.
            vm.serviceAdvisor  = serviceAdvisor
            vm.appointment = appointment

            // Plain string concatenation turns a null service type into the text "null"; the
            // reading is formatted with Indian digit grouping before capitalising.
            val odo = AppUtils.capitalizeWords(
                    appointment?.SRV_TYPE_DESC + "\n " + AppUtils.formatIndianNumber(
                            appointment?.ODOMETER_READING.toString()
                    )
            )
            b.noteText.text = "$odo km"
            vm.filterText  = appointment?.TIME_SLOT ?:""
            vm.sortKey   = appointment?.BOOKING_SLOT_TIME ?:""
            // Converts from "dd-MMM-yyyy HH:mm" to the display form, e.g. "05-Mar-2024 10:30"
            // becomes "05 Mar 2024"; a null date leaves the field empty.
            val date  = appointment?.APPNT_FOR_DT?.let {
                AppUtils.reformatDate(
                        it, "dd-MMM-yyyy HH:mm", dateFormat
                )
            }
            b.nameText.text  = date

            val bookingSlotTime = appointment?.BOOKING_SLOT_TIME
            // Booking slot time comes as "start-end"
            val time = if (!bookingSlotTime.isNullOrEmpty()) {
                val parts = bookingSlotTime.split("-")
                AppUtils.formatDate("HH:mm", AppUtils.parseTime(parts[0])) + "-" +
                        AppUtils.formatDate("HH:mm", AppUtils.parseTime(parts[1]))
            } else {
                "NA"
            }
            b.statusText.text = time
            appointment?.SRV_TYPE_DESC?.let {
                AppUtils.normalizeLabel(
                        it
                )
            }
            AppUtils.formatIndianNumber(
                    appointment?.ODOMETER_READING.toString()
            )
            getString(R.string.km)

            val clickListener = DispatchingClickListener(8, this)

            binding?.backButton?.setOnClickListener(clickListener)
            val dateClickListener = IndexedClickListener(5, this)
            binding?.dateText?.setOnClickListener(dateClickListener)

            // Shows the wait dialog while the view model reports loading and hides it otherwise.
            vm.onResult = { loading ->
                if (loading) progressDialog.show() else progressDialog.dismiss()
            }
            AppUtils.setClickListeners(b.timeText, b.nameText) {
                dealerPopupHelper.showDealerPopup(b.tvDealerNameLabel, DealerNameClickAction(this, b))
            }
            b.statusText.setOnClickListener(
                    ActionClickListener2(0, this, b)
            )
            binding?.callButton?.setOnClickListener(e_2(6, this))

            binding?.directionsButton?.setOnClickListener(
                    ClickHandler2(1,this,b)
            )

        }
    }


    override fun onStop() {
        super.onStop()
        // Only makes sure the view model has been created
        vm
        vm
    }

    override fun onPause() {
        // Closes the dealer popup before the activity leaves the foreground so its window is not
        // leaked.
        dealerPopupHelper.dismiss()
        super.onPause()
    }

    companion object {
        val DEFAULT_VALUE = 0
    }

    /** The service view model under the name the slot-time click handler reads it by. */
    val viewModel: ServiceViewModel get() = vm

    /** The view model the reschedule request is built from and sent through. */
    fun rescheduleViewModel(): ServiceViewModel = vm

    /** The appointment details binding the update button validates; null before onCreate. */
    val detailBinding: AppointmentDetailsBinding? get() = binding

    /**
     * Success callback of the reschedule request: returns the appointment number to the caller
     * and closes the screen (see the top-level FinishWithResultAction); the response is not read.
     */
    class FinishWithResultAction(private val activity: ServiceRescheduleActivity) : (Any?) -> Unit {
        override fun invoke(response: Any?) {
            com.ixsator.rewards.activity.FinishWithResultAction(activity).invoke()
        }
    }

}
