package sdk

import com.facebook.GraphRequestBatch

/** Stand-in for the Facebook SDK's request-batch validation, which no registry serves here: only the members this app's code calls. */
object RequestValidator {
    @JvmStatic
    fun validate(batch: GraphRequestBatch) {
        require(batch.size > 0) { "Batch must contain at least one request." }
    }
}
