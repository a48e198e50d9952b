package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixsator.rewards.retrofit.ScanQRRequest

class ScanQrViewModel(context: Application) : AndroidViewModel(context), gk.e_2 {
    private val application: Application = context
    private val disposables: yh.a_2 = yh.a_2()
    /**
     * Resolved lazily so the scope is only queried when the request is first used.
     */
    private val scanQrRequest: Lazy<ScanQRRequest> = lazy(ScanQrRequestProvider(gk.e_2.a_2.a().b))
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    // Resolves ScanQRRequest from the given scope on first use.
    class ScanQrRequestProvider(
        private val scope: pk.b_2
    ) : () -> ScanQRRequest {
        /**
         * Passing null for both qualifier and parameters asks the scope for the default binding.
         */
        override fun invoke(): ScanQRRequest {
            return scope.b(null, ScanQRRequest::class, null)
        }
    }

    override fun b(): gk.a_2 {
        return gk.e_2.a_2.a()
    }

    /**
     * Disposing here stops pending subscriptions from calling back into a cleared view model.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
