/*
 * Sends the vehicle unmapping request on the io scheduler and handles its outcome on the main
 * thread.
 */
package com.ixsator.rewards.fragment.mycar

import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.data_model.VehicleMapRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Removes the car ([regNo], [vin]) from the customer's account ("svoc-remove-vehicle-mapping", the
 * counterpart of addVehicle) and runs [onRemoved] once the server has answered; progress goes
 * through loadingListener.
 */
fun VehicleViewModel.removeVehicle(regNo: String, vin: String, onRemoved: () -> Unit) {
    // The progress flag is cleared on both error and completion. A failure is only printed, so
    // onRemoved does not run then. The subscription is added to disposables so the view model can
    // dispose of it.
    getVehicleRequests().removeVehicle(
        VehicleMapRequestModel(svocId.toString(), vin, regNo)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingListener?.invoke(true) }
        .doOnError { loadingListener?.invoke(false) }
        .doOnComplete { loadingListener?.invoke(false) }
        .subscribe({ onRemoved() }, { it.printStackTrace() })
        .also { disposables.add(it) }
}
