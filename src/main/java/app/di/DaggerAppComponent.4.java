/*
 * Wires dependency injection for the agreement activity and the fragments it hosts, and supplies
 * factories for a few other activity and fragment subcomponents. Each factory's create rejects a
 * null argument, then builds a subcomponent that keeps the app component and, for fragments, the
 * parent activity component. Every injection therefore takes its data sources, navigation
 * controller and scheduler provider from the app component's providers. The agreement activity
 * component builds a fresh dispatching Android injector over a 34-entry class map, and a fresh
 * view model factory over a two-entry map, each time one is asked for, and its fragment
 * subcomponents reuse both. Provider fields are set inside the component constructor, before
 * either map can be built from them.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.AgreementActivitySubcomponent;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppInfoActivitySubcomponent;
import app.injection.AppInfoFragmentSubcomponent;
import app.injection.ListFragmentSubcomponent;
import app.injection.ProfileFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.viewmodel.AgreementViewModel;
import app.viewmodel.AgreementViewModel_Factory;
import app.viewmodel.MainViewModel;
import app.viewmodel.MainViewModel_Factory;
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
import jp.calvaza.android.presentation.view.fragment.AgreementFragment;
import jp.calvaza.android.presentation.view.fragment.AppInfoFragment;
import jp.calvaza.android.presentation.view.fragment.LoginFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;

// Nested component, factory and injector classes for the fragments and activities of the app.
// Used here, declared with the other members of this class:
//   private static final class AppComponentImpl implements AppComponent
//   private static final class ViewModelFactory
//   private static final class MyNumberActivitySubcomponentImpl
//   private static final class MyNumberResultFragmentSubcomponentImpl implements ListFragmentSubcomponent
//   private static final class AppInfoActivitySubcomponentImpl implements AppInfoActivitySubcomponent
//   private static final class AppInfoFragmentSubcomponentImpl implements AppInfoFragmentSubcomponent
//   private static final class LoginSubcomponentImpl
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Builds one fragment subcomponent per create call, pairing the given fragment with the app
   * component and the MyNumberActivitySubcomponentImpl fixed when this factory was made, so all
   * fragments it creates share that parent.
   */
  private static final class MyNumberResultFragmentFactory implements ListFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final MyNumberActivitySubcomponentImpl activityComponent;

    @Override
    public ListFragmentSubcomponent create(MyNumberResultFragment fragment) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever created
      // for it.
      Preconditions.checkNotNull(fragment);
      return new MyNumberResultFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private MyNumberResultFragmentFactory(AppComponentImpl appComponent,
        MyNumberActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Same pattern for app info fragments: the parent AppInfoActivitySubcomponentImpl is bound once
   * in the constructor and handed to every subcomponent this factory creates.
   */
  private static final class AppInfoFragmentFactory implements AppInfoFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final AppInfoActivitySubcomponentImpl activityComponent;

    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppInfoFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private AppInfoFragmentFactory(AppComponentImpl appComponent,
        AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Activity subcomponents need only the app component as their parent, so this factory holds
   * nothing else.
   */
  private static final class AppInfoActivityFactory implements AppInfoActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    @Override
    public AppInfoActivitySubcomponent create(AppInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppInfoActivitySubcomponentImpl(appComponent, activity);
    }

    private AppInfoActivityFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Holds the agreement ActivityComponent, so every web view fragment subcomponent it creates
   * draws its dispatching injector and view model factory from that activity component.
   */
  private static final class WebViewFragmentFactory implements WebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private WebViewFragmentFactory(AppComponentImpl appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Same shape as the web view factory; the activity component it holds supplies the map and view
   * models for every agreement fragment created here.
   */
  private static final class AgreementFragmentFactory implements AgreementFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    @Override
    public AgreementFragmentSubcomponent create(AgreementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgreementFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private AgreementFragmentFactory(AppComponentImpl appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Each create call builds a new ActivityComponent, so every agreement activity instance gets its
   * own fragment factory providers and view model providers instead of sharing one set.
   */
  private static final class AgreementActivityFactoryImpl implements AgreementActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    @Override
    public AgreementActivitySubcomponent create(AgreementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityComponent(appComponent, activity);
    }

    private AgreementActivityFactoryImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injects a login fragment, taking the dispatching injector and view model factory from the
   * enclosing LoginSubcomponentImpl and every data source from the app component.
   */
  private static final class FragmentMembersInjector implements ProfileFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final LoginSubcomponentImpl fragmentSubcomponent;

    private final FragmentMembersInjector self = this;

    private FragmentMembersInjector(AppComponentImpl appComponent,
        LoginSubcomponentImpl fragmentSubcomponent, LoginFragment fragment) {
      this.appComponent = appComponent;
      this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The fragment's AndroidInjector comes from the login subcomponent, so child fragments of a
      // login fragment are resolved through that subcomponent's injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentSubcomponent.dispatchingAndroidInjector());
      // The navigation controller slot takes whatever localDataSourceProvider yields; every
      // injector in this class uses that same pairing.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // Only this line ties the fragment to a subcomponent's view models; the other fields all
      // come straight from app-level providers.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, fragmentSubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }
  }

  /**
   * Subcomponent for one agreement activity: it owns the fragment factory providers for agreement
   * and web view fragments and the view model providers that its fragment subcomponents reuse.
   */
  private static final class ActivityComponent implements AgreementActivitySubcomponent {
    private final AppComponentImpl appComponent;

    /**
     * Set in initialize rather than declared final because they are assigned outside the
     * constructor body; they stay null until initialize has run.
     */
    private Provider<AgreementFragmentSubcomponent.SubcomponentFactory> agreementFragmentFactoryProvider;

    private Provider<WebViewFragmentSubcomponent.SubcomponentFactory> webViewFragmentFactoryProvider;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Lets the anonymous providers below pass this component on, since inside an anonymous class
     * this refers to the Provider itself.
     */
    private final ActivityComponent self = this;

    private ActivityComponent(AppComponentImpl appComponent, AgreementActivity activity) {
      this.appComponent = appComponent;
      // Must run before activityInjectorMap or viewModelClassMap is called, because both read the
      // provider fields and would otherwise put null providers into their maps.
      initialize(activity);
    }

    /**
     * Builds a new injector and map on every call. The string-keyed map is empty, so lookup goes
     * by class only: an AgreementFragment resolves to agreementFragmentFactoryProvider, and a
     * class absent from the map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgreementActivity activity) {
      // Each get call creates a new AgreementFragmentFactory bound to this component, so fragment
      // subcomponents always see the activity component they were created under.
      this.agreementFragmentFactoryProvider = new Provider<AgreementFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public AgreementFragmentSubcomponent.SubcomponentFactory get() {
          return new AgreementFragmentFactory(appComponent, self);
        }
      };
      // Same as above for web view fragments; both providers are placed into the class map under
      // their fragment classes.
      this.webViewFragmentFactoryProvider = new Provider<WebViewFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public WebViewFragmentSubcomponent.SubcomponentFactory get() {
          return new WebViewFragmentFactory(appComponent, self);
        }
      };
      // The factory is given providers, not values, so the scheduler provider and application data
      // source are fetched when a view model is built, not when this component is created.
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(appComponent.schedulerProviderProvider, appComponent.applicationDataSourceProvider);
      // MainViewModel depends on three providers, one more than AgreementViewModel: the second
      // data source provider is the difference.
      this.mainViewModelProvider = MainViewModel_Factory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      // The injector is set first, then only the navigation controller and the Firebase API data
      // source. The activity receives no view model factory; fragments get theirs from
      // createViewModelFactory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The map has 34 entries: 32 taken from the app component (31 activities and one messaging
     * service) plus this component's two fragment factory providers. The raw Provider casts fit
     * each typed provider to the map's value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      // The capacity passed to newMapBuilder equals the entry count, 34, so adding an entry means
      // raising that number too.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(AgreementFragment.class, (Provider) agreementFragmentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentFactoryProvider).build();
    }

    /**
     * Rebuilt on every call from the two providers set in initialize, so the map always holds
     * current provider references rather than a cached copy.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).build();
    }

    /**
     * Returns a new ViewModelFactory each time, so every fragment injected from this component
     * gets its own factory over the same shared providers.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(viewModelClassMap());
    }

    @Override
    public void inject(AgreementActivity activity) {
      injectAgreementActivity(activity);
    }
  }

  /**
   * Injects a web view fragment hosted by the agreement activity. The fragment argument is only
   * used for injection, and the parent activity component supplies both the nested injector and
   * the view models.
   */
  private static final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponent agreementSubcomponent;

    private final WebViewFragmentSubcomponentImpl self = this;

    private WebViewFragmentSubcomponentImpl(AppComponentImpl appComponent,
        ActivityComponent agreementSubcomponent, WebViewFragment fragment) {
      this.appComponent = appComponent;
      this.agreementSubcomponent = agreementSubcomponent;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Reuses the parent's 34-entry map, so an agreement or web view fragment nested inside this
      // fragment resolves to the same factories the activity uses.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, agreementSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // The fragment's view model factory can build only AgreementViewModel and MainViewModel, the
      // two classes in the parent's view model map.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, agreementSubcomponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

  /**
   * Same wiring as the web view subcomponent, applied to agreement fragments. The activity
   * component it holds is the one whose factory provider created it.
   */
  private static final class AgreementFragmentSubcomponentImpl implements AgreementFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponent agreementSubcomponent;

    private final AgreementFragmentSubcomponentImpl self = this;

    private AgreementFragmentSubcomponentImpl(AppComponentImpl appComponent,
        ActivityComponent agreementSubcomponent, AgreementFragment fragment) {
      this.appComponent = appComponent;
      this.agreementSubcomponent = agreementSubcomponent;
    }

    @CanIgnoreReturnValue
    private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
      // Like the activity, the fragment gets a freshly built dispatching injector; no injector
      // instance is shared between the activity and its fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, agreementSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // Comes last, after all common data sources are set, matching the order used by the other
      // fragment injectors in this class.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, agreementSubcomponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AgreementFragment fragment) {
      // Called by the agreement fragment factory path; the injected instance returned by the
      // helper is discarded.
      injectAgreementFragment(fragment);
    }
  }
}
