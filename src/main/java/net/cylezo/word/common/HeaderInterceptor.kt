/*
 * Rewrites outgoing OkHttp requests: those bound for the text-to-speech host have their whole
 * header set replaced with a JSON content type and an API-key header, and all others pass through
 * unchanged.
 */
package net.cylezo.word.common

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain?): Response {
        val request = chain?.request()

        // The test is a substring check, so a host matches when it appears anywhere inside this
        // fixed URL.
        if("https://texttospeech.googleapis.com/v1/text:synthesize".contains(request?.url()?.host()!!)) {
            val headers = mutableMapOf<String, String>()
            headers["Content-Type"] = "application/json; charset=utf-8"
            headers["X-Goog-Api-Key"] = "YOUR_API_KEY"

            val requestWithHeaders = request?.newBuilder()
                    ?.headers(Headers.of(headers))
                    ?.build()
            return chain?.proceed(requestWithHeaders)!!
        }

        return chain?.proceed(request)!!
    }
}
