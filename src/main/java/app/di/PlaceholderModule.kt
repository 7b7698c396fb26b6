/*
 * Declares an empty Dagger module interface with no bindings, which AppComponent includes.
 */
package app.di

import dagger.Module

@Module
interface PlaceholderModule
