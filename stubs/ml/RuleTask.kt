package ml

/** Stand-in for the Facebook SDK's ModelManager.TaskHandler, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class RuleTask(
    @JvmField val useCase: String,
    @JvmField val versionId: Int,
    @JvmField val ruleUri: String?,
) {
    @JvmField var model: RuleModel? = null

    /** Downloads rule files. */
    object Loader {
        /** Fetches [uri] into the file named [key]; there is no network here, so nothing is fetched. */
        @JvmStatic
        fun download(uri: String?, key: String, callback: RuleFileCallback) {}
    }
}
