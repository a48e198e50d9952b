/*
 * Koin definition creating the insurance service from the Retrofit qualified "crypto"; Retrofit
 * builds a proxy implementing the interface, so one Retrofit serves this and the other "crypto"
 * services.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.InsuranceServiceRequest
import retrofit2.Retrofit

object InsuranceServiceDefinition : Function2<Scope, ParametersHolder, InsuranceServiceRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): InsuranceServiceRequest {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(InsuranceServiceRequest::class.java) as InsuranceServiceRequest
    }
}
