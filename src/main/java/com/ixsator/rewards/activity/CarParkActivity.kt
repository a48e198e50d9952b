/*
 * Hosts the parking navigation host and changes Back handling. On the booking-success destination,
 * Back finishes the activity only while the MY_BOOKING flag is false or absent. On every other
 * destination, it sets RESULT_OK and hands off to the back dispatcher.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import app.listeners.AppPreferences
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import androidx.navigation.Navigation

class CarParkActivity : BaseActivity() {
    /**
     * Resolved from Koin through CarParkPreferenceLazy the first time it is read, and then kept
     * for the activity's lifetime.
     */
    val preferences: AppPreferences by lazy(CarParkPreferenceLazy(this))

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_park)
    }

    override fun onBackPressed() {
        // The !! throws if the nav controller has no current destination.
        val destination = Navigation.findNavController(this, R.id.nav_host_parking_fragment).currentDestination!!
        val currentDestinationId = destination.id
        if (currentDestinationId == R.id.bookingSuccessfullActivity) {
            // When MY_BOOKING is true, Back does nothing on this screen: it neither finishes nor
            // calls the dispatcher.
            if (preferences.crmPreferences.getBoolean("MY_BOOKING", false) == false) {
                finish()
            }
        } else {
            setResult(Activity.RESULT_OK)
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
