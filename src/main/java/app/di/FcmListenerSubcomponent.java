/*
 * Declares a subcomponent that injects members into a TakarakujiFcmListenerService, along with the
 * nested factory that creates one for a given service instance.
 */
package app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import jp.calvaza.android.service.TakarakujiFcmListenerService;

@Subcomponent
public interface FcmListenerSubcomponent extends AndroidInjector<TakarakujiFcmListenerService> {
  @Subcomponent.Factory
  interface FcmListenerSubcomponentFactory extends AndroidInjector.Factory<TakarakujiFcmListenerService> {}
}
