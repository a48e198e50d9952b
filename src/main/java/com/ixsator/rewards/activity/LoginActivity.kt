/*
 * Runs the two-step phone login inside container_login and routes the user onward once signed in.
 * The shared LoginViewModel drives it through two callbacks set in onCreate. onLoadingChanged
 * toggles a progress dialog. onProgressChanged swaps the number fragment for the OTP fragment at
 * step 1 and shows the consent dialog at step 2. Closing that dialog calls continueAfterLogin,
 * which asks for the tutorial video first and falls back to the vehicle dashboard request to pick
 * the next screen. Separately, lookUpCity sends a reverse geocode request when location permission
 * is already granted.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LoginContainerBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners2.LoginTokenHandler
import app.login.LoginMobileFragment
import app.login.LoginOtpFragment
import app.popup.CdpConsentDialogFragment
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.LoginViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in for a mobile number that is not saved on the device (layout activity_login, binding
 * LoginContainerBinding: guidMid, logo_login1, container_login).
 *
 * The screen hosts the login fragments in container_login and follows the steps the shared
 * [LoginViewModel] reports through onProgressChanged: LoginMobileFragment reports 1 once a valid
 * number is entered, which shows LoginOtpFragment (on the back stack, so "change mobile number"
 * pops back to the number); LoginOtpFragment reports 2 once the OTP login succeeded, which asks for
 * CDP consent and then goes on, as LoginSelectionActivity does, to the tutorial video or the
 * dashboard. Loading states show a wait dialog. When location access is already granted, the
 * city of the last known position is looked up and stored through [LoginTokenHandler] (the video
 * tutorial request sends the stored city).
 */
class LoginActivity : BaseActivity() {

    var binding: LoginContainerBinding? = null

    val viewModel: LoginViewModel by viewModel()

    /**
     * Separate view model, used only to resolve the city name in lookUpCity.
     */
    private val cityLookup: DealerParkingViewModel by viewModel()

    /**
     * Preferences fetched from Koin on first .value.
     */
    val sessionManager: Lazy<AppPreferences> = lazy { getKoin().get<AppPreferences>() }

    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }

    companion object {
        /**
         * Step numbers that onProgressChanged receives; other values are ignored.
         */
        const val STEP_MOBILE_ENTERED = 1
        const val STEP_OTP_VERIFIED = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Only on a fresh start, so a recreated activity does not add a second number fragment
        // over the restored one.
        if (savedInstanceState == null) {
            AppUtils.inTransaction(supportFragmentManager) {
                add(R.id.container_login, LoginMobileFragment(), LoginMobileFragment.TAG)
            }
        }
        viewModel.onLoadingChanged = { if (it) progressDialog.show() else progressDialog.dismiss() }
        viewModel.onProgressChanged = { step ->
            when (step) {
                STEP_MOBILE_ENTERED -> AppUtils.inTransaction(supportFragmentManager) {
                    replace(R.id.container_login, LoginOtpFragment()).addToBackStack(null)
                }
                STEP_OTP_VERIFIED -> {
                    // Takes the first stored login model, or null when none is saved.
                    viewModel.loginModel = sessionManager.value.loginModels.firstOrNull()
                    val consentDialog = CdpConsentDialogFragment()
                    // Routing continues only through the dialog's callback.
                    consentDialog.callback = { continueAfterLogin() }
                    AppUtils.showDialogSafely(supportFragmentManager, consentDialog, "dialog")
                }
            }
        }
        lookUpCity()
    }

    /**
     * After consent: the tutorial video when the server asks for it, otherwise the dashboard or
     * quick links, depending on the vehicles the account holds.
     */
    private fun continueAfterLogin() {
        viewModel.fetchVideoTutorial("yes", { response ->
            if (response.show_video == "yes") {
                val intent = android.content.Intent(this, VideoTutorialActivity::class.java)
                intent.putExtra("video_url", response.video_url.toString())
                intent.putExtra("screen", "Login")
                startActivity(intent)
            } else {
                viewModel.fetchVehicleDashboard({ errors ->
                    AppUtils.showToast(this, errors?.firstOrNull() ?: getString(R.string.error))
                }, { count, vehicleCount ->
                    // Same routing as LoginSelectionNavigator: vehicles open the dashboard,
                    // otherwise quick links opens on the add-car screen that fits.
                    if ((vehicleCount ?: 0) > 0) {
                        // A null vehicle count counts as zero, so the quick links branch is taken.
                        startActivity(
                            android.content.Intent(this, CarDashBoardActivity::class.java)
                                .putExtra("activity", LoginActivity::class.java.name)
                        )
                    } else {
                        val intent = android.content.Intent(this, QuickLinksActivity::class.java)
                        // Worked cases: count 0 opens AddCarRegNoFragment; count 3 with
                        // vehicleCount 0 opens AddCarListFragment; count null with vehicleCount
                        // null opens quick links with no fragment extra, since neither check
                        // matches.
                        if (count != null && count == 0) intent.putExtra("fragmentToOpen", "AddCarRegNoFragment").putExtra("carListSize", count)
                        else if (vehicleCount != null && vehicleCount == 0) intent.putExtra("fragmentToOpen", "AddCarListFragment").putExtra("carListSize", count)
                        startActivity(intent)
                    }
                    // Runs after both branches, so the login screen closes whether the dashboard
                    // or quick links was started.
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    finish()
                })
            }
        }, { message -> AppUtils.showToast(this, message) })
    }

    private fun lookUpCity() {
        // Without fine location permission the lookup is skipped; no permission is requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        // With no last known location the lookup is also skipped.
        val location = AppUtils.getLastKnownLocation(applicationContext as? CRMApplication) ?: return
        // Reverse geocoding request to the Google Maps Geocoding API with the position and the
        // app's map key from resources.
        val url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                location.latitude + "," + location.longitude +
                "&sensor=false&key=" + getString(R.string.GOOGLE_MAP_KEY)
        // The result goes to LoginTokenHandler, which holds this activity.
        cityLookup.fetchCityName(url, LoginTokenHandler(this))
    }

    override fun onDestroy() {
        // Reading isShowing creates the dialog if it was never shown; a dialog that is still
        // showing is dismissed before the activity goes.
        if (progressDialog.isShowing) progressDialog.dismiss()
        super.onDestroy()
    }
}
