/*
 * Shows the outcome of a payment, read from the "success_flag" and "oder_id_flag" arguments.
 * onCreateView requests a window feature and inflates the binding, and onViewCreated fills in the
 * success or failure look. onStart then widens the window. Only the exact value "success" counts
 * as success; anything else, including a missing argument, shows the failure look with try again,
 * the divider and the payment ID. Both buttons route through ClickRouter(15, this), and success
 * also posts UiTask(11, this) after two seconds.
 */
package app.rewards.enroll

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentCallbacks
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.clicklisteners.ClickRouter
import app.databinding.ThankYouBaseBinding
import app.dispatch2.UiTask
import app.listeners.AppPreferences
import com.ixsator.rewards.R
import org.koin.android.ext.android.getKoin

class PaymentStatusDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView inflates it; onViewCreated skips all setup while it is null.
     */
    var binding: ThankYouBaseBinding? = null
    /**
     * Resolved from Koin only on first access.
     */
    val viewModel: AppPreferences by lazy(KoinLazyInitializer(this))
    var onCloseAction: (() -> Unit)? = null

    /**
     * Fetches AppPreferences from the Koin container reachable through the given component.
     */
    class KoinLazyInitializer(private val callbacks: ComponentCallbacks) : Function0<AppPreferences> {
        override fun invoke(): AppPreferences {
            return callbacks.getKoin().get(AppPreferences::class)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window : Window? = dialog.getWindow()
            // Window features must be requested before content is added, so this runs before
            // inflation.
            window?.requestFeature(1)
        }
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.popup_payment_success_hdfc, container, false, null) as ThankYouBaseBinding?
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val thankYouBaseBinding = binding
        if (thankYouBaseBinding != null) {
            // A missing order id makes the text read "Payment ID:null".
            val paymentIdText = "Payment ID:" + (getArguments()?.getString("oder_id_flag"))
            val labelId: TextView = thankYouBaseBinding.labelId
            labelId.setText(paymentIdText)
            val isSuccess = getArguments()?.getString("success_flag") == "success"
            val divider : View = thankYouBaseBinding.divider
            val labelMessage : TextView = thankYouBaseBinding.tvlabelMessage
            val success : TextView = thankYouBaseBinding.labelSuccess
            val imageView: AppCompatImageView = thankYouBaseBinding.image
            val tryAgain : View = thankYouBaseBinding.tvTryAgain
            if (!isSuccess) {
                thankYouBaseBinding.labelThankyou.setVisibility(View.GONE)
                imageView.setImageResource(R.drawable.ic_payment_cancel)
                success.setText(getContext()?.getString(R.string.payment_failed))
                labelMessage.setText(getContext()?.getString(R.string.payment_cancel_msg))
                tryAgain.setVisibility(View.VISIBLE)
                divider.setVisibility(View.VISIBLE)
                labelId.setVisibility(View.VISIBLE)
            } else {
                imageView.setImageResource(R.drawable.ic_payment_success)
                success.setText(getContext()?.getString(R.string.payment_successful))
                labelMessage.setText(getContext()?.getString(R.string.payment_success_msg))
                tryAgain.setVisibility(View.GONE)
                divider.setVisibility(View.GONE)
                labelId.getVisibility()
                try {
                    // The handler uses the looper of the current thread, which runs the task after
                    // 2000 ms.
                    val handler: Handler = Handler()
                    handler.postDelayed(UiTask(11, this), 2000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Home and try again share the same routing.
            thankYouBaseBinding.tvHome.setOnClickListener(ClickRouter(15, this))
            tryAgain.setOnClickListener(ClickRouter(15, this))
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width and content height; this is done here because the dialog
        // window exists by onStart.
        val dialogWindow : Window? = dialog?.window
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
