/*
 * An empty Dagger module for the widget package, with no bindings.
 */
package net.cylezo.word.ui.widget

import dagger.Module

@Module
class WidgetModule
