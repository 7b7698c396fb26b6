/*
 * Wires Dagger's Android member injection for a set of activities and fragments, using providers
 * shared from the application component. Small factory classes reject a null target and build one
 * subcomponent per target. Each subcomponent fills that target's fields from the application
 * component's providers. Activity subcomponents that host fragments build a class-keyed injector
 * map. That map holds every application-wide entry plus their own fragment factory providers, and
 * it reaches the activity through a DispatchingAndroidInjector. When a fragment asks for
 * injection, the lookup finds its provider, which returns a factory, whose subcomponent keeps the
 * parent and injects the fragment with the parent's injector and view-model factory. Each activity
 * subcomponent's constructor runs initialize before any map is read, because the maps use the
 * fields it sets.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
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
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment;
import jp.calvaza.android.presentation.view.fragment.MailIntentSuccessFragment;
import jp.calvaza.android.presentation.view.fragment.MemberInfoFragment;
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.NotificationListFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;

import app.data.LocalDataSource;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LogoutDialogFragment;
import app.fragment.LogoutDialogFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.AppInfoFragmentSubcomponent;
import app.injection.DrawFragmentSubcomponent;
import app.injection.InjectionTargetSubcomponent;
import app.injection.ListFragmentSubcomponent;
import app.injection.MailIntentSuccessFragmentSubcomponent;
import app.injection.MemberInfoFragmentSubcomponent;
import app.injection.MemberPrivacyActivitySubcomponent;
import app.injection.MissionTabFragmentSubcomponent;
import app.injection.ModalWebViewActivitySubcomponent;
import app.injection.ModalWebViewFragmentSubcomponent;
import app.injection.NotificationListFragmentSubcomponent;
import app.injection.ReceiveActivitySubcomponent;
import app.injection.SCWMXAP231ActivitySubcomponent;
import app.injection.SCWMYAP901ActivitySubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.viewmodel.MainViewModel;
import app.viewmodel.MainViewModelFactory;
import app.viewmodel.MissionViewModel;
import app.viewmodel.NotificationListViewModel;
import app.viewmodel.NotificationListViewModelFactory;
import app.viewmodel.ResultServiceFactory;

// Dagger component holding the nested injector, factory and subcomponent classes for the
// activities and fragments, which inject their members with the shared application providers.
@DaggerGenerated
public final class AppComponent2 {
  /**
   * Injects a LogoutDialogFragment. Its android injector and view-model factory come from the
   * parent ActivityComponent2, and its local data source comes from the application component.
   * Beyond these two parent references it keeps no state.
   */
  private static final class DialogFragmentInjector implements InjectionTargetSubcomponent {
    private final DialogFragmentInjector self = this;

    /**
     * Source of the shared providers. Every injection calls get() on them again, so whether the
     * dialog receives a shared or a new object depends on how each provider is bound, not on this
     * class.
     */
    private final AppComponentImpl appComponent;

    /**
     * Parent activity component. It supplies both the dispatching injector and the view-model
     * factory, so the dialog resolves its children and view models through its host rather than
     * through the application component.
     */
    private final ActivityComponent2 activityComponent;

    @CanIgnoreReturnValue
    private LogoutDialogFragment injectDialogFragment(LogoutDialogFragment instance) {
      // The injector the dialog uses for its own children comes from the activity component, not
      // the application, so child lookups see the activity component's entries.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      LogoutDialogFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      // The provider's value is cast to the type this setter takes. If the binding yields another
      // type, the cast fails with a ClassCastException at injection time rather than at startup.
      LogoutDialogFragmentMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      return instance;
    }

    /**
     * Entry point the injection framework calls. The helper returns the same instance so callers
     * may chain it, and here that return value is simply dropped.
     */
    @Override
    public void inject(LogoutDialogFragment dialogFragment) {
      injectDialogFragment(dialogFragment);
    }

    private DialogFragmentInjector(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent, LogoutDialogFragment dialogFragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds one FragmentComponentImpl3 for each MailIntentSuccessFragment. It passes along the
   * application component and the ActivityComponentImpl parent this factory was created with.
   */
  private static final class FragmentFactory3 implements MailIntentSuccessFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public MailIntentSuccessFragmentSubcomponent create(MailIntentSuccessFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists, so
      // no injection can run against a missing target.
      Preconditions.checkNotNull(fragment);
      return new FragmentComponentImpl3(appComponent, activityComponent, fragment);
    }

    private FragmentFactory3(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for the SCWMXAP231Activity subcomponent. It needs only the application component
   * because an activity is a top-level target with no parent subcomponent.
   */
  private static final class ComponentFactory implements SCWMXAP231ActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    @Override
    public SCWMXAP231ActivitySubcomponent create(SCWMXAP231Activity activity) {
      Preconditions.checkNotNull(activity);
      // Creates a new ActivityComponentImpl on every call, so two launches of the activity never
      // share a subcomponent object; both still share the one application component.
      return new ActivityComponentImpl(appComponent, activity);
    }

    private ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Builds the MissionTabFragment subcomponent under a given SCWMYAP901 activity subcomponent.
   * That parent is where the fragment's android injector and view-model factory come from.
   */
  private static final class MissionTabFragmentInjectorFactory implements MissionTabFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * This is the parent activity subcomponent itself. Its initialize passes it in as self when
     * the parent's provider creates this factory.
     */
    private final SCWMYAP901Subcomponent activitySubcomponentFactory;

    @Override
    public MissionTabFragmentSubcomponent create(MissionTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each fragment gets a fresh FragmentSubcomponent2 bound to the same parent. Fragments under
      // one activity therefore share its providers but never share a subcomponent object.
      return new FragmentSubcomponent2(appComponent, activitySubcomponentFactory, fragment);
    }

    private MissionTabFragmentInjectorFactory(AppComponentImpl appComponent,
        SCWMYAP901Subcomponent activitySubcomponentFactory) {
      this.appComponent = appComponent;
      this.activitySubcomponentFactory = activitySubcomponentFactory;
    }
  }

  /**
   * Counterpart of MissionTabFragmentInjectorFactory for NotificationListFragment. It uses the
   * same parent type and the same wiring, but builds FragmentSubcomponent3.
   */
  private static final class FragmentFactory2 implements NotificationListFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * Despite its name, this holds the parent SCWMYAP901 activity subcomponent. It is the self
     * passed in from that subcomponent's initialize.
     */
    private final SCWMYAP901Subcomponent fragmentModule;

    @Override
    public NotificationListFragmentSubcomponent create(NotificationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponent3(appComponent, fragmentModule, fragment);
    }

    private FragmentFactory2(AppComponentImpl appComponent, SCWMYAP901Subcomponent fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
    }
  }

  /**
   * Builds the WebViewFragment subcomponent used under ModalWebViewActivity.
   * WebViewFragmentInjectorFactory also handles WebViewFragment under another parent, so which
   * factory runs depends on whose injector map the lookup goes through.
   */
  private static final class FragmentFactory implements ModalWebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    /**
     * The ModalWebViewSubcomponent that created this factory, held under a module-like name. The
     * fragment's injector and view-model factory are read from it.
     */
    private final ModalWebViewSubcomponent fragmentModule;

    @Override
    public ModalWebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponent(appComponent, fragmentModule, fragment);
    }

    private FragmentFactory(AppComponentImpl appComponent, ModalWebViewSubcomponent fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
    }
  }

  /**
   * Creates the MemberInfoFragment subcomponent under a MemberPrivacySubcomponent. That parent
   * registers this builder in its injector map, so the builder only exists once that map is
   * consulted.
   */
  private static final class ChildFragmentBuilder implements MemberInfoFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final MemberPrivacySubcomponent activityComponent;

    @Override
    public MemberInfoFragmentSubcomponent create(MemberInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new FragmentComponentImpl per fragment, given both the application component and the
      // activity parent it was built with.
      return new FragmentComponentImpl(appComponent, activityComponent, fragment);
    }

    private ChildFragmentBuilder(AppComponentImpl appComponent,
        MemberPrivacySubcomponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds a ListFragmentSubcomponent for MyNumberResultFragment from the application component
   * and an ActivityComponent4 parent.
   */
  private static final class FragmentBuilder3 implements ListFragmentSubcomponent.Factory2 {
    private final AppComponentImpl appComponent;

    /**
     * Parent ActivityComponent4, held under the name dialogModule. It is passed through unchanged
     * to each FragmentComponentImpl4.
     */
    private final ActivityComponent4 dialogModule;

    @Override
    public ListFragmentSubcomponent create(MyNumberResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // One subcomponent per fragment instance, built after the null check above.
      return new FragmentComponentImpl4(appComponent, dialogModule, fragment);
    }

    private FragmentBuilder3(AppComponentImpl appComponent, ActivityComponent4 dialogModule) {
      this.appComponent = appComponent;
      this.dialogModule = dialogModule;
    }
  }

  /**
   * Builds the AppInfoFragment subcomponent with an ActivityComponent3 parent. Each call creates a
   * new AppInfoFragmentComponentImpl.
   */
  private static final class AppInfoFragmentSubcomponentFactory implements AppInfoFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent3 activityComponent;

    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppInfoFragmentComponentImpl(appComponent, activityComponent, fragment);
    }

    private AppInfoFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent3 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Second factory for WebViewFragment, this one under an ActivityComponent parent. It returns a
   * WebViewFragmentSubcomponent rather than the modal variant that FragmentFactory builds.
   */
  private static final class WebViewFragmentInjectorFactory implements WebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private WebViewFragmentInjectorFactory(AppComponentImpl appComponent,
        ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds the LotoResultFragment subcomponent under ActivityComponent2, the same parent type that
   * DialogFragmentInjector uses.
   */
  private static final class DialogFragmentSubcomponentBuilder implements DrawFragmentSubcomponent.Factory2 {
    private final AppComponentImpl appComponent;

    private final ActivityComponent2 activityComponent;

    @Override
    public DrawFragmentSubcomponent create(LotoResultFragment dialogFragment) {
      Preconditions.checkNotNull(dialogFragment);
      return new LotoResultFragmentInjector(appComponent, activityComponent, dialogFragment);
    }

    private DialogFragmentSubcomponentBuilder(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Subcomponent for SCWMYAP901Activity that also hosts NotificationListFragment and
   * MissionTabFragment. The four providers are created once in initialize and live as long as this
   * object. The injector map and view-model map are rebuilt on every request.
   */
  private static final class SCWMYAP901Subcomponent implements SCWMYAP901ActivitySubcomponent {
    /**
     * Lets the anonymous providers in initialize hand this subcomponent to the fragment factories.
     * Inside those anonymous classes a bare this would refer to the provider, not to this
     * subcomponent.
     */
    private final SCWMYAP901Subcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Set only in initialize. It is null until the constructor has run initialize, so injectorMap
     * must not be called before then or it would file a null provider.
     */
    private Provider<NotificationListFragmentSubcomponent.SubcomponentFactory> notificationListFragmentInjectorProvider;

    private Provider<MissionTabFragmentSubcomponent.SubcomponentFactory> missionTabFragmentInjectorProvider;

    /**
     * Both view-model providers are built from the application's scheduler and data-source
     * providers, not from their values. Nothing is fetched until a view model is actually
     * requested.
     */
    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<MissionViewModel> missionViewModelProvider;

    /**
     * Builds a new DispatchingAndroidInjector over a newly built map on every call. The
     * string-keyed map is empty, so only the class-keyed entries from injectorMap can match a
     * target.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final SCWMYAP901Activity instance) {
      // Each get() returns a new FragmentFactory2 tied to this subcomponent, so no fragment
      // factory is cached between injections.
      notificationListFragmentInjectorProvider = new Provider<NotificationListFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public NotificationListFragmentSubcomponent.SubcomponentFactory get() {
          return new FragmentFactory2(appComponent, self);
        }
      };
      // Same pattern for MissionTabFragment. Because both providers capture self, every fragment
      // of either type under this activity reaches the same parent subcomponent.
      missionTabFragmentInjectorProvider = new Provider<MissionTabFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public MissionTabFragmentSubcomponent.SubcomponentFactory get() {
          return new MissionTabFragmentInjectorFactory(appComponent, self);
        }
      };
      // Filed under NotificationListViewModel in viewModelProviders. It receives the three
      // application providers in the order scheduler, first data source, application data source.
      notificationListViewModelProvider = NotificationListViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
      // The Provider returned here is the one filed under MissionViewModel below. The key in
      // viewModelProviders decides which view model it serves, not the factory's name.
      missionViewModelProvider = ResultServiceFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private SCWMYAP901Activity injectActivity(SCWMYAP901Activity instance) {
      // Gives the activity this subcomponent's injector rather than the application's. That is
      // what lets NotificationListFragment and MissionTabFragment find their factories when they
      // request injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Both values are fetched at injection time and cast to each setter's parameter type. A
      // mismatched binding shows up as a ClassCastException here.
      CommonActivityMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Sized for 34 entries: the 32 application-wide providers read from appComponent plus the two
     * fragment providers set in initialize. A lookup for any other class finds no factory in this
     * map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The raw Provider casts let providers of different factory types share one map value type.
      // A provider filed under the wrong class would only fail when its factory is used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentInjectorProvider).put(MissionTabFragment.class, (Provider) missionTabFragmentInjectorProvider).build();
    }

    /**
     * Maps each ViewModel class to the provider built in initialize. With exactly two entries, a
     * request for any other ViewModel class finds nothing here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(MissionViewModel.class, (Provider) missionViewModelProvider).build();
    }

    /**
     * Wraps a newly built map in a new ViewModelFactory on each call. The two fragment
     * subcomponents reach this private method directly because all of these classes nest in the
     * same outer class.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviders());
    }

    @Override
    public void inject(SCWMYAP901Activity activity) {
      injectActivity(activity);
    }

    /**
     * appComponent is assigned before initialize because the providers initialize builds read
     * appComponent's fields. Reversing the two steps would hand null providers to the factories.
     */
    private SCWMYAP901Subcomponent(AppComponentImpl appComponent, SCWMYAP901Activity arg1) {
      this.appComponent = appComponent;

      initialize(arg1);
    }
  }

  /**
   * Injects a MissionTabFragment. The five common fields come from application providers, and the
   * android injector and view-model factory come from the parent SCWMYAP901 subcomponent.
   */
  private static final class FragmentSubcomponent2 implements MissionTabFragmentSubcomponent {
    private final FragmentSubcomponent2 self = this;

    private final AppComponentImpl appComponent;

    private final SCWMYAP901Subcomponent activitySubcomponent;

    @CanIgnoreReturnValue
    private MissionTabFragment injectFragment(MissionTabFragment instance) {
      // Uses the parent activity's injector, so any child this fragment injects is resolved
      // against the same 34-entry map, including its sibling NotificationListFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.dispatchingInjector());
      // Each get() below runs in order at injection time. The results are cast to the parameter
      // types of CommonFragmentMembersInjector's setters.
      CommonFragmentMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Because this view-model factory comes from the parent, the fragment can obtain
      // NotificationListViewModel as well as MissionViewModel.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(MissionTabFragment missionTabFragment) {
      injectFragment(missionTabFragment);
    }

    private FragmentSubcomponent2(AppComponentImpl appComponent,
        SCWMYAP901Subcomponent activitySubcomponent, MissionTabFragment fragment) {
      this.appComponent = appComponent;

      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Follows the same steps as FragmentSubcomponent2 but for NotificationListFragment. Both
   * fragments under one SCWMYAP901 activity receive injectors and view-model factories built the
   * same way from the same parent.
   */
  private static final class FragmentSubcomponent3 implements NotificationListFragmentSubcomponent {
    private final FragmentSubcomponent3 self = this;

    private final AppComponentImpl appComponent;

    private final SCWMYAP901Subcomponent activitySubcomponent;

    @CanIgnoreReturnValue
    private NotificationListFragment injectFragment(NotificationListFragment instance) {
      // The parent's dispatching injector is rebuilt for this call, so it reflects the parent's
      // providers as they stand now.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Returns the same two-entry view-model factory the mission tab receives.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(NotificationListFragment notificationListFragment) {
      injectFragment(notificationListFragment);
    }

    private FragmentSubcomponent3(AppComponentImpl appComponent,
        SCWMYAP901Subcomponent activitySubcomponent, NotificationListFragment fragment) {
      this.appComponent = appComponent;

      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Injects ReceiveActivity. It registers no fragments of its own, so it passes the
   * application-level injector instead of building its own map.
   */
  private static final class ReceiveActivityInjector implements ReceiveActivitySubcomponent {
    private final ReceiveActivityInjector self = this;

    private final AppComponentImpl appComponent;

    @CanIgnoreReturnValue
    private ReceiveActivity injectReceiveActivity(ReceiveActivity instance) {
      // Fragments started from this activity are looked up in the application component's map,
      // because no activity-level map is built here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(ReceiveActivity activity) {
      injectReceiveActivity(activity);
    }

    private ReceiveActivityInjector(AppComponentImpl appComponent, ReceiveActivity activity) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Subcomponent for ModalWebViewActivity that hosts WebViewFragment. Like the SCWMYAP901
   * subcomponent, it builds its providers once in initialize and rebuilds its maps on demand. It
   * binds only MainViewModel.
   */
  private static final class ModalWebViewSubcomponent implements ModalWebViewActivitySubcomponent {
    private final ModalWebViewSubcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Null until initialize runs in the constructor. injectorMap reads it, so it must be set
     * before the first injection.
     */
    private Provider<ModalWebViewFragmentSubcomponent.SubcomponentFactory> webViewFragmentInjectorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final ModalWebViewActivity instance) {
      // Each get() returns a new FragmentFactory tied to this subcomponent through self.
      webViewFragmentInjectorProvider = new Provider<ModalWebViewFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public ModalWebViewFragmentSubcomponent.SubcomponentFactory get() {
          return new FragmentFactory(appComponent, self);
        }
      };
      // Built from the three application providers. It is the only entry in this subcomponent's
      // view-model map.
      mainViewModelProvider = MainViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private ModalWebViewActivity injectActivity(ModalWebViewActivity instance) {
      // Hands the activity this subcomponent's injector so WebViewFragment resolves to
      // FragmentFactory under this host.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Sized for 33 entries: the 32 shared application entries plus WebViewFragment. Because
     * WebViewFragment is keyed here, its injection under this activity goes through
     * FragmentFactory and not WebViewFragmentInjectorFactory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(WebViewFragment.class, (Provider) webViewFragmentInjectorProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
        ) {
      // Uses a singleton map because exactly one view model is bound. That map cannot be modified
      // afterwards.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) mainViewModelProvider);
    }

    /**
     * A new factory per call, used by FragmentSubcomponent when it injects WebViewFragment.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviders());
    }

    @Override
    public void inject(ModalWebViewActivity activity) {
      injectActivity(activity);
    }

    /**
     * Assigns appComponent before initialize, for the same reason as in SCWMYAP901Subcomponent:
     * the providers built there read appComponent's fields.
     */
    private ModalWebViewSubcomponent(AppComponentImpl appComponent, ModalWebViewActivity arg1) {
      this.appComponent = appComponent;

      initialize(arg1);
    }
  }

  /**
   * Injects WebViewFragment when it is hosted by ModalWebViewActivity. Its injector and view-model
   * factory come from the modal activity's subcomponent, and its common fields come from the
   * application.
   */
  private static final class FragmentSubcomponent implements ModalWebViewFragmentSubcomponent {
    private final FragmentSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private final ModalWebViewSubcomponent modalWebViewSubcomponent;

    @CanIgnoreReturnValue
    private WebViewFragment injectFragment(WebViewFragment instance) {
      // Children of this fragment are looked up in the modal activity's 33-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, modalWebViewSubcomponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Only MainViewModel can come out of this factory, because the parent's view-model map has
      // that single entry.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, modalWebViewSubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectFragment(fragment);
    }

    private FragmentSubcomponent(AppComponentImpl appComponent,
        ModalWebViewSubcomponent modalWebViewSubcomponent, WebViewFragment fragment) {
      this.appComponent = appComponent;

      this.modalWebViewSubcomponent = modalWebViewSubcomponent;
    }
  }

  /**
   * Subcomponent for MemberPrivacyActivity that registers MemberInfoFragment. It binds no view
   * models, so it has no view-model factory to hand down.
   */
  private static final class MemberPrivacySubcomponent implements MemberPrivacyActivitySubcomponent {
    private final MemberPrivacySubcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Set in initialize and read by injectorMap. It stays null if injectorMap were called before
     * the constructor finished.
     */
    private Provider<MemberInfoFragmentSubcomponent.SubcomponentFactory> memberInfoFragmentInjectorProvider;

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final MemberPrivacyActivity arg1) {
      // Each get() creates a ChildFragmentBuilder bound to this subcomponent, so
      // MemberInfoFragment's subcomponent can reach this activity's parent.
      memberInfoFragmentInjectorProvider = new Provider<MemberInfoFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public MemberInfoFragmentSubcomponent.SubcomponentFactory get() {
          return new ChildFragmentBuilder(appComponent, self);
        }
      };
    }

    @CanIgnoreReturnValue
    private MemberPrivacyActivity injectActivity(MemberPrivacyActivity instance) {
      // This subcomponent's own injector is what makes MemberInfoFragment resolvable under this
      // activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, (LocalDataSource) appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // Holds 33 entries: the 32 shared application entries plus MemberInfoFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(MemberInfoFragment.class, (Provider) memberInfoFragmentInjectorProvider).build();
    }

    @Override
    public void inject(MemberPrivacyActivity activity) {
      injectActivity(activity);
    }

    /**
     * appComponent must be set before initialize, since the provider created there passes it to
     * every ChildFragmentBuilder.
     */
    private MemberPrivacySubcomponent(AppComponentImpl appComponent, MemberPrivacyActivity arg1) {
      this.appComponent = appComponent;

      initialize(arg1);
    }
  }
}
