package app.di

import backend.BackendServer
import com.ixsator.rewards.data_model.LoginRequestBody
import com.ixsator.rewards.retrofit.LoginRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's encrypted client against the backend stand-in: the interceptor encrypts, CryptoHelper decrypts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptInterceptorTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start(0)
        System.setProperty("rewards.backend.url", server.url)
    }

    @After
    fun stop() {
        System.clearProperty("rewards.backend.url")
        server.stop()
    }

    @Test
    fun signInLookupRoundTripsThroughTheEncryption() {
        val client = OkHttpClient.Builder().addInterceptor(EncryptInterceptor()).build()
        val api = NetworkModule.createRetrofit(client).create(LoginRequest::class.java)

        val known = api.login(LoginRequestBody("9800000001")).blockingFirst()
        assertEquals("Asha Rao", known.result.P_LIST_CURSOR.single().CUST_NAME)

        val unknown = api.login(LoginRequestBody("9111111111")).blockingFirst()
        assertTrue(unknown.result.P_LIST_CURSOR.isEmpty())
    }
}
