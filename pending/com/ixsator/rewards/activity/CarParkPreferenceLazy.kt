package com.ixsator.rewards.activity

import android.content.ComponentCallbacks
import androidx.appcompat.widget.o
import app.listeners.AppPreferences

/**
 * Lazily looks up the shared preferences for the car park screen.
 */
class CarParkPreferenceLazy(private val callbacks: ComponentCallbacks) : () -> AppPreferences {
    override fun invoke(): AppPreferences {
        return callbacks.o().b.b(null, AppPreferences::class, null)
    }
}
