/*
 * Root Dagger component that builds the app-wide singleton graph from the client, API, activity,
 * fragment and app modules plus the Android support injection module. The App is bound through the
 * builder before build(), and inject(app) then fills the application's injected fields.
 */
package net.cylezo.word.di.components

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import net.cylezo.bmi.di.modules.ApiModule
import net.cylezo.bmi.di.modules.ClientModule
import net.cylezo.word.App
import net.cylezo.word.di.modules.ActivityInjectorsModule
import net.cylezo.word.di.modules.AppModule
import net.cylezo.word.di.modules.FragmentInjectorsModule

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ClientModule::class,
        ApiModule::class,
        ActivityInjectorsModule::class,
        FragmentInjectorsModule::class,
        AppModule::class])
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        // Binding the instance here lets the modules ask for App directly.
        @BindsInstance fun application(application: App): Builder
        fun build(): AppComponent
    }
}
