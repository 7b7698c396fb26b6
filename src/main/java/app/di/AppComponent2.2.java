/*
 * Wires three activity screens and their one fragment each into the shared graph held by
 * AppComponentImpl, and supplies factories that open fragment subcomponents under other activity
 * components. For SCWMXAP243, SCWMXAP232 and SCWMXAP253, an activity subcomponent fills the
 * activity's fields and gives it a dispatching injector whose map holds 32 shared activity and
 * service entries plus one entry for that screen's fragment type. When the fragment is injected
 * later, its map entry yields a builder. The builder rejects a null fragment and opens a fragment
 * subcomponent, which fills the fragment's fields from the application graph and from the parent
 * activity subcomponent. Nothing is cached at this level: each injection rebuilds the injector
 * map, the builder and any view-model factory, while the shared objects come from
 * AppComponentImpl's providers.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LicenseFragment;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.ContentFragmentSubcomponent;
import app.injection.CustomerInputFragmentSubcomponent;
import app.injection.LicenseFragmentSubcomponent;
import app.injection.LotteryPointActivitySubcomponent;
import app.injection.NotificationSettingsFragmentSubcomponent;
import app.injection.SCWMTAP131FragmentSubcomponent;
import app.injection.SCWMTAP131ReceivedFragmentSubcomponent;
import app.injection.SCWMXAP232ActivitySubcomponent;
import app.injection.SCWMXAP243ActivitySubcomponent;
import app.injection.SCWMXAP253ActivitySubcomponent;
import app.injection.UnfulfilledFragmentSubcomponent;
import app.injection.UrlExpiredFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import jp.calvaza.android.presentation.view.activity.AgreementActivity;
import jp.calvaza.android.presentation.view.activity.AppInfoActivity;
import jp.calvaza.android.presentation.view.activity.CommonActivityMembersInjector;
import jp.calvaza.android.presentation.view.activity.FirebaseSplashActivity;
import jp.calvaza.android.presentation.view.activity.LoginActivity;
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity;
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity;
import jp.calvaza.android.presentation.view.activity.MemberPrivacyActivity;
import jp.calvaza.android.presentation.view.activity.ModalWebViewActivity;
import jp.calvaza.android.presentation.view.activity.MyNumberActivity;
import jp.calvaza.android.presentation.view.activity.ReceiveActivity;
import jp.calvaza.android.presentation.view.activity.SCWMTAP251Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP221Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP231Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP232Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP241Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP242Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP243Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP251Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP252Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP253Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP254Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP271Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP281Activity;
import jp.calvaza.android.presentation.view.activity.SCWMXAP301Activity;
import jp.calvaza.android.presentation.view.activity.SCWMYAP901Activity;
import jp.calvaza.android.presentation.view.activity.SettingsActivity;
import jp.calvaza.android.presentation.view.activity.SplashActivity;
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity;
import jp.calvaza.android.presentation.view.activity.TutorialActivity;
import jp.calvaza.android.presentation.view.activity.WebModalActivity;
import jp.calvaza.android.presentation.view.fragment.ContentFragment;
import jp.calvaza.android.presentation.view.fragment.CustomerInputFragment;
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment;
import jp.calvaza.android.presentation.view.fragment.UrlExpiredFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import app.viewmodel.CheckedButtonViewModel;
import viewmodel.CheckedButtonViewModel_Factory;
import app.viewmodel.FormViewModel;
import viewmodel.FormViewModel_Factory;

/**
 * Holds only nested static types and has no state of its own. Every nested type reaches shared
 * bindings through an AppComponentImpl reference passed to it at construction, and fragment-level
 * types also keep the activity-level object that created them.
 */
@DaggerGenerated
public final class AppComponent2 {

  /**
   * Activity-level subcomponent for SCWMXAP243Activity. Its injector map adds
   * NotificationSettingsFragment to the shared entries. It also offers a view-model factory with a
   * single CheckedButtonViewModel binding, which its fragment subcomponent installs into the
   * fragment.
   */
  private static final class SCWMXAP243SubcomponentImpl implements SCWMXAP243ActivitySubcomponent {
    /**
     * Application-level graph. Every provider read in this class, whether for the activity or for
     * its fragment, comes from here.
     */
    private final AppComponentImpl appComponent;

