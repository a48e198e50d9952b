/*
 * Koin definition that resolves the Application by reified type from the scope and builds the
 * upload view model from it; parameters are ignored.
 */
package app.di

import android.app.Application
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a DocumentUploadViewModel, built from the Application only.
 */
object DocumentUploadViewModelDefinition : Function2<Scope, ParametersHolder, DocumentUploadViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DocumentUploadViewModel = DocumentUploadViewModel(scope.get<Application>())
}
