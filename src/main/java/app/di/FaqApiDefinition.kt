/*
 * Koin definition that builds a FaqRequest from the Retrofit bound under "crypto_faq"; the cast
 * throws ClassCastException if that binding is not a Retrofit.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.FaqRequest
import retrofit2.Retrofit

object FaqApiDefinition : (Scope, ParametersHolder) -> FaqRequest {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): FaqRequest {
        return (scope.get(Retrofit::class,
                named("crypto_faq")) as Retrofit).create(FaqRequest::class.java)
    }
}
