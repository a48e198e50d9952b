/*
 * Passes a failure message, possibly null, straight to the fragment's error dialog.
 */
package app.assist

import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment

/** Error path of the owner's-manual request: shows the message in the assist home's error dialog. */
class AssistErrorDisplayHandler(private val fragment: AssistDashBoardFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showErrorDialog(message)
    }
}
