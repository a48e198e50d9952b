/*
 * Supplies ServiceAdvisorRequest by asking Koin for the Retrofit named "crypto" and generating the
 * interface proxy from it; the ParametersHolder argument is not read.
 */
package app.di

import com.ixsator.rewards.retrofit.ServiceAdvisorRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ServiceAdvisorRequestDefinition: Function2<Scope, ParametersHolder, ServiceAdvisorRequest> =
    { scope: Scope, params: ParametersHolder ->
        (scope.get<Retrofit>(
            named(
                "crypto"
            )
        ).create(ServiceAdvisorRequest::class.java))
    }
