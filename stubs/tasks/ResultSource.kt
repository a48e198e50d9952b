package tasks

/** Stand-in for Play services' TaskCompletionSource (as the shrunk app names it here): only the members this app's code calls. */
class ResultSource {
    @JvmField val source = com.google.android.gms.tasks.TaskCompletionSource<Any?>()

    fun setResult(result: Any?) {
        source.setResult(result)
    }

    fun setError(error: Exception) {
        source.setException(error)
    }
}
