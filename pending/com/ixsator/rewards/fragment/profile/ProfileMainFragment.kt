package com.ixsator.rewards.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R
import databinding.FragmentProfileMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ProfileView

/**
 * The binding stays null until onCreateView inflates it, so every access uses safe calls.
 */
class ProfileMainFragment : Fragment() {

    var binding: FragmentProfileMainBinding? = null
    private val viewModel: ProfileView by viewModel()
    /**
     * Set by the host; tapping the message text does nothing while it is null.
     */
    var callback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_main, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Loading starts switched off each time the view is created.
        binding?.isLoading = false

        binding?.messageText?.setOnClickListener {
            callback?.invoke()
        }
        binding?.closeButton?.setOnClickListener {
            // Closing goes through the activity's back handling, so whatever that does also
            // decides where this screen leads.
            activity?.onBackPressed()
        }
    }

}
