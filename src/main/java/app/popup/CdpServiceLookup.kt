/*
 * Function that resolves AppPreferences from the Koin container reached through the given
 * component; the CDP consent dialog uses it as the lazy initializer for its preferences.
 */
package app.popup

import android.content.ComponentCallbacks
import app.listeners.AppPreferences
import org.koin.android.ext.android.getKoin

class CdpServiceLookup(private val callbacks: ComponentCallbacks) : () -> AppPreferences {
    override fun invoke(): AppPreferences {
        return callbacks.getKoin().get()
    }
}
