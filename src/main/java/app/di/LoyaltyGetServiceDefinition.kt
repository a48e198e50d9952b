/*
 * Koin definition creating the loyalty GET service from the Retrofit qualified "loyalty", which is
 * distinct from the "crypto" Retrofit used by the loyalty request service.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.LoyaltyGetRequest
import retrofit2.Retrofit

object LoyaltyGetServiceDefinition : Function2<Scope, ParametersHolder, LoyaltyGetRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyGetRequest {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("loyalty"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(LoyaltyGetRequest::class.java) as LoyaltyGetRequest
    }
}
