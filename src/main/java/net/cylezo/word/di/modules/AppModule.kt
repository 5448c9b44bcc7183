/*
 * Supplies app-wide singletons from the bound App: its application Context, the App itself as
 * Application, and a private SharedPreferences built from that Context.
 */
package net.cylezo.word.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.cylezo.word.App
import net.cylezo.word.R

@Module
class AppModule {
    @Singleton @Provides fun provideApplicationContext(app: App): Context  { return app.applicationContext }

    @Singleton @Provides fun provideApplication(app: App): Application =  app

    /**
     * The preferences file takes its name from the app_name string resource, so changing that
     * string opens a different, empty file.
     */
    @Singleton @Provides fun provideSharedPreference(context: Context): SharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

}
