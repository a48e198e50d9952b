/*
 * Shows one web page in a WebView, with pull-to-refresh, a tap-to-retry error view and a progress
 * dialog driven by the view model's statusListener, which MsgaWebViewClient turns on when a load
 * starts and off when it finishes or fails. shouldOverrideUrlLoading sends phone, mail and store
 * links to other apps and loads every other link back into the same WebView. When a page asks for
 * geolocation, MsgaChromeClient stores the prompt's callback and origin and builds a location
 * request and a GoogleApiClient. The permission, settings and connection callbacks then complete
 * the grant and fetch one fix. onResume, onPause and onStop start and stop both location sources.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.WebViewBinding4

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.maps.model.LatLng
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R

import app.rewards.callbacks.DocumentViewModel

import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.LocationTracker

import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback



/**
 * The activity itself receives the Play services callbacks: settings checks arrive in onResult,
 * connection events in onConnected and location fixes in onLocationChanged.
 */
class WebViewMsgaActivity : BaseActivity(), LocationListener,
    ResultCallback<LocationSettingsResult>, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Read from the intent. It selects the analytics page and the events recorded for intercepted
     * links, and is compared case-sensitively against string resources and fixed labels.
     */
    private var title: String? = null
    /**
     * Set only when the "url" extra is present, then overwritten by every link that
     * shouldOverrideUrlLoading intercepts.
     */
    private var url: String = ""
    lateinit var binding: WebViewBinding4

    /**
     * These three stay null until the first geolocation prompt builds them, and later !! uses
     * depend on that order.
     */
    private var mLocationRequest: LocationRequest? = null
    private var googleApiClient: GoogleApiClient? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    /**
     * 10 * 1000L gives 10000 ms between requested updates.
     */
    private val updateInterval = 10 * 1000.toLong()
    /**
     * 10 * 1000L / 2 gives 5000 ms, the fastest rate at which updates are accepted.
     */
    private val fastestInterval = 10 * 1000.toLong() / 2
    /**
     * The request code under which the location-settings resolution dialog reports back to this
     * activity.
     */
    private val resolutionRequestCode = 1
    /**
     * The request code that onRequestPermissionsResult matches to recognise the location
     * permission request.
     */
    private val permissionRequestCode = 2
    private var locationHelper: LocationTracker? = null

    /**
     * Held from the WebView prompt so that the permission and settings callbacks can answer the
     * page later; stays null until a page asks for location.
     */
    var geolocationCallback: GeolocationPermissions.Callback? = null
    var geolocationOrigin: String? = null

    /**
     * Created on first show, so pages that never load leave it unbuilt.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(
            this@WebViewMsgaActivity,
            R.layout.activity_msga_web_view
        )
        locationHelper = LocationTracker(this)
        val deepUrl: String? = intent.getStringExtra("url")
        // When the extra is absent, url keeps its previous value.
        deepUrl?.let { url = it }
        title = intent.getStringExtra("title")

        val wifiMessageFirst = getString(R.string.goto_app)
        binding.errorText.text = wifiMessageFirst

        // Every loading state goes through this listener, so each show and dismiss below reaches
        // the same dialog.
        viewModel.statusListener = { isLoading ->
            if (isLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
        // The client's constructor fires statusListener(true), so it must be created after the
        // listener is assigned above, or the first load would show no dialog.
        binding.webView.webViewClient = MsgaWebViewClient()
        binding.webView.webChromeClient = MsgaChromeClient(this@WebViewMsgaActivity)
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.cacheMode = -1
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.setGeolocationEnabled(true)
        // Keeps this WebView closed to remote debugging tools.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.loadUrl(deepUrl ?: "")

        // ignoreCase is false, and a null title matches neither branch, so no page view is sent
        // for it.
        if (title.equals(getString(R.string.dashboard_fragment), false)) {
            AdobeAnalytics.trackPageView("ExampleCo Genuine Accessories")
        } else if (title.equals(getString(R.string.loyalty_dashboard_fragment), false)) {
            AdobeAnalytics.trackPageView("Redeem your points")
        }
        binding.imageView.setOnClickListener {
            finish()
        }
        // A retry hides the error view, shows the dialog and reloads the current page.
        binding.errorText.setOnClickListener {
            if (binding.webView != null) {
                binding.errorLayout.visibility = View.GONE
                viewModel.statusListener?.invoke(true)
                binding.webView.reload()
            }
        }

        // Same retry steps as tapping the error text.
        binding.refreshLayout.setOnRefreshListener {
            if (binding.webView != null) {
                binding.errorLayout.visibility = View.GONE
                viewModel.statusListener?.invoke(true)
                binding.webView.reload()
            }
            // The layout's own spinner is stopped at once, because the progress dialog shows
            // loading instead.
            binding.refreshLayout.isRefreshing = false
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of back is handled, so the matching key-up does not act a second time.
        if ((event != null) && (event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Page history is used up before the activity closes; returning true keeps the system
            // from also handling this back press.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                viewModel.statusListener?.invoke(true)
                return true
            }
            // finish runs before the call to super, so the back press is still passed on.
            this.finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Inner, so it can reach viewModel, startActivity and finish on the activity.
     */
    inner class MsgaWebViewClient : WebViewClient() {

        init {
            viewModel.statusListener?.invoke(true)
        }

        override fun onPageFinished(webview: WebView?, str: String?) {
            super.onPageFinished(webview, str)
            // Hides the dialog at the end of every page load, including loads started by reload or
            // goBack.
            viewModel.statusListener?.invoke(false)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Any reported error hides the dialog; errorLayout is not shown here.
            viewModel.statusListener?.invoke(false)
        }


        /**
         * Returns true on every path, even after a caught exception, so the WebView never follows
         * a link on its own; the else branch loads it explicitly.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            try {
                val url = request.url.toString()
                this@WebViewMsgaActivity.url = "$url"
                when {
                    // For tel links, an event is recorded only when the title is the terms page or
                    // "Loyalty FAQs".
                    url.startsWith("tel:", false) -> {
                        if (title == getString(R.string.terms_conditions)) {
                            AnalyticsTracker.trackEvent(
                                "ExampleCo Rewards-Loyalty TnC-Mobile",
                                "ExampleCo Rewards-Mobile", "Select"
                            )
                        } else if (title == "Loyalty FAQs") {
                            AnalyticsTracker.trackEvent(
                                "ExampleCo Rewards-Mobile",
                                "ExampleCo Rewards-Mobile", "Select"
                            )
                        }
                        // DIAL opens the dialer with the number filled in and does not place the
                        // call.
                        val intent = Intent("android.intent.action.DIAL")
                        intent.data = Uri.parse(request.url.toString())
                        startActivity(intent)
                    }
                    url.startsWith("mailto:", false) -> {
                        if (title == getString(R.string.terms_conditions)) {
                            AnalyticsTracker.trackEvent(
                                "ExampleCo Rewards-Loyalty TnC-Email",
                                "ExampleCo Rewards-Email", "Select"
                            )
                        } else if (title == "Loyalty FAQs") {
                            AnalyticsTracker.trackEvent(
                                "ExampleCo Rewards-LoyaltyFAQ-Email",
                                "ExampleCo Rewards-Email", "Select"
                            )
                        }

                        val mailer = Intent(Intent.ACTION_SENDTO)

                        // MailTo splits the link into recipient, subject, body and cc, which
                        // become the extras of a SENDTO intent addressed only by the bare
                        // "mailto:" scheme.
                        val mail = MailTo.parse(url)
                        mailer.data = Uri.parse("mailto:")
                        mailer.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail.to))
                        mailer.putExtra(Intent.EXTRA_SUBJECT, mail.subject)
                        mailer.putExtra(Intent.EXTRA_TEXT, mail.body)
                        mailer.putExtra(Intent.EXTRA_CC, mail.cc)

                        startActivity(Intent.createChooser(mailer, "Email via..."))
                        // Reloads the page after handing off the mail link.
                        view.reload()
                    }

                    url.startsWith("market://", false) -> {
                        // Prefers launching one fixed installed app; the launch intent is null
                        // when that package is absent or has no launcher activity.
                        var intent =
                            packageManager.getLaunchIntentForPackage("com.msil.suzukiconnect")
                        if (intent == null) {
                            try {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            } catch (e: Exception) {
                                // Used only when building the market intent throws; a missing
                                // store app is not caught here.
                                intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.msil.suzukiconnect")
                                )
                            }
                        }
                        startActivity(intent)
                        // The activity closes after any store or app hand-off.
                        finish()
                    }
                    else -> {
                        // Other schemes load in place, with the dialog shown until onPageFinished.
                        viewModel.statusListener?.invoke(true)
                        view.loadUrl("$url")
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
            return true
        }
    }

    /**
     * Takes the activity explicitly for the permission checks but also uses the outer instance.
     */
    inner class MsgaChromeClient(private val activity: WebViewMsgaActivity) : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // Kept for the deferred answer, since permission and settings results arrive later
            // through other callbacks.
            geolocationCallback = callback
            geolocationOrigin = origin
            // High accuracy, every 10000 ms, accepting fixes as often as every 5000 ms.
            mLocationRequest = LocationRequest.create()
            mLocationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            mLocationRequest!!.setInterval(updateInterval)
            mLocationRequest?.setFastestInterval(fastestInterval)
            val builder = GoogleApiClient.Builder(this@WebViewMsgaActivity)
            builder.addApi(LocationServices.API)
            // A new client is built on every prompt and replaces any earlier one.
            googleApiClient = builder.build()
            if (mLocationRequest != null) {
                val requests = arrayListOf<LocationRequest>()
                requests.add(mLocationRequest!!)
                // setAlwaysShow(true) asks for the settings dialog to appear even where it could
                // otherwise be skipped.
                locationSettingsRequest =
                    LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build()
            }
            googleApiClient?.let {
                if (!it.isConnected()) {
                    // Connecting leads to onConnected, which starts updates once the client is
                    // ready.
                    it.connect()
                }
            }
            // flag is true when the "gps" provider is switched off.
            val flag: Boolean = !Settings.Secure.isLocationProviderEnabled(
                baseContext.contentResolver,
                "gps"
            )
            // GPS off with both permissions: grant the origin and check settings. GPS off without
            // them: deny the origin. GPS on: startLocationUpdates handles both the grant and the
            // permission request.
            if (flag)
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The final false means the page's grant is not kept for later prompts.
                    callback.invoke(origin, true, false)
                    val locationSettingsResponse =
                        LocationServices.SettingsApi.checkLocationSettings(
                            googleApiClient!!,
                            locationSettingsRequest!!
                        )
                    // The check's result arrives in onResult.
                    locationSettingsResponse.setResultCallback(this@WebViewMsgaActivity)
                } else
                    callback.invoke(origin, false, false)
            else startLocationUpdates()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        // Only the request made by startLocationUpdates is handled; other codes are ignored.
        if (requestCode == permissionRequestCode) {
            // Only the first result, the coarse permission, is checked.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                geolocationCallback?.invoke(geolocationOrigin, true, false)
                // This depends on the geolocation prompt having already built googleApiClient and
                // locationSettingsRequest; that always holds here, because this request is made
                // only after a prompt.
                val locationSettingsResponse =
                    LocationServices.SettingsApi.checkLocationSettings(
                        googleApiClient!!,
                        locationSettingsRequest!!
                    )
                locationSettingsResponse.setResultCallback(this@WebViewMsgaActivity)
            } else if (Build.VERSION.SDK_INT >= 23 &&
                !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
            } else {
                // Any other denial refuses the page and tells the user why.
                geolocationCallback?.invoke(geolocationOrigin, false, false)
                Toast.makeText(
                    applicationContext,
                    "Unable to fetch location without accepting the permission.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        // Once the client is connected, startLocationUpdates goes past its connect call and
        // registers for updates.
        startLocationUpdates()
        // Reads the last known fix; the value is not passed to the page or kept.
        val mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)

        if (mCurrentLocation != null) {
            val latitude = mCurrentLocation.latitude
            val longitude = mCurrentLocation.longitude
            val target = LatLng(latitude, longitude)
            target.toString()
        }
    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        val status = locationSettingsResult.status
        val statusCode = status.statusCode
        // A status of 0 starts updates, 6 opens the resolution dialog, and any other code does
        // nothing.
        if (statusCode == 0)
            startLocationUpdates()
        else if (statusCode == 6) {
            // settings can be fixed by the user: show the resolution dialog
            try {
                // The dialog's answer comes back to this activity under resolutionRequestCode.
                status.startResolutionForResult(this, resolutionRequestCode)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the first fix matters: updates are removed and the client disconnected, so every prompt
     * yields at most one fix.
     */
    override fun onLocationChanged(location: Location) {
        if (googleApiClient != null && googleApiClient!!.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient!!, this)
            googleApiClient!!.disconnect()
        }
    }

    /**
     * The permission checks come first: if both are held, the page is granted and updates start or
     * the client connects; otherwise both permissions are requested.
     */
    fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                this@WebViewMsgaActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this@WebViewMsgaActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The page is told yes before any fix arrives.
            geolocationCallback?.invoke(geolocationOrigin, true, false)
            val client = googleApiClient
            try {
                // A client that is not yet connected is only connected here; onConnected calls
                // back into this method to register.
                if (!client!!.isConnected()) {
                    googleApiClient!!.connect()
                } else {
                    try {
                        // Throws if called before the prompt sets googleApiClient and
                        // mLocationRequest; the outer catch absorbs that.
                        LocationServices.FusedLocationApi.requestLocationUpdates(
                            googleApiClient!!,
                            mLocationRequest!!,
                            this@WebViewMsgaActivity
                        )
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }

                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } else
            ActivityCompat.requestPermissions(
                this@WebViewMsgaActivity, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), permissionRequestCode
            )
    }

    override fun onResume() {
        super.onResume()
        if (locationHelper != null) {
            // LocationTracker runs its own updates alongside the GoogleApiClient path, active only
            // while the activity is resumed.
            locationHelper!!.requestLocationUpdates()
        }
        // Page views are sent on each resume, so returning from the dialer or mail app counts
        // again.
        if (title == getString(R.string.terms_conditions)) {
            AnalyticsTracker.trackPageView("Rewards-Loyalty T&C")
            AdobeAnalytics.trackPageView("Rewards-Loyalty T&C")
        } else if (title == "Loyalty FAQs") {
            AnalyticsTracker.trackPageView("Rewards-Loyalty FAQs")
            AdobeAnalytics.trackPageView("Rewards-Loyalty FAQs")
        } else if (title == "Tier Details") {
            AnalyticsTracker.trackPageView("Rewards-Badge Claim")
            AdobeAnalytics.trackPageView("Rewards-Badge Claim")
        } else if (title == "Service Feedback") {
        }
    }

    override fun onPause() {
        super.onPause()
        if (locationHelper != null) {
            // Clears the tracker's flag before removing its callback, so both show updates as
            // stopped.
            locationHelper!!.requestingUpdates = false
            locationHelper!!.fusedLocationClient?.removeLocationUpdates(locationHelper!!.locationCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        // The GoogleApiClient is released on stop, while the tracker is released on pause.
        if (googleApiClient != null && googleApiClient!!.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient!!, this)
            googleApiClient!!.disconnect()
        }
    }

    /**
     * Resolved on first access, which the statusListener assignment in onCreate triggers, so it is
     * ready before the WebView client is built.
     */
    private val viewModel: DocumentViewModel by lazy(ViewModelLazyInit(this))

}
