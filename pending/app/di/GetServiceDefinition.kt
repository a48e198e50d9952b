package app.di

import com.ixsator.rewards.retrofit.GetServiceRequest
import retrofit2.Retrofit

/**
 * Creates GetServiceRequest from the unqualified Retrofit, which is whatever the scope binds
 * without a qualifier.
 */
object GetServiceDefinition : Function2<pk.b_2, nk.a_2, GetServiceRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): GetServiceRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, null)
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(GetServiceRequest::class.java) as GetServiceRequest
    }
}
