/*
 * Mutable user record kept by @Keep from shrinking; timestamps default to -1.
 */
package net.cylezo.word.model

import androidx.annotation.Keep

@Keep
class FBUserModel {
    var id: String = ""
    var device: String = ""
    var notifyTime: String = ""
    var createdOn: Long = -1L
    var lastshowedUp: Long = -1L
    var appVersion: Long = 1L
}
