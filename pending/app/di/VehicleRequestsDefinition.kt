package app.di

import com.ixsator.rewards.retrofit.VehicleRequests
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val VehicleRequestsDefinition: Function2<Scope, DefinitionParameters, VehicleRequests> =
    { scope: Scope, params: DefinitionParameters ->
        (scope.get<Retrofit>(
            named("crypto")
        ).create(VehicleRequests::class.java))
    }
