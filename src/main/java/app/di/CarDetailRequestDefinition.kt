/*
 * Gives Koin a CarDetailRequest implementation generated by the Retrofit bound to the "crypto"
 * qualifier; resolution fails if no Retrofit is registered under that name.
 */
package app.di

import com.ixsator.rewards.retrofit.CarDetailRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CarDetailRequestDefinition : Function2<Scope, ParametersHolder, CarDetailRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): CarDetailRequest = (scope.get<Retrofit>(qualifier("crypto")) as Retrofit).create(
        CarDetailRequest::class.java)
}
