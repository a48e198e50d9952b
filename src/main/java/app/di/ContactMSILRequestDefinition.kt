/*
 * Koin factory for the ContactMSILRequest Retrofit service: it resolves the Retrofit instance
 * bound under the "crypto" qualifier and ignores the injection parameters.
 */
package app.di

import com.ixsator.rewards.retrofit.ContactMSILRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ContactMSILRequestDefinition: Function2<Scope, ParametersHolder, ContactMSILRequest> =
    { scope: Scope, params: ParametersHolder ->
        (scope.get<Retrofit>(
            named(
                "crypto"
            )
        ).create(ContactMSILRequest::class.java))
    }
