package net.cylezo.word.model

import androidx.annotation.Keep

/**
 * Holds either a word or an ad marker; status defaults to STATUS_SHOW_AD.
 */
@Keep
class Random {
    var fbWordModel: FBWordModel? = null
    var status: Int = STATUS_SHOW_AD

    companion object {
        val STATUS_SHOW_AD: Int = 0
        val STATUS_SHOW_WORD: Int = 1
    }
}
