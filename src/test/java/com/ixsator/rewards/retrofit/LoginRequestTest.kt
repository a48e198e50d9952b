/*
 * Builds the app's LoginRequest interface with Gson conversion and RxJava2 call adapting against a
 * MockWebServer, then checks the request it sends and how the canned reply is parsed; start and
 * stop give every test its own server.
 */
package com.ixsator.rewards.retrofit

import com.ixsator.rewards.data_model.LoginRequestBody
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

/** A Retrofit interface of the app, built as app/di builds it, against a local server. */
class LoginRequestTest {
    private val server = MockWebServer()

    @Before
    fun start() = server.start(InetAddress.getByName("127.0.0.1"), 0)

    @After
    fun stop() = server.shutdown()

    private fun api(): LoginRequest = Retrofit.Builder().client(OkHttpClient())
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(LoginRequest::class.java)

    @Test
    fun loginPostsThePhoneAndParsesTheCustomer() {
        server.enqueue(
            MockResponse().setBody(
                """{"error_cd":0,"error_msg":"ok","result":{"P_ERR_CD":"0","P_ERR_MSG":"",
                "P_LIST_CURSOR":[{"CUST_NAME":"Asha Rao","MOBILE":"9800000001","SVOC_ID":42}]}}"""
            )
        )
        // blockingFirst waits for the observable's first item, keeping the test synchronous.
        val response = api().login(LoginRequestBody("9800000001")).blockingFirst()

        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("/svoc-get-by-phone", sent.path)
        // The body is Gson's form of LoginRequestBody: a single phone member.
        assertEquals("""{"phone":"9800000001"}""", sent.body.readUtf8())
        val customer = response.result.P_LIST_CURSOR.single()
        assertEquals("Asha Rao", customer.CUST_NAME)
        // SVOC_ID arrives as the JSON number 42 and is compared as an Int.
        assertEquals(42, customer.SVOC_ID)
    }
}
