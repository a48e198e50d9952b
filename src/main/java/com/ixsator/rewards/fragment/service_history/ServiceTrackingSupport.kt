/*
 * Extensions on the service view model: the current vehicle, a service tracking request for one
 * VIN, and a named alias for one text view of a list binding.
 */
package com.ixsator.rewards.fragment.service_history

import android.widget.TextView
import app.databinding.ListLayoutBinding
import app.rewards.callbacks.ErrorStatusCallback
import app.rewards.callbacks.ServiceTrackingHandler
import app.rewards.callbacks.ServiceViewModel
import com.ixsator.rewards.data_model.ServiceTrackingRequestModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import status.ErrorStatus

/** The car the service tracking is shown for. */
fun ServiceViewModel.getVehicleDetails(): VehicleDetailsResultModel? = vehicleDetails

/**
 * Loads the service tracking of the car with [vin]: the list goes to serviceTrackingLiveData and
 * [onResult] gets status 90 (services found) or 91 (none, or a failure); onResult of the view
 * model follows the loading.
 */
fun ServiceViewModel.serviceTracking(onResult: ((ErrorStatus) -> Unit)?, vin: String?) {
    // The success and failure handlers both receive the caller's onResult. The view model's own
    // onResult property is a different callback and receives the loading flag.
    val handler = ServiceTrackingHandler(this, onResult)
    val failure = ErrorStatusCallback(this, onResult)
    // The request runs on the io scheduler and is handled on the main thread. Loading is cleared
    // on both error and completion. The subscription goes into disposables so the view model can
    // dispose of it.
    disposables.add(
        serviceHistoryRequest.getServiceTracking(ServiceTrackingRequestModel(vin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this.onResult?.invoke(true) }
            .doOnError { this.onResult?.invoke(false) }
            .doOnComplete { this.onResult?.invoke(false) }
            .subscribe({ handler(it) }, { failure(it) })
    )
}

/** The car name line of the tracking screen (the binding's fifth view). */
val ListLayoutBinding.textCarName: TextView get() = emptyText
