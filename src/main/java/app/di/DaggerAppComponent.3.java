/*
 * Wires dependencies into the app's activities and fragments using Dagger Android subcomponents,
 * all held as private nested types. An AppComponentBuilder produces the AppComponentImpl, which
 * holds the app-wide providers. Each activity subcomponent adds a ViewModel provider and a
 * fragment-factory provider, then builds a DispatchingAndroidInjector from a class-keyed map.
 * Fragment factories create fragment subcomponents bound to both the app component and their
 * parent activity component. Those fragment subcomponents copy the shared app-level data sources
 * into the fragment, plus the activity's ViewModelFactory and androidInjector. initialize() must
 * run in each activity subcomponent's constructor before any map or factory is built, since those
 * read the provider fields it sets.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.CustomerInputFragmentSubcomponent;
import app.injection.DrawFragmentSubcomponent;
import app.injection.FirebaseSplashActivitySubcomponent;
import app.injection.FirebaseSplashFragmentSubcomponent;
import app.injection.FooterFragmentSubcomponent;
import app.injection.ListItemFragmentSubcomponent;
import app.injection.LotteryNumberFragmentSubcomponent;
import app.injection.LotteryPointActivitySubcomponent;
import app.injection.PagerFragmentSubcomponent;
import app.injection.SCWMXAP271ActivitySubcomponent;
import app.injection.ScreenFragmentBSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.viewmodel.ExpressViewModel;
import app.viewmodel.ExpressViewModelFactory;
import app.viewmodel.LotteryServiceFactory;
import app.viewmodel.OneTimeTokenViewModel;
import app.viewmodel.OneTimeTokenViewModelFactory;
import app.viewmodel.TakarakujiViewModel;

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
import jp.calvaza.android.presentation.App;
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
import jp.calvaza.android.presentation.view.fragment.CustomerInputFragment;
import jp.calvaza.android.presentation.view.fragment.FirebaseSplashFragment;
import jp.calvaza.android.presentation.view.fragment.FooterFragment;
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumberFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment;
import jp.calvaza.android.presentation.view.fragment.PointFragment;
import jp.calvaza.android.presentation.view.fragment.ScreenFragmentB;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;

/**
 * Container for the private implementation types; it has no instance state. Each nested type
 * reaches shared providers through the AppComponentImpl reference it holds, so every subcomponent
 * built from one app component reads the same provider objects.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Injects FooterFragment using the TakarakujiActivitySubcomponentImpl it was created under. Its
   * Android injector and ViewModelFactory come from that activity component, and its data sources
   * come from the app component.
   */
  private static final class FooterFragmentInjector implements FooterFragmentSubcomponent {
    private final FooterFragmentInjector self = this;

    private final AppComponentImpl appComponent;

    /**
     * Parent activity component; it supplies the androidInjector and viewModelFactory handed to
     * the fragment, so the fragment sees only that activity's bindings.
     */
    private final TakarakujiActivitySubcomponentImpl activityComponent;

    /**
     * The fragment parameter is not stored. The instance to fill arrives later through inject, so
     * one injector holds no reference to a particular fragment.
     */
    private FooterFragmentInjector(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent,
        FooterFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Fills the fragment in a fixed sequence: Android injector, five common data members, then the
     * ViewModelFactory. It returns the same instance so callers may chain, though inject ignores
     * it.
     */
    @CanIgnoreReturnValue
    private FooterFragment injectFooterFragment(FooterFragment instance) {
      // The injector comes from the activity component, so any further Android injection the
      // fragment performs resolves through the activity's class-keyed map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      // The value from localDataSourceProvider is what goes into the navigation-controller slot; a
      // change to either binding affects this member in every fragment and activity below.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      // Each get() runs when inject runs, not at construction. Whether repeated calls yield the
      // same object depends on how AppComponentImpl scopes these providers.
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // Calls the activity component's viewModelFactory(), so the ViewModel classes this fragment
      // can request are exactly those bound in that activity's map.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
    }

    /**
     * Entry point called through the AndroidInjector contract; it discards the returned instance
     * and all work happens in injectFooterFragment.
     */
    @Override
    public void inject(FooterFragment fragment) {
      injectFooterFragment(fragment);
    }
  }

  /**
   * Creates CustomerInputFragment subcomponents tied to the SCWMXAP253SubcomponentImpl passed in
   * as fragmentModule. It keeps both references and builds a fresh subcomponent on every create
   * call.
   */
  private static final class CustomerInputFragmentSubcomponentFactory implements CustomerInputFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP253SubcomponentImpl fragmentModule;

    private CustomerInputFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SCWMXAP253SubcomponentImpl fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
    }

    @Override
    public CustomerInputFragmentSubcomponent create(CustomerInputFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is built per call. Two fragments, or the same fragment created twice,
      // never share one subcomponent instance.
      return new CustomerInputFragmentSubcomponentImpl(appComponent, fragmentModule, fragment);
    }
  }

  /**
   * Factory behind ScreenFragmentBSubcomponent.Factory. It binds new FragmentBComponentImpl
   * instances to the ScreenFragmentBActivityComponent it was given.
   */
  private static final class FragmentBComponentFactory implements ScreenFragmentBSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ScreenFragmentBActivityComponent activityComponent;

    private FragmentBComponentFactory(AppComponentImpl appComponent,
        ScreenFragmentBActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ScreenFragmentBSubcomponent create(ScreenFragmentB fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentBComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Implements DrawFragmentSubcomponent.Factory but takes a LotoResultFragment. When tracing where
   * LotoResultFragment is injected, follow that interface name rather than the fragment name.
   */
  private static final class LotoResultFragmentSubcomponentFactory implements DrawFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final LotoResultActivityComponent activityComponent;

    private LotoResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
        LotoResultActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DrawFragmentSubcomponent create(LotoResultFragment fragment) {
      // Null is rejected the same way as in the other factories, before
      // LotoResultFragmentSubcomponentImpl is constructed.
      Preconditions.checkNotNull(fragment);
      return new LotoResultFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Builds WebViewFragment subcomponents under a TakarakujiActivitySubcomponentImpl, the same
   * parent type FooterFragmentInjector uses. Both fragments therefore draw on that activity's
   * bindings.
   */
  private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Builds LotteryNumberFragment subcomponents under a TakarakujiActivitySubcomponentImpl. It
   * holds no state beyond the two component references.
   */
  private static final class LotteryNumberFragmentSubcomponentFactory implements LotteryNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryNumberFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryNumberFragmentSubcomponent create(LotteryNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LotteryNumberFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Implements PagerFragmentSubcomponent.Factory for LotteryPointFragment.
   * LotteryPointActivitySubcomponentImpl creates it through its fragmentInjectorProvider, one per
   * get().
   */
  private static final class LotteryPointFragmentSubcomponentFactory implements PagerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final LotteryPointActivitySubcomponentImpl activityComponent;

    private LotteryPointFragmentSubcomponentFactory(AppComponentImpl appComponent,
        LotteryPointActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PagerFragmentSubcomponent create(LotteryPointFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LotteryPointFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Injects LotteryPointFragment from its LotteryPointActivitySubcomponentImpl parent. The
   * ViewModelFactory it installs can resolve only ExpressViewModel, the single entry in that
   * parent's map.
   */
  private static final class LotteryPointFragmentSubcomponentImpl implements PagerFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final LotteryPointActivitySubcomponentImpl lotteryPointSubcomponent;

    private final LotteryPointFragmentSubcomponentImpl self = this;

    /**
     * The fragment parameter is not stored. Only the two component references are kept for use
     * when inject runs.
     */
    private LotteryPointFragmentSubcomponentImpl(AppComponentImpl appComponent,
        LotteryPointActivitySubcomponentImpl lotteryPointSubcomponent,
        LotteryPointFragment fragment) {
      this.appComponent = appComponent;
      this.lotteryPointSubcomponent = lotteryPointSubcomponent;


    }

    /**
     * Same member order as the other fragment injectors, but the ViewModelFactory comes from
     * viewModelFactoryModule(), which builds a new factory on each call.
     */
    @CanIgnoreReturnValue
    private LotteryPointFragment injectLotteryPointFragment(LotteryPointFragment instance) {
      // androidInjector() on the parent builds a new DispatchingAndroidInjector with its 33-entry
      // map on every call. Each fragment injection therefore does that work again.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, lotteryPointSubcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // The factory wraps a singleton map {ExpressViewModel.class to the parent's
      // viewModelProvider}. Asking it for any other ViewModel class finds no entry.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, lotteryPointSubcomponent.viewModelFactoryModule());
      return instance;
    }

    @Override
    public void inject(LotteryPointFragment fragment) {
      injectLotteryPointFragment(fragment);
    }
  }

  /**
   * Creates the fragment subcomponent for FirebaseSplashFragment. The class it returns is named
   * HomeFragmentSubcomponentImpl, so search by that name when following this path.
   */
  private static final class FirebaseSplashFragmentSubcomponentFactory implements FirebaseSplashFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponent;

    private final FirebaseSplashActivitySubcomponentImpl activityComponent;

    private FirebaseSplashFragmentSubcomponentFactory(AppComponentImpl appComponent,
        FirebaseSplashActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FirebaseSplashFragmentSubcomponent create(FirebaseSplashFragment fragment) {
      // Throws on a null fragment; otherwise it always returns a new HomeFragmentSubcomponentImpl
      // bound to this factory's activity component.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Implements FirebaseSplashFragmentSubcomponent for FirebaseSplashFragment. The parent
   * FirebaseSplashActivitySubcomponentImpl supplies the Android injector and a ViewModelFactory
   * whose only key is TakarakujiViewModel.
   */
  private static final class HomeFragmentSubcomponentImpl implements FirebaseSplashFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final FirebaseSplashActivitySubcomponentImpl firebaseSplashSubcomponent;

    private final HomeFragmentSubcomponentImpl self = this;

    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponent,
        FirebaseSplashActivitySubcomponentImpl firebaseSplashSubcomponent,
        FirebaseSplashFragment fragment) {
      this.appComponent = appComponent;
      this.firebaseSplashSubcomponent = firebaseSplashSubcomponent;


    }

    /**
     * Fills FirebaseSplashFragment in the shared fragment order: Android injector, navigation
     * controller, four data sources, then ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private FirebaseSplashFragment injectHomeFragment(FirebaseSplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, firebaseSplashSubcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // The ViewModelFactory is a fresh object wrapping a one-entry map keyed by
      // TakarakujiViewModel.class, built from the parent's viewModelProvider.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, firebaseSplashSubcomponent.viewModelFactoryModule());
      return instance;
    }

    @Override
    public void inject(FirebaseSplashFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Implements ListItemFragmentSubcomponent.Factory for PointFragment and hands back
   * SCWMXAP271FragmentSubcomponentImpl. The factory, interface and implementation names all differ
   * for the same path.
   */
  private static final class PointFragmentSubcomponentFactory implements ListItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP271ActivitySubcomponentImpl activityComponent;

    private PointFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SCWMXAP271ActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ListItemFragmentSubcomponent create(PointFragment fragment) {
      // Null check first; a new SCWMXAP271FragmentSubcomponentImpl per call follows.
      Preconditions.checkNotNull(fragment);
      return new SCWMXAP271FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Injects PointFragment under SCWMXAP271ActivitySubcomponentImpl. The fragment's
   * ViewModelFactory can supply only OneTimeTokenViewModel.
   */
  private static final class SCWMXAP271FragmentSubcomponentImpl implements ListItemFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP271ActivitySubcomponentImpl scwmxap271Subcomponent;

    private final SCWMXAP271FragmentSubcomponentImpl self = this;

    /**
     * Keeps only the app and parent references; the PointFragment passed in is not retained.
     */
    private SCWMXAP271FragmentSubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP271ActivitySubcomponentImpl scwmxap271Subcomponent, PointFragment fragment) {
      this.appComponent = appComponent;
      this.scwmxap271Subcomponent = scwmxap271Subcomponent;


    }

    /**
     * Same five common members as every fragment injector here; only the parent component
     * supplying androidInjector and the ViewModelFactory differs.
     */
    @CanIgnoreReturnValue
    private PointFragment injectSCWMXAP271Fragment(PointFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, scwmxap271Subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // viewModelFactoryModule() returns a new ViewModelFactory each time, over a singleton map
      // {OneTimeTokenViewModel.class to viewModelProvider}.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, scwmxap271Subcomponent.viewModelFactoryModule());
      return instance;
    }

    @Override
    public void inject(PointFragment fragment) {
      injectSCWMXAP271Fragment(fragment);
    }
  }

  /**
   * Collects construction inputs for AppComponentImpl. The application is required, the
   * NetworkModule is optional, and the remaining four modules are always created fresh in build().
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Holds whatever NetworkModule setModule received, despite its field name; build() falls back
     * to a default NetworkModule when it is still null.
     */
    private NetworkModule appModule;

    private App app;

    @Override
    public AppComponentBuilder setModule(NetworkModule networkModule) {
      // A null argument throws NullPointerException here, so a null can never replace an earlier
      // value. A second call overwrites the first.
      this.appModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public AppComponentBuilder setApplication(App application) {
      // Same null rule as setModule; the App reference is passed unchanged into AppComponentImpl.
      this.app = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails with an IllegalStateException naming App when setApplication was never called. That
      // is the builder's only mandatory input.
      Preconditions.checkBuilderRequirement(app, App.class);
      // Supplies the default only when no module was set. Calling build() twice reuses the module
      // from the first call, because the field is assigned here.
      if (appModule == null) {
        this.appModule = new NetworkModule();
      }
      // AppModule, StorageModule, LocationModule and FirebaseModule are newly constructed on every
      // build(), so two built components never share those module objects.
      return new AppComponentImpl(new AppModule(), appModule, new StorageModule(), new LocationModule(), new FirebaseModule(), app);
    }
  }

  /**
   * Subcomponent for LotteryPointActivity. It owns one ViewModel provider (ExpressViewModel) and
   * one fragment-factory provider (LotteryPointFragment), and it builds the injector map the
   * activity and its fragments use.
   */
  private static final class LotteryPointActivitySubcomponentImpl implements LotteryPointActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final LotteryPointActivitySubcomponentImpl self = this;

    /**
     * Assigned only in initialize; it is null until the constructor finishes. Both
     * viewModelClassMap and the factory's map read it.
     */
    private Provider<ExpressViewModel> viewModelProvider;

    /**
     * Non-final so it can be set in initialize. fragmentInjectorMap puts it under
     * LotteryPointFragment.class, so it must be set before androidInjector() is called.
     */
    private Provider<PagerFragmentSubcomponent.Factory> fragmentInjectorProvider;

    private LotteryPointActivitySubcomponentImpl(AppComponentImpl appComponent,
        LotteryPointActivity activity) {
      this.appComponent = appComponent;

      // initialize must run here, before any inject call. Otherwise both provider fields are still
      // null when the maps are built.
      initialize(activity);

    }

    /**
     * Returns a new DispatchingAndroidInjector over the class-keyed map and an empty string-keyed
     * map. Targets are found only by exact class, and a class with no entry cannot be injected
     * through it.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a 33-entry map: 32 app-level activity and service injector providers, plus this
     * component's own LotteryPointFragment entry. The capacity 33 matches that count.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // The raw (Provider) casts let each specifically typed provider sit under the map's
      // AndroidInjector.Factory<?> value type. The last entry is what makes LotteryPointFragment
      // injectable from this activity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(LotteryPointFragment.class, (Provider) fragmentInjectorProvider).build();
    }

    /**
     * One-entry immutable map; any ViewModel class other than ExpressViewModel has no provider in
     * factories built from it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExpressViewModel.class, (Provider) viewModelProvider);
    }

    /**
     * Builds a new ViewModelFactory on every call. Each fragment injection gets its own factory
     * object, though all of them share the same viewModelProvider.
     */
    private ViewModelFactory viewModelFactoryModule() {
      return new ViewModelFactory(viewModelClassMap());
    }

    /**
     * Sets both provider fields. The unchecked suppression covers the generic provider assignments
     * made here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LotteryPointActivity activity) {
      // The ViewModel provider is built from the app component's provider objects, not their
      // values. Scheduler and data sources are resolved each time an ExpressViewModel is produced.
      this.viewModelProvider = ExpressViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
      // The anonymous provider creates a new LotteryPointFragmentSubcomponentFactory on every
      // get(). No factory instance is cached between fragment injections.
      this.fragmentInjectorProvider = new Provider<PagerFragmentSubcomponent.Factory>() {
        @Override
        public PagerFragmentSubcomponent.Factory get() {
          // self is passed because this inside the anonymous class would name the Provider, not
          // the activity subcomponent the fragment factory needs.
          return new LotteryPointFragmentSubcomponentFactory(appComponent, self);
        }
      };
    }

    /**
     * Activities receive only three members: the Android injector, the navigation-controller value
     * from localDataSourceProvider, and the Firebase API data source. No ViewModelFactory is
     * injected here.
     */
    @CanIgnoreReturnValue
    private LotteryPointActivity injectLotteryPointActivity(LotteryPointActivity instance) {
      // The injector is built first so the activity can dispatch injection to its fragments, which
      // look themselves up in this component's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(LotteryPointActivity activity) {
      injectLotteryPointActivity(activity);
    }
  }

  /**
   * Subcomponent for FirebaseSplashActivity, structured like the LotteryPoint one. Its ViewModel
   * map key is TakarakujiViewModel, and its map adds FirebaseSplashFragment as the one fragment
   * entry.
   */
  private static final class FirebaseSplashActivitySubcomponentImpl implements FirebaseSplashActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final FirebaseSplashActivitySubcomponentImpl self = this;

    /**
     * Typed for TakarakujiViewModel but filled from LotteryServiceFactory in initialize. Follow
     * that factory to see how the ViewModel is constructed.
     */
    private Provider<TakarakujiViewModel> viewModelProvider;

    private Provider<FirebaseSplashFragmentSubcomponent.SubcomponentFactory> fragmentInjectorProvider;

    private FirebaseSplashActivitySubcomponentImpl(AppComponentImpl appComponent,
        FirebaseSplashActivity activity) {
      this.appComponent = appComponent;

      // Must run before androidInjector or viewModelFactoryModule is used, or their maps would
      // carry null providers.
      initialize(activity);

    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // Again 32 shared activity and service entries plus FirebaseSplashFragment.class mapped to
      // this component's fragmentInjectorProvider, for 33 in total.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(FirebaseSplashFragment.class, (Provider) fragmentInjectorProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap() {
      // Keys the single entry by TakarakujiViewModel.class. A fragment requesting any other
      // ViewModel from this factory finds nothing.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TakarakujiViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelFactoryModule() {
      return new ViewModelFactory(viewModelClassMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FirebaseSplashActivity activity) {
      // Passes the three app-level providers, not resolved values, so each produced ViewModel
      // pulls its scheduler and data sources when created.
      this.viewModelProvider = LotteryServiceFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
      this.fragmentInjectorProvider = new Provider<FirebaseSplashFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public FirebaseSplashFragmentSubcomponent.SubcomponentFactory get() {
          // self ties each new fragment factory back to this activity subcomponent, since this
          // here would refer to the anonymous Provider.
          return new FirebaseSplashFragmentSubcomponentFactory(appComponent, self);
        }
      };
    }

    @CanIgnoreReturnValue
    private FirebaseSplashActivity injectFirebaseSplashActivity(FirebaseSplashActivity instance) {
      // Same three activity members as LotteryPointActivity; only the map behind androidInjector()
      // differs, by its fragment entry.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(FirebaseSplashActivity activity) {
      injectFirebaseSplashActivity(activity);
    }
  }

  /**
   * Subcomponent for SCWMXAP271Activity. It supplies OneTimeTokenViewModel to PointFragment,
   * through PointFragmentSubcomponentFactory and SCWMXAP271FragmentSubcomponentImpl.
   */
  private static final class SCWMXAP271ActivitySubcomponentImpl implements SCWMXAP271ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP271ActivitySubcomponentImpl self = this;

    /**
     * Null until initialize assigns it from OneTimeTokenViewModelFactory; the ViewModel map reads
     * it.
     */
    private Provider<OneTimeTokenViewModel> viewModelProvider;

    private Provider<ListItemFragmentSubcomponent.Factory> fragmentInjectorProvider;

    private SCWMXAP271ActivitySubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP271Activity activity) {
      this.appComponent = appComponent;

      // Runs during construction so both provider fields are set before any map, injector or
      // fragment factory is built.
      initialize(activity);

    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      // Of the 33 entries, only the final PointFragment one is specific to this component. The
      // other 32 are the same app-level providers listed in every activity map here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(PointFragment.class, (Provider) fragmentInjectorProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap() {
      // Singleton map from OneTimeTokenViewModel.class to viewModelProvider. Fragments under this
      // activity can obtain only that ViewModel through the factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OneTimeTokenViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelFactoryModule() {
      return new ViewModelFactory(viewModelClassMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP271Activity activity) {
      // Same three app-level providers as the other activity components, handed unresolved to
      // OneTimeTokenViewModelFactory.create.
      this.viewModelProvider = OneTimeTokenViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
      this.fragmentInjectorProvider = new Provider<ListItemFragmentSubcomponent.Factory>() {
        @Override
        public ListItemFragmentSubcomponent.Factory get() {
          // A fresh PointFragmentSubcomponentFactory per get(), bound to this activity component
          // through self.
          return new PointFragmentSubcomponentFactory(appComponent, self);
        }
      };
    }

    @CanIgnoreReturnValue
    private SCWMXAP271Activity injectSCWMXAP271Activity(SCWMXAP271Activity instance) {
      // Installs the activity's Android injector first, then the navigation-controller value and
      // Firebase API data source from the app component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(SCWMXAP271Activity activity) {
      // Return value ignored; injection finishes once injectSCWMXAP271Activity returns.
      injectSCWMXAP271Activity(activity);
    }
  }
}
