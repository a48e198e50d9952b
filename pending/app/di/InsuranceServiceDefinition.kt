package app.di

import com.ixsator.rewards.retrofit.InsuranceServiceRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates InsuranceServiceRequest from the Retrofit qualified "crypto", so its calls use that
 * Retrofit's base URL and client.
 */
object InsuranceServiceDefinition : Function2<pk.b_2, nk.a_2, InsuranceServiceRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): InsuranceServiceRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(InsuranceServiceRequest::class.java) as InsuranceServiceRequest
    }
}
