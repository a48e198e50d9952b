package com.ixsator.rewards.activity

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R

/**
 * "My Bookings" of smart parking (side menu, parking tile, back from a booking receipt): hosts
 * nav_host_booking_fragment with nav_graph_booking, whose start is MyBookingFragment; it lists the
 * upcoming and completed bookings and handles reschedule, cancel, call, feedback and invoice, and
 * its handlers navigate that host (confirm, success, fail, help).
 */
class MyBookingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_booking_fragment })
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_graph_booking, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_booking_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
