/*
 * Ignores the throwable and passes R.string.error to showStringResourceToast on the owner's
 * context.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ToastErrorHandler(private val owner: AssistViewModel) : (Throwable) -> Unit {

    override fun invoke(p: Throwable) {
        owner.context.showStringResourceToast(R.string.error)
    }
}
