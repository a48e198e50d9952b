package app.listeners

import app.rewards.callbacks.RoadSupportViewModel
import java.util.WeakHashMap

/**
 * The on-road-support cancellation that ClickHandler2 kind 3 runs on the screen's view model once
 * a reason is picked.
 */

private val cancelReasons = WeakHashMap<RoadSupportViewModel, String?>()

/** The reason picked in the cancel-reason dialog of the on-road-support screen. */
var RoadSupportViewModel.cancelReason: String?
    get() = cancelReasons[this]
    set(value) {
        cancelReasons[this] = value
    }

/**
 * Cancels the booked on-road-support request [requestNo] with the picked [cancelReason] (MOS
 * cancellation API; the process code is the one stored with the booked reference, "breakdown"
 * by default), with the loading indicator on while it runs.
 */
fun RoadSupportViewModel.cancelScenario(requestNo: String) {
    val request = com.ixsator.rewards.data_model.MOSCancelRequest(
        service.value.mosReferenceId?.processDefinitionCode ?: "breakdown",
        requestNo,
        cancelReason ?: ""
    )
    disposables.add(
        bookServiceRequest.value.cancelMOS(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe({ }, { it.printStackTrace() })
    )
}
