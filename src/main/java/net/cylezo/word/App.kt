/*
 * Application that builds the Dagger component in onCreate and injects itself, which fills the
 * four dispatching injectors. androidInjector() later routes objects to those injectors. It also
 * keeps an adShown flag that the rest of the app can set and read through the two accessors.
 */
package net.cylezo.word

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import net.cylezo.word.di.components.DaggerAppComponent

/**
 * Builds the app's component and hands every activity, receiver, service and fragment to the
 * injector of its kind.
 */
class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var receiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The flag is held only in memory, so it is false again in every new process.
     */
    private var adShown = false

    override fun onCreate() {
        super.onCreate()
        // Injection has to finish here, before anything calls androidInjector(). Otherwise reading
        // a lateinit injector throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    /**
     * The types are matched in order: Activity, BroadcastReceiver, Service, then the androidx
     * Fragment. The when has no else branch, so an object of any other type is left uninjected and
     * no error is raised.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is Activity -> activityInjector.inject(instance)
            is BroadcastReceiver -> receiverInjector.inject(instance)
            is Service -> serviceInjector.inject(instance)
            is Fragment -> fragmentInjector.inject(instance)
        }
    }

    fun setAdShown(adShown: Boolean) {
        this.adShown = adShown
    }

    fun getAdShown(): Boolean = adShown
}
