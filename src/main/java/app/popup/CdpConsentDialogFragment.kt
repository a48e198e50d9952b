/*
 * Consent dialog with two text buttons. The first stores consent in the app preferences, logs an
 * accept page view, closes the dialog and then runs the optional callback. The second logs a
 * reject page view and only closes. The layout is inflated in onCreateView, styled and wired in
 * onViewCreated, and widened to full screen width on each resume. The preferences come from Koin
 * through CdpServiceLookup, so they are not looked up until an accept click first reads them.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.TextPairBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import com.ixsator.rewards.R

class CdpConsentDialogFragment : DialogFragment() {

    private var binding: TextPairBinding? = null
    /**
     * Set by the caller before showing; runs only after an accept, never after a reject, and is
     * skipped when null.
     */
    internal var callback: (()->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the layout's own drawing visible; touches
        // outside the dialog do not cancel it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        binding = TextPairBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params = window?.attributes
        // Repeated on every resume: the window spans the full screen width and takes only the
        // height its content needs.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back to the window pushes the edited width and height to it.
        if (window != null) window.attributes = params as WindowManager.LayoutParams
    }

    /**
     * Resolved through Koin on first read, which in this class happens only inside the accept
     * click.
     */
    val cdpService: AppPreferences by lazy(CdpServiceLookup(this))

    /** The preferences the consent is stored in, looked up when first read (as [cdpService]). */
    val viewModelLazy: Lazy<AppPreferences> = lazy(CdpServiceLookup(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The second button gets a blue outline with blue text, and the first gets a solid
            // blue fill with white text.
            val textBorder = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_stroke_blue
            )
            val blue = ContextCompat.getColor(requireContext(), R.color.color_text_blue)
            secondText.background = textBorder
            firstText.setBackgroundColor(blue)

            secondText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_blue
                )
            )
            firstText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // Consent is saved before dismissing, and the callback runs last, after the dialog has
            // been asked to close.
            firstText.setOnClickListener {
                cdpService.saveConsent()
                AnalyticsTracker.trackPageView("Sample Auto Club | CDP Consent | Accept")
                dismiss()
                callback?.invoke()
            }
            // Rejecting records nothing in the preferences and never runs the callback.
            secondText.setOnClickListener {
                AnalyticsTracker.trackPageView("Sample Auto Club | CDP Consent | Reject")
                dismiss()
            }
        }
    }

    companion object {
        /** Index the click dispatcher reads for this dialog; nothing else uses it. */
        const val unusedCount = 0
    }
}
