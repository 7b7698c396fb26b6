/*
 * Wires dependencies into Android screens: a factory turns a concrete activity or fragment into a
 * small injector object, and that object's inject method writes dependencies into the instance's
 * fields through the static members-injector helpers. Control flows from a factory's create, which
 * rejects null, into an injector that holds the app-level component and, for fragments, the owning
 * activity's component. All injectors read the same app-level providers for the data sources, the
 * scheduler and Firebase API access. Activity injectors build a dispatching injector whose
 * class-keyed map holds every activity and service factory plus the factories of their own
 * fragments, and they hand it to those fragments too. The providers used in those maps are set up
 * in each activity injector's constructor, before any map can be built.
 */
package app.di;

import androidx.lifecycle.ViewModel;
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
import jp.calvaza.android.presentation.view.fragment.FooterFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.MissionRewardFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP301Fragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.ContentFragmentSubcomponent;
import app.injection.FooterFragmentSubcomponent;
import app.injection.LotteryPointHistoryActivitySubcomponent;
import app.injection.LotteryPointHistoryFragmentSubcomponent;
import app.injection.MissionRewardFragmentSubcomponent;
import app.injection.PointHistoryFragment2Subcomponent;
import app.injection.PointHistoryFragmentSubcomponent;
import app.injection.SCWMXAP241ActivitySubcomponent;
import app.injection.SCWMXAP242ActivitySubcomponent;
import app.injection.SCWMXAP301ActivitySubcomponent;
import app.injection.SCWMXAP301FragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.viewmodel.PointsViewModel;
import app.viewmodel.PointsViewModel2;
import app.viewmodel.PointsViewModel2Factory;
import app.viewmodel.PointsViewModelFactory;

