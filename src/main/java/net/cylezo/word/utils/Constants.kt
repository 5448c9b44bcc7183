/*
 * Shared top-level constants: string keys for stored preferences and passed data, ad unit and app
 * identifiers, reward ad status codes, and a speech voice name. The string values are the stored
 * or passed keys, so changing one means previously stored values are no longer found under it.
 */
package net.cylezo.word.utils

val PREF_KEY_TODAYS_WORD = "TODAYS_WORD"
val PREF_KEY_LAST_RANDOM_REFRESH_DATE = "LAST_REFRESH_DATE"
val PREF_KEY_LAST_MAIN_REFRESH_DATE = "LAST_MAIN_REFRESH_DATE"
val NUMBER_OF_TIMES_USER_CAME = "NUMBER_OF_TIMES_USER_CAME"
/**
 * Unlike its neighbours, this is a numeric limit of 3, not a key; the counter it bounds is stored
 * under the key on the next line.
 */
val MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER = 3
val NUMBER_OF_ALL_WORDS_SEEN_BY_USER = "NUMBER_OF_ALL_WORDS_SEEN_BY_USER"

val NEVER_RATING_POPUP = "NEVER_RATING_POPUP"

val PREF_KEY_RATING_ACTIVATION_TIME = "PREF_KEY_RATING_ACTIVATION_TIME"
val PREF_KEY_ADS_ACTIVATION_TIME = "ADS_ACTIVATION_TIME"



//REWARD AD
val AD_MOB_REWARD_UNIT_ID = "ca-app-pub-0000000000000000/0000000005"
/**
 * Reward ad states as distinct integers 0, 1 and 2, compared by value, so each must stay unique.
 */
val REWARD_AD_STATUS_LOADING =0
val REWARD_AD_STATUS_LOADED =1
val REWARD_AD_STATUS_SHOWN =2

//INTERSTITIAL
val AD_MOB_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000004"

//BANNER
val AD_MOB_HOME_BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000003"

//early_word_banner
val AD_MOB_EARLY_WORD_BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000002"

val AD_MOB_ID = "ca-app-pub-0000000000000000~0000000000"

//FCM
val SAVED_REGISTRATION_ID = "saved_registration_id"

// QuizNotification
val QUIZ_NOTIFICATION_DATA = "QUIZ_NOTIFICATION_DATA"

// Firebase
val FIREBASE_AUTH_USER_UID = "FIREBASE_AUTH_USER_UID"

//NUMBER AD AFTER 4 WORDS

val AD_MOB_AFTER_4_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"

val WAVE_NET_VOICE_EN_US_B = "en-US-Wavenet-B"
