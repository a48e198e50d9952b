/*
 * Koin definition that looks up the Retrofit bound as "assist_api" and returns Retrofit's
 * generated AssistRequest implementation.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.AssistRequest
import retrofit2.Retrofit

object AssistApiDefinition : (Scope, ParametersHolder) -> AssistRequest {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AssistRequest {
        // The cast throws ClassCastException if that binding is not a Retrofit.
        return (scope.get(Retrofit::class,
                named("assist_api")) as Retrofit).create(AssistRequest::class.java)
    }
}
