/*
 * Shows a search message as a toast, skipped when the fragment has no activity.
 */
package com.ixsator.rewards.fragment.mycar

import app.listeners.AppUtils
class SearchMessageRelay(private val fragment: MyCarSearchFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.activity?.let { AppUtils.showToast(it, message) }
    }
}
