package app.rewards.callbacks

/**
 * Subscribe hook that turns the service booking loading flag on when the request starts.
 */
class LoadingStartHandler4(
    private val owner: ServiceBookingViewModel
) : (yh.b_2) -> Unit {
    override fun invoke(d: yh.b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}
