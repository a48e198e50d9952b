package hashing

/** Stand-in for the Facebook SDK's ViewIndexer (view-tree hash and upload), which no registry serves here: only the members this app's code calls. */
class TreeHasher {
    @JvmField
    var lastHash: String? = null

    /** Sends [request] and remembers [hash] as the last one sent. */
    fun send(request: Any?, hash: String?) {
        lastHash = hash
    }

    object Requests {
        /** The upload request for the view tree [tree]; the payload is built here as a plain map. */
        @JvmStatic
        fun build(tree: String, token: Any?, applicationId: String?): Any? =
            mapOf("tree" to tree, "app_id" to applicationId, "token" to token)
    }
}
