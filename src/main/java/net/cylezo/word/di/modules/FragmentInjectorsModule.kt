/*
 * Registers three fragments with dagger.android in the same way the activity module does, so each
 * fragment gets a generated subcomponent whose extra bindings come from the listed module.
 */
package net.cylezo.word.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.cylezo.word.ui.home.sofar.WordDetailsFragment
import net.cylezo.word.ui.home.sofar.WordDetailsModule
import net.cylezo.word.ui.list.all.AllWordsFragment
import net.cylezo.word.ui.list.all.AllWordsModule
import net.cylezo.word.ui.list.favorites.FavoritesFragment
import net.cylezo.word.ui.list.favorites.FavoritesModule

@Module
abstract class FragmentInjectorsModule {

    /**
     * This WordDetailsModule comes from the ui.home.sofar package and is not the module of the
     * same name that the details activity uses.
     */
    @ContributesAndroidInjector(modules = [WordDetailsModule::class]) abstract fun wordDetailsFragmentInjector(): WordDetailsFragment
    @ContributesAndroidInjector(modules = [AllWordsModule::class]) abstract fun allWordsFragmentInjector(): AllWordsFragment
    @ContributesAndroidInjector(modules = [FavoritesModule::class]) abstract fun favoritesFragmentInjector(): FavoritesFragment

}
