package app.rewards.callbacks

class DismissRunnable(
    private val owner: DashboardViewModel,
    private val type: Int
) : ai.a_2 {
    override fun run() {
        // Both branches do the same thing; type does not change behaviour.
        if (this.type != 0) {
            owner.onLoadingChanged?.invoke(false)
        } else {
            owner.onLoadingChanged?.invoke(false)
        }
    }
}
