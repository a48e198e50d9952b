/*
 * Sends real Retrofit calls through an OkHttp client whose only interceptor is EncryptInterceptor,
 * then checks that the decoded replies carry the expected customer rows. The plain Application in
 * @Config keeps the app's own Application class from starting under Robolectric.
 */
package app.di

import com.ixsator.rewards.data_model.LoginRequestBody
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.retrofit.LoginRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's encrypted client against the backend stand-in: the interceptor encrypts, CryptoHelper decrypts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptInterceptorTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun signInLookupRoundTripsThroughTheEncryption() {
        // EncryptInterceptor is the only interceptor added, so every request the server reads has
        // passed through it.
        val client = OkHttpClient.Builder().addInterceptor(EncryptInterceptor()).build()
        val api = NetworkModule.createRetrofit(client).create(LoginRequest::class.java)

        // blockingFirst waits for the first reply; the known mobile must yield exactly one cursor
        // row, since single throws otherwise.
        val known = api.login(LoginRequestBody("9800000001")).blockingFirst()
        assertEquals("Asha Rao", known.result.P_LIST_CURSOR.single().CUST_NAME)

        val unknown = api.login(LoginRequestBody("9111111111")).blockingFirst()
        // A mobile the backend does not know still gets a reply, with an empty cursor.
        assertTrue(unknown.result.P_LIST_CURSOR.isEmpty())
    }
}
