/*
 * Sets the dashboard view model's loading flag to true for each Disposable received, ignoring its
 * value.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class BookingSuccessHandler4(
    private val owner: DashboardViewModel
) : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}
