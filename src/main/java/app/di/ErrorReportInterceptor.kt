/*
 * Passes each request on unchanged and returns the response as is; success codes other than 200,
 * such as 201 or 204, are reported too.
 */
package app.di

import app.listeners.AdobeAnalytics
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports every response whose HTTP code is not 200.
 */
class ErrorReportInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val statusCode = response.code
        if (statusCode != 200) {
            AdobeAnalytics.trackError("" + statusCode, response.message)
        }
        return response
    }
}
