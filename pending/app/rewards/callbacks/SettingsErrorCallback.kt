package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * On failure, logs the trace, shows the generic error toast, then hands the same string to the
 * callback.
 */
class SettingsErrorCallback(private val owner: DealerParkingViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        owner.application.showStringResourceToast(R.string.error)
        callback?.invoke(owner.application.getString(R.string.error))
    }
}
