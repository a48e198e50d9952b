package app.di

import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ServiceHistoryRequestDefinition: Function2<Scope, DefinitionParameters, ServiceHistoryRequest> =
    { scope: Scope, params: DefinitionParameters ->
        (scope.get<Retrofit>(
            named("crypto")
        ).create(ServiceHistoryRequest::class.java))
    }
