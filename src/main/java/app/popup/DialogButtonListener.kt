/*
 * Click listener whose type decides what ctx is. Type 0 runs ctx as a lambda. Any other type
 * treats ctx as a VideoPopupFragment: it logs a close event, dismisses the fragment's dialog and
 * saves the current time as the dashboard popup date. If ctx has the wrong type, the cast fails at
 * click time.
 */
package app.popup

import android.view.View
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils

class DialogButtonListener(private val type: Int, private val ctx: Any?) : View.OnClickListener {

     override fun onClick(v: View?) {
         when (type) {
             0 ->
              {
                  (this.ctx as () -> Unit).invoke()
              }
              else -> {
                  AnalyticsTracker.trackEvent(
                      "Acme Rewards-Pop-Up Video",
                      "Close",
                      "Click"
                  )
                  (this.ctx as VideoPopupFragment).dialog?.dismiss()
                  val preferenceManager:AppPreferences by (this.ctx as VideoPopupFragment).trackerLazy
                  preferenceManager.setDashboardPopupDate(AppUtils.getCurrentDateTime())
              }
         }
     }
}
