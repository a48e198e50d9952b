package app.di

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import qualifiers.QualifierFactory

/**
 * Builds the notification Retrofit on the client qualified "notification"; every relative path
 * resolves under the toolapi/api/ prefix of this base URL.
 */
object NotificationRetrofitProvider : Function2<pk.b_2, nk.a_2, Retrofit> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): Retrofit {
        val client = scope.b<yj.z_2>(null, yj.z_2::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "notification"))
        val clientsModuleVar = NetworkModule.module
        return Retrofit.Builder().client(client).baseUrl("https://notificationtool.example/toolapi/api/").addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
