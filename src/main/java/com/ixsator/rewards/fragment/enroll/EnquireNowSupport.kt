/*
 * Extension properties and functions that forward to existing members, so the enquiry code can use
 * its own names while the state stays in the original fields. Reading or writing through either
 * name touches the same storage, and the one fetch here runs on RxJava in the same way as the view
 * model's other requests.
 */
package com.ixsator.rewards.fragment.enroll

import androidx.lifecycle.MutableLiveData
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.rewards.callbacks.DealerLocatorViewModel
import app.rewards.callbacks.EnquiryVariantHandler
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.EnquiryVariantListModelData
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.StatesModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Names the enquire-now screen uses for members that the preferences, the analytics tracker and
 * the shared view models hold under other names.
 */

/** A screen view, sent as a page view. */
fun AnalyticsTracker.trackScreen(screenName: String) = trackPageView(screenName)

/** The signed-in customer. */
fun AppPreferences.getLoginData(): LoginModel? = loginModel


/**
 * Tells a video playing underneath (VideoPlayerActivity observes it) that the enquiry screen is
 * on top, so it saves its position and pauses.
 */
val LoyaltyViewModel.enquiryScreenVisible: MutableLiveData<Boolean> get() = isActivityReCreated

/** The dealer picked on the dealer locator for the enquiry. */
var LoyaltyViewModel.selectedDealer: DealerLocatorModel?
    get() = dealerLocator
    set(value) {
        // Writes straight through to dealerLocator with no extra storage, so reading either name
        // gives the same value.
        dealerLocator = value
    }

/** The loading callback of the enquiry requests. */
var LoyaltyViewModel.onLoading: ((Boolean) -> Unit)?
    get() = onLoadingChanged
    set(value) {
        // This is the same field the fetch below reports progress through, so setting onLoading
        // controls that fetch's loading indicator.
        onLoadingChanged = value
    }

/** Loads the car models (with their variants) a customer can enquire about; they are also kept in enquiryVariants. */
fun LoyaltyViewModel.fetchEnquiryModelVariantList(onSuccess: (List<EnquiryVariantListModelData>) -> Unit) {
    // Loading turns on when the request is subscribed and off on error or completion, and results
    // reach the handler on the main thread. The subscription is added to disposables, so clearing
    // them cancels a request still in flight.
    loyaltyRequest.getEnquiryModelVariantList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { onLoadingChanged?.invoke(true) }
        .doOnError { onLoadingChanged?.invoke(false) }
        .doOnComplete { onLoadingChanged?.invoke(false) }
        .subscribe(EnquiryVariantHandler(this, null, onSuccess), { it.printStackTrace() })
        .let { disposables.add(it) }
}

/** Called once the OTP sent for a changed mobile number is verified (the OTP sheet's "enquire now" module). */
var VehicleViewModel.onOtpVerified: (() -> Unit)?
    get() = errorListener
    set(value) {
        // Shares the errorListener field, so setting either name replaces the other: an OTP
        // callback and a separate error listener cannot both be held.
        errorListener = value
    }

/** The loading callback of the state and city requests. */
var DealerLocatorViewModel.onLoading: ((Boolean) -> Unit)?
    get() = loadingCallback
    set(value) {
        // Both names point to one field, so storing a callback here replaces any loadingCallback
        // set elsewhere.
        loadingCallback = value
    }

/** The states for the state picker (fetched once). */
fun DealerLocatorViewModel.getStateList(): MutableLiveData<List<StatesModel>> = loadStates()

/** The why-choose-us screen's reward catalogue block, tapped to download the brochure. */
val app.databinding.OnboardingBinding.downloadButton: androidx.constraintlayout.widget.ConstraintLayout get() = pagerContainer

/** The why-choose-us pager's dots. */
val app.databinding.OnboardingBinding.indicator: com.tbuonomo.viewpagerdotsindicator.DotsIndicator get() = dotsIndicator

/** The why-choose-us screen's button (btnEnroll), which opens the FAQ page. */
val app.databinding.OnboardingBinding.faqButton: com.google.android.material.button.MaterialButton get() = actionButton

/** The badge details screen's feedback button (feedbackButton in fragment_badge_details). */
val app.databinding.BadgeDetailsBinding2.feedbackButton: android.view.View
    get() = root.findViewById(com.ixsator.rewards.R.id.feedbackButton)
