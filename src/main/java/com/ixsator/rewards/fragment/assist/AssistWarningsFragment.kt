/*
 * Shows the text of a single warning or caution. The warningDetails argument is bound to the
 * layout's title variable in onCreateView. The type argument then sets both headings, chooses the
 * colour scheme in onViewCreated and picks the analytics page name in onResume. Only the exact
 * type "Caution" gets the light scheme: white background, black headings, primary-tinted back
 * arrow and a different close icon. Every other type keeps the layout's own colours and is
 * reported as a warning.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.assist.AssistWarningsFragmentArgs
import app.databinding.HeaderBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.R

class AssistWarningsFragment : Fragment() {

    private val args by navArgs<AssistWarningsFragmentArgs>()

    private var binding: HeaderBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HeaderBinding.inflate(
            inflater,
            container,
            false
        )
        // Set before the root is returned, so the layout's title variable is never null; missing
        // details become an empty string.
        binding?.title=args.warningDetails?:""
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Exact, case-sensitive match: "caution" or "CAUTION" falls to the else branch and is
        // counted as a warning.
        if(args.type=="Caution"){
            AnalyticsTracker.trackPageView("Rewards-SAssist Cautions")
            AdobeAnalytics.trackPageView("Rewards-SAssist Cautions")

        }else{
            AnalyticsTracker.trackPageView("Rewards-SAssist Warnings")
            AdobeAnalytics.trackPageView("Rewards-SAssist Warnings")

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            // Both headings get the same capitalised type text.
            thirdText.text = AppUtils.capitalizeWords(args.type)
            secondText.text = AppUtils.capitalizeWords(args.type)

            // Same exact check as onResume, so the colours and the analytics page name always
            // agree.
            val isCaution = args.type == "Caution"
            // Cautions are shown with a light color scheme
            if (isCaution) {
                // There is no else branch, so non-caution screens keep whatever colours and icon
                // the layout defines.
                backButton.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )

                container.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )

                closeButton.setImageResource(
                    R.drawable.ic_part_details_warnings_bleck
                )

                thirdText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )

                secondText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )

            }


            // justificationMode only exists from API 26 (Oreo); older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding?.firstText?.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            // Returns to the previous screen in the nav graph.
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
