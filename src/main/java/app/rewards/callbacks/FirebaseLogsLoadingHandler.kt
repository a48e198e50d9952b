/*
 * Serves as an RxJava subscribe hook that only signals loading; the disposable is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** On subscribe of the FCM-token log upload: turns the dashboard's loading flag on. */
class FirebaseLogsLoadingHandler(private val viewModel: DashboardViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        // postValue can be called from any thread, and observers receive the true value later on
        // the main thread.
        viewModel.loadingLiveData.postValue(true)
    }
}
