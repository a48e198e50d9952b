/*
 * Koin definition that builds a FeedbackRequest from the Retrofit bound under "crypto", the same
 * qualifier LoginApiDefinition uses, so both resolve the same binding.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.FeedbackRequest
import retrofit2.Retrofit

object FeedbackApiDefinition : (Scope, ParametersHolder) -> FeedbackRequest {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): FeedbackRequest {
        return (scope.get(Retrofit::class,
                named("crypto")) as Retrofit).create(FeedbackRequest::class.java)
    }
}
