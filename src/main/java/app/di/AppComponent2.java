/*
 * Connects activities and fragments to their dependencies through Dagger subcomponents nested in
 * one holder class. Each activity subcomponent builds a dispatching injector from a map of classes
 * to injector factories. That map holds the app-wide entries read from AppComponentImpl plus one
 * entry for the activity's own fragment type. The fragment entry's provider returns a small
 * factory that captures the shared app component and the activity subcomponent. On fragment
 * injection, that factory rejects a null fragment and creates a fragment subcomponent, which fills
 * the fragment's fields from the app component's providers and gives it the activity's dispatching
 * injector. The SCWMXAP251 subcomponent also supplies a ViewModel factory keyed to
 * RegisterViewModel, which ContentInputFragment receives.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.OpenSourceLicenseFragment;
import app.injection.AppInfoFragmentSubcomponent;
import app.injection.ContentInputFragmentSubcomponent;
import app.injection.HistoryFragmentSubcomponent;
import app.injection.OpenSourceLicenseFragmentSubcomponent;
import app.injection.ResultFragmentSubcomponent;
import app.injection.SCWMXAP251ActivitySubcomponent;
import app.injection.SCWMXAP254ActivitySubcomponent;
import app.injection.SCWMXAP281ActivitySubcomponent;
import app.injection.StatusFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.injection2.NavigationEvents;
import app.viewmodel.RegisterViewModel;
import app.viewmodel.RegisterViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.FirebaseApiDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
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
import jp.calvaza.android.presentation.view.fragment.AppInfoFragment;
import jp.calvaza.android.presentation.view.fragment.ContentInputFragment;
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment2;
import jp.calvaza.android.presentation.view.fragment.ResultFragment;
import jp.calvaza.android.presentation.view.fragment.SystemErrorFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;

/*
 * Dagger component: nested fragment subcomponent factories and the activity and
 * fragment subcomponent implementations that inject their dependencies.
 */
@DaggerGenerated
public final class AppComponent2 {
  /**
   * Factory for the subcomponent that injects a NotificationSettingsFragment2 belonging to the
   * SCWMXAP254 activity. HistoryFragmentSubcomponent.Factory2 is bound to that fragment type here.
   * A new builder is made on every get of SCWMXAP254SubcomponentImpl's fragment provider, so it
   * holds no state beyond its two references.
   */
  private static final class FragmentSubcomponentBuilder8 implements HistoryFragmentSubcomponent.Factory2 {
    /**
     * Shared app-wide component whose providers supply the fragment's data sources, scheduler and
     * navigation controller.
     */
    private final AppComponentImpl appComponent;

    /**
     * Owning activity subcomponent, passed on so the fragment receives that activity's dispatching
     * injector instead of an injector of its own.
     */
    private final SCWMXAP254SubcomponentImpl activityImpl;

    /**
     * Called by the activity's dispatching injector once it has matched
     * NotificationSettingsFragment2 in the class map. Each call returns a fresh subcomponent, so
     * nothing is shared between two fragment instances.
     */
    @Override
    public HistoryFragmentSubcomponent create(NotificationSettingsFragment2 instance) {
      // Throws NullPointerException before any subcomponent is built, so a null fragment never
      // reaches injectFragment.
      Preconditions.checkNotNull(instance);
      return new HistoryFragmentSubcomponentImpl(appComponent, activityImpl, instance);
    }

