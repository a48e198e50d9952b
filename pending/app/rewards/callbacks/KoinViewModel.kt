package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.listeners.AppPreferences
import com.ixsator.rewards.retrofit.HDFCPaymentRequest

/**
 * Supplies payment, preferences and login data through lazily resolved dependencies.
 */
class KoinViewModel(context: Application) : AndroidViewModel(context),
    gk.e_2 {
    // Each dependency is resolved lazily from the root scope taken at construction
    val hdfcRequestLazy: Lazy<HDFCPaymentRequest> = gk.e_2.a_2.a().b.let { scope ->
        lazy { scope.b(null, HDFCPaymentRequest::class, null) }
    }
    val serviceLazy: Lazy<AppPreferences> = gk.e_2.a_2.a().b.let { scope ->
        lazy { scope.b(null, AppPreferences::class, null) }
    }
    /**
     * Resolving this also forces the preferences dependency on first use.
     */
    val commonServiceLazy = lazy { serviceLazy.value.getLoginModel() }
    val repository = yh.a_2()

    /**
     * Returns the same root container the lazy fields were bound to.
     */
    override fun b(): gk.a_2 = gk.e_2.a_2.a()
}
