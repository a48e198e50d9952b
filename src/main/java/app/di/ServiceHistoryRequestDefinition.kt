/*
 * Koin factory producing the ServiceHistoryRequest Retrofit proxy from the "crypto"-qualified
 * Retrofit instance, so its calls use that client's configuration; parameters are ignored.
 */
package app.di

import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ServiceHistoryRequestDefinition: Function2<Scope, ParametersHolder, ServiceHistoryRequest> =
    { scope: Scope, params: ParametersHolder ->
        (scope.get<Retrofit>(
            named("crypto")
        ).create(ServiceHistoryRequest::class.java))
    }
