/*
 * Takes the message of a failed feedback send and discards it.
 */
package app.booking

/** Error callback of a feedback sent from the rating sheet; it captures nothing and does nothing more. */
class OnFeedbackError : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
