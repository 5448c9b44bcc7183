package net.cylezo.word

import com.google.gson.JsonParser
import java.net.ServerSocket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import net.cylezo.word.common.HeaderInterceptor
import net.cylezo.word.common.Tls12SocketFactory
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the speech request rests on: the request body, the header rule, TLS 1.2 only. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    @Test
    fun speechRequestKeepsQuotesAndBackslashesOfTheWord() {
        val word = "say \"hi\" \\ now"
        val request = SpeechRequestTest.repository().getTTSData(word).request()

        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        val json = JsonParser.parseString(body).asJsonObject
        assertEquals(word, json["input"].asJsonObject["text"].asString)
        assertEquals("en-US-Wavenet-B", json["voice"].asJsonObject["name"].asString)
        assertEquals("https://texttospeech.googleapis.com/v1/text:synthesize", request.url().toString())
    }

    @Test
    fun headerInterceptorSetsKeyOnlyForTheSpeechHost() {
        var seen: Request? = null
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor { chain ->
            seen = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build()
        }.build()

        client.newCall(Request.Builder().url("https://texttospeech.googleapis.com/v1/text:synthesize").header("X-Other", "1").build()).execute()
        assertEquals("YOUR_API_KEY", seen!!.header("X-Goog-Api-Key"))
        assertNull(seen!!.header("X-Other"))

        client.newCall(Request.Builder().url("https://example.org/").header("X-Other", "1").build()).execute()
        assertNull(seen!!.header("X-Goog-Api-Key"))
        assertEquals("1", seen!!.header("X-Other"))
    }

    @Test
    fun socketsAreLimitedToTls12() {
        ServerSocket(0).use { server ->
            val socket = Tls12SocketFactory(SSLContext.getDefault().socketFactory).createSocket("127.0.0.1", server.localPort) as SSLSocket
            socket.use { assertArrayEquals(arrayOf("TLSv1.2"), it.enabledProtocols) }
        }
    }
}
