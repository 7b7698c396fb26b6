/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package app.di

import dagger.Module

@Module
abstract class AbstractBindingModule
