/*
 * Profile screen that inflates fragment_profile_main through data binding and attaches a
 * Koin-provided DealerLocatorViewModel. Taps on the message text are forwarded to a callback the
 * host can assign, and the close button sends a back press to the activity.
 */
package com.ixsator.rewards.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R
import app.databinding.ImageActionBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rewards.callbacks.DealerLocatorViewModel

class ProfileMainFragment : Fragment() {

    var binding: ImageActionBinding2? = null
    private val viewModel: DealerLocatorViewModel by viewModel()
    /**
     * Set by the host before the user taps. While it is null, a tap on the message text does
     * nothing.
     */
    var callback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field so that onViewCreated can wire up the view model and
        // click listeners after inflation.
        binding = DataBindingUtil.inflate<ImageActionBinding2>(inflater, R.layout.fragment_profile_main, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // The view always starts unchecked, whatever state the fragment had before.
        binding?.setChecked(false)

        binding?.messageText?.setOnClickListener {
            callback?.invoke()
        }
        binding?.closeButton?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
