/*
 * Activity that shows a parking receipt built from intent extras: the ParkingSuccessData and a
 * vehicle message. The open and close times are parsed with one of two patterns, chosen by the
 * MY_BOOKING preference flag, and reformatted for display. Both the back key and the icon go
 * through the same exit logic.
 */
package com.ixsator.rewards.fragment.booking

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ParkingSuccessBinding
import app.listeners.AppPreferences
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.MyBookingActivity
import com.ixsator.rewards.data_model.ParkingSuccessData
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BookingReceiptFragment : BaseActivity() {
    companion object {
        /** The id DispatchingClickListener reads when it handles this screen's click. */
        const val defaultValue = 0
    }


    fun getBinding(): ParkingSuccessBinding {
        return binding
    }

    private lateinit var binding: ParkingSuccessBinding
    val preferences: AppPreferences by inject()


    /**
     * When MY_BOOKING is false, this activity closes and MyBookingActivity starts; when it is
     * true, normal back handling applies.
     */
    override fun onBackPressed() {
        if (!preferences.crmPreferences.getBoolean("MY_BOOKING", false)) {
            this.finish()
            startActivity(Intent(this, MyBookingActivity::class.java))
        } else {
            super.onBackPressed()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_booking_receipt
        )
        var data = intent.extras?.getSerializable("parking")
        var msg = intent.extras?.getString("vehicleID")
        var sessionID = intent.extras?.getString("parkingId")

        getBinding().setParkingData(
            data as ParkingSuccessData?)
        getBinding().setMessage(msg)
        // With MY_BOOKING false, times must carry seconds, like 10:05:30; with it true, they must
        // end at minutes, like 10:05.
        val simpleDateFormat =  if (!preferences.crmPreferences.getBoolean("MY_BOOKING", false))  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) else SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.ENGLISH
        )
        // Display pattern with day, short month name, year and time, in the device's default
        // locale.
        val simpleDateFormat1 =
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat("dd MMM yyyy, HH:mm a")

        val date: Date = simpleDateFormat.parse(data!!.openTime)
        val date2: Date = simpleDateFormat.parse(data.closeTime)

        getBinding().noteView.text = simpleDateFormat1.format(date)
        getBinding().locationView.text = simpleDateFormat1.format(date2)



        // Tapping the icon runs the same MY_BOOKING check as the back key.
        getBinding().iconView.setOnClickListener {
            onBackPressed()
        }

    }
}
