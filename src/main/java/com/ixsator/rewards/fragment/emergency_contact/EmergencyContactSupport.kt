/*
 * Adds a delete call to the contacts view model, built on RxJava: the request runs on the IO
 * scheduler and its result arrives on the main thread.
 */
package com.ixsator.rewards.fragment.emergency_contact

import app.rewards.callbacks.EmergencyContactsViewModel
import com.ixsator.rewards.data_model.EmergencyContacts
import com.ixsator.rewards.data_model.EmergencyDeleteContactRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the emergency contact with [request]'s CONT_ID ("sp-delete-emergency-contact") and runs
 * [onResult] once it is gone; progress goes through onLoadingChanged, as for the other contact
 * calls.
 */
fun EmergencyContactsViewModel.deleteContacts(request: EmergencyContacts, onResult: () -> Unit) {
    // The loading flag is turned off on both error and completion; errors are only printed, so
    // onResult runs on success alone.
    emergencyApi.value.deleteEmergencyContact(EmergencyDeleteContactRequestModel(request.CONT_ID))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { onLoadingChanged?.invoke(true) }
        .doOnError { onLoadingChanged?.invoke(false) }
        .doOnComplete { onLoadingChanged?.invoke(false) }
        .subscribe({ onResult() }, { it.printStackTrace() })
}
