package app.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitDefinition : (pk.b_2, nk.a_2) -> Retrofit {

    override fun invoke(
        scope: pk.b_2,
        it: nk.a_2,
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.b(null,
            OkHttpClient::class,
            null) as OkHttpClient
        // All relative endpoint paths resolve against this base URL; Gson parses bodies and
        // RxJava2 adapts calls into observables.
        return Retrofit.Builder().client(okHttpClient).baseUrl("https://backend.example/").addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
}
