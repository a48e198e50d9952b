/*
 * Opens an appointment details dialog whenever the observed value changes and ignores the emitted
 * value itself. The appointment and its list position are fixed at construction, passed to the
 * dialog as fragment arguments, and the dialog is shown under tag "dialog".
 */
package app.listeners2

import android.os.Bundle
import androidx.lifecycle.Observer
import app.appointment.AppointmentDetailsDialog
import app.listeners.AppUtils
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.data_model.AppointmentModel

class AppointmentListObserver(
    private val activity: ServiceHistoryActivity,
    private val appointmentDetails: AppointmentModel?,
    private val position: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val dialog = AppointmentDetailsDialog().apply {
            arguments = Bundle().apply {
                putParcelable("appointmentModel", appointmentDetails)
                putInt("appointmentPos", position)
            }
        }
        AppUtils.showDialogSafely(activity.supportFragmentManager, dialog, "dialog")
    }
}
