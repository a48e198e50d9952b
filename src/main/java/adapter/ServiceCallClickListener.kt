/*
 * Calls a service advisor when a row's call control is tapped: if SA_CONTACT_PHONE is missing it
 * shows a toast; otherwise it stores the number on the owner's activity and either dials it or
 * requests the CALL_PHONE permission.
 */
package adapter

import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.AppointmentModel

internal class ServiceCallClickListener(
    private val view: View, private val owner: ServiceHistoryAdapter,
    private val service: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // This event is sent before the number check, so it fires even when no number exists.
        AnalyticsTracker.trackEvent("MSIL Rewards-Call", "MSIL Rewards-Call", "Select")

        // service must be an AppointmentModel, or this cast throws.
        if (!(service as AppointmentModel).SA_CONTACT_PHONE.isNullOrEmpty()) {
            val activity = owner.activity
            // The number is stored before the permission check, so the activity holds it whichever
            // branch runs next.
            activity.phoneNumber = service.SA_CONTACT_PHONE!!
            // Calls right away only when the call permission is already granted
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.CALL_PHONE"),
                    activity.callPermissionRequestCode
                )
            } else {
                AppUtils.dialPhone(activity, activity.phoneNumber)
            }
        } else AppUtils.showToast(this.view.context, "No Contact Details Found")

    }
}
