package futures

/** Stand-in for CameraX's FutureCallback, which no registry serves here: only the members this app's code calls. */
interface ResultCallback<V> {
    fun onSuccess(result: V)

    fun onFailure(throwable: Throwable)
}
