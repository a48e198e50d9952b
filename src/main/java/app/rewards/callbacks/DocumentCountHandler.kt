package app.rewards.callbacks

import com.ixsator.rewards.data_model.IxdeNexResponseModel

/** Counts the images of all documents in the response and reports the total. */
class DocumentCountHandler(
    private val owner: DashboardViewModel,
    private val onCountReady: ((Int) -> Unit)?      // (doc_count)
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val docs = p1 as IxdeNexResponseModel

        owner.run {
            // Total images across all documents, e.g. two documents with 3 and 2 images give 5.
            val doc_count = docs.result.flatMap { it.images }.size

            // Skipped when the callback is null; the count is still computed.
            onCountReady?.invoke(doc_count)
        }
    }
}
