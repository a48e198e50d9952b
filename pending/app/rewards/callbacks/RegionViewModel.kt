package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dispatch2.DispatchAction
import com.ixsator.rewards.data_model.RegionModel
import com.ixsator.rewards.retrofit.ContactMSILRequest

/**
 * Loads regions once and caches them in a live holder.
 */
class RegionViewModel(context: Application) : AndroidViewModel(context), gk.e_2 {
    val appContext: Application = context
    // The scope is taken at construction, the service is resolved on first use
    val contactService: Lazy<ContactMSILRequest> = b().b.let { scope ->
        lazy { scope.b(null, ContactMSILRequest::class, null) }
    }
    /**
     * Holds the request subscription so it can be disposed with the view model.
     */
    val disposables = yh.a_2()
    val regions = androidx.lifecycle.f0_2<List<RegionModel>>()
    var loadingCallback: ((Boolean) -> Unit)? = null

    fun fetchRegions(): androidx.lifecycle.f0_2<List<RegionModel>> {
        // Fetches only while no value is cached, so repeat calls reuse the first result.
        if (regions.d() == null) {
            // Work runs on the ri.a_2.b scheduler and results arrive on the xh.a_2 scheduler.
            disposables.c(contactService.value.getRegions()
                .subscribeOn(ri.a_2.b)
                .observeOn(xh.a_2.a())
                .doOnSubscribe(ActionConsumer(7, LoadingStartedHandler(this)))
                .doOnError(TagDispatchConsumer(7, RequestFailureListener(this)))
                .doOnComplete(DispatchAction(12, this))
                .subscribe(
                    CallbackAdapter(6, RegionsResultHandler(this, null)),
                    SwitchConsumer2(7, RegionsErrorHandler(this, null))
                ))
        }
        // Returned at once and filled later when the request completes.
        return regions
    }
}
