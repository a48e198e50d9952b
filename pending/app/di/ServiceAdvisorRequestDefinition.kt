package app.di

import com.ixsator.rewards.retrofit.ServiceAdvisorRequest
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ServiceAdvisorRequestDefinition: Function2<Scope, DefinitionParameters, ServiceAdvisorRequest> =
    { scope: Scope, params: DefinitionParameters ->
        (scope.get<Retrofit>(
            named(
                "crypto"
            )
        ).create(ServiceAdvisorRequest::class.java))
    }
