package billing

/** Stand-in for the Facebook SDK's in-app-billing purchase query client, which no registry serves here: only the members this app's code calls. */
class PurchaseQueryClient {
    /** The SKUs waiting to be queried. */
    @JvmField val pendingQueries: MutableList<String> = ArrayList()

    /** Queries the details of [skus], then runs [onDone]; no billing service here, so nothing is found. */
    fun queryDetails(skus: ArrayList<String>, onDone: Runnable) {
        // Runs onDone at once without asking any billing service, unlike the SDK, which queries
        // Play Billing first.
        onDone.run()
    }
}
