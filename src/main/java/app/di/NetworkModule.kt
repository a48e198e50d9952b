/*
 * Networking setup held in one object: shared interceptors, a base-URL switch, Retrofit and client
 * builders, and one Koin module that registers clients, Retrofit instances and services as
 * singletons, many under string qualifiers. A qualifier renamed here must also change wherever it
 * is requested, or the lookup fails when that single is first needed.
 */
package app.di

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's network module: the OkHttp clients with their interceptors, the Retrofit instances
 * under the qualifiers the service definitions ask for, and the service interfaces.
 */
object NetworkModule {

    /** Encrypts request bodies and decrypts responses; every client that talks JSON carries it. */
    val primaryInterceptor: Interceptor = EncryptInterceptor()

    /**
     * These interceptors are created once, when NetworkModule is first accessed, and the same
     * instance goes to every client that adds it. HttpLoggingInterceptor logs nothing until its
     * level is raised above NONE.
     */
    val secondaryInterceptor: Interceptor = HttpLoggingInterceptor()

    val shortTimeoutInterceptor: Interceptor = EncryptInterceptor()

    /**
     * The one setting that points every base URL at another server (tests and local runs use the
     * backend stand-in): the system property rewards.backend.url, e.g. http://127.0.0.1:8089. The
     * base URL's path is kept; without the setting the URL is used as it is.
     */
    fun baseUrl(url: String): String {
        // The property is read on each call, so setting it after some Retrofit instances exist
        // only affects those built later.
        val backend = System.getProperty("rewards.backend.url")
        // A null, empty or blank setting leaves the URL as given.
        if (backend.isNullOrBlank()) return url
        // toHttpUrl throws IllegalArgumentException when the setting is not a valid http or https
        // URL.
        val target = backend.toHttpUrl()
        // Only scheme, host and port come from the setting, while path and query stay from url. A
        // setting without a port yields its scheme's default, 80 or 443, since HttpUrl always
        // reports one.
        return url.toHttpUrl().newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
    }

    /**
     * Every Retrofit built here shares this base URL, Gson conversion and RxJava 2 call adapters;
     * only the client differs.
     */
    fun createRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder().client(client)
        .baseUrl(baseUrl("https://backend.example/api/")).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    /** The notification client: default timeouts, encrypted bodies. */
    fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(primaryInterceptor)
        .build()

    /**
     * Koin singles are created lazily on first request and then reused, so a failing definition
     * only shows up when something first injects it.
     */
    val module = module {
        // Unnamed singles are keyed by their definition's return type alone, and named ones by
        // type plus name.
        single { HttpClientProvider(this, it) }
        single(named("crypto_client")) { LongTimeoutHttpClientProvider(this, it) }
        single(named("crypto_client_assist")) { RetryHttpClientProvider(this, it) }
        single(named("crypto_client_hdfc")) { TrustedSslClientProvider(this, it) }
        // The cast sets the registered type to OkHttpClient and throws ClassCastException at first
        // creation if the definition yields something else.
        single(named("notification")) { CryptoHelperDefinition(this, it) as OkHttpClient }

        single { RetrofitDefinition(this, it) }
        single(named("crypto")) { CryptoClientDefinition(this, it) as Retrofit }
        single(named("crypto_faq")) { CryptoClientQualifiedDefinition(this, it) as Retrofit }
        single(named("assist_api")) { CrmRetrofitProvider(this, it) }
        single(named("banner_api")) { CrmRetrofitSecureProvider(this, it) }
        single(named("multipart")) { CryptoClientHdfcMsrRetrofitDefinition(this, it) }
        single(named("loyalty")) { CryptoClientHdfcRetrofitDefinition(this, it) }
        single(named("fuelStation_list")) { CryptoClientRetrofitAltDefinition(this, it) }
        single(named("parking_list")) { CryptoClientRetrofitDefinition(this, it) }
        single(named("road_support")) { MainApiRetrofitProvider(this, it) }
        single(named("notification_api")) { NotificationRetrofitProvider(this, it) }
        single(named("speech_text_api")) { SpeechRetrofitDefinition(this, it) }

        // Koin resolves dependencies when each single is built, not in declaration order, so these
        // services can be listed before or after the Retrofit instances they use.
        single { AssistApiDefinition(this, it) }
        single { BannerApiDefinition(this, it) }
        single { BookServiceRequestDefinition(this, it) }
        single { CarDetailRequestDefinition(this, it) }
        single { ClientSpeechServiceDefinition(this, it) }
        single { ContactMSILRequestDefinition(this, it) }
        single { DealerLocatorRequestDefinition(this, it) }
        single { DemandRepairRequestDefinition(this, it) }
        single { DocumentServiceRequestDefinition(this, it) }
        single { EmergencyContactRequestDefinition(this, it) }
        single { FaqApiDefinition(this, it) }
        single { FeedbackApiDefinition(this, it) }
        single { FileUploadServiceDefinition(this, it) }
        single { FuelLocatorRequestDefinition(this, it) }
        single { GetServiceDefinition(this, it) }
        single { HdfcPaymentServiceDefinition(this, it) }
        single { InsuranceServiceDefinition(this, it) }
        single { LoginApiDefinition(this, it) }
        single { LoyaltyGetServiceDefinition(this, it) }
        single { LoyaltyServiceDefinition(this, it) }
        single { NotificationApiDefinition(this, it) }
        single { ParkingListRequestDefinition(this, it) }
        single { PolicyFeedBackRequestDefinition(this, it) }
        single { ProfileRequestDefinition(this, it) }
        single { RoadSupportRequestDefinition(this, it) }
        single { ScanQrServiceDefinition(this, it) }
        single { ServiceAdvisorRequestDefinition(this, it) }
        single { ServiceHistoryRequestDefinition(this, it) }
        single { VehicleRequestsDefinition(this, it) }
    }
}
