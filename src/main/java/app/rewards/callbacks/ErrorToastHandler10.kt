package app.rewards.callbacks

import android.app.Application
import com.ixsator.rewards.R

internal class ErrorToastHandler10(
    private val owner: DashboardViewModel,
    private val onError: Function1<String, Unit>?
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // Sets loadingLiveData to false and tells the callback loading is false.
        owner.loadingLiveData.value = false
        it.printStackTrace()
        owner.onLoadingChanged?.invoke(false)
        // Callers receive only the generic error text.
        onError?.invoke(owner.getApplication<Application>().getString(R.string.error))
    }
}
