package app.rewards.callbacks

class CallbackRunnable(private val owner: LoyaltyViewModel, val switchingCase: Int) : ai.a_2 {
    override fun run() {
        // Clears the loading state when the stream terminates.
        owner.onLoadingChanged?.invoke(false)
    }
}
