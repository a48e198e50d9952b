/*
 * Dismisses the rating fragment's dialog on invoke; no-op when it is null.
 */
package app.rewards.enroll

import app.popup.RatingDialogFragment

class DismissDialogCallback(private val fragment: RatingDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
    }
}
