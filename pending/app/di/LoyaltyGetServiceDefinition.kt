package app.di

import com.ixsator.rewards.retrofit.LoyaltyGetRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates LoyaltyGetRequest from the Retrofit qualified "loyalty", which is separate from the
 * "crypto" Retrofit used by LoyaltyRequest.
 */
object LoyaltyGetServiceDefinition : Function2<pk.b_2, nk.a_2, LoyaltyGetRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): LoyaltyGetRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "loyalty"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(LoyaltyGetRequest::class.java) as LoyaltyGetRequest
    }
}
