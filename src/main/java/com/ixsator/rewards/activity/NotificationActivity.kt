/*
 * Shows the user's paged notifications and routes taps on them to vehicle screens. onCreate
 * inflates the binding, wires the buttons and sets the loadingCallback that shows or hides the
 * progress dialog, then calls setupNotifications. setupNotifications builds the adapter, attaches
 * it to the list and feeds it pages from the view model. The adapter's refresh load state drives
 * that dialog, the empty layout and the settings menu. The public adapter and view model are
 * shared with the action classes that delete or clear notifications.
 */
package com.ixsator.rewards.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.NotificationAdapter
import com.google.gson.Gson
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AdditionalPayload
import com.ixsator.rewards.data_model.NotificationData_
import com.ixsator.rewards.data_model.NotificationReadRequestBody
import com.ixsator.rewards.data_model.Payload
import databinding.ActivityNotificationsBinding
import java.util.Objects
import app.listeners.AdobeAnalytics
import app.listeners.AppUtils
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.NotificationViewModel
import app.clicklisteners.ClickRouter
import app.listeners2.ClearAllNotificationsAction

class NotificationActivity : BaseActivity() {

    var binding: ActivityNotificationsBinding? = null

    var adapter: NotificationAdapter? = null
    /**
     * Both view models are fetched on first use; the vehicle one is fetched only when a tapped
     * notification needs a vehicle index.
     */
    private val viewModelLazy = lazy(NotificationViewModelLazy(this))
    private val lookupLazy = lazy(LookupViewModelLazy(this))
    private val progressDialogLazy = lazy { AppUtils.getProgressDialog(this) }

    val viewModel: NotificationViewModel by viewModelLazy

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Registered while the activity is being constructed, as the result API requires before the
     * activity starts; a RESULT_OK coming back from the car park screen reloads the list.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            adapter?.refresh()
        }
    }

    fun setupNotifications() {
        // Click handler for a row: it marks the notification read if needed, logs the tap, then
        // routes on the screen id found in the payload's JSON extra.
        adapter = NotificationAdapter { notificationData: NotificationData_, payload: Payload, _: Int ->
            val additionalPayload = Gson().fromJson(payload.data?.additional_payload, AdditionalPayload::class.java)
            if (notificationData.read_status == 0) {
                viewModel.markAsRead(NotificationReadRequestBody(notificationData.campaignId, notificationData.notificationId, notificationData.party_code))
            }
            AnalyticsTracker.trackEvent("MSR Notifications", "Title-${payload.data?.title}", "Click")
            val screenId: String? = additionalPayload?.screenId
            val regNum: String? = additionalPayload?.reg_num
            when (screenId) {
                "23" -> {
                    val lookupViewModel = lookupLazy.value
                    // A missing reg_num is looked up as an empty string; a negative index means no
                    // match, and nothing is opened.
                    val idx: Int = lookupViewModel.indexOfVehicle(regNum?:"")
                    if(idx>=0) {
                        val intent = Intent(this@NotificationActivity, CarParkActivity::class.java)
                        intent.putExtra("pos", idx)
                        activityLauncher.launch(intent)
                    }
                }
                "24" -> {
                    val lookupViewModel = lookupLazy.value
                    val idx: Int = lookupViewModel.indexOfVehicle(regNum?:"")
                    if(idx>=0) {
                        val intent = Intent(this@NotificationActivity, FuelLocatorActivity::class.java)
                        intent.putExtra("pos", idx)
                        startActivity(intent)
                    }
                }
                "25" -> {
                    val lookupViewModel = lookupLazy.value
                    val idx: Int = lookupViewModel.indexOfVehicle(regNum?:"")
                    if(idx>=0) {
                        val intent = Intent(this@NotificationActivity, FuelLocatorActivity::class.java)
                        intent.putExtra("pos", idx)
                        startActivity(intent)
                    }
                }
                else -> AppUtils.showToast(this@NotificationActivity, "Please try after sometime")
            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this@NotificationActivity)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter
        // Each new PagingData from the view model replaces what the adapter shows.
        viewModel.notificationsLiveData().observe(this) { BindAdapterAction(this).invoke(it) }
        // The refresh state drives the progress dialog and the empty view
        adapter?.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            if (refresh is LoadState.NotLoading) {
                viewModel.loadingCallback?.invoke(false)
                binding?.let { binding1 ->
                    val itemCount = adapter!!.itemCount
                    // Example: 0 items hides the menu and shows the blank layout; 1 item hides the
                    // blank layout but leaves the menu as it was; 2 or more items also show the
                    // menu.
                    if (itemCount <= 0) {
                        binding1.settingsMenu.visibility = View.GONE
                        binding1.blankLayoutNotificationNoData.visibility = View.VISIBLE
                    } else {
                        if (adapter!!.itemCount >= 2) {
                            binding1.settingsMenu.visibility = View.VISIBLE
                        }
                        binding1.blankLayoutNotificationNoData.visibility = View.GONE
                    }
                }
            } else if (refresh is LoadState.Loading) {
                viewModel.loadingCallback?.invoke(true)
            } else if (refresh is LoadState.Error) {
                // A failed refresh closes the dialog and shows a generic error toast.
                viewModel.loadingCallback?.invoke(false)
                Objects.toString(refresh.error)
                Toast.makeText(applicationContext, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // While loadingState is true, back only clears it and turns off the adapter's selection
        // mode; a second press leaves the screen.
        if (viewModel.loadingState.value == true) {
            viewModel.loadingState.value = false
            adapter?.isSelectionMode = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding1 = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding1.root)
        AnalyticsTracker.trackPageView("Rewards Notifications")
        binding1.backBtn?.setOnClickListener { finish() }
        binding1.btnNoDataBack?.setOnClickListener { finish() }
        // binding must be set before setupNotifications runs, because the list is reached through
        // this nullable field and would otherwise get no adapter.
        binding = binding1
        viewModel.loadingCallback = { status ->
            if (status) {
                progressDialogLazy.value.show()
            } else {
                progressDialogLazy.value.dismiss()
            }
        }
        // Every change of loadingState rebinds all rows.
        viewModel.loadingState.observe(this) { adapter?.notifyDataSetChanged() }
        binding1.settingsMenu?.setOnClickListener(ClickRouter(4, this))
        binding1.clearAllIcon?.setOnClickListener { ClearAllNotificationsAction(this).invoke() }
        // This second assignment replaces the first with the same show-or-dismiss behaviour.
        viewModel.loadingCallback = { status ->
            if (status) {
                progressDialogLazy.value.show()
            } else {progressDialogLazy.value.dismiss()}
        }
        setupNotifications()
    }

    /** The confirm dialog's "YES" for deleting the selected rows (see the top-level DeleteSelectedAction). */
    class DeleteSelectedAction(private val activity: NotificationActivity) : () -> Unit {
        override fun invoke() {
            // The fully qualified name is required: inside this class the simple name means the
            // nested class itself, so the call would recurse.
            com.ixsator.rewards.activity.DeleteSelectedAction(activity).invoke()
        }
    }
}
