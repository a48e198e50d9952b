/*
 * Handles a vehicle pick in CarSelectBottomSheet. It opens ServiceHistoryActivity with the picked
 * position as pos, then dismisses the sheet.
 */
package com.ixsator.rewards.fragment.dashboard

import android.content.Intent
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import kotlin.jvm.internal.Lambda

internal class ServiceHistoryNavigator(
    private val host: CarSelectBottomSheet,
    private val dashboard: DashBoardFragment
) : Lambda<Unit>(2), Function2<VehicleDetailsResultModel, Int, Unit> {
    override fun invoke(model: VehicleDetailsResultModel, position: Int) {
        host.activity?.run {
            // Because the activity starts it for the dashboard fragment, the result comes back to
            // the dashboard under request code 2, not to the sheet. Without an activity nothing
            // starts, but dismiss still runs.
            startActivityFromFragment(
                dashboard,

                Intent(
                    host.activity,
                    ServiceHistoryActivity::class.java
                ).apply { putExtra("pos", position) },

                2
            )
        }
        host.dismiss()
    }
}
