/*
 * Shows a web page whose URL and heading arrive as the "url" and "title" intent extras, with a
 * progress dialog that follows the loading state. onCreate sets the view model's status listener
 * to show or dismiss that dialog, then installs RewardsWebViewClient. The client reports true when
 * it is created or starts a new link, and false when a page finishes or fails. Phone, mail and
 * market links go to other apps instead of the web view, with analytics events chosen by the
 * title, and onResume logs a page view for known titles.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding2
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.DocumentViewModel

import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.getViewModel


class WebViewActivity : BaseActivity() {
    /**
     * Matched against the title extra to pick FAQ analytics names, so the caller must pass exactly
     * this string.
     */
    private val faqTitle = "Loyalty FAQs"
    /**
     * Null when the extra is absent, and then no analytics branch below matches.
     */
    private var title: String? = null
    private var binding: WebViewBinding2? = null
    /**
     * Lazy, so the dialog is built on the first status callback, after the activity exists.
     */
    private val progressDialog: ProgressDialog by lazy {
        AppUtils.getProgressDialog(this)
    }
    private val viewModel: DocumentViewModel by lazy {
        getViewModel<DocumentViewModel>()
    }

    private inner class RewardsWebViewClient : WebViewClient() {
        /**
         * Creating the client already signals loading, so the dialog shows before the first page.
         * This only works because onCreate assigns statusListener before it constructs the client.
         */
        init {
            viewModel.statusListener?.invoke(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.statusListener?.invoke(false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Fires for any failed resource, not only the main page, so the dialog can close while
            // the page is still loading.
            viewModel.statusListener?.invoke(false)
        }

        /**
         * Every path returns true, so the web view never navigates on its own, and ordinary links
         * are reloaded through loadUrl in the last branch.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            try {
                val url = request.url.toString()
                if (url.startsWith("tel:")) {
                    // Only the terms title and faqTitle log an event. For example, title "Loyalty
                    // FAQs" with tel:123 logs the FAQ event and then opens the dialer on tel:123.
                    when (title) {
                        getString(R.string.terms_conditions) -> AnalyticsTracker.trackEvent(
                            "Acme Rewards-Loyalty TnC-Mobile", "Acme Rewards-Mobile", "Select"
                        )
                        faqTitle -> AnalyticsTracker.trackEvent(
                            "Acme Rewards-Mobile", "Acme Rewards-Mobile", "Select"
                        )
                    }
                    val tel = Intent(Intent.ACTION_DIAL)
                    tel.data = Uri.parse(request.url.toString())
                    startActivity(tel)
                } else if (url.startsWith("mailto:")) {
                    when (title) {
                        getString(R.string.terms_conditions) -> AnalyticsTracker.trackEvent(
                            "Acme Rewards-Loyalty TnC-Email", "Acme Rewards-Email", "Select"
                        )
                        faqTitle -> AnalyticsTracker.trackEvent(
                            "Acme Rewards-LoyaltyFAQ-Email", "Acme Rewards-Email", "Select"
                        )
                    }
                    // The link's to, subject, body and cc are copied into extras, while the data
                    // stays a bare "mailto:" so that only mail apps answer ACTION_SENDTO.
                    val email = MailTo.parse(url)
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email.getTo()))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, email.subject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, email.body)
                    emailIntent.putExtra(Intent.EXTRA_CC, email.cc)
                    startActivity(Intent.createChooser(emailIntent, "Email via..."))
                    view.reload()
                    return true
                } else if (url.startsWith("market://")) {
                    // Opens the installed companion app, otherwise its store page
                    var marketIntent = packageManager.getLaunchIntentForPackage("com.msil.suzukiconnect")
                    // A null launch intent means the app is not installed, so the market link
                    // itself is opened, and the web store page is used if building that intent
                    // throws.
                    if (marketIntent == null) {
                        marketIntent = try {
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        } catch (anfe: Exception) {
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.msil.suzukiconnect"
                                )
                            )
                        }
                    }
                    startActivity(marketIntent)
                    // Closes this screen once control is handed to the other app.
                    finish()
                } else {
                    // Shows the dialog again because loadUrl starts a new page, which
                    // onPageFinished will later close.
                    viewModel.statusListener?.invoke(true)
                    view.loadUrl(url)
                }
            } catch (e: Exception) {
                // Any exception, such as no app handling an intent, is caught here and the method
                // still returns true.
                e.stackTrace
            }
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        val url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        binding?.let {
            it.titleText.text = title
            // This must be set before RewardsWebViewClient is constructed, because its init block
            // calls it.
            viewModel.statusListener = {
                if (it) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
            val webViewClient: RewardsWebViewClient =
                RewardsWebViewClient()

            val webView = it.webView
            webView.webViewClient = webViewClient
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            // Pinch zoom works without on-screen zoom buttons.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.defaultTextEncodingName = "utf-8"
            // Together with loadWithOverviewMode, this lays the page out at its full width and
            // zooms out to fit the screen.
            webSettings.useWideViewPort = true
            webSettings.domStorageEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true

            WebView.setWebContentsDebuggingEnabled(false)

            // A missing url extra loads an empty string.
            it.webView.loadUrl(url ?: "")

            it.imageView.setOnClickListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Known titles map to a page name, and any other title returns before tracking anything.
        val pageName = when (title) {
            getString(R.string.terms_conditions) -> "Rewards-Loyalty T&C"
            faqTitle -> "Rewards-Loyalty FAQs"
            "Tier Details" -> "Rewards-Badge Claim"
            "Service Feedback" -> return
            else -> return
        }
        AnalyticsTracker.trackPageView(pageName)
        AdobeAnalytics.trackPageView(pageName)
    }
}
