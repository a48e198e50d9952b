/*
 * Holds the region list for the UI. fetchRegions starts a network load through the lazily resolved
 * contact service and returns the LiveData that the response handler fills. Every subscription
 * joins one CompositeDisposable, and onCleared clears it so a pending request stops when the view
 * model is discarded.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dispatch2.MultiCallback
import com.ixsator.rewards.data_model.RegionModel
import com.ixsator.rewards.retrofit.ContactMSILRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import androidx.lifecycle.MutableLiveData

class RegionViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    val appContext: Application = context
    // The scope is taken at construction, the service is resolved on first use
    val contactService: Lazy<ContactMSILRequest> = getKoin().let { scope ->
        lazy { scope.get(ContactMSILRequest::class) }
    }
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
    val regions = MutableLiveData<List<RegionModel>>()
    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    var loadingCallback: ((Boolean) -> Unit)? = null

    fun fetchRegions(): MutableLiveData<List<RegionModel>> {
        // Only a null value starts a request. Once regions holds a list, even an empty one, later
        // calls reuse it, but a call made while a request is still running starts another.
        if (regions.value == null) {
            // Work runs on the Schedulers.io() scheduler and results arrive on the AndroidSchedulers.mainThread() scheduler.
            disposables.add(contactService.value.getRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ActionConsumer(7, LoadingStartedHandler(this)))
                .doOnError(TagDispatchConsumer(7, RequestFailureListener(this)))
                .doOnComplete(MultiCallback(12, this))
                .subscribe(
                    IndexedConsumer3(6, RegionResponseHandler(this, null)),
                    IndexedConsumer3(7, ErrorMessageHandler6(this, null))
                ))
        }
        // This returns at once, before any result arrives, so callers must observe it to get the
        // list.
        return regions
    }
}
