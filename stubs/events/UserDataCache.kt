package events

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for the Facebook SDK's UserDataStore, which no registry serves here: only the members this app's code calls. */
object UserDataCache {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences

    /** Opens the store's preferences from the SDK's application context. */
    @JvmStatic
    fun initialize() {
        // Only opens the preferences; the SDK also loads saved user data.
        sharedPreferences = com.facebook.FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.appevents.UserDataStore.userData", 0)
        initialized.set(true)
    }
}
