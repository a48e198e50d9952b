/*
 * ViewModel for the fuel partner's calls. Each request runs on the io scheduler and is delivered
 * on the main thread. onResult receives true when the request is subscribed and false on error or
 * completion. The subscription is added to disposables, so onCleared cancels every request still
 * running. Services come from Koin lazily, and errors that reach subscribe are only printed.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import com.ixsator.rewards.data_model.IocktransactionRequest
import com.ixsator.rewards.data_model.IoclJoinRequest
import com.ixsator.rewards.data_model.IoclWithOutConcentResponce
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.FuelLocatorRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FuelViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    /**
     * Holds every subscription started here, so that clearing it stops responses from reaching
     * handlers after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes all held subscriptions but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * inject returns a Lazy, so the FuelLocatorRequest is resolved on the first request, not at
     * construction.
     */
    private val fuelLocatorApi = inject<FuelLocatorRequest>()

    /**
     * Lazily resolved AppPreferences, public so that other code can read preferences through it.
     */
    val rewardsApi = inject<AppPreferences>()

    /**
     * Each call of the returned lambda reads vehicleDetailsList again, so callers see the current
     * list rather than a snapshot.
     */
    val vehicleDetailsProvider: () -> MutableList<VehicleDetailsResultModel>
        get() = { rewardsApi.value.vehicleDetailsList }

    /**
     * Set by the UI. It receives true when a request starts and false once it errors or completes;
     * when it is null, no one is told.
     */
    var onResult: ((Boolean) -> Unit)? = null
    private val onLoadingChanged = MutableLiveData<Boolean>()
    private val showError = MutableLiveData<Boolean>()


    /**
     * The item goes to IoclMinimumSpentHandler together with this ViewModel. Because completion
     * follows the item, onResult(false) comes after that handler has run.
     */
    fun fetchMinimumSpentTransaction(req: IocktransactionRequest, onResponse: (res: IoclMinimumSpentResponse) -> Unit) {
        disposables.add(fuelLocatorApi.value.getMinimumSpentTransaction(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onResult?.invoke(true) }
            .doOnError { onResult?.invoke(false) }
            .doOnComplete { onResult?.invoke(false) }
            .subscribe(IoclMinimumSpentHandler(onResponse, this), { it.printStackTrace() }))
    }

    /** Loads the IOCL fuel-points transactions; IoclTransactionHandler sorts reply into data or message. */
    fun getIoclTransactions(
        req: com.ixsator.rewards.data_model.IoclTransactionRequest,
        onSuccess: (com.ixsator.rewards.data_model.IoclTransactionResponce) -> Unit,
        onMessage: (String) -> Unit
    ) {
        // Uses the same loading bracket as the other requests; the error lambda only prints,
        // because doOnError has already reset onResult.
        disposables.add(fuelLocatorApi.value.getIoclTransactionPoints(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onResult?.invoke(true) }
            .doOnError { onResult?.invoke(false) }
            .doOnComplete { onResult?.invoke(false) }
            .subscribe(IoclTransactionHandler(onSuccess, onMessage), { it.printStackTrace() }))
    }

    /** Registers the customer with the fuel partner's programme (register-with-consent); the reply goes to [onResponse]. */
    fun joinIocl(req: IoclJoinRequest, onResponse: (IoclWithOutConcentResponce) -> Unit) {
        // The response is passed straight to onResponse, with no check of its error fields here.
        disposables.add(fuelLocatorApi.value.joinIoclWithConcern(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onResult?.invoke(true) }
            .doOnError { onResult?.invoke(false) }
            .doOnComplete { onResult?.invoke(false) }
            .subscribe({ response -> onResponse(response) }, { it.printStackTrace() }))
    }
}
