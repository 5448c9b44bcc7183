/*
 * One quiz answer option: a word and whether it is right.
 */
package net.cylezo.word.model

import androidx.annotation.Keep

@Keep
data class QuizAnswerModel(var word: String, var isRight: Boolean)
