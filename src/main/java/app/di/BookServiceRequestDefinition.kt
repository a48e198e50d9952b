/*
 * Supplies a BookServiceRequest to Koin: the Retrofit registered under the "crypto" qualifier
 * generates the interface's implementation, so its calls use that instance's client and base URL.
 */
package app.di

import com.ixsator.rewards.retrofit.BookServiceRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object BookServiceRequestDefinition : Function2<Scope, ParametersHolder, BookServiceRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): BookServiceRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        BookServiceRequest::class.java)
}
