/*
 * Adapts a FirstPendingAppointmentSelector to an RxJava Function, passing the whole response array
 * to it unchanged.
 */
package app.rewards.callbacks

import io.reactivex.functions.Function
import com.ixsator.rewards.data_model.AppointmentModel

internal class AppointmentMapper(private val mapper: FirstPendingAppointmentSelector) : Function<Array<Any?>, AppointmentModel?> {
    override fun apply(response: Array<Any?>): AppointmentModel? = mapper(response)
}
