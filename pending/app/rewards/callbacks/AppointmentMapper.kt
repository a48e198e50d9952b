package app.rewards.callbacks

import io.reactivex.functions.Function
import com.ixsator.rewards.data_model.AppointmentModel

class AppointmentMapper(private val mapper: FirstPendingAppointmentSelector) : Function<Any?, AppointmentModel> {
    /**
     * Delegates the conversion to the appointment selector.
     */
    override fun apply(response: Any): AppointmentModel = mapper(response)
}
