/*
 * Thin host that places FuelListingFragment in a single code-built container and passes all of the
 * opening intent's extras on as the fragment's arguments.
 */
package com.ixsator.rewards.activity

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment

/**
 * Fuel locator (side menu, dashboard tile, fuel notifications): hosts FuelListingFragment, the
 * fuel stations around the user on a map and in a list. Opened with "pos" (the selected car) and
 * "screen_name", which are handed to the fragment as its arguments.
 */
class FuelLocatorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.container })
        // Only on a fresh start, so a recreated activity keeps its restored fragment instead of
        // replacing it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FuelListingFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
