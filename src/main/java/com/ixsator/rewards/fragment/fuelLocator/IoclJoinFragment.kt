/*
 * Shows a three-image banner pager that turns its own pages every five seconds, with a dots
 * indicator and buttons for next, joining and back. onCreateView inflates the binding, and
 * onViewCreated sets up the adapter, the indicator, the listeners and the first timed message.
 * Each time the handler runs it posts itself again, so the loop keeps going until onDestroyView
 * removes the pending message and clears the binding. onResume logs the page view to both trackers
 * each time the screen comes back.
 */
package com.ixsator.rewards.fragment.fuelLocator

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.databinding.PagerIndicatorBinding

import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity

import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker

import adapter.BannerPagerAdapter2

class IoclJoinFragment : Fragment() {

    private var binding: PagerIndicatorBinding? = null

    private val autoScrollMessage = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PagerIndicatorBinding.inflate(inflater, container, false)
        // The binding was just assigned, so the assertion holds here; other methods use safe calls
        // because onDestroyView sets it back to null.
        return binding!!.root
    }


    // Advances the pager and schedules the next step every 5 seconds
    @SuppressLint("HandlerLeak")
    private val autoScrollHandler = object : Handler() {
        override fun handleMessage(msg: Message) {

            // Messages with any other code get the default Handler handling and do not move the
            // pager.
            if (msg.what != autoScrollMessage) {
                super.handleMessage(msg)
                return
            }

            binding?.let {
                with(it.ioclViewPager) {
                    // Index 1 goes back to 0; any other index moves up by one.
                    setCurrentItem(if (currentItem == 1) 0 else (currentItem + 1))
                }
            }



            // Removing first keeps at most one auto-scroll message pending, so the timers do not
            // stack and speed up the paging.
            with(this) {
                removeMessages(autoScrollMessage)
                sendEmptyMessageDelayed(autoScrollMessage, 5000L)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagerList = arrayListOf(
            R.drawable.join_iocl_1, R.drawable.join_iocl_2, R.drawable.join_iocl_3
        )

        // If the binding is null, the adapter and indicator setup is skipped.
        with(binding) {
            this?.let {
                it.ioclViewPager.let { viewPager ->
                    viewPager?.adapter = BannerPagerAdapter2(childFragmentManager, pagerList)
                }
                it.indicator?.let { dotsIndicator ->
                    dotsIndicator.setViewPager(it.ioclViewPager)
                }


            }
        }



        // This starts the loop, and the handler keeps it going from then on; clearing first stops
        // a re-created view from adding a second timer.
        with(autoScrollHandler) {
            removeMessages(autoScrollMessage)
            sendEmptyMessageDelayed(autoScrollMessage, 5000L)
        }



        // The dots are hidden only when there is at most one image to page through.
        if (pagerList.size <= 1) {
            binding?.indicator?.visibility = View.GONE
        }

        // When the host is CarDashBoardActivity its bottom navigation is shown; any other host is
        // left as it is.
        mutableListOf<ImageView>().apply {
            (activity as? CarDashBoardActivity)?.setBottomNavVisible(true)
        }


        binding?.nextButton?.setOnClickListener {
            findNavController().navigate(CustomerSupportIOCLFragmentDirections.actionFuelLocatorMenuFragmentToFuelLocationMainFragment())
        }


        // "JOIN NOW" (DispatchingClickListener kind 25) opens the partner registration.
        binding?.root?.findViewById<View>(R.id.navigation_button)?.setOnClickListener(rewards.listener.DispatchingClickListener(25, this))

        // This pops back past the customerSupportIOCLFragment destination, and removes that
        // destination as well.
        binding?.backButton?.setOnClickListener {
            findNavController().popBackStack(R.id.customerSupportIOCLFragment, inclusive = true)
        }




    }

    override fun onDestroyView() {
        // Removing the message before clearing the binding stops a queued page turn from running
        // after the view is gone.
        autoScrollHandler.removeMessages(autoScrollMessage)
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_SLIDE_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Maruti Suzuki Rewards | Benefits of Joining XTradewards")
        AdobeAnalytics.trackPageView("Maruti Suzuki Rewards | Benefits of Joining XTradewards")
    }
}
