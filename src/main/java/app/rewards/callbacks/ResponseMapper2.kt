/*
 * Rx function that casts each input to FutureAppointmentsResponseModel, runs it through transform
 * and casts the result to ObservableSource.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.FutureAppointmentsResponseModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ResponseMapper2(
    private val transform: FutureAppointmentsHandler
) : Function<Any?, ObservableSource<*>> {
    override fun apply(input: Any): ObservableSource<*> {
        // An input of any other type throws ClassCastException here.
        return transform.invoke(input as FutureAppointmentsResponseModel) as ObservableSource<*>
    }
}
