/*
 * On failure, passes false to loadingListener; the throwable is never read.
 */
package app.rewards.callbacks

class FlagFalseOnErrorInsurance(private val viewModel: InsuranceViewModel) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.loadingListener?.invoke(false)
    }
}
