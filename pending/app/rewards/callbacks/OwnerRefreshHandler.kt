package app.rewards.callbacks

import yh.b_2

class OwnerRefreshHandler(private val owner: KoinViewModel) : (Any?) -> Unit {

    /**
     * Throws ClassCastException when given anything but b_2; the owner is not used.
     */
    override fun invoke(p1: Any?) {
        // Nothing to do on subscribe apart from the type check.
        p1 as b_2
    }
}
