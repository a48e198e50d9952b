/*
 * Koin definition that looks up the Retrofit bound as "banner_api" and returns Retrofit's
 * generated BannerApiRequest implementation.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.BannerApiRequest
import retrofit2.Retrofit

object BannerApiDefinition : (Scope, ParametersHolder) -> BannerApiRequest {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): BannerApiRequest {
        // The cast throws ClassCastException if that binding is not a Retrofit.
        return (scope.get(Retrofit::class,
                named("banner_api")) as Retrofit).create(BannerApiRequest::class.java)
    }
}
