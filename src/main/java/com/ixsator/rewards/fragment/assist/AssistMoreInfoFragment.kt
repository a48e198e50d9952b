/*
 * Shows a more-info screen built from a navigation argument. onCreateView inflates the
 * data-binding layout, binds the argument's moreInfo object and keeps the binding. onViewCreated
 * then wires the close button and fills three lists with image adapters, where tapping an image
 * opens a zoom dialog. Because onViewCreated needs the binding, onCreateView must have stored it
 * first. onResume reports a page view to two analytics trackers.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapter.MoreInfoAdapter

import app.databinding.MoreInfoBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.R

class AssistMoreInfoFragment : Fragment() {

    /**
     * Set in onCreateView. onViewCreated returns early if it is still null.
     */
    private var binding: MoreInfoBinding? = null
    /**
     * Despite its name, this holds the navigation arguments, which navArgs reads from the
     * fragment's arguments on first access.
     */
    private val viewModel: AssistMoreInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val moreInfoBinding = DataBindingUtil.inflate<MoreInfoBinding>(inflater, R.layout.fragment_assist_more_info,
            container, false)

        val moreInfo = viewModel.moreInfo
        // moreInfo may be null, which is why the adapters below read its image lists with safe
        // calls.
        moreInfoBinding.setMoreInfo(moreInfo)
        binding = moreInfoBinding

        return moreInfoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.closeButton.setOnClickListener { findNavController().popBackStack() }

        // Each adapter gets one image group, which is null when moreInfo is null, plus a tap
        // callback. The callback passes the tapped item to ZoomImageDialogFragment.newInstance and
        // shows the dialog in the child fragment manager under the tag "dialog".
        val moreInfoAdapter = MoreInfoAdapter(viewModel.moreInfo?.images_top) {
            AppUtils.showDialogSafely(childFragmentManager, ZoomImageDialogFragment.newInstance(it), "dialog")
        }
        val moreInfoAdapter2 = MoreInfoAdapter(viewModel.moreInfo?.images_middle) {
            AppUtils.showDialogSafely(childFragmentManager, ZoomImageDialogFragment.newInstance(it), "dialog")
        }
        val moreInfoAdapter3 = MoreInfoAdapter(viewModel.moreInfo?.images_bottom) {
            AppUtils.showDialogSafely(childFragmentManager, ZoomImageDialogFragment.newInstance(it), "dialog")
        }

        // Top images go to thirdList and bottom images to firstList, so the order is reversed
        // against the list names. Keep this pairing in step with the layout.
        binding.thirdList.adapter = moreInfoAdapter
        binding.secondList.adapter = moreInfoAdapter2
        binding.firstList.adapter = moreInfoAdapter3
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen reports another page view to both
        // trackers.
        AnalyticsTracker.trackPageView("Rewards-SAssist More Info")
        AdobeAnalytics.trackPageView("Rewards-SAssist More Info")    }
}
