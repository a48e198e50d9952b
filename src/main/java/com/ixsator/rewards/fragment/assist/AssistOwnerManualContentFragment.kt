/*
 * Pages through owner-manual images passed in a navigation argument. onCreateView inflates and
 * stores the binding. onActivityCreated, which runs after it, builds a ManualContentPagerAdapter
 * on the child fragment manager and attaches a PageChangeListener that receives the binding, this
 * fragment and the image list. It also wires the logo and close icon to generated direction
 * actions and the back button to popping the stack.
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
import adapter.ManualContentPagerAdapter
import app.assist.AssistOwnerManualContentFragmentArgs
import assist.PageChangeListener
import app.databinding.PagerBinding2
import com.ixsator.rewards.R

class AssistOwnerManualContentFragment : Fragment() {

    var binding: PagerBinding2? = null
    private val viewModel: AssistOwnerManualContentFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // May be null when url or its user_manual is null. The count below then becomes 0.
        val images = viewModel.url?.user_manual
        binding?.apply {
            // A single page needs no paging control
            val count = images?.size ?: 0
            // Hides the next button only for exactly one image. With zero or several images, it
            // keeps its layout visibility.
            if (count == 1) nextButton.visibility = View.GONE else nextButton.visibility
            val fragmentManager = childFragmentManager
            // The child fragment manager ties the page fragments to this fragment rather than to
            // the activity.
            val adapter = ManualContentPagerAdapter(fragmentManager, images)
            pager.adapter = adapter
            pager.addOnPageChangeListener(PageChangeListener(this, this@AssistOwnerManualContentFragment, images))
        }

        binding?.apply {
            // If the binding's fragment is null, tapping the logo or the close icon does nothing.
            logo.setOnClickListener { fragment?.findNavController()?.navigate(AssistWebviewFragmentDirections.movetoHome()) }
            closeIcon.setOnClickListener { fragment?.findNavController()?.navigate(AssistFragmentDirections.actionAssistFragmentToAssist()) }
            backButton.setOnClickListener { findNavController().popBackStack() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assist_content, container, false)

        return binding?.root
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
