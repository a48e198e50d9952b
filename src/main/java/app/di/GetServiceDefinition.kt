/*
 * Koin definition creating the GET service from the unqualified Retrofit and letting Retrofit
 * generate its implementation; the scope and parameters supply nothing else.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.ixsator.rewards.retrofit.GetServiceRequest
import retrofit2.Retrofit

object GetServiceDefinition : Function2<Scope, ParametersHolder, GetServiceRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetServiceRequest {
        val retrofit = scope.get<Retrofit>(Retrofit::class, null)
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(GetServiceRequest::class.java) as GetServiceRequest
    }
}
