/*
 * Koin definition creating the payment request service from the Retrofit qualified "crypto", the
 * same one the insurance, loyalty and QR scan services resolve.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.HDFCPaymentRequest
import retrofit2.Retrofit

object HdfcPaymentServiceDefinition : Function2<Scope, ParametersHolder, HDFCPaymentRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): HDFCPaymentRequest {
        // Any change to the Retrofit under this qualifier affects all four of those services.
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(HDFCPaymentRequest::class.java) as HDFCPaymentRequest
    }
}
