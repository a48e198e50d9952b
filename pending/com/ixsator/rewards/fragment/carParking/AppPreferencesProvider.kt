package com.ixsator.rewards.fragment.carParking

import android.content.ComponentCallbacks
import app.listeners.AppPreferences

/**
 * Resolves AppPreferences from the container reached through the given component callbacks,
 * fetched anew on every call.
 */
class AppPreferencesProvider(private val callbacks: ComponentCallbacks) : () -> AppPreferences {

    override fun invoke(): AppPreferences {
        return androidx.appcompat.widget.g_2.o(callbacks).b.b(null, AppPreferences::class, null)
    }
}
