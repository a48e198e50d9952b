package app.di

import android.app.Application
import app.rewards.callbacks.ScanQrViewModel

/**
 * Creates ScanQrViewModel from the Application resolved in the scope; the cast throws otherwise.
 */
object OfferViewModelDefinition : Function2<pk.b_2, nk.a_2, ScanQrViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): ScanQrViewModel {
        return ScanQrViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
