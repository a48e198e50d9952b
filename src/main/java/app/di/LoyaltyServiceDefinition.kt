/*
 * Koin definition creating the loyalty request service from the "crypto" Retrofit, not the
 * "loyalty" one used by LoyaltyGetServiceDefinition; Retrofit generates the implementation.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.LoyaltyRequest
import retrofit2.Retrofit

object LoyaltyServiceDefinition : Function2<Scope, ParametersHolder, LoyaltyRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyRequest {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(LoyaltyRequest::class.java) as LoyaltyRequest
    }
}
