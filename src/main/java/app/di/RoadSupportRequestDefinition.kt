/*
 * Gives Koin a RoadSupportRequest generated by the Retrofit registered under the "road_support"
 * qualifier; resolution fails if no Retrofit is registered under that name.
 */
package app.di

import com.ixsator.rewards.retrofit.RoadSupportRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RoadSupportRequestDefinition : Function2<Scope, ParametersHolder, RoadSupportRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): RoadSupportRequest = (scope.get<Retrofit>(qualifier("road_support")) as Retrofit).create(RoadSupportRequest::class.java)
}
