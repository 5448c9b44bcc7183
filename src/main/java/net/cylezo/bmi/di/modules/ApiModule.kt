/*
 * Declares how the network objects are built for the dependency graph. A Gson feeds the converter
 * factory. That factory, the RxJava 2 call adapter factory and an OkHttpClient supplied elsewhere
 * in the graph are combined into one Retrofit, and that Retrofit creates the WordsAPI
 * implementation. Every provider here is @Singleton, so each object is made once per component.
 */
package net.cylezo.bmi.di.modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.cylezo.word.BuildConfig
import net.cylezo.word.common.WordsAPI
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * The Context comes from the component's graph and is passed to FirebaseAnalytics.getInstance.
     */
    @Singleton @Provides fun provideFireBaseAnalytics(mContext: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

    @Singleton @Provides fun provideGson(): Gson = Gson()

    @Singleton @Provides fun provideGsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * With create(), the returned observables run the HTTP call on whichever thread subscribes to
     * them.
     */
    @Singleton @Provides fun provideRxJavaCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    /**
     * WordsAPI passes full URLs per call, so the base URL only anchors relative ones.
     */
    @Singleton @Provides fun provideRetrofit(converterFactory: Converter.Factory, callAdapterFactory: CallAdapter.Factory, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)
            .build()

    /**
     * Retrofit.create builds a proxy that implements the WordsAPI interface from its annotated
     * methods.
     */
    @Singleton @Provides fun provideWordsApiService(retrofit: Retrofit): WordsAPI = retrofit.create(WordsAPI::class.java)
}
