/*
 * On any error, reports false to the wrapped object's onResult callback.
 */
package app.rewards.callbacks

internal class FailureCallback(private val hideLoading: ServiceViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        hideLoading.onResult?.invoke(false)
    }
}
