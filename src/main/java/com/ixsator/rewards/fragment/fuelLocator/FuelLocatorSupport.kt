/*
 * Extension members that give preference, analytics and DealerParkingViewModel members the names
 * the fuel locator screens call. Each one reads, writes or calls its target directly, with no
 * caching, checks or conversion. Changing a target therefore changes every caller, and renaming
 * the target means changing only this file.
 */
package com.ixsator.rewards.fragment.fuelLocator

import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.rewards.callbacks.DealerParkingViewModel
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

/**
 * Names the fuel locator screens use for members that the preferences, the analytics trackers
 * and the dealer/parking view model hold under other names.
 */

/** Key of the fuel disclaimer's "show again" value ("Yes" until dismissed, see SetNoAction). */
val AppPreferences.prefAlertDenkey: String get() = disclaimerNeededKey

/** Key of the last stored IOCL spend requirement (written by PrefIntWriter). */
val AppPreferences.prefFuelKey: String get() = lastSpendAmountKey

/** Key of the flag telling the spend-target congratulation dialog was shown. */
val AppPreferences.prefDialogKey: String get() = congPopupShownKey

/**
 * Returns the stored spend response as it is, or null when none is stored.
 */
fun AppPreferences.getIoclMinimumSpent(): IoclMinimumSpentResponse? = ioclMinimumSpent

/**
 * Returns the preferences' vehicleDetailsList itself; its type lets callers change it.
 */
fun AppPreferences.getVehicleList(): MutableList<VehicleDetailsResultModel> = vehicleDetailsList

/** The user type sent with fuel events: "Loyalty", "Non Loyalty" or "Guest". */
fun AnalyticsTracker.getUserType(): String = getLoyaltyFlag()

/** A screen view, sent as a page view. */
fun AnalyticsTracker.trackScreen(screenName: String) = trackPageView(screenName)

/** A screen state, sent as a page view. */
fun AdobeAnalytics.trackState(stateName: String) = trackPageView(stateName)

/** The search radius in km. */
var DealerParkingViewModel.range: Int
    get() = rangeKm
    set(value) {
        // Writes straight through to rangeKm; no range check is made here.
        rangeKm = value
    }

/** The loading callback of the view model's requests. */
var DealerParkingViewModel.onLoading: ((Boolean) -> Unit)?
    get() = loadingCallback
    set(value) {
        // The view model holds a single callback, so each setter replaces the previous one, and
        // null removes it.
        loadingCallback = value
    }

/** Looks up the city of a geocode request; the name goes to [callback]. */
fun DealerParkingViewModel.fetchGeocode(url: String, callback: ((String) -> Unit)?) = fetchCityName(url, callback)

/** The IOCL join screen's banner pager, which its binding holds as viewPager. */
val app.databinding.PagerIndicatorBinding.ioclViewPager: androidx.viewpager.widget.ViewPager get() = viewPager
