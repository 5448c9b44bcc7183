/*
 * Builds the HTTP client pieces for the graph. Interceptors, a socket factory wrapped in
 * Tls12SocketFactory and the platform's X509 trust manager are provided separately, then combined
 * in provideHttpClient. Every provider except executorService is @Singleton, so each is made once
 * per component. Each request for an ExecutorService creates a new cached thread pool.
 */
package net.cylezo.bmi.di.modules

import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import net.cylezo.word.common.HeaderInterceptor
import net.cylezo.word.common.Tls12SocketFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class ClientModule {

    @Singleton @Provides fun provideHeaderInterceptor(): Interceptor = HeaderInterceptor()

    /**
     * HEADERS logs the request and response lines with their headers, but not the bodies.
     */
    @Singleton @Provides fun provideHttpHeaderLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)

    /**
     * The TLS context trusts what the platform's default trust store trusts.
     */
    @Singleton @Provides internal fun provideSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Passing null for the key managers and the SecureRandom makes the context use the
        // provider's defaults for those as well.
        sslContext.init(null, null, null)
        return Tls12SocketFactory(sslContext.socketFactory)
    }

    @Singleton @Provides internal fun provideTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory returns no X509TrustManager, so the
        // cast after it cannot fail.
        return trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the logging interceptor
     * sees each request after the header interceptor has passed it on.
     */
    @Singleton @Provides fun provideHttpClient(headerInterceptor: Interceptor, loggingInterceptor: Interceptor,
                                               sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .sslSocketFactory(sslSocketFactory, trustManager)
            .build()

    /**
     * This provider is not scoped, so every injection point receives its own pool.
     */
    @Provides internal fun executorService(): ExecutorService = Executors.newCachedThreadPool()
}
