/*
 * Gives Koin a FuelLocatorRequest generated by the Retrofit registered under the
 * "fuelStation_list" qualifier; resolution fails unless a Retrofit exists under that name.
 */
package app.di

import com.ixsator.rewards.retrofit.FuelLocatorRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object FuelLocatorRequestDefinition : Function2<Scope, ParametersHolder, FuelLocatorRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): FuelLocatorRequest = (scope.get<Retrofit>(qualifier("fuelStation_list")) as Retrofit).create(
        FuelLocatorRequest::class.java)
}
