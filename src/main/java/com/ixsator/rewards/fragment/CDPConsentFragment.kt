/*
 * Lets the user set a stored advertising-consent flag. On view creation it reads the flag from
 * AppPreferences and styles the accept and reject buttons as two opposite pairs. Tapping either
 * button saves true or false and pops back. The back button pops without changing the flag. A page
 * view is sent to Adobe Analytics each time the view is created.
 */
package com.ixsator.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixsator.rewards.R
import app.listeners.AdobeAnalytics
import app.listeners.AppPreferences
import app.databinding.CancelDialogBindingBase
import org.koin.android.ext.android.inject

class CDPConsentFragment: Fragment() {
    companion object {
        /** The id DispatchingClickListener reads when it handles this screen's click. */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Set in onCreateView. The apply block in onViewCreated does nothing while it is null.
     */
    private var binding: CancelDialogBindingBase? = null
    /**
     * Public, so code outside this fragment can reach the same lazily resolved preferences.
     */
    val settingsLazy: Lazy<AppPreferences> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancelDialogBindingBase.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // highlight the button matching the stored consent choice
            val flag = settingsLazy.value.getCdpPreflagValue()
            // When the flag is true, accept gets the blue border drawable with blue text and
            // reject gets a solid blue background with white text. The else branch applies the
            // same styling the other way round.
            if (flag){
                btnAccept.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_stroke_blue)
                btnReject.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_blue
                    )
                )
                btnAccept.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_blue
                    )
                )
                btnReject.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }else{
                btnReject.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.border_stroke_blue)
                btnAccept.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_blue
                    )
                )
                btnReject.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_blue
                    )
                )
                btnAccept.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            // The flag is written before the screen closes, so the next time it opens, the styling
            // reflects this choice.
            btnReject.setOnClickListener {
                settingsLazy.value.putCdpPreFlagValue(false)
                findNavController().popBackStack()
            }
            btnAccept.setOnClickListener {
                settingsLazy.value.putCdpPreFlagValue(true)
                findNavController().popBackStack()
            }

            // Leaves the stored flag as it was.
            btnBackCDP.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        // AdobeEvents

        AdobeAnalytics.trackPageView("Rewards Advertising preferences")
    }

    /**
     * Only defers to the superclass.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
