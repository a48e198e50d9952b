/*
 * Passes false to the owner's statusListener on any error; with no listener set, nothing happens.
 */
package app.rewards.callbacks

class BookingCancelFailureCallback(
    private val owner: DocumentViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val cb = owner.statusListener ?: return
        cb.invoke(false)
    }
}
