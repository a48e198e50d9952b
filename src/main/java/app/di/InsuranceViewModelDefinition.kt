/*
 * Koin definition for InsuranceViewModel whose only dependency is the unnamed Application from the
 * calling scope, looked up by class; parameters are ignored.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.InsuranceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates InsuranceViewModel from the Application resolved in the scope; the cast fails if that
 * binding is another type.
 */
object InsuranceViewModelDefinition : Function2<Scope, ParametersHolder, InsuranceViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InsuranceViewModel {
        return InsuranceViewModel((scope.get<Any>(Application::class)) as Application)
    }
}
