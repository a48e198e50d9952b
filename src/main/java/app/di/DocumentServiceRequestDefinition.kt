/*
 * Gives Koin a DocumentServiceRequest whose implementation comes from the Retrofit bound to the
 * "crypto" qualifier; its requests therefore use that Retrofit's client, converter and adapter.
 */
package app.di

import com.ixsator.rewards.retrofit.DocumentServiceRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DocumentServiceRequestDefinition : Function2<Scope, ParametersHolder, DocumentServiceRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): DocumentServiceRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        DocumentServiceRequest::class.java)
}
