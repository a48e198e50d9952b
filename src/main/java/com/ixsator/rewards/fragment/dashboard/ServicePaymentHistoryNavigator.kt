/*
 * Handles a vehicle pick in CarSelectBottomSheet by starting ServicePaymentHistoryActivity with
 * the picked position as pos, then dismissing the sheet. It starts from the sheet itself with no
 * request code, so no result returns to the dashboard.
 */
package com.ixsator.rewards.fragment.dashboard

import android.content.Intent
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.activity.ServicePaymentHistoryActivity
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import kotlin.jvm.internal.Lambda

internal class ServicePaymentHistoryNavigator(private val host: CarSelectBottomSheet) :
    Lambda<Unit>(2), Function2<VehicleDetailsResultModel, Int, Unit> {
    override fun invoke(model: VehicleDetailsResultModel, position: Int) {
        host.startActivity(
            Intent(
                host.activity,
                ServicePaymentHistoryActivity::class.java
            ).apply { putExtra("pos", position) })
        host.dismiss()
    }
}
