/*
 * Gives Koin a PolicyFeedBackRequest implementation created by the Retrofit registered under the
 * "crypto" qualifier; resolution fails if no Retrofit is registered under that name.
 */
package app.di

import com.ixsator.rewards.retrofit.PolicyFeedBackRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PolicyFeedBackRequestDefinition : Function2<Scope, ParametersHolder, PolicyFeedBackRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): PolicyFeedBackRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        PolicyFeedBackRequest::class.java)
}
