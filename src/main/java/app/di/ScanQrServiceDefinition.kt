/*
 * Koin definition creating the QR scan service from the Retrofit qualified "crypto"; Retrofit
 * generates the proxy implementing the interface.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.ScanQRRequest
import retrofit2.Retrofit

object ScanQrServiceDefinition : Function2<Scope, ParametersHolder, ScanQRRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScanQRRequest {
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("crypto"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(ScanQRRequest::class.java) as ScanQRRequest
    }
}
