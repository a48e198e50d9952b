package com.ixsator.rewards.activity

import android.content.Intent
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.GlobalResponseModel

/**
 * A car added from the quick links (OTP already verified): confirms it and opens the car dashboard,
 * closing the quick links.
 */
class QuickLinksCarDashboardAction(private val activity: QuickLinksActivity) : (GlobalResponseModel) -> Unit {
    override fun invoke(response: GlobalResponseModel) {
        AppUtils.showToast(activity, "Car Added Successfully")
        val intent = Intent(activity, CarDashBoardActivity::class.java)
        intent.putExtra("activity", QuickLinksActivity::class.java.name)
        activity.startActivity(intent)
        activity.finish()
    }
}
