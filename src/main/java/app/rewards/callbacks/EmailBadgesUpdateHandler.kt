/*
 * Runs the verified listener after an update-email-badges reply, only when error_cd is 0; other
 * codes and a null listener do nothing.
 */
package app.rewards.callbacks

import app.listeners2.EmailVerifiedHandler
import com.ixsator.rewards.data_model.UpdateEmailBadgesResponse

class EmailBadgesUpdateHandler(private val onVerified: EmailVerifiedHandler?) :
    Function1<UpdateEmailBadgesResponse, Unit> {
    override fun invoke(response: UpdateEmailBadgesResponse) {
        if (response.error_cd == 0) {
            onVerified?.invoke()
        }
    }
}