/**
 * Dagger component wiring the injectors of the app's activities, fragments and services.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Injects a footer fragment. The parent ActivityComponent2 supplies both the fragment's Android
   * injector and its view-model factory, and the app component supplies the shared data sources.
   */
  private static final class FooterFragmentInjector implements FooterFragmentSubcomponent {
    /**
     * Source of the fragment's Android injector and view-model factory, so both come from the same
     * activity-level component on every injection.
     */
    private final ActivityComponent2 activityComponent;

    private final FooterFragmentInjector self = this;

    /**
     * Supplies the five shared values written into the fragment; each provider's get() is called
     * once per injection.
     */
    private final AppComponentImpl appComponent;

    /**
     * The fragment instance is accepted to match the factory's create call, but only the two
     * components are stored; the fragment arrives again as the argument of inject.
     */
    private FooterFragmentInjector(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent, FooterFragment arg0Instance) {

      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Returns the same instance so calls can be chained; inject discards it, which the annotation
     * allows without a warning.
     */
    @CanIgnoreReturnValue
    private FooterFragment injectFooterFragment(FooterFragment instance) {
      // The fragment's Android injector is the one returned by the activity component, so anything
      // the fragment injects later is looked up there rather than in a map of its own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      // The navigation-controller member is filled from the app component's local-data-source
      // provider, so both sides must keep matching types or this call stops compiling.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // Of the fragment injectors here, only this one and the two point-history ones also write a
      // view-model factory; this one takes it from the activity component instead of building it
      // locally.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
    }

    /**
     * Reached once the factory has built this object. It only delegates to the private helper and
     * discards the returned instance.
     */
    @Override
    public void inject(FooterFragment fragment) {
      injectFooterFragment(fragment);
    }
  }

  /**
   * Builds injectors for SCWMXAP301Fragment and ties each one to the activity injector that
   * created this factory, so the fragment builds its dispatcher from that activity's entries.
   */
  private static final class SCWMXAP301FragmentSubcomponentFactory implements SCWMXAP301FragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final SCWMXAP301SubcomponentImpl activityComponent;

    private SCWMXAP301FragmentSubcomponentFactory(AppComponentImpl component,
        SCWMXAP301SubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public SCWMXAP301FragmentSubcomponent create(SCWMXAP301Fragment arg0) {
      // A null fragment fails here with a NullPointerException before any injector is created, so
      // inject never receives null through this path.
      Preconditions.checkNotNull(arg0);

      // Creates a new injector on every call with nothing cached, so two fragments of the same
      // class each get their own injector object.
      return new SCWMXAP301FragmentSubcomponentImpl(component, activityComponent, arg0);
    }
  }

  /**
   * Factory for PointHistoryFragment injectors under the lottery point history activity. It keeps
   * the activity injector so the fragment can later receive that activity's dispatcher and
   * view-model factory.
   */
  private static final class PointHistoryFragmentSubcomponentFactory implements PointHistoryFragmentSubcomponent.Factory {
    private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private PointHistoryFragmentSubcomponentFactory(AppComponentImpl appComponent,
        LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PointHistoryFragmentSubcomponent create(PointHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);

      return new PointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, arg0);
    }
  }

  /**
   * Same shape as the PointHistoryFragment factory, but for LotteryPointHistoryFragment; both
   * fragments end up with a view-model factory built from the same two entries.
   */
  private static final class LotteryPointHistoryFragmentSubcomponentFactory implements LotteryPointHistoryFragmentSubcomponent.Factory {
    private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private LotteryPointHistoryFragmentSubcomponentFactory(AppComponentImpl appComponent,
        LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryPointHistoryFragmentSubcomponent create(LotteryPointHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);

      return new LotteryPointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, arg0);
    }
  }

  /**
   * Factory for PointHistoryFragment2 injectors. Unlike its two siblings, the injector it creates
   * writes no view-model factory.
   */
  private static final class PointHistoryFragment2SubcomponentFactory implements PointHistoryFragment2Subcomponent.Factory {
    private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private PointHistoryFragment2SubcomponentFactory(AppComponentImpl appComponent,
        LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PointHistoryFragment2Subcomponent create(PointHistoryFragment2 arg0) {
      Preconditions.checkNotNull(arg0);

      return new PointHistoryFragment2SubcomponentImpl(appComponent, activityComponent, arg0);
    }
  }

  /**
   * Activity-level factory that holds only the app component, because an activity injector has no
   * parent activity component to pass along.
   */
  private static final class SCWMXAP241ActivitySubcomponentBuilder implements SCWMXAP241ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private SCWMXAP241ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SCWMXAP241ActivitySubcomponent create(SCWMXAP241Activity arg0) {
      // A null activity is rejected with a NullPointerException, just as in the fragment
      // factories.
      Preconditions.checkNotNull(arg0);

      return new SCWMXAP241ActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Same as the SCWMXAP241 factory, but for SCWMXAP242Activity; each create call returns a new
   * injector bound to the single app component.
   */
  private static final class SCWMXAP242ActivitySubcomponentBuilder implements SCWMXAP242ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private SCWMXAP242ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SCWMXAP242ActivitySubcomponent create(SCWMXAP242Activity arg0) {
      Preconditions.checkNotNull(arg0);

      return new SCWMXAP242ActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Factory for ContentFragment injectors whose parent is an ActivityComponent3. The parent is
   * passed on unchanged, so the fragment uses that activity's injection state.
   */
  private static final class ContentFragmentSubcomponentFactory implements ContentFragmentSubcomponent.Factory {
    private final ActivityComponent3 activityComponent;

    private final AppComponentImpl appComponent;

    private ContentFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent3 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ContentFragmentSubcomponent create(ContentFragment arg0) {
      Preconditions.checkNotNull(arg0);

      return new ContentFragmentSubcomponentImpl(appComponent, activityComponent, arg0);
    }
  }

  /**
   * Factory for WebViewFragment injectors parented by ActivityComponent; apart from the parent
   * type, it follows the same check-then-construct pattern.
   */
  private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment arg0) {
      Preconditions.checkNotNull(arg0);

      return new WebViewFragmentSubcomponentImpl(appComponent, activityComponent, arg0);
    }
  }

  /**
   * Factory for footer fragments. Its create returns a FooterFragmentInjector bound to the
   * ActivityComponent2 parent and the app component.
   */
  private static final class FooterFragmentFactory implements FooterFragmentSubcomponent.Factory {
    private final ActivityComponent2 activityComponent;

    private final AppComponentImpl appComponent;

    private FooterFragmentFactory(AppComponentImpl appComponent,
        ActivityComponent2 activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FooterFragmentSubcomponent create(FooterFragment arg0) {
      Preconditions.checkNotNull(arg0);

      // The injector is only constructed after the null check passes.
      return new FooterFragmentInjector(appComponent, activityComponent, arg0);
    }
  }

  /**
   * Injects MissionRewardFragment under the SCWMTAP251 activity injector. It writes the Android
   * injector and the five shared values, but no view-model factory.
   */
  private static final class MissionRewardFragmentSubcomponentImpl implements MissionRewardFragmentSubcomponent {
    private final SCWMTAP251ActivitySubcomponentImpl parentImpl;

    private final MissionRewardFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private MissionRewardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SCWMTAP251ActivitySubcomponentImpl parentImpl, MissionRewardFragment arg0Instance) {

      this.appComponentImpl = appComponentImpl;
      this.parentImpl = parentImpl;
    }

    @CanIgnoreReturnValue
    private MissionRewardFragment injectMissionRewardFragment(MissionRewardFragment instance) {
      // Uses the parent's dispatchingInjector(), so anything this fragment injects later resolves
      // through the SCWMTAP251 activity's entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentImpl.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(MissionRewardFragment fragment) {
      injectMissionRewardFragment(fragment);
    }
  }

  /**
   * Activity injector for SCWMXAP301Activity and parent of its one fragment injector. Each
   * injection builds a fresh dispatcher from the app-level entries plus the fragment factory
   * provider made in initialize.
   */
  private static final class SCWMXAP301SubcomponentImpl implements SCWMXAP301ActivitySubcomponent {
    /**
     * Assigned once in initialize during construction and read by createInjectorMap. It cannot be
     * final because Java only allows final fields to be assigned in the constructor itself, not in
     * a method it calls.
     */
    private Provider<SCWMXAP301FragmentSubcomponent.Factory> fragmentFactoryProvider;

    /**
     * Alias for this instance, used inside the anonymous provider below, where the keyword this
     * refers to the provider rather than the activity injector.
     */
    private final SCWMXAP301SubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private SCWMXAP301SubcomponentImpl(AppComponentImpl appComponentImpl,
        SCWMXAP301Activity arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      // This call must run in the constructor: the provider it sets is read by createInjectorMap
      // whenever the activity or its fragment is injected, and without it the fragment key would
      // map to null.
      initialize(arg0Instance);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call. It gets the class-keyed map plus an
     * empty map keyed by class name, so lookups are by class only, and an object whose class is
     * missing from the map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap()
      );
    }

    private void initialize(final SCWMXAP301Activity arg0Instance) {
      // Each get() returns a new factory. The map holds this provider rather than a factory, so a
      // factory is only created when a SCWMXAP301Fragment is looked up.
      this.fragmentFactoryProvider = new Provider<SCWMXAP301FragmentSubcomponent.Factory>() {
        @Override
        public SCWMXAP301FragmentSubcomponent.Factory get() {
          // Passes self so the created factory, and through it the fragment injector, is bound to
          // this activity injector.
          return new SCWMXAP301FragmentSubcomponentFactory(appComponentImpl, self);
        }
      };
    }

    @CanIgnoreReturnValue
    private SCWMXAP301Activity injectSCWMXAP301Activity(SCWMXAP301Activity instance) {
      // The activity gets its own dispatcher, built here. Its fragment later calls the same
      // method, so the two hold separate dispatcher objects built from the same entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      // Activities receive only the navigation controller and the Firebase API source from the
      // shared set; the other three shared values are written only to fragments here.
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus this activity's fragment injector
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The 33 passed to newMapBuilder matches the entries: 32 activity and service keys from the
      // app component plus the SCWMXAP301Fragment key. The raw Provider cast is needed because
      // Java generics are invariant, so a provider of the fragment subcomponent's Factory is not a
      // Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivityInjectorProvider).put(SCWMXAP301Fragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * Delegates to the private helper, which writes the three activity members in a fixed order.
     */
    @Override
    public void inject(SCWMXAP301Activity activity) {
      injectSCWMXAP301Activity(activity);
    }
  }

  /**
   * Fragment injector under the SCWMXAP301 activity injector. It reuses the parent's map-building
   * method instead of holding a map of its own.
   */
  private static final class SCWMXAP301FragmentSubcomponentImpl implements SCWMXAP301FragmentSubcomponent {
    private final SCWMXAP301SubcomponentImpl parentComponent;

    private final SCWMXAP301FragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private SCWMXAP301FragmentSubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP301SubcomponentImpl parentComponent, SCWMXAP301Fragment arg0Instance) {

      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    /**
     * Writes six members; this injector gives the fragment no view-model factory.
     */
    @CanIgnoreReturnValue
    private SCWMXAP301Fragment injectSCWMXAP301Fragment(SCWMXAP301Fragment instance) {
      // createDispatchingInjector is called again here, so the fragment's dispatcher is a separate
      // object from the activity's, built from the same entries including the fragment's own
      // factory provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(SCWMXAP301Fragment fragment) {
      injectSCWMXAP301Fragment(fragment);
    }
  }

  /**
   * Activity injector for LotteryPointHistoryActivity and parent of three fragment injectors. It
   * owns five providers set in initialize: three fragment factory providers for the dispatching
   * map, and two view-model providers for the view-model map that two of the fragments receive.
   */
  private static final class LotteryPointHistoryActivitySubcomponentImpl implements LotteryPointHistoryActivitySubcomponent {
    /**
     * This and the next two factory providers are read by createInjectorMap and stay null until
     * initialize has run.
     */
    private Provider<PointHistoryFragment2Subcomponent.Factory> pointHistoryFragment2FactoryProvider;

    private Provider<LotteryPointHistoryFragmentSubcomponent.Factory> lotteryPointHistoryFragmentFactoryProvider;

    private Provider<PointHistoryFragmentSubcomponent.Factory> pointHistoryFragmentFactoryProvider;

    /**
     * Built by PointsViewModel2Factory from the app component's scheduler provider and two
     * data-source providers, and read only through createViewModelMap.
     */
    private Provider<PointsViewModel2> pointsViewModel2Provider;

    private Provider<PointsViewModel> pointsViewModelProvider;

    private final LotteryPointHistoryActivitySubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order matters in this constructor: the app component is stored before initialize runs,
     * because the view-model factories created there read its providers immediately.
     */
    private LotteryPointHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LotteryPointHistoryActivity arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Instance);
    }

    /**
     * Same scheme as the SCWMXAP301 activity's method: a fresh dispatcher on every call, a
     * class-keyed map only, and no sharing of one object between the activity and its fragments.
     */
    private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap()
      );
    }

    /**
     * The anonymous providers capture self, so every factory they return is bound to this activity
     * injector. The two view-model providers are created eagerly from the app component's
     * providers.
     */
    private void initialize(final LotteryPointHistoryActivity arg0Instance) {
      this.pointHistoryFragment2FactoryProvider = new Provider<PointHistoryFragment2Subcomponent.Factory>() {
        @Override
        public PointHistoryFragment2Subcomponent.Factory get() {
          return new PointHistoryFragment2SubcomponentFactory(appComponentImpl, self);
        }
      };
      this.lotteryPointHistoryFragmentFactoryProvider = new Provider<LotteryPointHistoryFragmentSubcomponent.Factory>() {
        @Override
        public LotteryPointHistoryFragmentSubcomponent.Factory get() {
          return new LotteryPointHistoryFragmentSubcomponentFactory(appComponentImpl, self);
        }
      };
      this.pointHistoryFragmentFactoryProvider = new Provider<PointHistoryFragmentSubcomponent.Factory>() {
        @Override
        public PointHistoryFragmentSubcomponent.Factory get() {
          return new PointHistoryFragmentSubcomponentFactory(appComponentImpl, self);
        }
      };
      // Both view-model factories receive the scheduler provider first, then the two data-source
      // providers. The provider objects themselves are passed, not values taken from them.
      this.pointsViewModel2Provider = PointsViewModel2Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
      this.pointsViewModelProvider = PointsViewModelFactory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private LotteryPointHistoryActivity injectLotteryPointHistoryActivity(
        LotteryPointHistoryActivity instance) {
      // The activity receives only three members: a fresh dispatcher, the navigation controller
      // and the Firebase API source. The view-model factory goes only to fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus the injectors of this activity's three fragments
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The 35 passed to newMapBuilder is 32 activity and service entries from the app component
      // plus this activity's three fragment factories, each cast raw for the same
      // generic-invariance reason as the SCWMXAP301 map. A fragment class not listed here cannot
      // be injected through this activity's dispatcher.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(SplashActivity.class, appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivityInjectorProvider).put(PointHistoryFragment2.class, (Provider) pointHistoryFragment2FactoryProvider).put(LotteryPointHistoryFragment.class, (Provider) lotteryPointHistoryFragmentFactoryProvider).put(PointHistoryFragment.class, (Provider) pointHistoryFragmentFactoryProvider).build();
    }

    /**
     * Maps each view-model class to its provider. The double raw cast widens
     * Provider<PointsViewModel2> and Provider<PointsViewModel> to Provider<ViewModel>, which Java
     * generics would not accept directly.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Holds exactly two entries, matching the size of 2 passed to newMapBuilder.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(PointsViewModel2.class, (Provider) (Provider) pointsViewModel2Provider).put(PointsViewModel.class, (Provider) (Provider) pointsViewModelProvider).build();
    }

    /**
     * Each call wraps a freshly built map in a new ViewModelFactory, so every fragment injection
     * gets its own factory object over the same two providers.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(LotteryPointHistoryActivity activity) {
      injectLotteryPointHistoryActivity(activity);
    }
  }

  /**
   * Injector for PointHistoryFragment. It takes both its dispatcher and its view-model factory
   * from the parent lottery point history activity injector.
   */
  private static final class PointHistoryFragmentSubcomponentImpl implements PointHistoryFragmentSubcomponent {
    private final PointHistoryFragmentSubcomponentImpl self = this;

    private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private PointHistoryFragmentSubcomponentImpl(AppComponentImpl appComponent,
        LotteryPointHistoryActivitySubcomponentImpl activityComponent, PointHistoryFragment arg0Instance) {

      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private PointHistoryFragment injectPointHistoryFragment(PointHistoryFragment instance) {
      // The fragment gets a new dispatcher over the activity's 35-entry map, so anything it later
      // injects through it must be one of the three fragment classes or an activity or service
      // class in that map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // The factory written here wraps a map that holds only PointsViewModel2 and PointsViewModel.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PointHistoryFragment fragment) {
      injectPointHistoryFragment(fragment);
    }
  }

  /**
   * Injector for LotteryPointHistoryFragment. It writes the same members from the same sources as
   * the PointHistoryFragment injector, including a view-model factory.
   */
  private static final class LotteryPointHistoryFragmentSubcomponentImpl implements LotteryPointHistoryFragmentSubcomponent {
    private final LotteryPointHistoryFragmentSubcomponentImpl self = this;

    private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private LotteryPointHistoryFragmentSubcomponentImpl(AppComponentImpl appComponent,
        LotteryPointHistoryActivitySubcomponentImpl activityComponent, LotteryPointHistoryFragment arg0Instance) {

      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private LotteryPointHistoryFragment injectLotteryPointHistoryFragment(LotteryPointHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // This factory is a separate object from the one any sibling fragment received, though both
      // wrap the same two providers.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LotteryPointHistoryFragment fragment) {
      injectLotteryPointHistoryFragment(fragment);
    }
  }

  /**
   * Injector for PointHistoryFragment2. It uses the parent's dispatcher but, unlike its two
   * siblings, writes no view-model factory.
   */
  private static final class PointHistoryFragment2SubcomponentImpl implements PointHistoryFragment2Subcomponent {
    private final PointHistoryFragment2SubcomponentImpl self = this;

    private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private PointHistoryFragment2SubcomponentImpl(AppComponentImpl appComponent,
        LotteryPointHistoryActivitySubcomponentImpl activityComponent, PointHistoryFragment2 arg0Instance) {

      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private PointHistoryFragment2 injectPointHistoryFragment2(PointHistoryFragment2 instance) {
      // Only six members are written before the instance is returned; the five shared values are
      // taken from the app component's providers at injection time.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(PointHistoryFragment2 fragment) {
      injectPointHistoryFragment2(fragment);
    }
  }
}
