/*
 * Null-safe extension on the locator screen: it returns at once when the activity or the phone
 * number is null, and otherwise hands both to AppUtils.dialPhone.
 */
package com.ixsator.rewards.activity

import app.listeners.AppUtils

/**
 * Dials the dealer's number from the dealer locator list (adapter.ActionClickListener3 kind 0,
 * through the list adapter's activity, which may be absent: then nothing happens).
 */
fun DealerLocatorActivity?.callDealer(phone: String?) {
    val activity = this ?: return
    AppUtils.dialPhone(activity, phone ?: return)
}
