package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * Same as the enroll error handler, but also shows the generic error toast.
 */
class EnrollErrorDisplayCallback(private val owner: LoyaltyViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        owner.application.showStringResourceToast(R.string.error)
        callback?.invoke(owner.application.getString(R.string.error))
    }
}
