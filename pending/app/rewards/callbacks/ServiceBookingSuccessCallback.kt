package app.rewards.callbacks

class ServiceBookingSuccessCallback(
    private val parent: DocumentViewModel
) : (yh.b_2) -> Unit {
    /**
     * The response value is ignored; any arrival reports success.
     */
    override fun invoke(ignored: yh.b_2) {
        // No listener registered means the result is silently dropped.
        val cb = parent.statusListener ?: return
        cb.invoke(true)
    }
}
