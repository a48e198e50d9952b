/*
 * Looks up AppPreferences in the Koin container reached through the given ComponentCallbacks,
 * doing a fresh lookup on each invoke.
 */
package com.ixsator.rewards.fragment.carParking

import android.content.ComponentCallbacks
import app.listeners.AppPreferences
import org.koin.android.ext.android.getKoin

class AppPreferencesProvider(private val callbacks: ComponentCallbacks) : () -> AppPreferences {

    override fun invoke(): AppPreferences {
        return callbacks.getKoin().get(AppPreferences::class)
    }
}