    /**
     * Reference to this instance that the anonymous provider in initialize captures. Because of
     * it, each builder the provider creates points back to this activity subcomponent, not to a
     * fresh one.
     */
    private final SCWMXAP243SubcomponentImpl self = this;

    /**
     * Assigned once in initialize, which the constructor calls. It must be non-null before
     * activityInjectorMap runs, because that map stores this exact reference as the
     * NotificationSettingsFragment entry.
     */
    private Provider<NotificationSettingsFragmentSubcomponent.Factory> fragmentFactoryProvider;

    @Override
    public void inject(SCWMXAP243Activity activity) {
      // Delegates to injectActivity and drops the returned instance; the annotation on that method
      // marks the return value as ignorable.
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private SCWMXAP243Activity injectActivity(SCWMXAP243Activity instance) {
      // The dispatching injector goes in first. The activity later uses it to inject its
      // fragments, so only the 33 keys of activityInjectorMap can be resolved through it, and no
      // other fragment type.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, newDispatchingInjector());
      // The navigation controller field takes its value from localDataSourceProvider. Each
      // injection calls get() again, so whether activities share one object depends on how that
      // provider is built in AppComponentImpl.
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from a freshly built class-keyed map.
     * The second map, keyed by class name, is empty, so lookups go by class alone. Both
     * injectActivity and NotificationSettingsFragmentSubcomponentImpl call this, so the activity
     * and its fragment each get a separate injector holding the same entries.
     */
    private DispatchingAndroidInjector<Object> newDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(SCWMXAP243Activity activity) {
      // Each get() returns a new FragmentSubcomponentBuilder13 bound to this activity
      // subcomponent. Nothing is memoized, so every fragment injection gets its own builder and
      // its own fragment subcomponent.
      fragmentFactoryProvider = new Provider<NotificationSettingsFragmentSubcomponent.Factory>() {

        @Override
        public NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder13(appComponent, self);
        }
      };
    }

    /**
     * Returns a 33-entry map: 32 shared activity and service bindings read from AppComponentImpl,
     * plus NotificationSettingsFragment mapped to fragmentFactoryProvider. The 32 shared entries
     * appear in the same order in all three activity subcomponents here, and the capacity given to
     * newMapBuilder matches the total of 33.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // Java generics are invariant, so a provider of the fragment's factory type is not a
      // Provider<AndroidInjector.Factory<?>>. The raw Provider cast on the last entry is what lets
      // it sit in this map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponent.scwmtap251ActivityInjectorProvider).put(NotificationSettingsFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * Returns a one-entry map from CheckedButtonViewModel to the provider from its factory class.
     * The raw cast bridges to Provider<ViewModel> for the same invariance reason, and each call
     * creates a new map and a new factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassProviderMap() {
      return Collections.singletonMap(CheckedButtonViewModel.class, (Provider) CheckedButtonViewModel_Factory.create());
    }

    /**
     * Each call builds a new ViewModelFactory over that one-entry map. Only
     * NotificationSettingsFragmentSubcomponentImpl calls it here.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelClassProviderMap());
    }

    /**
     * Private constructor, reached only through the builder for this screen's subcomponent.
     */
    private SCWMXAP243SubcomponentImpl(AppComponentImpl appComponent, SCWMXAP243Activity activity) {
      this.appComponent = appComponent;
      // Must run here, before any inject call can reach activityInjectorMap. Otherwise the
      // fragment entry in the map would be a null provider.
      initialize(activity);
    }
  }

  /**
   * Fragment subcomponent for NotificationSettingsFragment, opened by
   * FragmentSubcomponentBuilder13. It pulls shared objects from the application graph, and the
   * nested injector and view-model factory from the SCWMXAP243 subcomponent that built it.
   */
  private static final class NotificationSettingsFragmentSubcomponentImpl implements NotificationSettingsFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
     * Parent activity subcomponent. It is needed because newDispatchingInjector and
     * viewModelFactory live there, not in the application graph.
     */
    private final SCWMXAP243SubcomponentImpl activitySubcomponent;

    private final NotificationSettingsFragmentSubcomponentImpl self = this;

