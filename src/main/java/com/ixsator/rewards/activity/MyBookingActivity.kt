package com.ixsator.rewards.activity

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.booking.MyBookingFragment

/**
 * "My Bookings" of smart parking (side menu, parking tile, back from a booking receipt): hosts
 * MyBookingFragment, which lists the upcoming and completed bookings and handles reschedule,
 * cancel, call, feedback and invoice itself.
 */
class MyBookingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MyBookingFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
