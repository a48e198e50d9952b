package app.di

import com.ixsator.rewards.retrofit.HDFCPaymentRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates HDFCPaymentRequest from the Retrofit qualified "crypto", the same Retrofit used by the
 * scan and loyalty services.
 */
object HdfcPaymentServiceDefinition : Function2<pk.b_2, nk.a_2, HDFCPaymentRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): HDFCPaymentRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(HDFCPaymentRequest::class.java) as HDFCPaymentRequest
    }
}
