package app.rewards.callbacks

class ServiceBookingCompleteCallback(
    private val parent: DealerLocatorViewModel
) : (yh.b_2) -> Unit {
    /**
     * The response value is ignored; arrival alone signals true.
     */
    override fun invoke(ignored: yh.b_2) {
        // Without a loading callback the event is dropped.
        val cb = parent.loadingCallback ?: return
        cb.invoke(true)
    }
}
