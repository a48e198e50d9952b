package app.rewards.callbacks

/**
 * Forwards the whole loaded list, unfiltered, to the vehicle master live data.
 */
class ListLoadedHandler(private val owner: VehicleInfoViewModel) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        owner.vehicleMasterLiveData.value = list
    }
}
