package app.di

import com.ixsator.rewards.retrofit.LoyaltyRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates LoyaltyRequest from the Retrofit qualified "crypto", not the one qualified "loyalty"
 * used by LoyaltyGetRequest.
 */
object LoyaltyServiceDefinition : Function2<pk.b_2, nk.a_2, LoyaltyRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): LoyaltyRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(LoyaltyRequest::class.java) as LoyaltyRequest
    }
}
