/*
 * Builds a CompareInsuranceViewModel for Koin from the Application resolved in the calling scope,
 * so an Application binding must exist before this runs.
 */
package app.di

import android.app.Application
import app.rewards.callbacks.CompareInsuranceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompareInsuranceViewModelDefinition : Function2<Scope, ParametersHolder, CompareInsuranceViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): CompareInsuranceViewModel = CompareInsuranceViewModel(scope.get<Application>())
}
