/*
 * View model that validates a scanned QR code through a ScanQRRequest resolved from Koin. The
 * request runs on the io scheduler and delivers its results on the main thread. Each subscription
 * is held in disposables, which onCleared disposes so that no callback fires after the view model
 * is cleared. onLoadingChanged is the UI hook; it receives false once the request errors or
 * completes.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.ScanRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixsator.rewards.retrofit.ScanQRRequest
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class ScanQrViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    private val application: Application = context
    /**
     * Holds every subscription made by scanQRCode.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    @OptIn(KoinInternalApi::class)
    private val scanQrRequest: Lazy<ScanQRRequest> = lazy(ScanQrRequestProvider(GlobalContext.get().scopeRegistry.rootScope))
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    // Resolves ScanQRRequest from the given scope on first use.
    class ScanQrRequestProvider(
        private val scope: Scope
    ) : () -> ScanQRRequest {
        override fun invoke(): ScanQRRequest {
            return scope.get(ScanQRRequest::class)
        }
    }

    /**
     * Validates a scanned QR code; the scan result text goes to [onResult], a failed request shows
     * the generic error and reports it to [onError].
     */
    fun scanQRCode(request: ScanRequest, onResult: (String) -> Unit, onError: (String) -> Unit) {
        disposables.add(
            scanQrRequest.value.validateQRCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer3(0, SuccessCallback(this)))
                .doOnError { onLoadingChanged?.invoke(false) }
                .doOnComplete { onLoadingChanged?.invoke(false) }
                .subscribe(
                    IndexedConsumer3(0, ScanResultCallback(onResult)),
                    IndexedConsumer3(0, ScanErrorHandler(onError, this))
                )
        )
    }

    /**
     * Points KoinComponent lookups at the global Koin instance.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    public override fun onCleared() {
        super.onCleared()
        // The composite disposes any subscription added after this point immediately.
        disposables.dispose()
    }
}
