/*
 * Sends the raw throwable message, which may be null, to onError before showing a generic error
 * toast through the view model's context.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ShowErrorAndReportAssist(
    private val onError: (String?) -> Unit, private val context: AssistViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        onError.invoke(p1.message)
        context.context.showStringResourceToast(R.string.error)
    }
}
