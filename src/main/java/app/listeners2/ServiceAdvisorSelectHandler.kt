/*
 * Puts the picked advisor into the activity's own intent under "sa", returns that intent as an OK
 * result and closes the screen.
 */
package app.listeners2

import android.app.Activity
import com.ixsator.rewards.activity.ServiceAdvisorListingActivity
import com.ixsator.rewards.data_model.ServiceAdvisorModel

class ServiceAdvisorSelectHandler(
    private val activity: ServiceAdvisorListingActivity
) : (ServiceAdvisorModel) -> Unit {
    override fun invoke(serviceAdvisor: ServiceAdvisorModel) {
        activity.setResult(Activity.RESULT_OK, activity.intent.putExtra("sa", serviceAdvisor))
        activity.finish()
    }
}
