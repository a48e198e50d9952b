/*
 * Handles a tap on a previous search. It logs an analytics click, then asks for that search's
 * details by record and, when they arrive, navigates to the result through AssistResultNavigator.
 * The request runs on the io scheduler and delivers on the main thread. The view model's loading
 * listener gets true on subscribe, and error and completion callbacks built on the same view model
 * handle the other outcomes. The subscription is added to the view model's disposables, so it is
 * disposed along with them.
 */
package app.assist

import androidx.recyclerview.widget.RecyclerView
import app.callback2.DoOnCompleteAction
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.ErrorFlagCallback
import app.rewards.callbacks.ErrorToastNotifier
import app.rewards.callbacks.LikedFileDetailsCallback
import app.rewards.callbacks.SuccessFlagNotifier
import com.ixsator.rewards.data_model.HistoryDetailsRequest
import com.ixsator.rewards.fragment.assist.AssistViewHistoryFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviousSearchClickHandler(
    private val fragment: AssistViewHistoryFragment,
    private val recyclerView: RecyclerView
) : (Int?, String) -> Unit {

    /**
     * str only labels the analytics event, and recordUpse is passed into the request as is, null
     * included.
     */
    override fun invoke(recordUpse: Int?, str: String) {
        AnalyticsTracker.trackEvent(
            "MSIL Rewards-SAssist Search Result",
            "SAssist Search Result List - Previous Search - $str - Search Again",
            "Click"
        )
        // Nothing is requested without an auth key
        val authKey = fragment.userSession.xaneAuth ?: return
        val historyViewModel = fragment.historyViewModel
        // A missing vehicle list or MOBILE value sends an empty mobile number.
        val mobileNumber = fragment.historyViewModel.vehicleListProvider()?.MOBILE ?: ""
        val deviceId = AppUtils.getDeviceId(recyclerView.context)
        val disposable = historyViewModel.assistRequest.getPreviouseSearchDetails(
            HistoryDetailsRequest(
                authKey,
                mobileNumber,
                deviceId,
                "3",
                "1",
                recordUpse
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
            SuccessFlagNotifier(
                historyViewModel
            )
        ).doOnError(
            ErrorFlagCallback(
                historyViewModel
            )
        ).doOnComplete(
            DoOnCompleteAction(
                7,
                historyViewModel
            )
        ).subscribe(
            LikedFileDetailsCallback(
                AssistResultNavigator(
                    fragment
                ),
                historyViewModel
            ), ErrorToastNotifier(
                historyViewModel
            )
        )
        historyViewModel.disposables.add(disposable)
    }
}
