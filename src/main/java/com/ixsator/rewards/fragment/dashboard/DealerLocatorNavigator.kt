/*
 * Handles a vehicle pick in CarSelectBottomSheet. It opens DealerLocatorActivity with the picked
 * position as pos and a screen_name extra, then dismisses the sheet.
 */
package com.ixsator.rewards.fragment.dashboard

import android.content.Intent
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import kotlin.jvm.internal.Lambda

class DealerLocatorNavigator(
    private val host: CarSelectBottomSheet,
    private val dashboard: DashBoardFragment
) : Lambda<Unit>(2), Function2<VehicleDetailsResultModel, Int, Unit> {
    override fun invoke(model: VehicleDetailsResultModel, position: Int) {
        host.activity?.run {
            // Starting through the activity with the dashboard as requester sends the result,
            // under request code 1, to the dashboard fragment. Without an activity, nothing
            // starts, but the sheet is still dismissed.
            startActivityFromFragment(
                dashboard,

                Intent(
                    host.activity,
                    DealerLocatorActivity::class.java
                ).apply {
                    putExtra("pos", position)
                    putExtra("screen_name", "dealer locator")
                },

                1
            )
        }
        host.dismiss()
    }
}
