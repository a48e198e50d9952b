/*
 * Extension properties that give binding views the names the insurance dashboard code uses, plus
 * claim-status and state/city loaders on InsuranceViewModel. getStatus subscribes on the io
 * scheduler and delivers on the main thread. It keeps the subscription in the view model's
 * disposables and reports loading through loadingListener, so the screen's progress display
 * follows the request. loadStates and loadCities both go through loadStateCity and differ only in
 * request type and state id. loadCities reads selectedState when it is called, so the cities come
 * from whatever state is selected at that moment.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.databinding.InsuranceCustomerLayoutBinding
import app.databinding.PagerBinding3
import app.databinding.PlanCardsBinding
import com.google.android.material.button.MaterialButton

/**
 * The insurance dashboard's names for views its bindings hold under other names
 * (fragment_insurance_dashboard and its included layouts).
 */

/** The non-customer banner pager. */
val PagerBinding3.bannerInsuranceViewPager: ViewPager get() = pager

/** "View detail" of the policy card (tvViewDetail). */
val PlanCardsBinding.tvViewDetail: MaterialButton get() = buttonSecond

/** The second "view detail" of the policy card (tvViewDetail2). */
val PlanCardsBinding.tvViewDetail2: MaterialButton get() = buttonThird

/** The customer support card (the handler it gets logs "Customer Support"). */
val InsuranceCustomerLayoutBinding.buttonClaims: CardView get() = cardCustomerSupport

/** The insurance dealer locator card. */
val InsuranceCustomerLayoutBinding.buttonPolicies: CardView get() = cardMIDealerLocator

/** The back button (its handler goes back). */
val InsuranceCustomerLayoutBinding.buttonDealer: ImageButton get() = backButton

/** The claim tracking header's tappable container (the empty-state binding's emptyView). */
val app.databinding.EmptyStateBinding.layoutMain: android.view.View get() = emptyView

/**
 * Loads the status of one claim; [onLoaded] gets its tracking row (intimation, survey,
 * settlement or closure dates), or null when there is none or the request fails.
 */
fun app.rewards.callbacks.InsuranceViewModel.getStatus(
    request: com.ixsator.rewards.data_model.ClaimDetailsRequest,
    onLoaded: (com.ixsator.rewards.data_model.MIClaimTrackModel?) -> Unit
) {
    // Only the first row of the reply's pMyCursor is passed on, so an empty cursor gives null, the
    // same as a failed request. The loading listener is switched off both on error and on
    // completion. With no listener set, the ?.invoke calls do nothing.
    disposables.add(
        getInsuranceService().getClaimStatus(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ onLoaded(it.result.pMyCursor.firstOrNull()) }, {
                // The failure is printed, and the caller then still gets a callback.
                it.printStackTrace()
                // Passing null means the caller hears back in either case and handles a missing
                // row and a failed request alike.
                onLoaded(null)
            })
    )
}

/** Loads the states of the dealer locator (request type "1"). */
fun app.rewards.callbacks.InsuranceViewModel.loadStates(
    onSuccess: (List<com.ixsator.rewards.data_model.MIStateModel>) -> Unit,
    onError: (String) -> Unit
) = loadStateCity("1", "", onSuccess, onError)

/** Loads the cities of the selected state (any request type other than "1"). */
fun app.rewards.callbacks.InsuranceViewModel.loadCities(
    onSuccess: (List<com.ixsator.rewards.data_model.MIStateModel>) -> Unit,
    onError: (String) -> Unit
) = loadStateCity("2", selectedState?.STATEID.orEmpty(), onSuccess, onError)

/** The claims list's "new claim" button (addButton in fragment_insurance_claims). */
val app.databinding.ClaimsBindingBase.addButton: android.view.View
    get() = root.findViewById(com.ixsator.rewards.R.id.addButton)
