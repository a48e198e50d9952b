/*
 * Combiner over several appointment responses that scans them in order and returns the first
 * pending appointment of the first response whose error code is null or 0 and whose pending list
 * is not empty.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.FutureAppointmentsResponseModel

internal object FirstPendingAppointmentSelector : (Array<Any?>) -> AppointmentModel? {
    override fun invoke(responses: Array<Any?>): AppointmentModel? {
        responses.forEach { response ->
            val appointmentResponse = response as FutureAppointmentsResponseModel?
            appointmentResponse?.takeIf { it.p_error_cd == null || it.p_error_cd == 0 }?.result?.p_pend_appointment?.takeIf { it.isNotEmpty() }?.let { return it[0] }
        }
        // Reached when every response is null, has a nonzero error code, or has no pending
        // appointments.
        return null
    }
}
