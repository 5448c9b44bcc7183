package net.cylezo.word

import dagger.android.AndroidInjection
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Base64
import net.cylezo.word.repository.WordRepository
import net.cylezo.word.ui.widget.Insi8WordWidget
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 18: the speech request through the app's WordsAPI, against the speech stand-in of stubs/tts,
 * reached by the URL the code names (the build's hosts file and trust store point it here).
 */
@RunWith(RobolectricTestRunner::class)
class SpeechRequestTest {

    companion object {
        private lateinit var server: Process

        @BeforeClass @JvmStatic fun startServer() {
            server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path,
                "stubs/tts/SpeechServer.java", "443", "target/tts/server.p12", "changeit")
                .redirectErrorStream(true).redirectOutput(File("target/tts/server.log")).start()
            val deadline = System.currentTimeMillis() + 60_000
            while (true) {
                try {
                    Socket().use { it.connect(InetSocketAddress("127.0.0.1", 443), 500) }
                    return
                } catch (e: IOException) {
                    check(server.isAlive && System.currentTimeMillis() < deadline) { "speech stand-in did not start" }
                    Thread.sleep(200)
                }
            }
        }

        @AfterClass @JvmStatic fun stopServer() {
            server.destroy()
            server.waitFor()
        }

        /** The repository as the app's component builds it. */
        fun repository(): WordRepository =
            Insi8WordWidget().also { AndroidInjection.inject(it, Host.app) }.wordRepository
    }

    @Test
    fun wordIsSpokenAndEmptyWordRefused() {
        val response = repository().getTTSData("some word").execute()

        val wav = Base64.getDecoder().decode(response.body()!!.audioContent)
        val expected = File.createTempFile("expected", ".wav")
        assertEquals(0, ProcessBuilder("espeak-ng", "-v", "en-us", "-w", expected.path, "some word").start().waitFor())
        assertArrayEquals(expected.readBytes(), wav)
        expected.delete()

        val refused = repository().getTTSData("").execute()
        assertEquals(400, refused.code())
        assertTrue(refused.errorBody()!!.string().contains("INVALID_ARGUMENT"))
    }
}
