/*
 * Shows the mobile-number login step: onCreateView inflates the layout, checks that every required
 * view exists and packs them into a LoginMobileHolder, and onViewCreated then wires the keyboard
 * send key and the submit button to submitMobileNumber. That method validates the number, logs it
 * to analytics, saves it through the activity-scoped LoginViewModel and sets pendingMobile before
 * invoking onProgressChanged with 1. onCreateView must run first, because every later step reads
 * binding and does nothing while it is null.
 */
package app.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.LoginViewModel
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R

class LoginMobileFragment : Fragment() {

    private val crmApplication: CRMApplication by lazy {
        context?.applicationContext as CRMApplication
    }

    // Shared with the hosting activity
    private val sharedViewModel by viewModels<LoginViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    /**
     * Lets MobileEditorActionListener and other callers reach the same activity-scoped instance,
     * and submitMobileNumber reads it through here too.
     */
    fun getViewModel(): LoginViewModel {
        return sharedViewModel
    }

    /**
     * Null until onCreateView succeeds, and every later use checks for null, so calls made before
     * the view exists do nothing.
     */
    private var binding: LoginMobileHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_login_mobile, container, false)

        val buttonSubmit: MaterialButton? = view.findViewById(R.id.btnLoginFragment)
        val editText: AppCompatEditText? = view.findViewById(R.id.editLoginFragment)
        val tagFaq: TextView? = view.findViewById(R.id.tagFaq)
        val tagLogin: TextView? = view.findViewById(R.id.tagLogin)
        val tagLoginEnterMobile: TextView? = view.findViewById(R.id.tagLoginEnterMobile)
        val textHint: TextView? = view.findViewById(R.id.tagLoginFragmentTerms)

        // Picks the first missing view in a fixed order, so only one ID is reported even when
        // several are absent.
        val id = when {
            buttonSubmit == null -> R.id.btnLoginFragment
            editText == null -> R.id.editLoginFragment
            tagFaq == null -> R.id.tagFaq
            tagLogin == null -> R.id.tagLogin
            tagLoginEnterMobile == null -> R.id.tagLoginEnterMobile
            textHint == null -> R.id.tagLoginFragmentTerms
            else -> null
        }

        if (id != null) {
            // getResourceName gives the full package:type/entry name, so the message points at the
            // exact layout element.
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        // The non-null assertions hold because the check above threw if any of these views was
        // null, while the root cast throws ClassCastException unless the layout's root is a
        // CardView.
        binding = LoginMobileHolder(
            view as CardView,
            buttonSubmit!!,
            editText!!,
            tagFaq!!,
            textHint!!
        )

        return view
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker
            .trackPageView("Rewards-Login-Enter Mobile Number")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // LinkMovementMethod makes links in the terms text respond to taps.
            textHint.movementMethod = LinkMovementMethod.getInstance();
            inputField.setOnEditorActionListener(MobileEditorActionListener(this@LoginMobileFragment))
            buttonSubmit.setOnClickListener { submitMobileNumber() }
            tagFaq.setOnClickListener {
                binding?.run {
                    submitMobileNumber()
                    true
                }
            }
        }
        AdobeAnalytics.trackPageView("Rewards-Login-Enter Mobile Number")
    }

    /** Same as [submitMobileNumber]: the entered number is checked and sent. */
    fun submit() = submitMobileNumber()

    fun submitMobileNumber() {
        val binding = binding ?: return

        var errorMessage: String? = null
        var valid = true
        val loginViewModel = getViewModel()
        val editText = binding.inputField
        val mobileNumber = editText.text.toString()

        // Whitespace-only input counts as empty and gets the enter_mobile_no message.
        if (mobileNumber.trim().isEmpty()) {
            valid = false
            errorMessage = loginViewModel.context.getString(R.string.enter_mobile_no)
        } else if ((mobileNumber.length != 10) ||
            (!(mobileNumber.startsWith("6", false) || mobileNumber.startsWith("7", false) ||
                        mobileNumber.startsWith("8", false) || mobileNumber.startsWith(
                "9",
                false
            )))
        ) {
            // Reached when the untrimmed text is not exactly 10 characters or does not start with
            // 6 to 9; for example "9876543210" passes, while "5876543210" and "98765" land here,
            // and so does " 987654321" because this check does not trim.
            valid = false
            errorMessage = loginViewModel.context.getString(R.string.enter_valid_number)
        }

        if (!valid) {
            // Shows the message on the field and focuses it, and nothing is logged, saved or sent.
            editText.error = errorMessage
            editText.requestFocus()
        } else {

            //track mobile number in analytics tool
            val eventValue: MutableMap<String, String?> = LinkedHashMap()

            // The raw entered text, untrimmed, becomes the event property.
            eventValue["Phone Number"] = editText.text.toString()

            crmApplication.logItemEventWithProperties(
                "ProceedButtonClick",
                "ProceedButton_Click",
                "Login Screen",
                eventValue
            )

            // Save Entered Number to preferences
            getViewModel().saveEnteredNumberToPreference(
                editText.text.toString()
            )

            // Set before the callback, so code reacting to the value 1 can already read the number
            // from the view model; the callback is skipped when onProgressChanged is null.
            getViewModel().pendingMobile = editText.text.toString()
            (getViewModel().onProgressChanged)?.invoke(1)
        }
    }

    /**
     * TAG is the companion object's class name, which ends in $Companion rather than the
     * fragment's own name.
     */
    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
