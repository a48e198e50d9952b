/*
 * Builds a NotificationRepository for Koin, handing it the NotificationRequest resolved from the
 * scope, which must therefore already be registered.
 */
package app.di

import com.ixsator.rewards.retrofit.NotificationRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.notification.NotificationRepository

object NotificationRepositoryDefinition : Function2<Scope, ParametersHolder, NotificationRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder): NotificationRepository = NotificationRepository(scope.get<NotificationRequest>())
}
