/*
 * RxJava Action that reports loading finished by calling the owner's onLoadingChanged with false.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

class CallbackRunnable(private val owner: LoyaltyViewModel, val switchingCase: Int) : Action {
    override fun run() {
        owner.onLoadingChanged?.invoke(false)
    }
}
