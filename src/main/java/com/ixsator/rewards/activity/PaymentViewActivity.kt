/*
 * Shows a payment web page by POSTing the customer and dealer details from the launching Intent as
 * a form body into a WebView, with a progress dialog shown while pages load. onCreate sets the
 * view model's statusListener to show or dismiss the dialog, then creates PaymentWebViewClient,
 * whose init immediately reports loading. The client reports loading finished when a page finishes
 * or an error is received. It hands tel: and mailto: links to other apps and loads every other
 * link in the same WebView, reporting loading again.
 */
package com.ixsator.rewards.activity

import com.ixsator.rewards.R
import android.annotation.SuppressLint
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsator.rewards.BaseActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding2
import java.net.URLEncoder
import app.listeners.AppUtils
import app.rewards.callbacks.DocumentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PaymentViewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0b00000
    }

    val viewModel by lazy {
        getViewModel<DocumentViewModel>() as DocumentViewModel
    }

    private val progressDialog by lazy {
        AppUtils.getProgressDialog(this)
    }
    private var binding: WebViewBinding2? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)

        binding?.run {
            titleText.text = "Payment"

            val url = intent.getStringExtra("url")
            val firstName = intent.getStringExtra("first_name")
            val lastName = intent.getStringExtra("last_name")
            val mobileNumber = intent.getStringExtra("mobile_number")
            val email = intent.getStringExtra("email")
            val dob = intent.getStringExtra("dob")
            val dealerName = intent.getStringExtra("dealer_name")
            val mulDealerCode = intent.getStringExtra("mul_dealer_cd")
            val forCode = intent.getStringExtra("for_cd")
            val vinNumber = intent.getStringExtra("vin_number")

            // This must be assigned before PaymentWebViewClient is constructed, because the
            // client's init invokes this listener through a safe call; with no listener set, that
            // call does nothing and no dialog appears for the first load.
            viewModel.statusListener = { isShow ->
                if (isShow) progressDialog.show() else progressDialog.dismiss()
            }

            val client = PaymentWebViewClient()
            webView.webViewClient = client

            // JavaScript is enabled for the payment page, local file access is disabled, and
            // zooming works by pinch with the on-screen zoom buttons hidden.
            webView.settings.run {
                javaScriptEnabled = true
                allowFileAccess = false
                builtInZoomControls = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            // Each value is form-URL-encoded as UTF-8, so "Ann Lee" becomes "first_name=Ann+Lee"
            // and an "&" inside a value becomes "%26" and cannot split a pair; OS_Type and Consent
            // are sent as fixed values.
            val params: MutableList<String> = ArrayList()
            params.add("first_name=" + URLEncoder.encode(firstName, "UTF-8"))
            params.add("last_name=" + URLEncoder.encode(lastName, "UTF-8"))
            params.add("mobile_number=" + URLEncoder.encode(mobileNumber, "UTF-8"))
            params.add("email=" + URLEncoder.encode(email, "UTF-8"))
            params.add("dob=" + URLEncoder.encode(dob, "UTF-8"))
            params.add("dealer_name=" + URLEncoder.encode(dealerName, "UTF-8"))
            params.add("mul_dealer_cd=" + URLEncoder.encode(mulDealerCode, "UTF-8"))
            params.add("for_cd=" + URLEncoder.encode(forCode, "UTF-8"))
            params.add("OS_Type=" + URLEncoder.encode("Android", "UTF-8"))
            params.add("Consent=" + URLEncoder.encode("Yes", "UTF-8"))
            params.add("vin_number=" + URLEncoder.encode(vinNumber, "UTF-8"))

            // The pairs joined with "&" form an application/x-www-form-urlencoded body sent as an
            // HTTP POST; a missing url extra becomes an empty string.
            webView.postUrl(url.orEmpty(), params.joinToString("&").toByteArray())

            imageView.setOnClickListener { finish() }
        }
    }

    private inner class PaymentWebViewClient : WebViewClient() {

        /**
         * This runs when onCreate constructs the client, so the dialog is shown before the initial
         * POST starts.
         */
        init {
            viewModel.statusListener?.invoke(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.statusListener?.invoke(false)
        }

        /**
         * This overload can be called for any resource the page requests, not only the main page,
         * so the dialog may be dismissed while the page is still loading.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            viewModel.statusListener?.invoke(false)
        }

        /**
         * The method returns true for every URL, so the WebView never follows a link by itself and
         * each case below decides what happens.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()

            if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse(request.url.toString())
                startActivity(intent)
            } else if (url.startsWith("mailto:")) {
                // ACTION_SENDTO with bare "mailto:" data restricts the chooser to email apps; the
                // recipient, subject, body and cc parsed from the link are passed as extras.
                val intent = Intent(Intent.ACTION_SENDTO)
                val mailTo = MailTo.parse(url)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                intent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                intent.putExtra(Intent.EXTRA_CC, mailTo.cc)
                startActivity(Intent.createChooser(intent, "Email via..."))
                view.reload()
            } else {
                // The dialog is shown again here and dismissed by onPageFinished or
                // onReceivedError for the new load.
                viewModel.statusListener?.invoke(true)
                view.loadUrl(url)
            }

            return true
        }
    }
}
