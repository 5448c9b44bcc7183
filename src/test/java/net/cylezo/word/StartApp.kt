package net.cylezo.word

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * The start, not a test: plays the host's part of a launcher tap, with Robolectric as the host.
 * It starts SplashActivity through the launcher intent (so App builds its component), follows each
 * activity the app starts, lets the app's work settle, and for each screen writes
 * target/screens/N-Activity.png and prints the texts on it. It asserts nothing.
 *
 * mvn -B test -Dtest=StartApp   (-Dfirestore.seed=FILE fills the Firestore stand-in from FILE)
 */
@RunWith(StartApp.Runner::class)
class StartApp {

    /** Robolectric, drawing natively where its native runtime has a library for this machine. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass.also {
        val arch = if (System.getProperty("os.arch") in listOf("aarch64", "arm64")) "aarch64" else "x86_64"
        if (it.classLoader.getResource("native/linux/$arch/librobolectric-nativeruntime.so") != null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE")
        }
    })

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 1
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            settle()
            println("== Screen $screen: ${activityClass.simpleName}")
            FirebaseAuth.getInstance().currentUser?.let { println("signed in: uid ${it.uid}, created ${it.metadata?.creationTimestamp}") }
            ShadowLog.getLogsForTag("FirebaseAnalytics").forEach { println("analytics: ${it.msg}") }
            ShadowLog.clear()
            texts(activity.window.decorView).forEach { println(it) }
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
                screenshot(activity, File("target/screens/$screen-${activityClass.simpleName}.png"))
            } else {
                println("no picture: Robolectric has no native graphics for this machine")
            }
            screen++
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> if (view.text.isNullOrBlank()) emptyList() else listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
