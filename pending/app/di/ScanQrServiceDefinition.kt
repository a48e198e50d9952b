package app.di

import com.ixsator.rewards.retrofit.ScanQRRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates ScanQRRequest from the Retrofit qualified "crypto", sharing that Retrofit with the
 * insurance, loyalty and payment services.
 */
object ScanQrServiceDefinition : Function2<pk.b_2, nk.a_2, ScanQRRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): ScanQRRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(ScanQRRequest::class.java) as ScanQRRequest
    }
}
