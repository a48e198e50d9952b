package app.di

import android.app.Application
import app.rewards.callbacks.InsuranceViewModel

/**
 * Creates InsuranceViewModel from the Application resolved in the scope; the cast fails if that
 * binding is another type.
 */
object ApplicationViewModelDefinition : Function2<pk.b_2, nk.a_2, InsuranceViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): InsuranceViewModel {
        return InsuranceViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
