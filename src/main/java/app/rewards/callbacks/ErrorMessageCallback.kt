/*
 * On a vehicle request error, prints the stack trace and passes R.string.error with the owner's
 * context to showStringResourceToast; it then hands the same resource to deliverStringResource
 * together with onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorMessageCallback(
    private val owner: VehicleViewModel,
    private val onError: ((String) -> Unit)?
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        val context = owner.context
        ImageCaptureHelper.showStringResourceToast(
            context,
            R.string.error,
            context
        )
        // The deliverStringResource call is skipped entirely when no onError was given, so the
        // first helper call is then the only reaction.
        onError?.let {
            AdobeMobileInitializer.deliverStringResource(
                owner.context,
                R.string.error,
                "context.getString(R.string.error)",
                it
            )
        }
    }
}
