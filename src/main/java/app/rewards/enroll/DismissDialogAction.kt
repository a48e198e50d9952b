/*
 * Closes the rating fragment's dialog when invoked, or does nothing without one.
 */
package app.rewards.enroll

import app.popup.RatingDialogFragment

class DismissDialogAction(private val fragment: RatingDialogFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getDialog()?.dismiss()
    }
}
