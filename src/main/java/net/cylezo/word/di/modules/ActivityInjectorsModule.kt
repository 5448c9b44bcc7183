/*
 * Registers the activities, the widget receiver and the messaging service with dagger.android so
 * each can be member-injected at runtime. Every abstract method, through
 * @ContributesAndroidInjector, makes Dagger generate a subcomponent for the returned type whose
 * extra bindings come from the listed module, and app code never calls these methods.
 * AndroidSupportInjectionModule in the root component collects the generated injector factories.
 */
package net.cylezo.word.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.cylezo.word.services.WordFirebaseMessagingService
import net.cylezo.word.ui.details.WordDetailsActivity
import net.cylezo.word.ui.details.WordDetailsModule
import net.cylezo.word.ui.home.WordHomeActivity
import net.cylezo.word.ui.home.WordHomeModule
import net.cylezo.word.ui.list.WordListActivity
import net.cylezo.word.ui.list.WordListModule
import net.cylezo.word.ui.quiz.QuizActivity
import net.cylezo.word.ui.quiz.QuizModule
import net.cylezo.word.ui.splash.SplashActivity
import net.cylezo.word.ui.splash.SplashModule
import net.cylezo.word.ui.tabed_home.TabedHomeActivity
import net.cylezo.word.ui.tabed_home.TabedHomeModule
import net.cylezo.word.ui.widget.Insi8WordWidget
import net.cylezo.word.ui.widget.WidgetModule

@Module
abstract class ActivityInjectorsModule {
   /**
    * A new activity, receiver or service needs a matching method here, or its injection call fails
    * at runtime because no injector factory is bound for its class.
    */
   @ContributesAndroidInjector(modules = [WordListModule::class]) abstract fun wordListActivityInjector(): WordListActivity

    @ContributesAndroidInjector(modules = [WordHomeModule::class]) abstract fun wordHomeActivityInjector(): WordHomeActivity
    @ContributesAndroidInjector(modules = [WordDetailsModule::class]) abstract fun wordDetailActivityInjector(): WordDetailsActivity
    @ContributesAndroidInjector(modules = [QuizModule::class]) abstract fun quizActivityInjector(): QuizActivity
    @ContributesAndroidInjector(modules = [WidgetModule::class]) abstract fun widgetReceiverInjector(): Insi8WordWidget
    /**
     * The messaging service draws its bindings from WidgetModule, the same module the widget
     * receiver uses.
     */
    @ContributesAndroidInjector(modules = [WidgetModule::class]) abstract fun fcmServiceInjector(): WordFirebaseMessagingService
    @ContributesAndroidInjector(modules = [TabedHomeModule::class]) abstract fun tabedHomeActivityInjector(): TabedHomeActivity
    @ContributesAndroidInjector(modules = [SplashModule::class]) abstract fun splashActivityInjector(): SplashActivity
}