    /**
     * Stores the two graphs this subcomponent reads from. The builder has already rejected a null
     * fragment before this runs.
     */
    private NotificationSettingsFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP243SubcomponentImpl activitySubcomponent,
        NotificationSettingsFragment notificationSettingsFragmentArg) {
      this.component = component;
      this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      // Delegates to injectFragment and discards the returned fragment.
      injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment injectFragment(
        NotificationSettingsFragment instance) {
      // The fragment gets a fresh injector from its parent activity subcomponent. Any fragment
      // nested inside it is therefore looked up in the same 33-entry map as the activity's own
      // fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.newDispatchingInjector());
      // Five common fields follow, each from an application-level provider, in the same order as
      // in the other two fragment subcomponents here.
      CommonFragmentMembersInjector.injectNavigationController(instance, component.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
      // Last step, for fragments with the view-model base fields. Each injection receives a new
      // ViewModelFactory holding only the CheckedButtonViewModel binding, so asking it for another
      // view-model class has nothing here to resolve.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Same layout as SCWMXAP243SubcomponentImpl, but the extra map entry is UrlExpiredFragment and
   * there is no view-model factory. Its fragment therefore receives only the common fields.
   */
  private static final class SCWMXAP232SubcomponentImpl implements SCWMXAP232ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP232SubcomponentImpl self = this;

    /**
     * Assigned once in initialize, called from the constructor. It becomes the UrlExpiredFragment
     * entry of the injector map, so it must be set before the first injection.
     */
    private Provider<UrlExpiredFragmentSubcomponent.Factory> fragmentFactoryProvider;

    @Override
    public void inject(SCWMXAP232Activity activity) {
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private SCWMXAP232Activity injectActivity(SCWMXAP232Activity instance) {
      // The activity receives its own dispatching injector, whose map includes the
      // UrlExpiredFragment entry that is absent from the other two activity subcomponents' maps.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, newDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * New injector and new map on every call. The class-name map stays empty, so lookup is by
     * class only.
     */
    private DispatchingAndroidInjector<Object> newDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(SCWMXAP232Activity activity) {
      // Each get() yields a new FragmentSubcomponentBuilder7 tied to this activity subcomponent.
      fragmentFactoryProvider = new Provider<UrlExpiredFragmentSubcomponent.Factory>() {

        @Override
        public UrlExpiredFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder7(appComponent, self);
        }
      };
    }

    /**
     * 32 shared entries plus UrlExpiredFragment give the 33 used as the builder capacity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponent.scwmtap251ActivityInjectorProvider).put(UrlExpiredFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * The constructor runs initialize before returning, so fragmentFactoryProvider is set before
     * any inject call.
     */
    private SCWMXAP232SubcomponentImpl(AppComponentImpl appComponent, SCWMXAP232Activity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }
  }

  /**
   * Fragment subcomponent for UrlExpiredFragment, opened by FragmentSubcomponentBuilder7 and
   * parented by SCWMXAP232SubcomponentImpl.
   */
  private static final class UrlExpiredFragmentSubcomponentImpl implements UrlExpiredFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
     * Used only for newDispatchingInjector. The parent offers no view-model factory.
     */
    private final SCWMXAP232SubcomponentImpl activitySubcomponent;

    private final UrlExpiredFragmentSubcomponentImpl self = this;

    private UrlExpiredFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP232SubcomponentImpl activitySubcomponent,
        UrlExpiredFragment urlExpiredFragmentArg) {
      this.component = component;
      this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public void inject(UrlExpiredFragment fragment) {
      injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UrlExpiredFragment injectFragment(UrlExpiredFragment instance) {
      // The nested fragment injector comes from the parent activity subcomponent, so nested
      // fragments resolve against the SCWMXAP232 map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.newDispatchingInjector());
      // The common fields come from the application graph. No view-model factory step follows,
      // unlike the other two fragment subcomponents in this class.
      CommonFragmentMembersInjector.injectNavigationController(instance, component.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for SCWMXAP253Activity. Its map adds CustomerInputFragment, and
   * its view-model factory binds only FormViewModel.
   */
  private static final class SCWMXAP253SubcomponentImpl implements SCWMXAP253ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP253SubcomponentImpl self = this;

    /**
     * Assigned in initialize from the constructor. It becomes the CustomerInputFragment entry of
     * activityInjectorMap.
     */
    private Provider<CustomerInputFragmentSubcomponent.Factory> fragmentFactoryProvider;

    @Override
    public void inject(SCWMXAP253Activity activity) {
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private SCWMXAP253Activity injectActivity(SCWMXAP253Activity instance) {
      // The injector set here is the one the activity uses for CustomerInputFragment, resolved
      // through the last map entry.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, newDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Rebuilt per call, as in the other activity subcomponents. The activity and its fragment each
     * receive separate but equal injectors.
     */
    private DispatchingAndroidInjector<Object> newDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(SCWMXAP253Activity activity) {
      // Each get() returns a new FragmentSubcomponentBuilder6 bound to this instance through self.
      fragmentFactoryProvider = new Provider<CustomerInputFragmentSubcomponent.Factory>() {

        @Override
        public CustomerInputFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder6(appComponent, self);
        }
      };
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 32 shared entries plus CustomerInputFragment, for a total of 33.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponent.scwmtap251ActivityInjectorProvider).put(CustomerInputFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * One-entry map from FormViewModel to a new provider from its factory class. The raw cast is
     * needed because generic providers are invariant.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassProviderMap() {
      return Collections.singletonMap(FormViewModel.class, (Provider) FormViewModel_Factory.create());
    }

    /**
     * A new factory over that map on every call, used by CustomerInputFragmentSubcomponentImpl.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelClassProviderMap());
    }

    /**
     * Private constructor. initialize must run before the instance is used, because the map reads
     * fragmentFactoryProvider.
     */
    private SCWMXAP253SubcomponentImpl(AppComponentImpl appComponent, SCWMXAP253Activity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }
  }

  /**
   * Fragment subcomponent for CustomerInputFragment, opened by FragmentSubcomponentBuilder6. It
   * combines application-level providers with the SCWMXAP253 injector and view-model factory.
   */
  private static final class CustomerInputFragmentSubcomponentImpl implements CustomerInputFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
     * Parent activity subcomponent. It supplies the nested injector and the FormViewModel factory.
     */
    private final SCWMXAP253SubcomponentImpl activitySubcomponent;

    private final CustomerInputFragmentSubcomponentImpl self = this;

    private CustomerInputFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP253SubcomponentImpl activitySubcomponent,
        CustomerInputFragment customerInputFragmentArg) {
      this.component = component;
      this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public void inject(CustomerInputFragment fragment) {
      injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CustomerInputFragment injectFragment(CustomerInputFragment instance) {
      // Nested fragments of this fragment resolve against the SCWMXAP253 map, through a fresh
      // injector from the parent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.newDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, component.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
      // Each injection installs a new ViewModelFactory that knows only FormViewModel.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the LotteryPointActivity subcomponent. It keeps only the application graph, since
   * the activity subcomponent it opens is parented directly by AppComponentImpl.
   */
  private static final class LotteryPointActivitySubcomponentBuilder implements LotteryPointActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public LotteryPointActivitySubcomponent create(LotteryPointActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent on each call, so nothing is shared between activity instances
      // at this level.
      return new LotteryPointActivitySubcomponentImpl(appComponent, activity);
    }

    private LotteryPointActivitySubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Opens NotificationSettingsFragment subcomponents under the SCWMXAP243 activity subcomponent
   * that created this builder. Each builder is fixed to one parent for its lifetime.
   */
  private static final class FragmentSubcomponentBuilder13 implements NotificationSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP243SubcomponentImpl activityComponent;

    @Override
    public NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment notificationSettingsFragment) {
      // A null fragment throws NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(notificationSettingsFragment);
      // The new fragment subcomponent receives the same parent this builder was made with, so the
      // fragment's nested injector and view-model factory come from that activity subcomponent.
      return new NotificationSettingsFragmentSubcomponentImpl(appComponent, activityComponent, notificationSettingsFragment);
    }

    /**
     * Both references are final and set once; the only caller is the provider in
     * SCWMXAP243SubcomponentImpl.initialize.
     */
    private FragmentSubcomponentBuilder13(AppComponentImpl appComponent,
        SCWMXAP243SubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens UrlExpiredFragment subcomponents under the SCWMXAP232 activity subcomponent held here.
   */
  private static final class FragmentSubcomponentBuilder7 implements UrlExpiredFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP232SubcomponentImpl activityComponent;

    @Override
    public UrlExpiredFragmentSubcomponent create(UrlExpiredFragment urlExpiredFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(urlExpiredFragment);
      return new UrlExpiredFragmentSubcomponentImpl(appComponent, activityComponent, urlExpiredFragment);
    }

    /**
     * Created fresh by each get() of SCWMXAP232SubcomponentImpl's fragment provider.
     */
    private FragmentSubcomponentBuilder7(AppComponentImpl appComponent,
        SCWMXAP232SubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens CustomerInputFragment subcomponents under the SCWMXAP253 activity subcomponent held
   * here.
   */
  private static final class FragmentSubcomponentBuilder6 implements CustomerInputFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP253SubcomponentImpl activityComponent;

    @Override
    public CustomerInputFragmentSubcomponent create(CustomerInputFragment customerInputFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(customerInputFragment);
      return new CustomerInputFragmentSubcomponentImpl(appComponent, activityComponent, customerInputFragment);
    }

    /**
     * Created fresh by each get() of SCWMXAP253SubcomponentImpl's fragment provider.
     */
    private FragmentSubcomponentBuilder6(AppComponentImpl appComponent,
        SCWMXAP253SubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens LicenseFragment subcomponents under an ActivityComponent3 instance, which the
   * subcomponent receives together with the application graph.
   */
  private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent3 activityComponent;

    @Override
    public LicenseFragmentSubcomponent create(LicenseFragment licenseFragment) {
      // A null LicenseFragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(licenseFragment);
      return new LicenseFragmentSubcomponentImpl(appComponent, activityComponent, licenseFragment);
    }

    private LicenseFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent3 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens ContentFragment subcomponents. Like the LicenseFragment factory, its parent is an
   * ActivityComponent3, so both fragment types draw on the same kind of activity-level object.
   */
  private static final class ContentFragmentSubcomponentFactory implements ContentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent3 activityComponent;

    @Override
    public ContentFragmentSubcomponent create(ContentFragment contentFragment) {
      // A null ContentFragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(contentFragment);
      return new ContentFragmentSubcomponentImpl(appComponent, activityComponent, contentFragment);
    }

    private ContentFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent3 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens WebViewFragment subcomponents, implemented by FragmentSubcomponentImpl and parented by
   * an ActivityComponent.
   */
  private static final class WebViewFragmentInjectorFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment webViewFragment) {
      // A null WebViewFragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(webViewFragment);
      return new FragmentSubcomponentImpl(appComponent, activityComponent, webViewFragment);
    }

    private WebViewFragmentInjectorFactory(AppComponentImpl appComponent,
        ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens SCWMTAP131Fragment subcomponents under an ActivityComponent2. The received and
   * unfulfilled factories below share that same parent type.
   */
  private static final class SCWMTAP131FragmentFactory implements SCWMTAP131FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent2 activityComponent;

    @Override
    public SCWMTAP131FragmentSubcomponent create(SCWMTAP131Fragment fragment) {
      // A null fragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      return new SCWMTAP131FragmentComponentImpl(appComponent, activityComponent, fragment);
    }

    private SCWMTAP131FragmentFactory(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens SCWMTAP131ReceivedFragment subcomponents, implemented by ReceivedComponentImpl, under an
   * ActivityComponent2.
   */
  private static final class ReceivedFragmentFactory implements SCWMTAP131ReceivedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent2 activityComponent;

    @Override
    public SCWMTAP131ReceivedFragmentSubcomponent create(SCWMTAP131ReceivedFragment fragment) {
      // A null fragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      return new ReceivedComponentImpl(appComponent, activityComponent, fragment);
    }

    private ReceivedFragmentFactory(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens subcomponents for SCWMTAP131UnfulfilledFragment, implemented by
   * UnfulfilledComponentImpl, under an ActivityComponent2.
   */
  private static final class UnfulfilledFragmentFactory implements UnfulfilledFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent2 activityComponent;

    @Override
    public UnfulfilledFragmentSubcomponent create(SCWMTAP131UnfulfilledFragment fragment) {
      // A null fragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      return new UnfulfilledComponentImpl(appComponent, activityComponent, fragment);
    }

    private UnfulfilledFragmentFactory(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }
}
