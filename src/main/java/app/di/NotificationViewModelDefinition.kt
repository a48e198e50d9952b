package app.di

import android.app.Application
import app.rewards.callbacks.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.notification.NotificationRepository

/**
 * Returns a NotificationViewModel, taking the Application and the
 * NotificationRepository resolved from this scope.
 */
object NotificationViewModelDefinition : Function2<Scope, ParametersHolder, NotificationViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): NotificationViewModel = NotificationViewModel(scope.get<Application>(), scope.get<NotificationRepository>())
}
