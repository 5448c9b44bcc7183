/*
 * Retrofit interface that posts a text-to-speech request body to a URL supplied by the caller and
 * returns a call for the audio response.
 */
package net.cylezo.word.common

import net.cylezo.word.model.tts.AudioResponse
import net.cylezo.word.model.tts.CloudTTSModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface WordsAPI {
    @POST
    fun textToSpeech(@Url url: String, @Body cloudTTSModel: CloudTTSModel): Call<AudioResponse>
}
