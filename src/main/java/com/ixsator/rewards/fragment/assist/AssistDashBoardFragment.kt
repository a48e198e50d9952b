/*
 * Shows the assist dashboard for one customer vehicle, chosen by the vehicleIndex navigation
 * argument and switchable through a spinner. onViewCreated selects that vehicle in the shared
 * AssistViewModel, then picks the layout variant and disclaimer from it, wires the cards to
 * navigation, dealer lookup, OTP request and talk actions, and finally fetches vehicle detail into
 * AppPreferences. The view models are activity-scoped through Koin, so selection, dealer data and
 * login state are shared with other screens. Dealer choice returns through onActivityResult with
 * request code 1 and leads on to service booking, while the camera permission result is handled in
 * onRequestPermissionsResult.
 */
package com.ixsator.rewards.fragment.assist

import app.listeners.AppUtils
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import adapter.VehicleDropDownAdapter

import app.assist.CarSelectionListener
import com.ixsator.rewards.activity.DealerListingActivity as DealerListActivity
import app.databinding.SpinnerScreenBinding
import app.popup.AlertDialogFragment2
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners2.ClickRouter
import app.listeners2.SwitchClickListener
import app.vehicle.BookServiceAction
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.LoginViewModel

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CustomerVehicleDetailRequest
import com.ixsator.rewards.data_model.OwnerManualData

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AssistDashBoardFragment : Fragment() {

    /**
     * Set in onCreateView; every later access uses safe calls, so handlers that fire without a
     * view do nothing.
     */
    private var binding: SpinnerScreenBinding? = null
    private val navArgs: AssistDashBoardFragmentArgs by navArgs()
    val vehicleViewModel: AssistViewModel by sharedViewModel()
    private val dealerViewModel: DashboardViewModel by sharedViewModel()
    private val loginViewModel: LoginViewModel by sharedViewModel()
    /**
     * Built on first use; stays null if the fragment has no context at that moment, and the
     * loading listener then shows nothing.
     */
    private val progressDialog by lazy { context?.let { AppUtils.getProgressDialog(it) } }
    val assistRepository: AppPreferences by inject<AppPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SpinnerScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Android delivers empty arrays when the permission request was interrupted, so there is
        // nothing to judge.
        if (permissions.isEmpty()) return
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // 20 is the camera permission request
            if (requestCode == 20) {
                activity?.findNavController(R.id.nav_host_fragment_dashboard)?.navigate(R.id.action_assist_camera)
            }
        } else {
            // True only for a permission that is still denied and for which Android no longer
            // offers a rationale, which is how a permanent denial shows up; only then is the user
            // sent to app settings.
            var showSettings = false
            for (permission in permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), permission
                    ) && ContextCompat.checkSelfPermission(
                        requireActivity(), permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showSettings = true
                }
            }
            if (showSettings) {
                val dialogFragment = AlertDialogFragment2.newInstance(
                    msg = "Camera access is absolutely \n" + "necessary to use this feature.",
                    title = "Camera",
                    leftAlignment = false
                )
                // Assigned on the AlertDialogFragment2 class rather than on this instance, so this
                // callback is shared by whichever such dialog runs its OK action.
                AlertDialogFragment2.onOkCallback = { AppUtils.openAppSettings(dialogFragment.requireActivity()) }
                AppUtils.showDialogSafely(childFragmentManager, dialogFragment, "dialog")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index has to be stored and the vehicle selected before updateViewsForVariant and
        // loadVehicleDetail, because both read selectedVehicle.
        vehicleViewModel.loaded = true
        vehicleViewModel.selectedIndex = navArgs.vehicleIndex
        vehicleViewModel.selectVehicle(navArgs.vehicleIndex)

        // Maps the view model's loading flag to the progress dialog: true shows it, false
        // dismisses it.
        vehicleViewModel.loadingListener = { isLoading ->
            when {
                isLoading -> progressDialog?.show()
                else -> progressDialog?.dismiss()
            }
        }

        updateViewsForVariant()
        val args = navArgs
        // Null when the binding or its context is missing; the spinner then gets no adapter.
        val adapter = binding?.planSpinner?.context?.let {
            VehicleDropDownAdapter(
                it,
                vehicleViewModel.vehicleList()
            )
        }
        binding?.planSpinner?.adapter = adapter
        // Starts the spinner on the same vehicle that was selected in the view model; the
        // selection listener is attached only after this.
        binding?.planSpinner?.setSelection(args.vehicleIndex)
        binding?.planSpinner?.onItemSelectedListener = CarSelectionListener(this@AssistDashBoardFragment)
        binding?.backButton?.setOnClickListener { findNavController().navigateUp() }
        binding?.cardFirst?.setOnClickListener(ClickRouter(9, this@AssistDashBoardFragment))
        // Puts the spinner back on the vehicle the screen was opened with.
        binding?.cardSecond?.setOnClickListener { binding?.planSpinner?.setSelection(navArgs.vehicleIndex) }
        binding?.containerTwo?.setOnClickListener {
            activity?.findNavController(R.id.nav_host_fragment_dashboard)?.navigate(R.id.action_assist_camera)
        }
        binding?.containerFour?.setOnClickListener {
            // The dealer list opens only once PermissionHandler reports the permissions granted;
            // its result comes back with request code 1.
            if (PermissionHandler(this).permissionsGranted(
                    this, getString(
                        R.string.s_assist_feature_title
                    )
                )
            ) startActivityForResult(
                Intent(
                    requireContext(), DealerListActivity::class.java
                ), 1
            )
        }
        binding?.statusImage?.setOnClickListener(SwitchClickListener(9, this@AssistDashBoardFragment)) // ivTalk: talk to assistant
        binding?.subtitleText?.setOnClickListener { requestOtp() }
        // justificationMode exists only from API 26, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.titleText?.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        // Runs last so that the request uses the VIN of the vehicle selected above.
        loadVehicleDetail()
    }

    fun loadVehicleDetail() {
        // A null context counts the same as no network: the method returns without a message,
        // unlike requestOtp.
        if (context?.let { AppUtils.isNetworkAvailable(it) } != true) return
        // On success the detail is saved through AppPreferences; on failure the message is shown
        // as a toast only while a context exists.
        vehicleViewModel.fetchCustomerVehicleDetail(
            CustomerVehicleDetailRequest(vehicleViewModel.selectedVehicle?.vin),
            { getAssistRepository().saveCustomerVehicleDetail(it) },
            { message -> context?.let { AppUtils.showToast(it, message) } }
        )
    }

    fun updateViewsForVariant() {
        // A NEXA vehicle hides containerOne and messageText and shows containerThree; any other
        // value, including null, does the reverse and logs the Arena home page view.
        if (vehicleViewModel.selectedVehicle?.view_type == "NEXA") {
            context?.let { AppUtils.hideViews(it, binding?.containerOne, binding?.messageText) }
            context?.let { AppUtils.showViews(it, binding?.containerThree) }
        } else {
            context?.let { AppUtils.showViews(it, binding?.containerOne, binding?.messageText) }
            context?.let { AppUtils.hideViews(it, binding?.containerThree) }
            AnalyticsTracker.trackPageView("Rewards-SAssist Arena Home")
            AdobeAnalytics.trackPageView("Rewards-SAssist Arena Home")
        }
        // The disclaimer depends on channel, not view_type, so a vehicle whose view_type is not
        // NEXA but whose channel is "EXC" gets the Arena layout with the NEXA disclaimer.
        if (vehicleViewModel.selectedVehicle?.channel == "EXC" || vehicleViewModel.selectedVehicle?.channel == "NRE") {
            binding?.titleText?.text = requireContext().getString(R.string.s_assist_disclaimer_nexa)
        } else {
            binding?.titleText?.text = requireContext().getString(R.string.s_assist_disclaimer_arena)
        }
    }

    fun requestOtp() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // If loginModel or MOBILE is null, Kotlin's toString on a null value sends the text
            // "null" as the mobile number.
            loginViewModel.requestAuthToken(
                getAssistRepository().loginModel?.MOBILE.toString(), AppUtils.getDeviceId(requireContext())
            )
        } else {
            AppUtils.showToast(requireContext(), getString(R.string.no_internet))
        }
    }

    fun openOwnerManual(data: OwnerManualData) {
        // isNullOrEmpty sends both a null and an empty URL to the error dialog.
        if (!data.manual.manual_url.isNullOrEmpty()) {
            activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(
                    R.id.action_assist_owner_manual,
                    Bundle().apply {
                        putString("url", data.manual.manual_url)
                        putString("title", context?.getString(R.string.view_owner_manual))
                        // A missing signature is passed as an empty string, so the destination
                        // always finds the key.
                        putString("key", data.manual.signature ?: "")
                    }
                )
            }
        } else {
            // Uses the activity's fragment manager, while the other dialogs here use
            // childFragmentManager.
            activity?.supportFragmentManager?.let {
                val dialogFragment = AlertDialogFragment2.newInstance(
                    msg = requireContext().getString(R.string.data_missing_error_message),
                    title = null,
                    leftAlignment = true
                )
                AppUtils.showDialogSafely(it, dialogFragment, "dialog")
            }
        }
    }

    fun showErrorDialog(reason: String?) {
        // childFragmentManager can be used only while the fragment is attached; a null reason
        // becomes an empty message.
        if (!isAdded || isDetached) return
        val dialogFragment = AlertDialogFragment2.newInstance(msg = reason.orEmpty(), title = null, leftAlignment = true)
        AppUtils.showDialogSafely(childFragmentManager, dialogFragment, "dialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Stored in the shared DashboardViewModel before navigating, so the booking screen
                // can read the chosen dealer.
                dealerViewModel.dealerLocator = data?.getParcelableExtra("dealerData")
                // The position defaults to 0 when the result intent or its "pos" extra is missing.
                requireActivity().findNavController(R.id.nav_host_fragment_dashboard)
                    .navigate(
                        BookServiceAction(
                            data?.getIntExtra("pos", 0) ?: 0,
                            null,
                            "Select Service Type",
                            20000
                        )
                    )
            }
        }
    }

    /**
     * Used by loadVehicleDetail and requestOtp to reach the same injected AppPreferences as the
     * property.
     */
    @JvmName("getAssistRepositoryFun") // the property of the same name already has this JVM accessor
    fun getAssistRepository(): AppPreferences = assistRepository

    override fun onResume() {
        super.onResume()
        // Logged on every resume, whatever the variant; the Arena page view is logged separately
        // in updateViewsForVariant.
        AnalyticsTracker.trackPageView("Rewards-SAssist Nexa Home")
        AdobeAnalytics.trackPageView("Rewards-SAssist Nexa Home")
    }

    companion object {
        val TAG: String = javaClass.name
    }
}
