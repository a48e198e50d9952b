/*
 * Supplies an EmergencyContactRequest to Koin, generated by the Retrofit registered under the
 * "crypto" qualifier, so its calls share that instance's client and base URL.
 */
package app.di

import com.ixsator.rewards.retrofit.EmergencyContactRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object EmergencyContactRequestDefinition : Function2<Scope, ParametersHolder, EmergencyContactRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): EmergencyContactRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        EmergencyContactRequest::class.java)
}
