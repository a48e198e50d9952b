/*
 * Supplies an AppPreferences instance fetched from the Koin container of the given
 * ComponentCallbacks, as a function that a lazy delegate can call.
 */
package com.ixsator.rewards.activity

import android.content.ComponentCallbacks
import app.listeners.AppPreferences
import org.koin.android.ext.android.getKoin

class CarDashPreferenceLazy(private val callbacks: ComponentCallbacks) : () -> AppPreferences {
    override fun invoke(): AppPreferences {
        return callbacks.getKoin().get(AppPreferences::class)
    }
}
