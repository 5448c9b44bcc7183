/*
 * Shows one quiz question as four answer choices through data binding. After the layout is
 * inflated and injection has run, it may parse a JSON quiz extra from the launching intent with
 * the injected Gson. It then builds a question locally and hands that question's first four
 * answers to the binding's answer slots.
 */
package net.cylezo.word.ui.quiz

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.cylezo.word.R
import net.cylezo.word.databinding.ActivityQuizBinding
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.model.QuizAnswerModel
import net.cylezo.word.model.QuizNotificationData
import net.cylezo.word.ui.base.BaseActivity
import net.cylezo.word.utils.QUIZ_NOTIFICATION_DATA

class QuizActivity : BaseActivity() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Lazy<QuizVM>

    @Inject
    lateinit var gson: Gson

    lateinit var binding: ActivityQuizBinding

    var quizNotificationData: QuizNotificationData? = null

    fun layoutRes(): Int = R.layout.activity_quiz

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes())
        AndroidInjection.inject(this)
        // Needs AndroidInjection.inject above to have run first, since gson is a lateinit field. A
        // missing extra leaves quizNotificationData null at this point.
        intent.getStringExtra(QUIZ_NOTIFICATION_DATA)?.let { quizNotification ->
            quizNotificationData = gson.fromJson(quizNotification, QuizNotificationData::class.java)
        }

        val listAns = mutableListOf(
            QuizAnswerModel("Aggrieved", false),
            QuizAnswerModel("Absorb", false),
            QuizAnswerModel("Lacking", false),
            QuizAnswerModel("punished.", false)
        )

        quizNotificationData = QuizNotificationData("Feeling resentment at having been unfairly treated.", listAns)

        // Indexes 0 to 3 are read directly, so the list must hold at least four answers or this
        // throws IndexOutOfBoundsException; any further answers are ignored.
        quizNotificationData?.let { data ->
            binding.answer1 = data.listAnswerModel[0]
            binding.answer2 = data.listAnswerModel[1]
            binding.answer3 = data.listAnswerModel[2]
            binding.answer4 = data.listAnswerModel[3]
        }
    }
}
