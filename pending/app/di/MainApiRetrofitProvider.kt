package app.di

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit for the main rewards API on the unqualified HTTP client, with Gson bodies
 * and RxJava2 call adapters.
 */
object MainApiRetrofitProvider : Function2<pk.b_2, nk.a_2, Retrofit> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): Retrofit {
        val client = scope.b<yj.z_2>(null, yj.z_2::class, null)
        val clientsModuleVar = NetworkModule.module
        return Retrofit.Builder().client(client).baseUrl("https://www.rewards.example/api/").addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
