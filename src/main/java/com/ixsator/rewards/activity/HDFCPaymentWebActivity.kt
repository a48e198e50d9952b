/*
 * Opens a JavaScript-enabled web view with a result bridge named HTMLOUT and a custom client. Once
 * its posted task runs, it answers with an Aborted reply, unless answer already ran. answer builds
 * a reply string in the gateway's key=value format and feeds it to
 * PaymentResultBridge.processHTML, which sets the result and finishes, so only the first answer
 * has an effect.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.WebBinding
import app.listeners2.PaymentResultBridge
import app.listeners2.PaymentWebViewClient
import app.rewards.callbacks.KoinViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Payment gateway page (CCAvenue/HDFC). Its web view runs PaymentWebViewClient, and the gateway's
 * final page is read back through the "HTMLOUT" bridge (PaymentResultBridge), which puts
 * success_flag / PAYMENT_TYPE / oder_id_flag / status in the result and finishes; the opening
 * screen handles that result.
 *
 * Stand-in: no gateway is reached from here. Once the page is set up, the screen answers with an
 * unpaid ("Aborted") gateway reply, so the app's own result handling runs on that. A test may call
 * [answer] with `paid = true` itself before the posted answer runs; nothing else marks a payment
 * paid. (PaymentResponseHandler, which loads the real transaction URL, is kept for the live flow.)
 */
class HDFCPaymentWebActivity : BaseActivity() {

    lateinit var binding: WebBinding

    /**
     * Resolved on first access through the Koin viewModel delegate inside resolvePaymentViewModel.
     */
    val paymentViewModel: Lazy<KoinViewModel> = lazy { resolvePaymentViewModel() }

    /** CCAvenue access code sent with the transaction request; comes with the opening intent. */
    var access_code: String = ""

    /**
     * Set by the first answer; later calls, including the posted one, return at once.
     */
    private var answered = false

    private fun resolvePaymentViewModel(): KoinViewModel {
        val vm: KoinViewModel by viewModel()
        return vm
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hdfc_payment)
        // Empty when the intent has no access_code.
        access_code = intent.getStringExtra("access_code") ?: ""
        with(binding.webView) {
            settings.javaScriptEnabled = true
            addJavascriptInterface(PaymentResultBridge(this@HDFCPaymentWebActivity), "HTMLOUT")
            webViewClient = PaymentWebViewClient(this@HDFCPaymentWebActivity)
            // The stand-in answers unpaid once the screen is up, unless a test answered first.
            post { answer(paid = false) }
        }
    }

    /**
     * Hands a gateway reply in the gateway's own format to the result bridge: paid gives
     * order_status=Success, otherwise order_status=Aborted. Only the first answer counts.
     */
    fun answer(paid: Boolean) {
        if (answered || isFinishing) return
        answered = true
        // Takes "order_id", then "orderId", then an empty id; the same value also fills
        // tracking_id.
        val orderId = intent.getStringExtra("order_id") ?: intent.getStringExtra("orderId") ?: ""
        val status = if (paid) "Success" else "Aborted"
        // Pairs are joined with &amp; as in HTML read back from a page; bank_ref_no, payment_mode
        // and card_name are the literal text null.
        val html = "<head><body>order_id=$orderId&amp;tracking_id=$orderId&amp;bank_ref_no=null&amp;" +
            "order_status=$status&amp;failure_message=&amp;payment_mode=null&amp;card_name=null&amp;" +
            "</body></head>"
        PaymentResultBridge(this).processHTML(html)
    }
}
