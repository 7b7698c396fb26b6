/*
 * Fills the injected members of activities, fragments, a dialog fragment and a messaging service,
 * using small injector objects that form a tree under one shared AppComponentImpl. Each factory
 * class rejects a null target and then builds a new per-target injector. That injector keeps the
 * app component and, for a nested target, the activity-level injector it came from. Activity-level
 * injectors build a class-keyed dispatcher map that joins the app-wide activity and service
 * entries with their own child-fragment entries. They give that dispatcher to the activity and to
 * every fragment under it, so nested injection is looked up in the host's map, while the remaining
 * fields are read from the app component's providers at inject time.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.fcm.di.TakarakujiFcmListenerServiceMembersInjector;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.MyNumberErrorFragmentMembersInjector;
import app.fragment.MyNumberResultFragmentMembersInjector;
import app.injection.ActivityWebViewFragmentSubcomponent;
import app.injection.InfoFragmentSubcomponent;
import app.injection.ListFragmentSubcomponent;
import app.injection.MemberInfoFragmentSubcomponent;
import app.injection.MissionTabFragmentSubcomponent;
import app.injection.MyNumberActivitySubcomponent;
import app.injection.MyNumberErrorDialogFragmentSubcomponent;
import app.injection.MyNumberTermsFragmentSubcomponent;
import app.injection.NoticeFragmentSubcomponent;
import app.injection.SCWMYAP901ActivitySubcomponent;
import app.injection.ScreenFragmentSubcomponent;
import app.injection.WebModalActivitySubcomponent;
import app.injection.WebViewFragmentSubcomponent;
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
import jp.calvaza.android.presentation.view.fragment.MemberInfoFragment;
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberErrorDialogFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberInputFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberReaderFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment;
import jp.calvaza.android.presentation.view.fragment.ScreenFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import app.viewmodel.MainViewModel;
import viewmodel.MainViewModel_Factory;

/**
 * Acts only as a namespace for the private static injector classes below; it has no fields, and
 * every piece of state lives in the nested instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AppComponent2 {

  // Hands out injectors for MissionTabFragment that carry the SCWMYAP901Subcomponent that built
  // this factory, so each fragment injector can reach that activity-level parent; every create
  // call makes a new injector and nothing is cached.
  private static final class MissionTabFragmentInjectorFactory implements MissionTabFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final SCWMYAP901Subcomponent sCWMYAP901Subcomponent;

    private MissionTabFragmentInjectorFactory(AppComponentImpl appComponentImpl,
        SCWMYAP901Subcomponent sCWMYAP901Subcomponent) {
      this.appComponentImpl = appComponentImpl;
      this.sCWMYAP901Subcomponent = sCWMYAP901Subcomponent;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null fragment, so no injector is
     * ever built for a missing target.
     */
    @Override
    public MissionTabFragmentSubcomponent create(MissionTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MissionTabFragmentSubcomponentImpl(appComponentImpl, sCWMYAP901Subcomponent, fragment);
    }
  }

  // Activity-level entry point for SCWMYAP901Activity; it needs only the app component, because an
  // activity injector has no parent other than the root.
  private static final class SCWMYAP901ActivitySubcomponentBuilder implements SCWMYAP901ActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SCWMYAP901ActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null activity fails here with NullPointerException; otherwise a new SCWMYAP901Subcomponent
     * is built for each activity instance.
     */
    @Override
    public SCWMYAP901ActivitySubcomponent create(SCWMYAP901Activity activity) {
      Preconditions.checkNotNull(activity);
      return new SCWMYAP901Subcomponent(appComponentImpl, activity);
    }
  }

  // Factory for WebViewFragment injectors nested under a WebModalSubcomponentImpl.
  // WebViewFragmentInjectorFactory below serves the same fragment class under an ActivityComponent
  // instead, and the factory a fragment actually gets depends on whose dispatcher map performs the
  // lookup.
  private static final class WebViewFragmentSubcomponentBuilder implements WebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final WebModalSubcomponentImpl webModalSubcomponentImpl;

    private WebViewFragmentSubcomponentBuilder(AppComponentImpl appComponentImpl,
        WebModalSubcomponentImpl webModalSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.webModalSubcomponentImpl = webModalSubcomponentImpl;
    }

    /**
     * The returned injector keeps webModalSubcomponentImpl, which later provides both the
     * fragment's dispatcher and its view-model factory.
     */
    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentInjectorImpl(appComponentImpl, webModalSubcomponentImpl, fragment);
    }
  }

  // Factory for MyNumberErrorDialogFragment under MyNumberActivityComponent; that parent is kept
  // because the dialog is later handed the parent's dispatcher.
  private static final class MyNumberErrorDialogFragmentInjectorFactory implements MyNumberErrorDialogFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent;

    private MyNumberErrorDialogFragmentInjectorFactory(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberActivityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivityComponent = myNumberActivityComponent;
    }

    /**
     * Rejects a null dialog, then ties the new injector to the same MyNumberActivityComponent that
     * built this factory.
     */
    @Override
    public MyNumberErrorDialogFragmentSubcomponent create(MyNumberErrorDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberErrorDialogFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Pairs ListFragmentSubcomponent with MyNumberResultFragment: the overridden create takes that
  // fragment type, and MyNumberActivityComponent registers this factory under
  // MyNumberResultFragment.class, so the key and this factory must change together.
  private static final class MyNumberResultFragmentBuilder implements ListFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent;

    private MyNumberResultFragmentBuilder(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberActivityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivityComponent = myNumberActivityComponent;
    }

    /**
     * Every call builds a separate MyNumberResultFragmentImpl, so two result fragments in one
     * activity get two injectors that share one parent.
     */
    @Override
    public ListFragmentSubcomponent create(MyNumberResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberResultFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Pairs NoticeFragmentSubcomponent with MyNumberReaderFragment; MyNumberActivityComponent
  // registers it under MyNumberReaderFragment.class.
  private static final class MyNumberReaderFragmentInjectorFactory implements NoticeFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent;

    private MyNumberReaderFragmentInjectorFactory(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberActivityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivityComponent = myNumberActivityComponent;
    }

    /**
     * Null fragments are rejected before the injector is built; the fragment is passed on but
     * never stored by MyNumberReaderFragmentImpl.
     */
    @Override
    public NoticeFragmentSubcomponent create(MyNumberReaderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberReaderFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Pairs InfoFragmentSubcomponent with MyNumberInputFragment; registered under
  // MyNumberInputFragment.class in the parent's map.
  private static final class MyNumberInputFragmentInjectorFactory implements InfoFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent;

    private MyNumberInputFragmentInjectorFactory(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberActivityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivityComponent = myNumberActivityComponent;
    }

    /**
     * Rejects null, then builds an input-fragment injector bound to this factory's parent
     * component.
     */
    @Override
    public InfoFragmentSubcomponent create(MyNumberInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberInputFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Factory for MyNumberTermsFragment under MyNumberActivityComponent; create returns a
  // FragmentInjectorImpl rather than a class named after the fragment.
  private static final class MyNumberTermsFragmentInjectorFactory implements MyNumberTermsFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent;

    private MyNumberTermsFragmentInjectorFactory(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberActivityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivityComponent = myNumberActivityComponent;
    }

    /**
     * The parent reference passed here is what lets the terms-fragment injector reach the
     * activity's dispatcher.
     */
    @Override
    public MyNumberTermsFragmentSubcomponent create(MyNumberTermsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentInjectorImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Factory for ScreenFragment injectors whose parent is a ScreenActivityComponent.
  private static final class ScreenFragmentSubcomponentFactory implements ScreenFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final ScreenActivityComponent screenActivityComponent;

    private ScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ScreenActivityComponent screenActivityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.screenActivityComponent = screenActivityComponent;
    }

    /**
     * Null fragments fail fast; each call yields a new ScreenFragmentComponentImpl.
     */
    @Override
    public ScreenFragmentSubcomponent create(ScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScreenFragmentComponentImpl(appComponentImpl, screenActivityComponent, fragment);
    }
  }

  // Second route for WebViewFragment, nested under an ActivityComponent; it returns a
  // FragmentSubcomponentImpl, so a WebViewFragment hosted there is filled by different code than
  // one hosted in WebModalActivity.
  private static final class WebViewFragmentInjectorFactory implements ActivityWebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponent activityComponent;

    private WebViewFragmentInjectorFactory(AppComponentImpl appComponentImpl,
        ActivityComponent activityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects null and binds the new injector to activityComponent.
     */
    @Override
    public ActivityWebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponentImpl(appComponentImpl, activityComponent, fragment);
    }
  }

  // Injects MemberInfoFragment under MemberPrivacySubcomponent; the fragment given to the
  // constructor is not kept, and only the argument of inject is filled.
  private static final class FragmentComponentImpl implements MemberInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MemberPrivacySubcomponent memberPrivacySubcomponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Stores both parents; it holds no providers of its own, so all values come from the app
     * component or the member-privacy parent.
     */
    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        MemberPrivacySubcomponent memberPrivacySubcomponent, MemberInfoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.memberPrivacySubcomponent = memberPrivacySubcomponent;
    }

    @Override
    public void inject(MemberInfoFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Sets the Android injector first and then the five shared fields, calling each app-level
     * provider's get once per injection.
     */
    @CanIgnoreReturnValue
    private MemberInfoFragment injectFragment(MemberInfoFragment instance) {
      // The dispatcher comes from memberPrivacySubcomponent.dispatchingInjector(), so child
      // fragments of this fragment are looked up in the member-privacy activity's map, not in one
      // of their own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, memberPrivacySubcomponent.dispatchingInjector());
      // The navigation-controller slot is filled from localDataSourceProvider; the activity
      // injectors below use the same provider for their navigation controller, so changing that
      // binding affects every screen.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  // Activity-level injector for WebModalActivity. It owns a provider of WebViewFragment factories
  // and a MainViewModel provider, both set once in initialize and then read each time a dispatcher
  // map or view-model factory is built.
  private static final class WebModalSubcomponentImpl implements WebModalActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebModalSubcomponentImpl webModalSubcomponentImpl = this;

    /**
     * Its get builds a new WebViewFragmentSubcomponentBuilder on every call; the provider itself,
     * not a factory, is what the dispatcher map stores under WebViewFragment.class.
     */
    private Provider<WebViewFragmentSubcomponent.SubcomponentFactory> activityInjectorProvider;

    /**
     * Built once from three app-level providers and exposed only through viewModelProviderMap
     * under MainViewModel.class.
     */
    private Provider<MainViewModel> viewModelFactoryProvider;

    /**
     * appComponentImpl must be assigned before initialize, because MainViewModel_Factory.create
     * there reads three provider fields from it at once; calling initialize first would throw
     * NullPointerException.
     */
    private WebModalSubcomponentImpl(AppComponentImpl appComponentImpl, WebModalActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * Builds a new map and dispatcher on each call, so the activity and each WebViewFragment hold
     * separate dispatcher objects with equal contents; the string-keyed map is empty, so only
     * class keys resolve.
     */
    private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(WebModalActivity activity) {
      injectActivity(activity);
    }

    /**
     * Must finish before activityInjectorMap runs, since that map reads activityInjectorProvider
     * and would otherwise store null for WebViewFragment.
     */
    private void initialize(final WebModalActivity activity) {
      // The anonymous provider captures webModalSubcomponentImpl, so every fragment factory it
      // makes points back at this same activity injector.
      this.activityInjectorProvider = new Provider<WebViewFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public WebViewFragmentSubcomponent.SubcomponentFactory get() {
          return new WebViewFragmentSubcomponentBuilder(appComponentImpl, webModalSubcomponentImpl);
        }
      };
      // The three providers are passed in as providers rather than values, so MainViewModel's
      // dependencies are resolved only when a view model is requested.
      this.viewModelFactoryProvider = MainViewModel_Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
    }

    /**
     * The dispatcher is set before the two app-level fields; the activity gets no view-model
     * factory here, and only WebViewFragmentInjectorImpl uses viewModelFactory().
     */
    @CanIgnoreReturnValue
    private WebModalActivity injectActivity(WebModalActivity instance) {
      // A new dispatcher per activity instance; fragments under this activity build their own
      // dispatcher through the same method.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Map of every class this activity's dispatcher can inject: the app-wide activities and the
     * messaging service, plus this activity's own WebViewFragment entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // Worked count: 32 app-wide entries plus WebViewFragment gives 33, which matches the size
      // hint. The raw Provider cast is needed because a Provider of
      // WebViewFragmentSubcomponent.SubcomponentFactory is not assignable to
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivityInjectorProvider).put(WebViewFragment.class, (Provider) activityInjectorProvider).build();
    }

    /**
     * Single-entry map, so MainViewModel is the only view-model class this injector can supply;
     * the raw cast again works around generic invariance.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) viewModelFactoryProvider);
    }

    /**
     * Returns a new ViewModelFactory wrapping a newly built map on every call, while the
     * underlying viewModelFactoryProvider is shared.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  // Fills WebViewFragment instances hosted under WebModalActivity, using the parent for the
  // dispatcher and the view-model factory and the app component for everything else.
  private static final class WebViewFragmentInjectorImpl implements WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebModalSubcomponentImpl webModalSubcomponentImpl;

    private final WebViewFragmentInjectorImpl webViewFragmentInjectorImpl = this;

    /**
     * The fragment argument is not stored; only the instance passed to inject is filled.
     */
    private WebViewFragmentInjectorImpl(AppComponentImpl appComponentImpl,
        WebModalSubcomponentImpl webModalSubcomponentImpl, WebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.webModalSubcomponentImpl = webModalSubcomponentImpl;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Order: Android injector, five shared fields, then the view-model factory, with each provider
     * read once per call.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectFragment(WebViewFragment instance) {
      // Taking the parent's dispatcher means a WebViewFragment nested inside this fragment again
      // resolves to WebViewFragmentSubcomponentBuilder under the same WebModal parent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, webModalSubcomponentImpl.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      // All WebViewFragments of one WebModalActivity share one viewModelFactoryProvider but each
      // receives a distinct ViewModelFactory object.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, webModalSubcomponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Injector for TakarakujiFcmListenerService; its only parent is the app component, and it sets
  // no dispatcher.
  private static final class FcmServiceInjectorImpl implements FcmListenerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FcmServiceInjectorImpl fcmServiceInjectorImpl = this;

    /**
     * The service argument is not kept; inject fills whatever instance it is later given.
     */
    private FcmServiceInjectorImpl(AppComponentImpl appComponentImpl,
        TakarakujiFcmListenerService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TakarakujiFcmListenerService service) {
      injectFcmService(service);
    }

    /**
     * Sets exactly one field, the application data source; any other injected member of the
     * service stays unset by this class.
     */
    @CanIgnoreReturnValue
    private TakarakujiFcmListenerService injectFcmService(TakarakujiFcmListenerService instance) {
      TakarakujiFcmListenerServiceMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      return instance;
    }
  }

  // Activity-level injector for MyNumberActivity. It keeps five providers of fragment and dialog
  // factories, registers them in its dispatcher map, and passes itself to each factory so that
  // every child injector can reuse its dispatcher.
  private static final class MyNumberActivityComponent implements MyNumberActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent = this;

    /**
     * These five fields are null until initialize runs; each provider's get later builds a new
     * factory that captures this component.
     */
    private Provider<MyNumberTermsFragmentSubcomponent.SubcomponentFactory> termsFragmentInjectorProvider;

    private Provider<InfoFragmentSubcomponent.SubcomponentFactory> inputFragmentInjectorProvider;

    private Provider<NoticeFragmentSubcomponent.SubcomponentFactory> readerFragmentInjectorProvider;

    private Provider<ListFragmentSubcomponent.SubcomponentFactory> resultFragmentInjectorProvider;

    private Provider<MyNumberErrorDialogFragmentSubcomponent.SubcomponentFactory> errorDialogFragmentInjectorProvider;

    /**
     * initialize is the last constructor step, so any caller of the finished object sees all five
     * providers set before activityInjectorMap can read them.
     */
    private MyNumberActivityComponent(AppComponentImpl appComponentImpl, MyNumberActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * Called by the activity and by each of its five child injectors, giving every one of them a
     * new dispatcher built from the same entries.
     */
    private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(MyNumberActivity activity) {
      injectActivity(activity);
    }

    /**
     * Only creates the anonymous providers; none of them builds anything until its get is called,
     * and every get returns a new factory.
     */
    private void initialize(final MyNumberActivity activity) {
      this.termsFragmentInjectorProvider = new Provider<MyNumberTermsFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public MyNumberTermsFragmentSubcomponent.SubcomponentFactory get() {
          return new MyNumberTermsFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.inputFragmentInjectorProvider = new Provider<InfoFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public InfoFragmentSubcomponent.SubcomponentFactory get() {
          return new MyNumberInputFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.readerFragmentInjectorProvider = new Provider<NoticeFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public NoticeFragmentSubcomponent.SubcomponentFactory get() {
          return new MyNumberReaderFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.resultFragmentInjectorProvider = new Provider<ListFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public ListFragmentSubcomponent.SubcomponentFactory get() {
          return new MyNumberResultFragmentBuilder(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.errorDialogFragmentInjectorProvider = new Provider<MyNumberErrorDialogFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public MyNumberErrorDialogFragmentSubcomponent.SubcomponentFactory get() {
          return new MyNumberErrorDialogFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
    }

    /**
     * Sets the dispatcher, then the navigation controller and the data source from app-level
     * providers; the activity itself receives no data sources beyond those two.
     */
    @CanIgnoreReturnValue
    private MyNumberActivity injectActivity(MyNumberActivity instance) {
      // The dispatcher holds the five fragment entries, which is what lets fragments attached to
      // MyNumberActivity find their factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Same app-wide entries as the WebModal map, followed by this activity's five child-fragment
     * entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // Worked count: 32 app-wide entries plus the terms, input, reader, result and error-dialog
      // fragments gives 37, matching the size hint; adding or removing a child here means changing
      // that number as well.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37).put(SplashActivity.class, appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivityInjectorProvider).put(MyNumberTermsFragment.class, (Provider) termsFragmentInjectorProvider).put(MyNumberInputFragment.class, (Provider) inputFragmentInjectorProvider).put(MyNumberReaderFragment.class, (Provider) readerFragmentInjectorProvider).put(MyNumberResultFragment.class, (Provider) resultFragmentInjectorProvider).put(MyNumberErrorDialogFragment.class, (Provider) errorDialogFragmentInjectorProvider).build();
    }
  }

  // Injects MyNumberErrorDialogFragment; unlike the fragment injectors it sets only the dispatcher
  // and one data source, none of the shared fragment fields.
  private static final class MyNumberErrorDialogFragmentImpl implements MyNumberErrorDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberActivityComponent;

    private final MyNumberErrorDialogFragmentImpl myNumberErrorDialogFragmentImpl = this;

    private MyNumberErrorDialogFragmentImpl(AppComponentImpl appComponentImpl, MyNumberActivityComponent myNumberActivityComponent,
        MyNumberErrorDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivityComponent = myNumberActivityComponent;
    }

    @Override
    public void inject(MyNumberErrorDialogFragment fragment) {
      injectDialogFragment(fragment);
    }

    /**
     * Uses the dialog-fragment members injector for the dispatcher because the target is a dialog
     * fragment, then sets the data source through the error fragment's own injector.
     */
    @CanIgnoreReturnValue
    private MyNumberErrorDialogFragment injectDialogFragment(MyNumberErrorDialogFragment instance) {
      // The dispatcher comes from the parent activity component, so anything the dialog injects in
      // turn is looked up in MyNumberActivity's 37-entry map.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, myNumberActivityComponent.createDispatchingInjector());
      MyNumberErrorFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  // Injects MyNumberResultFragment: the same shared fields as the other MyNumber fragments plus an
  // asset manager.
  private static final class MyNumberResultFragmentImpl implements ListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberSubcomponent;

    private final MyNumberResultFragmentImpl myNumberResultFragmentImpl = this;

    private MyNumberResultFragmentImpl(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberSubcomponent, MyNumberResultFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberSubcomponent = myNumberSubcomponent;
    }

    @Override
    public void inject(MyNumberResultFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The dispatcher is set first, the five common fields next and the asset manager last; each
     * value is read from its provider once per injection.
     */
    @CanIgnoreReturnValue
    private MyNumberResultFragment injectFragment(MyNumberResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myNumberSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      // The result fragment is the only MyNumber child that gets assetManagerProvider; the reader
      // and input injectors omit it.
      MyNumberResultFragmentMembersInjector.injectAssetManager(instance, appComponentImpl.assetManagerProvider.get());
      return instance;
    }
  }

  // Injects MyNumberReaderFragment under MyNumberActivityComponent with the dispatcher and the
  // five shared fragment fields.
  private static final class MyNumberReaderFragmentImpl implements NoticeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberSubcomponent;

    private final MyNumberReaderFragmentImpl myNumberReaderFragmentImpl = this;

    private MyNumberReaderFragmentImpl(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberSubcomponent, MyNumberReaderFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberSubcomponent = myNumberSubcomponent;
    }

    @Override
    public void inject(MyNumberReaderFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The dispatcher is built anew from the parent, then the common fields are filled in the same
     * order as for the other fragments.
     */
    @CanIgnoreReturnValue
    private MyNumberReaderFragment injectFragment(MyNumberReaderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myNumberSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  // Injects MyNumberInputFragment; apart from the target type it sets the same members as the
  // reader injector.
  private static final class MyNumberInputFragmentImpl implements InfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyNumberActivityComponent myNumberSubcomponent;

    private final MyNumberInputFragmentImpl myNumberInputFragmentImpl = this;

    private MyNumberInputFragmentImpl(AppComponentImpl appComponentImpl,
        MyNumberActivityComponent myNumberSubcomponent, MyNumberInputFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberSubcomponent = myNumberSubcomponent;
    }

    @Override
    public void inject(MyNumberInputFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Uses the parent's dispatcher, so fragments nested in the input fragment are resolved through
     * MyNumberActivity's map.
     */
    @CanIgnoreReturnValue
    private MyNumberInputFragment injectFragment(MyNumberInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myNumberSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.localDataSourceProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }
}
