package app.injection

import dagger.Module

/**
 * Listed in AppComponent; DaggerAppComponent is written out by hand, so no processor reads it.
 */
@Module
class FragmentBuildersModule
