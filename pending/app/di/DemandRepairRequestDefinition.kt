package app.di

import com.ixsator.rewards.retrofit.DemandRepairRequest
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val DemandRepairRequestDefinition: Function2<Scope, DefinitionParameters, DemandRepairRequest> =
    { scope: Scope, params: DefinitionParameters ->
        (scope.get<Retrofit>(
            named(
                "crypto"
            )
        ).create(DemandRepairRequest::class.java))
    }
