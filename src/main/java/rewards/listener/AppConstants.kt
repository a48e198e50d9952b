/*
 * Holds one app-wide flag and reads the remaining settings from FacebookSdk on every call, so
 * nothing here goes stale. appId and applicationId return the same value as getApplicationId.
 */
package rewards.listener

import com.facebook.FacebookSdk

/**
 * The Facebook SDK settings the event, crash-shield and cloud-bridge code reads: the application
 * id and whether automatic event logging (and so crash reporting) is on.
 */
object AppConstants {

    /** Set once the cloud-bridge settings request reported the feature as enabled. */
    @JvmField
    var flagEnabled = false

    /** Reports may be sent: the SDK is initialised and logs app events automatically. */
    @JvmStatic
    val isOnline: Boolean
        get() = FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled()

    @JvmStatic
    fun getApplicationId(): String? = FacebookSdk.getApplicationId()

    @JvmStatic
    fun appId(): String? = getApplicationId()

    @JvmStatic
    fun applicationId(): String? = getApplicationId()
}
