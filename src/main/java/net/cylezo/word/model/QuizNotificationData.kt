/*
 * Pairs a quiz word with its list of answer options.
 */
package net.cylezo.word.model

import androidx.annotation.Keep

@Keep
class QuizNotificationData(var word: String, var listAnswerModel: List<QuizAnswerModel>) {

}
