package app.di

import android.app.Application
import app.rewards.callbacks.DocumentViewModel

/**
 * Creates DocumentViewModel from the scope's Application binding; the cast throws for another
 * type.
 */
object AlertViewModelDefinition : Function2<pk.b_2, nk.a_2, DocumentViewModel> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): DocumentViewModel {
        return DocumentViewModel((scope.b<Any>(null, Application::class, null)) as Application)
    }
}
