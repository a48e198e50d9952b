/*
 * On error, switches the assist view model's loading listener off; the throwable is ignored.
 */
package app.rewards.callbacks

class ErrorFlagCallback(
    private val owner: AssistViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}
