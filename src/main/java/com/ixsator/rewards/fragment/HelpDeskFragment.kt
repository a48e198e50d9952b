/*
 * Inflates the ButtonInputBinding layout and returns its root. It declares an activity-shared
 * DealerParkingViewModel, but no shown step reads it or binds any listener.
 */
package com.ixsator.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ButtonInputBinding
import app.rewards.callbacks.DealerParkingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HelpDeskFragment : Fragment() {
    /**
     * Koin's delegate resolves this lazily, so it is created only on first access.
     */
    val viewModel: DealerParkingViewModel by sharedViewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binder: ButtonInputBinding = ButtonInputBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

    }
}
