/*
 * Shows the text passed in the "msg" argument, with a tappable image that closes the dialog
 * through DialogClickListener action 0, which also runs onDismiss. When the message equals one
 * fixed text, onViewCreated logs a page view to both analytics trackers before displaying it.
 * onResume sets full width and content height on the window.
 */
package app.popup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ImageTextBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R

class IoclFormDialog : DialogFragment() {

    private var binding: ImageTextBinding? = null
    private var message: String? = null
    /**
     * DialogClickListener reads this after dismissing the dialog; if it is left null, the close
     * tap only dismisses.
     */
    var onDismiss: (() -> Unit)? = null


    @SuppressLint("ClickableViewAccessibility", "MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_iocl_form, container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The attributes are edited and written back in onResume, once the dialog window exists,
        // so the window takes the new size.
        val params = this.dialog?.window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // With no arguments, message stays null: the text view is then cleared and no page
            // view is logged.
            message = it.getString("msg")
        }
        // The comparison is exact and case-sensitive, so any other wording skips both page-view
        // calls.
        if (message == "Congrats! Welcome to the family of IndianOil XTRAREWARDS") {
            AnalyticsTracker.trackPageView("Contoso Rewards | XTradewards Registration | Congrats")
            AdobeAnalytics.trackPageView("Contoso Rewards | XTradewards Registration | Congrats")
        }
        binding?.textView?.text = message
        // Action 0 makes the listener cast this fragment to IoclFormDialog, which holds here.
        binding?.imageView?.setOnClickListener(
            DialogClickListener(
                this,
                0
            )
        )
    }

}
