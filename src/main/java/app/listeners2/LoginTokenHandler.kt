/*
 * Saves the received string as the city name in the session manager and records location
 * permission as granted.
 */
package app.listeners2

import com.ixsator.rewards.activity.LoginActivity

class LoginTokenHandler(
    private val activity: LoginActivity
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val d = this.activity
        d.sessionManager.value.setCityName(p1)
        d.sessionManager.value.setLocationPermission(true)
    }
}
