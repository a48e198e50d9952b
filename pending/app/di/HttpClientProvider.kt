package app.di

import java.util.concurrent.TimeUnit

/**
 * Builds the short-timeout client: three ten-second timeouts, then the request interceptor
 * followed by the short-timeout interceptor, in that order.
 */
object HttpClientProvider : Function2<pk.b_2, nk.a_2, yj.z_2> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): yj.z_2 {
        val clientsModuleVar = NetworkModule.module
        val builder = yj.z_2.a_2(yj.z_2())
        builder.b(10L, TimeUnit.SECONDS)
        builder.d(10L, TimeUnit.SECONDS)
        builder.c(10L, TimeUnit.SECONDS)
        builder.a(RequestInterceptor())
        builder.a(NetworkModule.shortTimeoutInterceptor)
        return yj.z_2(builder)
    }
}
