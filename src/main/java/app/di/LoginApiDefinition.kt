/*
 * Koin definition that resolves the Retrofit qualified "crypto" and returns its generated
 * LoginRequest implementation; a missing binding makes scope.get throw.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.LoginRequest
import retrofit2.Retrofit

object LoginApiDefinition : (Scope, ParametersHolder) -> LoginRequest {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): LoginRequest {
        return (scope.get(Retrofit::class,
                named("crypto")) as Retrofit).create(LoginRequest::class.java)
    }
}
