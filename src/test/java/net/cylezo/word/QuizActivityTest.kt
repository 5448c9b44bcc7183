package net.cylezo.word

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import net.cylezo.word.Host.settle
import net.cylezo.word.ui.quiz.QuizActivity
import net.cylezo.word.utils.QUIZ_NOTIFICATION_DATA
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 15: the quiz screen. */
@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {

    /** Job 15: started from a quiz notification, the screen parses its data and shows the four bound answers. */
    @Test
    fun quizFromNotificationShowsFourAnswers() {
        val data = """{"word":"Lucid","listAnswerModel":[{"word":"Clear","isRight":true},{"word":"Dark","isRight":false}]}"""
        val quiz = Robolectric.buildActivity(QuizActivity::class.java,
            Intent(Host.app, QuizActivity::class.java).putExtra(QUIZ_NOTIFICATION_DATA, data)).setup().get()
        settle()
        val root = quiz.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val answers = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Aggrieved", "Absorb", "Lacking", "punished."), answers)
    }
}