    /**
     * Private so that the fragment provider inside SCWMXAP254SubcomponentImpl is the one place
     * that creates it.
     */
    private FragmentSubcomponentBuilder8(AppComponentImpl appComponent,
        SCWMXAP254SubcomponentImpl activityImpl) {
      this.appComponent = appComponent;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Factory for the subcomponent that injects a SystemErrorFragment under the SCWMXAP281 activity.
   * StatusFragmentSubcomponent.Factory2 is bound to that fragment type. It works like
   * FragmentSubcomponentBuilder8, with the SCWMXAP281 subcomponent as owner.
   */
  private static final class FragmentSubcomponentBuilder12 implements StatusFragmentSubcomponent.Factory2 {
    private final AppComponentImpl appComponent;

    /**
     * Gives the fragment subcomponent access to this activity's dispatching injector.
     */
    private final SCWMXAP281SubcomponentImpl activityImpl;

    /**
     * Reached through the SystemErrorFragment entry of SCWMXAP281SubcomponentImpl's class map. It
     * returns a new subcomponent on each call.
     */
    @Override
    public StatusFragmentSubcomponent create(SystemErrorFragment instance) {
      // A null fragment fails here with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new StatusFragmentSubcomponentImpl(appComponent, activityImpl, instance);
    }

    private FragmentSubcomponentBuilder12(AppComponentImpl appComponent,
        SCWMXAP281SubcomponentImpl activityImpl) {
      this.appComponent = appComponent;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Factory for the subcomponent that injects a ContentInputFragment under the SCWMXAP251
   * activity. Unlike the other builders, the subcomponent it makes also gives the fragment the
   * activity's ViewModel factory.
   */
  private static final class FragmentSubcomponentBuilder2 implements ContentInputFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * Kept so the fragment subcomponent can take both the dispatching injector and the ViewModel
     * factory from this activity subcomponent.
     */
    private final SCWMXAP251SubcomponentImpl activityImpl;

    /**
     * Reached through the ContentInputFragment entry of SCWMXAP251SubcomponentImpl's class map. It
     * creates a new subcomponent on each call.
     */
    @Override
    public ContentInputFragmentSubcomponent create(ContentInputFragment instance) {
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new ContentInputFragmentSubcomponentImpl(appComponent, activityImpl, instance);
    }

    private FragmentSubcomponentBuilder2(AppComponentImpl appComponent,
        SCWMXAP251SubcomponentImpl activityImpl) {
      this.appComponent = appComponent;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Factory for the subcomponent that injects an OpenSourceLicenseFragment. It pairs the app
   * component with an ActivityComponent3 and passes both to the subcomponent it makes.
   */
  private static final class OpenSourceLicenseFragmentSubcomponentFactory implements OpenSourceLicenseFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level component the created subcomponent is tied to.
     * AppInfoFragmentSubcomponentFactory uses the same type, so both fragments belong to the same
     * kind of activity component.
     */
    private final ActivityComponent3 activityComponent;

    /**
     * Checks the fragment for null, then returns a new subcomponent for each call.
     */
    @Override
    public OpenSourceLicenseFragmentSubcomponent create(OpenSourceLicenseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OpenSourceLicenseFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    /**
     * Stores references only and does no work, so construction cannot fail.
     */
    private OpenSourceLicenseFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent3 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for the subcomponent that injects an AppInfoFragment, built from the app component and
   * an ActivityComponent3.
   */
  private static final class AppInfoFragmentSubcomponentFactory implements AppInfoFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * Same activity component type as in OpenSourceLicenseFragmentSubcomponentFactory.
     */
    private final ActivityComponent3 activityComponent;

    /**
     * Rejects a null fragment with NullPointerException, then creates a new subcomponent per call.
     */
    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppInfoFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    private AppInfoFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent3 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for the subcomponent that injects a WebViewFragment, tied to an ActivityComponent.
   */
  private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level component handed to the created subcomponent together with the app component.
     */
    private final ActivityComponent activityComponent;

    /**
     * The result is a FragmentSubcomponentImpl, which is returned as a
     * WebViewFragmentSubcomponent. A null fragment is rejected first.
     */
    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for the subcomponent that injects a ResultFragment, tied to an ActivityComponent2.
   */
  private static final class ResultFragmentSubcomponentFactory implements ResultFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level component handed to the ResultFragment subcomponent.
     */
    private final ActivityComponent2 activityComponent;

    /**
     * Rejects a null fragment, then builds a new subcomponent on each call.
     */
    @Override
    public ResultFragmentSubcomponent create(ResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    private ResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Subcomponent that injects SCWMXAP254Activity. Its dispatching injector knows every app-level
   * activity and service plus NotificationSettingsFragment2, so fragments of that type hosted by
   * the activity can be injected.
   */
  private static final class SCWMXAP254SubcomponentImpl implements SCWMXAP254ActivitySubcomponent {
    /**
     * Gives the anonymous Provider in initialize a handle to this subcomponent, because inside
     * that anonymous class "this" is the provider itself.
     */
    private final SCWMXAP254SubcomponentImpl self = this;

    /**
     * Supplies both the app-wide injector providers for the class map and the objects placed into
     * the activity's fields.
     */
    private final AppComponentImpl component;

    /**
     * Not final, because it is assigned in initialize rather than at declaration. It is null until
     * the constructor has run initialize, and activityInjectorMap reads it.
     */
    private Provider<HistoryFragmentSubcomponent.Factory2> fragmentFactoryProvider;

    /**
     * Builds a new DispatchingAndroidInjector on every call from a fresh class map, with an empty
     * second (string-keyed) map, so nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Sets up the fragment factory provider. The constructor calls it, so it has run before any
     * inject call can build the class map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP254Activity arg0Param) {
      // Each get returns a new FragmentSubcomponentBuilder8 carrying the app component and this
      // activity subcomponent.
      this.fragmentFactoryProvider = new Provider<HistoryFragmentSubcomponent.Factory2>() {
        @Override
        public HistoryFragmentSubcomponent.Factory2 get() {
          return new FragmentSubcomponentBuilder8(component, self);
        }
      };
    }

    /**
     * Entry point used when SCWMXAP254Activity is injected. It discards the instance that
     * injectActivity returns.
     */
    @Override
    public void inject(SCWMXAP254Activity instance) {
      injectActivity(instance);
    }

    @CanIgnoreReturnValue
    private SCWMXAP254Activity injectActivity(SCWMXAP254Activity instance) {
      // The activity receives a dispatching injector whose map includes
      // NotificationSettingsFragment2. When such a fragment asks its host for injection, the
      // lookup finds fragmentFactoryProvider. A class absent from the map makes the dispatching
      // injector throw.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // The object from localDataSourceProvider is stored as the navigation controller. The cast
      // holds only if that object implements NavigationEvents.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Lists 32 app-level entries (13 named activities, the FCM listener service and 18 SCWM-coded
     * activities) plus this activity's fragment, for 33 in total, which matches the capacity given
     * to newMapBuilder. The raw Provider casts let the differently typed providers fit the common
     * value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(NotificationSettingsFragment2.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * Stores the app component before initialize, because the provider created there reads
     * component when get is called.
     */
    private SCWMXAP254SubcomponentImpl(AppComponentImpl component,
        SCWMXAP254Activity arg0Param) {
      this.component = component;
      initialize(arg0Param);
    }
  }

  /**
   * Subcomponent that fills a NotificationSettingsFragment2's fields, using the SCWMXAP254
   * activity subcomponent for the dispatching injector.
   */
  private static final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
    private final HistoryFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Source of the dispatching injector given to the fragment, so child fragments resolve against
     * the same class map as the host activity.
     */
    private final SCWMXAP254SubcomponentImpl activityImpl;

    /**
     * Called after HistoryFragmentSubcomponentImpl has been created by
     * FragmentSubcomponentBuilder8 for this same fragment.
     */
    @Override
    public void inject(NotificationSettingsFragment2 instance) {
      injectFragment(instance);
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment2 injectFragment(NotificationSettingsFragment2 instance) {
      // The dispatching injector is rebuilt here rather than shared with the activity's instance,
      // since dispatchingInjector creates a new one on every call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityImpl.dispatchingInjector());
      // Same navigation object as the host activity receives, read from the same
      // localDataSourceProvider, with the same NavigationEvents cast.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
      // Each get reads from the app component's providers. Whether the fragment receives the same
      // instances as other screens depends on how those providers are scoped.
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The fragment argument is not stored; the fields are set later, when inject passes the
     * fragment in again.
     */
    private HistoryFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP254SubcomponentImpl activityImpl, NotificationSettingsFragment2 arg0Param) {
      this.component = component;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Subcomponent that injects SystemErrorFragment under the SCWMXAP281 activity. It sets the same
   * five common fields as the NotificationSettingsFragment2 subcomponent.
   */
  private static final class StatusFragmentSubcomponentImpl implements StatusFragmentSubcomponent {
    private final StatusFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Supplies the dispatching injector that contains the SystemErrorFragment entry.
     */
    private final SCWMXAP281SubcomponentImpl activityImpl;

    @Override
    public void inject(SystemErrorFragment instance) {
      injectFragment(instance);
    }

    @CanIgnoreReturnValue
    private SystemErrorFragment injectFragment(SystemErrorFragment instance) {
      // A fresh dispatching injector built from the SCWMXAP281 class map, so nested
      // SystemErrorFragment instances can be injected as well.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityImpl.dispatchingInjector());
      // The cast to NavigationEvents must hold for the object from localDataSourceProvider, as for
      // the activities.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Keeps only the two component references; the fragment is supplied again to inject.
     */
    private StatusFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP281SubcomponentImpl activityImpl, SystemErrorFragment arg0Param) {
      this.component = component;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Subcomponent that injects SCWMXAP281Activity. Its class map ends with SystemErrorFragment,
   * making that fragment injectable inside this activity.
   */
  private static final class SCWMXAP281SubcomponentImpl implements SCWMXAP281ActivitySubcomponent {
    /**
     * Passed from the anonymous provider into FragmentSubcomponentBuilder12 as the owning activity
     * subcomponent.
     */
    private final SCWMXAP281SubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Assigned by initialize during construction. activityInjectorMap reads it on every injection.
     */
    private Provider<StatusFragmentSubcomponent.Factory2> fragmentFactoryProvider;

    /**
     * Produces a new injector and map on every call; the activity and each injected fragment each
     * get their own copy.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Must run before inject, since the class map stores fragmentFactoryProvider. The constructor
     * guarantees this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP281Activity arg0Param) {
      // Each get creates a new FragmentSubcomponentBuilder12 bound to this subcomponent.
      this.fragmentFactoryProvider = new Provider<StatusFragmentSubcomponent.Factory2>() {
        @Override
        public StatusFragmentSubcomponent.Factory2 get() {
          return new FragmentSubcomponentBuilder12(component, self);
        }
      };
    }

    @Override
    public void inject(SCWMXAP281Activity instance) {
      injectActivity(instance);
    }

    @CanIgnoreReturnValue
    private SCWMXAP281Activity injectActivity(SCWMXAP281Activity instance) {
      // Gives the activity the dispatching injector used to inject its SystemErrorFragment
      // instances.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Same NavigationEvents cast as in the other activity subcomponents.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The same 32 app-level entries as the SCWMXAP254 map, plus SystemErrorFragment, for 33
     * entries. Adding an entry requires raising the capacity passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(SystemErrorFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * component is assigned before initialize, so the provider always sees a non-null app
     * component when get runs.
     */
    private SCWMXAP281SubcomponentImpl(AppComponentImpl component,
        SCWMXAP281Activity arg0Param) {
      this.component = component;
      initialize(arg0Param);
    }
  }

  /**
   * Subcomponent that injects SCWMXAP251Activity. Besides the ContentInputFragment entry in its
   * class map, it owns a RegisterViewModel provider and builds the ViewModel factory handed to
   * that fragment.
   */
  private static final class SCWMXAP251SubcomponentImpl implements SCWMXAP251ActivitySubcomponent {
    private final SCWMXAP251SubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Provider for the ContentInputFragment factory, set in initialize and read by
     * activityInjectorMap.
     */
    private Provider<ContentInputFragmentSubcomponent.SubcomponentFactory> fragmentFactoryProvider;

    /**
     * Created once per activity subcomponent in initialize. It receives the scheduler, Takarakuji
     * data source and application data source providers from the app component.
     */
    private Provider<RegisterViewModel> viewModelFactoryProvider;

    /**
     * Built anew per call from activityInjectorMap, with no string-keyed entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * A one-entry map, so the resulting ViewModelFactory has a provider for RegisterViewModel
     * alone. The raw cast lets Provider<RegisterViewModel> fill the Provider<ViewModel> slot.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelInjectorMap(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterViewModel.class, (Provider) viewModelFactoryProvider);
    }

    /**
     * A new ViewModelFactory is made on each call. ContentInputFragmentSubcomponentImpl calls it
     * once per fragment injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelInjectorMap());
    }

    /**
     * Sets both providers. The constructor calls this before any inject, so neither field is read
     * while still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP251Activity arg0Param) {
      this.fragmentFactoryProvider = new Provider<ContentInputFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public ContentInputFragmentSubcomponent.SubcomponentFactory get() {
          // Passes this subcomponent through self, so the resulting fragment subcomponent can
          // reach dispatchingInjector and viewModelFactory.
          return new FragmentSubcomponentBuilder2(component, self);
        }
      };
      // The three app providers are passed in the parameter order that
      // RegisterViewModel_Factory.create declares. Swapping two of them would hand the ViewModel
      // the wrong dependency or fail the cast.
      this.viewModelFactoryProvider = RegisterViewModel_Factory.create((Provider) component.schedulerProviderProvider, (Provider) component.takarakujiDataSourceProvider, (Provider) component.applicationDataSourceProvider);
    }

    @Override
    public void inject(SCWMXAP251Activity instance) {
      injectActivity(instance);
    }

    @CanIgnoreReturnValue
    private SCWMXAP251Activity injectActivity(SCWMXAP251Activity instance) {
      // The activity gets the injector holding the ContentInputFragment entry. The ViewModel
      // factory is not set on the activity itself, only on the fragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Same NavigationEvents cast as the other activities.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The 32 app-level entries plus ContentInputFragment make 33, matching the builder's capacity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(ContentInputFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * The constructor and initialize set every field, so the subcomponent is complete before
     * inject can run.
     */
    private SCWMXAP251SubcomponentImpl(AppComponentImpl component,
        SCWMXAP251Activity arg0Param) {
      this.component = component;
      initialize(arg0Param);
    }
  }

  /**
   * Subcomponent that injects ContentInputFragment under the SCWMXAP251 activity. It is the one
   * fragment subcomponent here that also receives a ViewModel factory.
   */
  private static final class ContentInputFragmentSubcomponentImpl implements ContentInputFragmentSubcomponent {
    private final ContentInputFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Provides both the fragment's dispatching injector and its ViewModel factory, tying the
     * fragment to its host activity's subcomponent.
     */
    private final SCWMXAP251SubcomponentImpl activityImpl;

    @Override
    public void inject(ContentInputFragment instance) {
      injectFragment(instance);
    }

    @CanIgnoreReturnValue
    private ContentInputFragment injectFragment(ContentInputFragment instance) {
      // Uses the SCWMXAP251 class map, so ContentInputFragment instances nested in this fragment
      // can also be injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityImpl.dispatchingInjector());
      // Same navigation object and cast as the host activity uses.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      // Runs after the five common fields are set. The factory it injects can create
      // RegisterViewModel from the scheduler and data-source providers fixed in initialize.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityImpl.viewModelFactory());
      return instance;
    }

    /**
     * The fragment is not kept; inject receives it again and fills in its fields.
     */
    private ContentInputFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP251SubcomponentImpl activityImpl, ContentInputFragment arg0Param) {
      this.component = component;
      this.activityImpl = activityImpl;
    }
  }
}
