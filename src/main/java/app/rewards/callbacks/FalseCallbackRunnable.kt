/*
 * An RxJava Action that, when run, passes false to the view model's onLoadingChanged listener, if
 * one is set.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

class FalseCallbackRunnable(private val viewModel: LoyaltyViewModel, private val callback: Int) : Action {
    override fun run() {
       with(viewModel) {
           onLoadingChanged?.invoke(false)
       }
    }
}
