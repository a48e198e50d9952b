package app.rewards.callbacks


/** On error: forwards the failure message to the owner's error sink. */
class ErrorMessageForwarder2(private val onMessage: (String?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-Throwable argument throws ClassCastException; a null message is forwarded as null.
        p1 as Throwable

        onMessage(p1.message)
    }
}
