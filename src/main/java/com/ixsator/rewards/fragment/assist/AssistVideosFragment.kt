/*
 * Shows one video: the videoUrl nav argument is wrapped in a single-item list and handed to
 * AssistVideoAdapter in the recycler view. The list has one entry even when no URL was passed.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import adapter.AssistVideoAdapter
import app.assist.AssistVideosFragmentArgs
import app.databinding.HeaderBindingBase
import com.ixsator.rewards.R

class AssistVideosFragment : Fragment() {

    private val args by navArgs<AssistVideosFragmentArgs>()

    private var binding: HeaderBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HeaderBindingBase.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {

            adapter = AssistVideoAdapter(
                arrayListOf<String>().apply {
                    // A null videoUrl becomes an empty string, so the adapter always receives
                    // exactly one item.
                    add(args.videoUrl ?: "")
                }
            )
        }
    }
}
