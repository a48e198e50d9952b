/*
 * Supplies a DealerLocatorRequest to Koin by letting the Retrofit registered under the "crypto"
 * qualifier create the interface's implementation, inheriting that instance's client and base URL.
 */
package app.di

import com.ixsator.rewards.retrofit.DealerLocatorRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DealerLocatorRequestDefinition : Function2<Scope, ParametersHolder, DealerLocatorRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): DealerLocatorRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        DealerLocatorRequest::class.java)
}
