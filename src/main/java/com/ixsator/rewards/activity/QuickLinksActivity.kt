/*
 * Shows a list of quick links and hosts the add-car registration-number fragment above it. Tapping
 * a link opens the dealer locator, the car dashboard at one of three destinations, or the
 * accessories page. The vehicle view model reports back through two callbacks set in onCreate:
 * loading state shows or hides a shared progress dialog, and vehicle details are routed either to
 * an OTP dialog or to showDialog. showDialog adds the vehicle at once if an OTP dialog is already
 * open, and otherwise opens the add-car bottom sheet. Page views are sent to both trackers on
 * every resume.
 */
package com.ixsator.rewards.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import adapter.QuickLinksAdapter
import addcar.AddCarBottomSheet
import addcar.reload
import addcar.AddCarRegNoFragment
import addcar.OtpDialogFragment
import app.databinding.RecyclerHolder
import app.popup.LabelDividerDecoration as DashboardLabelDividerDecoration
import app.listeners2.ClickDispatcher3
import app.listeners2.ClickRouter
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickLinksActivity : BaseActivity() {

    /**
     * Being a Lazy, the cast of the application context to CRMApplication happens on first access
     * of value, not when the activity is built.
     */
    val crmApplication: Lazy<CRMApplication> = lazy { this.applicationContext as CRMApplication }
    private val viewModel: VehicleViewModel by viewModel()
    /**
     * Built on first use, which is the first loading callback, and the same dialog is then reused
     * for every show and dismiss.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    /**
     * Only set in onCreate, so every use goes through a safe call.
     */
    var binding: RecyclerHolder? = null
    private val appPrefs: AppPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerHolder.inflate(layoutInflater, null, false)
        setContentView(binding?.root)

        // The fragment goes into containerAddCar, which exists only after setContentView has run
        // above.
        AppUtils.inTransaction(supportFragmentManager) {
            add(R.id.containerAddCar, AddCarRegNoFragment())
        }

        binding?.recyclerView?.run {
            // The position-to-action mapping relies on the order of getQuickLinks: 0 is the dealer
            // locator, 1 to 3 open the dashboard with dest equal to the position (tapping 2 sends
            // dest=2), 4 is accessories, and any other position does nothing.
            adapter = QuickLinksAdapter(viewModel.getQuickLinks()) { position ->
                when (position) {
                    0 -> startActivity(Intent(this@QuickLinksActivity, DealerLocatorActivity::class.java))
                    1 -> openCarDashboard(1)
                    2 -> openCarDashboard(2)
                    3 -> openCarDashboard(3)
                    4 -> {
                        // The event is sent before the accessories page opens, so it is recorded
                        // even if opening fails.
                        AnalyticsTracker.trackEvent("ACME Rewards AGA - Quick Links",
                                "<CTA>,i.e.,Acme Motors Genuine Accecories", "Click")
                        AppUtils.openAccessories(this@QuickLinksActivity, this@QuickLinksActivity.getString(R.string.title_add_car))
                    }
                }
            }
            viewModel.getQuickLinks().toString()

            // adding divider of the space between two consecutive items
            val horizontalDividerItemDecoration = DashboardLabelDividerDecoration(resources.getDrawable(R.drawable.dash_divider_grey),
                    this@QuickLinksActivity.getString(R.string.tag_for_start_padding_divider))
            addItemDecoration(horizontalDividerItemDecoration)
            // Stops the RecyclerView from taking part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
        }

        binding?.imageView?.setOnClickListener(ClickRouter(1, this))

        viewModel.loadingListener = { isLoading ->
            when (isLoading) {
                true -> progressDialog.show()
                false -> progressDialog.dismiss()
            }
        }

        // A bottom sheet found by its tag means the add-car flow is already showing, so it is
        // reloaded and an OTP dialog follows. Without one, showDialog chooses the next step.
        viewModel.detailsListener = { vehicleDetails, regNo, isUserType ->
            val fragment = supportFragmentManager.findFragmentByTag(AddCarBottomSheet.TAG)
            fragment?.let {
                (it as AddCarBottomSheet).reload()
                AppUtils.showDialogSafely(supportFragmentManager,
                        OtpDialogFragment.newInstance(vehicleDetails, regNo, isUserType), OtpDialogFragment.TAG)
            } ?: showDialog(vehicleDetails)
        }

        binding?.container?.setOnClickListener(ClickDispatcher3(1, this))
    }

    // Opens the car dashboard on the given destination
    private fun openCarDashboard(dest: Int) {
        val intent = Intent(this, CarDashBoardActivity::class.java)
        // With NO_HISTORY the dashboard is not kept on the back stack once the user leaves it.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.putExtra("dest", dest)
        intent.putExtra("activity", QuickLinksActivity::class.java.name)
        startActivity(intent)
    }

    private fun showDialog(vehicleDetails: VehicleDetailsResultModel) {
        // An OTP dialog already present means the vehicle is added straight away. The vin!! throws
        // if vin is null, and a null p_RegOUT is sent as an empty string.
        when (supportFragmentManager.findFragmentByTag(OtpDialogFragment.TAG) != null) {
            true -> viewModel.addVehicle(QuickLinksCarDashboardAction(this), vehicleDetails.vin!!, vehicleDetails.p_RegOUT.orEmpty())
            else -> AppUtils.showDialogSafely(supportFragmentManager, AddCarBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("vehicleDetails", vehicleDetails)
                }
            }, AddCarBottomSheet.TAG)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning here from another screen counts as a new
        // page view.
        AnalyticsTracker.trackPageView("Rewards-Quick Links")
        AdobeAnalytics.trackPageView("Rewards-Quick Links")
    }
}
