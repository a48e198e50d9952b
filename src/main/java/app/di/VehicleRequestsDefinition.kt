/*
 * Builds the VehicleRequests service through the Retrofit registered as "crypto", and each call to
 * the factory creates a new proxy; injection parameters play no part.
 */
package app.di

import com.ixsator.rewards.retrofit.VehicleRequests
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val VehicleRequestsDefinition: Function2<Scope, ParametersHolder, VehicleRequests> =
    { scope: Scope, params: ParametersHolder ->
        (scope.get<Retrofit>(
            named("crypto")
        ).create(VehicleRequests::class.java))
    }
