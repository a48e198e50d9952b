/*
 * Shows the future service appointments for the vehicle chosen by the "pos" extra, loading them
 * through ServiceViewModel when the network is available and otherwise showing a
 * ServiceDialogFragment whose result retries the load. onCreate selects the vehicle, links the
 * view model's loading callback to a progress dialog and fills the header.
 * cancelAppointmentListener cancels an appointment and records that in a flag, which onBackPressed
 * returns to the caller. A successful result for request code 12 is passed back to the caller with
 * the appointment number and a reschedule flag, and the activity then closes.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListHolder
import dialog.ServiceDialogFragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners2.DelegatingCallback
import app.listeners.AppUtils
import app.rewards.callbacks.ServiceViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.CancelReasonModel

class ServiceHistoryActivity : BaseActivity(), ServiceDialogFragment.RefreshListener {
    var binding: ListHolder? = null
    /**
     * Created on first access; a ViewModelProvider scoped to this activity returns the same
     * instance after configuration changes.
     */
    val viewModel: ServiceViewModel by lazy {  ViewModelProvider(this)[ServiceViewModel::class.java] }
    /**
     * Built on first use, which is the first loading report from the view model.
     */
    val progressDialog: ProgressDialog by lazy {
        AppUtils.getProgressDialog(this)
    }
    var appointments: List<AppointmentModel> = mutableListOf()

    /**
     * Becomes true after any successful cancellation and is never reset; onBackPressed reports it
     * in the "cancel" extra.
     */
    private var cancelled = false

    /**
     * Used both for the CALL_PHONE request and to match its result.
     */
    val permissionRequestCode = 1
    /**
     * Dialled once the CALL_PHONE permission is held; it is empty by default.
     */
    var phoneNumber = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListHolder.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding?.buttonAction?.setOnClickListener { finish() }


        // This must run before vehicleDetails is read below; if "pos" is missing, the first
        // vehicle (0) is selected.
        viewModel.selectVehicle(intent.getIntExtra("pos", DEFAULT_POS))

        // True shows the progress dialog and any other value dismisses it.
        viewModel.onResult = { isLoading ->
            when (isLoading) {
                true -> progressDialog.show()
                else -> progressDialog.dismiss()
            }
        }

        viewModel.vehicleDetails?.let { vehicle ->
            binding?.textLabel?.let { textCar ->
                textCar.text =
                    "${AppUtils.capitalizeWords(vehicle.p_Model)} - ${(vehicle.p_RegOUT)}"
            }
        }
        loadFutureAppointments()
    }

    private fun loadFutureAppointments() {

        when {
            // When offline, shows a dialog tagged "service_history"; onDialogResult receives that
            // type and calls this method again.
            !AppUtils.isNetworkAvailable(viewModel.app) -> {
                ServiceDialogFragment(this).apply {
                    arguments = Bundle().apply {
                        putString("type", "service_history")
                    }
                }.also { AppUtils.showDialogSafely(supportFragmentManager, it, "dialog") }
            }

            else -> {
                viewModel.loadFutureAppointments()
            }
        }
        // Each retry through onDialogResult adds another observer, so the same data change may
        // rebuild the list (DelegatingCallback 1 sets its adapter) more than once.
        viewModel.additionalDataLiveData.observe(this@ServiceHistoryActivity, DelegatingCallback(1, this@ServiceHistoryActivity))
    }

    /**
     * Connectivity is checked before each cancel. On success, only the row at position is redrawn,
     * so position must be the adapter index of appointmentDetails.
     */
    val cancelAppointmentListener =
        { appointmentDetails: AppointmentModel, cancelReasonData: CancelReasonModel, position: Int ->
            if (AppUtils.isNetworkAvailable(this@ServiceHistoryActivity)) {
                viewModel.cancelAppointment(appointmentDetails, cancelReasonData) {
                    cancelled = true
                    binding?.listService?.adapter?.notifyItemChanged(position)
                }
            } else
                AppUtils.showToast(this@ServiceHistoryActivity, R.string.no_internet)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only this request code is handled, and only when the first result is a grant; an
            // empty grantResults array, as from an interrupted request, does nothing.
            permissionRequestCode -> if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                phoneNumber = phoneNumber
                // If CALL_PHONE is still not held, the same request is made again and this method
                // runs once more; otherwise phoneNumber is dialled.
                val hasPermission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CALL_PHONE
                )
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.CALL_PHONE), permissionRequestCode
                    )
                } else {
                    AppUtils.dialPhone(this, phoneNumber)
                }
            }
        }
    }

    override fun onDialogResult(type: String?) {
        // Any other dialog type is ignored.
        if (type == "service_history") {
            loadFutureAppointments()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For any other request code or result, the activity stays open.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            var myAppNum = ""

            // A missing Intent or extra gives an empty string, so the caller always gets a
            // non-null appointment number.
            myAppNum = data?.getStringExtra("appoint_number") ?: ""

            returnIntent.putExtra("appoint_number", myAppNum)
            returnIntent.putExtra("RESCHEDULE_FLAG", true)

            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("cancel", cancelled)
        // Returns result code 4 with the cancel flag instead of the usual back behaviour, then
        // closes.
        setResult(4, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // A page view is sent to both trackers on every resume, including a return from a dialog
        // or another activity.
        AnalyticsTracker.trackPageView("Rewards-Service History")
        AdobeAnalytics.trackPageView("Rewards-Service History")
    }

    companion object {
        private const val DEFAULT_POS = 0
    }
}
