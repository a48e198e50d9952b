package app.di

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import qualifiers.QualifierFactory

/**
 * Builds the CRM Retrofit on the client qualified "crypto_client_assist"; the base URL ends in a
 * slash, as Retrofit requires for relative paths.
 */
object CrmRetrofitProvider : Function2<pk.b_2, nk.a_2, Retrofit> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): Retrofit {
        val client = scope.b<yj.z_2>(null, yj.z_2::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "crypto_client_assist"))
        val clientsModuleVar = NetworkModule.module
        return Retrofit.Builder().client(client).baseUrl("https://crm-app.example/").addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
