/*
 * Adds two loyalty view model extensions. loadTierBenefits sends one benefits request per tier on
 * the io scheduler, zips the two answers through BenefitsListMapper into a single list and
 * delivers it on the main thread. enroll delegates to loadVehicleDashboard. The subscription is
 * added to the view model's disposables, so its lifetime is tied to that container rather than to
 * the calling screen.
 */
package com.ixsator.rewards.fragment.enroll

import app.rewards.callbacks.BenefitsListCallback
import app.rewards.callbacks.BenefitsListMapper
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.data_model.BenefitsListModel
import com.ixsator.rewards.data_model.LoyaltyTierRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Members of the loyalty view model that the enrolment and tier screens call.
 */

/**
 * Loads the benefits of the customer's current tier and of the next tier ("details-by-tier"), pairs
 * each with its tier name ([BenefitsListMapper]) and hands the two to [onLoaded]
 * ([BenefitsListCallback]); progress goes through isLoading.
 */
fun LoyaltyViewModel.loadTierBenefits(onLoaded: (List<BenefitsListModel>) -> Unit) {
    val customer = customerProvider()
    // The current tier comes first and the next tier second. The zipped responses arrive in this
    // order, and so does the list the mapper builds from them.
    val tiers = listOf(customer?.p_tier_name ?: "", customer?.p_next_tier_name ?: "")
    // Both the mapper and the callback are built once per call, before the requests start.
    val mapper = BenefitsListMapper(this)
    val callback = BenefitsListCallback(onLoaded)
    // zip emits only after both requests answer. If either request fails, onLoaded is never
    // called, isLoading is reset and the error is only printed.
    disposables.add(
        Observable.zip(tiers.map { loyaltyRequest.getLoyaltyBenefits(LoyaltyTierRequest(it, "Benefits")) }) { responses ->
            mapper(responses as Array<Any?>)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading = true }
            .doOnError { isLoading = false }
            .doOnComplete { isLoading = false }
            .subscribe({ callback(it) }, { it.printStackTrace() })
    )
}

/**
 * Completes an enrolment after its payment: reloads the customer's vehicle and loyalty dashboard
 * (which now holds the new membership) and then runs [onSuccess], or [onError] with the message.
 */
fun LoyaltyViewModel.enroll(onSuccess: () -> Unit, onError: (String) -> Unit) =
    loadVehicleDashboard(onSuccess, onError)
