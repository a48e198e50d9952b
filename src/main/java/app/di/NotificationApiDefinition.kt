/*
 * Koin definition that returns a NotificationRequest created by the Retrofit bound under
 * "notification_api"; the cast throws ClassCastException if that binding holds another type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.NotificationRequest
import retrofit2.Retrofit

object NotificationApiDefinition : (Scope, ParametersHolder) -> NotificationRequest {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): NotificationRequest {
        return (scope.get(Retrofit::class,
                named("notification_api")) as Retrofit).create(NotificationRequest::class.java)
    }
}
