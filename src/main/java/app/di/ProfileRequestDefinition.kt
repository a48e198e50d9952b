/*
 * Supplies a ProfileRequest to Koin through the Retrofit registered under the "crypto" qualifier,
 * so profile calls use that instance's client and base URL.
 */
package app.di

import com.ixsator.rewards.retrofit.ProfileRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ProfileRequestDefinition : Function2<Scope, ParametersHolder, ProfileRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        ProfileRequest::class.java)
}
