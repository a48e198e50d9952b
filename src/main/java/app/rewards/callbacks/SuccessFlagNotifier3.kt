/*
 * Subscription consumer that tells the DashboardViewModel that loading started; the Disposable it
 * receives is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessFlagNotifier3(
    private val owner: DashboardViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}
