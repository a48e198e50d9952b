/*
 * Payment-declined screen: it builds the title from the payment mode in its navigation arguments
 * and closes the hosting activity when the action view is tapped.
 */
package com.ixsator.rewards.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.booking.BookingFailFragmentArgs
import app.databinding.HeaderViews
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BookingFailFragment : Fragment() {
    /**
     * Navigation arguments read lazily from the arguments bundle; the first access throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val viewModel by NavArgsLazy(
        BookingFailFragmentArgs::class,
        { arguments ?: throw IllegalStateException("Fragment $this has null arguments") })

    private val bookingModel by sharedViewModel<BookingViewModel>()
    /**
     * Assigned in onCreateView, so it may only be used from that call onward.
     */
    private lateinit var binding: HeaderViews
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.activity_booking_fail, container, false)
        binding = HeaderViews.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            titleView.text =
                "Oh snap! the ${viewModel.paymentMode} information has been declined"
            (actionView as View).setOnClickListener {
                activity?.finish()
            }
        }
    }
}
