package app.rewards.callbacks

import ai.n_2
import com.ixsator.rewards.data_model.AppointmentModel

class AppointmentMapper(private val mapper: FirstPendingAppointmentSelector) : n_2<Any?, AppointmentModel> {
    /**
     * Delegates the conversion to the appointment selector.
     */
    override fun apply(response: Any?): AppointmentModel = mapper(response)
}
