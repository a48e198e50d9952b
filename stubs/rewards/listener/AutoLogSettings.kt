/** Stand-in for the Facebook SDK's auto-log setting check, which no registry serves under this name: only the members this app's code calls. */
package rewards.listener

import com.facebook.FacebookSdk

object AutoLogSettings {
    /** Whether app events are logged automatically. */
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
