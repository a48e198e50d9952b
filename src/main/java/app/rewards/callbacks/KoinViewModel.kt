/*
 * AndroidViewModel that gets its payment-request and preferences objects from the global Koin
 * container. It also holds one CompositeDisposable for RxJava subscriptions. Nothing is built
 * until first use: reading a Lazy's value is what resolves it from Koin.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.listeners.AppPreferences
import com.ixsator.rewards.retrofit.HDFCPaymentRequest
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import org.koin.core.Koin

class KoinViewModel(context: Application) : AndroidViewModel(context),
    KoinComponent {
    // Each dependency is resolved lazily from the root scope taken at construction
    val hdfcRequestLazy: Lazy<HDFCPaymentRequest> = GlobalContext.get().let { scope ->
        lazy { scope.get(HDFCPaymentRequest::class) }
    }
    val serviceLazy: Lazy<AppPreferences> = GlobalContext.get().let { scope ->
        lazy { scope.get(AppPreferences::class) }
    }
    /**
     * Reading this first forces serviceLazy to resolve AppPreferences, then caches that object's
     * loginModel.
     */
    val commonServiceLazy = lazy { serviceLazy.value.loginModel }
    /**
     * Holds the RxJava subscriptions added to it, so they can be disposed together.
     */
    val repository = CompositeDisposable()

    override fun getKoin(): Koin = GlobalContext.get()
}
