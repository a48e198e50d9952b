/*
 * Runs the payment web view. After each page finishes loading it passes the page's markup to
 * processHTML, and on a load error it only shows a toast.
 */
package app.listeners2

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsator.rewards.activity.HDFCPaymentWebActivity
import app.listeners.AppUtils

internal class PaymentWebViewClient(
    private val activity: HDFCPaymentWebActivity,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String) {
        val binding = activity.binding
        super.onPageFinished(binding.webView, url)

        with(activity.binding.webView) {
            // Wraps the html element's inner markup in head tags and passes it to the object
            // registered as HTMLOUT.
            loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = false
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String?) {
        AppUtils.showToast(activity, "Something went wrong")
    }
}
