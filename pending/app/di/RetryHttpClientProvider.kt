package app.di

import java.util.concurrent.TimeUnit

/**
 * Same timeouts and interceptors as the long-timeout client, except the logging interceptor is
 * added once, only at the front.
 */
object RetryHttpClientProvider : Function2<pk.b_2, nk.a_2, yj.z_2> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): yj.z_2 {
        val clientsModuleVar = NetworkModule.module
        val loggingInterceptor = zj.a_2()
        val builder = yj.z_2.a_2(yj.z_2())
        builder.b(30L, TimeUnit.SECONDS)
        builder.d(1L, TimeUnit.MINUTES)
        builder.c(30L, TimeUnit.SECONDS)
        builder.a(loggingInterceptor)
        builder.a(NetworkModule.primaryInterceptor)
        builder.a(NetworkModule.secondaryInterceptor)
        builder.a(AnalyticsEventTracker())
        return yj.z_2(builder)
    }
}
