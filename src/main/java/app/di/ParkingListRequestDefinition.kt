/*
 * Supplies a ParkingListRequest to Koin, generated by the Retrofit bound to the "parking_list"
 * qualifier, whose client and base URL its calls use.
 */
package app.di

import com.ixsator.rewards.retrofit.ParkingListRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ParkingListRequestDefinition : Function2<Scope, ParametersHolder, ParkingListRequest> {
    override fun invoke(scope: Scope, it: ParametersHolder): ParkingListRequest = (scope.get<Retrofit>(qualifier("parking_list")) as Retrofit).create(ParkingListRequest::class.java)
}
