/*
 * Creates the DemandRepairRequest Retrofit service from the Retrofit bound under the "crypto"
 * qualifier; resolution fails if no such binding is loaded, and the parameters go unused.
 */
package app.di

import com.ixsator.rewards.retrofit.DemandRepairRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val DemandRepairRequestDefinition: Function2<Scope, ParametersHolder, DemandRepairRequest> =
    { scope: Scope, params: ParametersHolder ->
        (scope.get<Retrofit>(
            named(
                "crypto"
            )
        ).create(DemandRepairRequest::class.java))
    }
