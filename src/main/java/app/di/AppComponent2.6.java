/*
 * Builds the dependency graphs that fill in fields on several Android screens through Dagger's
 * Android injection. Each factory class takes one screen object, rejects null, and returns a
 * subcomponent that keeps the app-wide AppComponentImpl and, for a fragment, the subcomponent of
 * the activity that hosts it. Activity subcomponents set up their own providers in initialize
 * during construction. On inject, each screen receives a DispatchingAndroidInjector built from a
 * class-to-factory map listing every app-level screen plus that activity's fragments. Fragments
 * then take shared data sources from AppComponentImpl's providers and, where needed, a
 * ViewModelFactory from the parent activity subcomponent.
 */
package app.di;

import android.content.res.AssetManager;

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
import jp.calvaza.android.presentation.view.fragment.LoginFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment;
import jp.calvaza.android.presentation.view.fragment.SettingsFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;
import app.injection2.NavigationEvents;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LicenseFragment;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.MyNumberAgreementFragmentMembersInjector;
import app.fragment.OpenSourceDetailFragmentMembersInjector;
import app.fragment.OpenSourceLicenseFragment;
import app.fragment.OpenSourceListFragmentMembersInjector;
import app.injection.AppInfoActivitySubcomponent;
import app.injection.AppInfoFragmentSubcomponent;
import app.injection.FirebaseSplashActivitySubcomponent;
import app.injection.LicenseFragmentSubcomponent;
import app.injection.LoginActivitySubcomponent;
import app.injection.LoginFragmentSubcomponent;
import app.injection.MemberPrivacyActivitySubcomponent;
import app.injection.MyNumberTermsFragmentSubcomponent;
import app.injection.OpenSourceLicenseFragmentSubcomponent;
import app.injection.SCWMXAP301ActivitySubcomponent;
import app.injection.SettingsActivitySubcomponent;
import app.injection.SettingsFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.injection.WinListDetailFragmentSubcomponent;
import app.viewmodel.DeviceIdViewModel;
import viewmodel.DeviceIdViewModel_Factory;
import viewmodel.LoginViewModel;
import viewmodel.LoginViewModel_Factory;
import app.viewmodel.NotificationSettingsViewModel;
import viewmodel.NotificationSettingsViewModel_Factory;

/**
 * Raw and unchecked warnings are silenced because the injector maps put typed providers in through
 * raw Provider casts, and the inject methods cast the results of raw app-level providers to
 * concrete types.
 */
@SuppressWarnings({"SourceFileOrder", "unchecked", "rawtypes"})
@DaggerGenerated
public final class AppComponent2 {

  // Makes the subcomponent for an SCWMXAP301Activity instance. It keeps only the app-level
  // component, so that screen's graph can reach only app-wide bindings and nothing scoped to
  // another activity.
  private static final class SCWMXAP301ActivitySubcomponentFactory implements SCWMXAP301ActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SCWMXAP301ActivitySubcomponent create(SCWMXAP301Activity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a missing
      // activity fails at creation rather than partway through injection.
      Preconditions.checkNotNull(activity);
      // Each call builds a new subcomponent and caches nothing, so two activity instances never
      // share a graph object.
      return new SCWMXAP301ActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private SCWMXAP301ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Creates the FirebaseSplashActivity subcomponent from the app-level component alone; like the
  // other activity factories it has no parent activity to pass down.
  private static final class FirebaseSplashActivitySubcomponentFactory implements FirebaseSplashActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FirebaseSplashActivitySubcomponent create(FirebaseSplashActivity activity) {
      // A null activity stops here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new FirebaseSplashActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private FirebaseSplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Creates the MemberPrivacyActivity subcomponent; only the app-level component is carried, so
  // all of its bindings come from there.
  private static final class MemberPrivacyActivitySubcomponentFactory implements MemberPrivacyActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MemberPrivacyActivitySubcomponent create(MemberPrivacyActivity activity) {
      // Rejects a null activity with NullPointerException, matching the other factories.
      Preconditions.checkNotNull(activity);
      return new MemberPrivacyActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private MemberPrivacyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Creates LicenseFragment subcomponents. It keeps both the app component and the AppInfo
  // activity subcomponent, because the fragment's Android injector comes from that activity rather
  // than from the app level.
  private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl;

    @Override
    public LicenseFragmentSubcomponent create(LicenseFragment fragment) {
      // The null check runs before the subcomponent is constructed, so a null fragment never
      // reaches injection.
      Preconditions.checkNotNull(fragment);
      return new LicenseFragmentSubcomponentImpl(appComponentImpl, appInfoActivitySubcomponentImpl, fragment);
    }

    /**
     * Private constructor; instances come only from the provider that
     * AppInfoActivitySubcomponentImpl sets up in its initialize method, and each call to that
     * provider's get builds a new one.
     */
    private LicenseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.appInfoActivitySubcomponentImpl = appInfoActivitySubcomponentImpl;
    }
  }

  // Creates OpenSourceLicenseFragment subcomponents tied to a particular AppInfo activity
  // subcomponent, so the fragment shares that activity's injector map.
  private static final class OpenSourceLicenseFragmentSubcomponentFactory implements OpenSourceLicenseFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl;

    @Override
    public OpenSourceLicenseFragmentSubcomponent create(OpenSourceLicenseFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new OpenSourceLicenseFragmentSubcomponentImpl(appComponentImpl, appInfoActivitySubcomponentImpl, fragment);
    }

    private OpenSourceLicenseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.appInfoActivitySubcomponentImpl = appInfoActivitySubcomponentImpl;
    }
  }

  // Creates AppInfoFragment subcomponents under the AppInfo activity subcomponent. That parent
  // also supplies the ViewModelFactory holding the DeviceIdViewModel provider.
  private static final class AppInfoFragmentSubcomponentFactory implements AppInfoFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl;

    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment fragment) {
      // Null check first, then a new subcomponent for each call.
      Preconditions.checkNotNull(fragment);
      return new AppInfoFragmentSubcomponentImpl(appComponentImpl, appInfoActivitySubcomponentImpl, fragment);
    }

    private AppInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.appInfoActivitySubcomponentImpl = appInfoActivitySubcomponentImpl;
    }
  }

  // Creates the AppInfoActivity subcomponent. Building it runs that subcomponent's initialize,
  // which sets up its three fragment factory providers and its view model provider.
  private static final class AppInfoActivitySubcomponentFactory implements AppInfoActivitySubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public AppInfoActivitySubcomponent create(AppInfoActivity activity) {
      // Throws NullPointerException for a null activity, before the subcomponent's initialize work
      // runs.
      Preconditions.checkNotNull(activity);
      return new AppInfoActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private AppInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Creates SettingsFragment subcomponents bound to one SettingsActivitySubcomponentImpl, whose
  // notification settings view model provider the fragment receives through a ViewModelFactory.
  private static final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
    }

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }
  }

  // Creates LoginFragment subcomponents that keep a reference to the LoginActivitySubcomponentImpl
  // that made them.
  private static final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    @Override
    public LoginFragmentSubcomponent create(LoginFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, fragment);
    }

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }
  }

  // Creates WebViewFragment subcomponents, keeping the WebViewActivitySubcomponentImpl passed in
  // along with the app component.
  private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      // Same null rejection as the other fragment factories.
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(appComponentImpl, webViewActivitySubcomponentImpl, fragment);
    }

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.webViewActivitySubcomponentImpl = webViewActivitySubcomponentImpl;
    }
  }

  // Creates WinListDetailFragment subcomponents, keeping the WinListActivitySubcomponentImpl
  // passed in along with the app component.
  private static final class WinListDetailFragmentSubcomponentFactory implements WinListDetailFragmentSubcomponent.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;
    private final WinListActivitySubcomponentImpl winListActivitySubcomponentImpl;

    @Override
    public WinListDetailFragmentSubcomponent create(WinListDetailFragment fragment) {
      // A null fragment is rejected with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new WinListDetailFragmentSubcomponentImpl(appComponentImpl, winListActivitySubcomponentImpl, fragment);
    }

    private WinListDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, WinListActivitySubcomponentImpl winListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.winListActivitySubcomponentImpl = winListActivitySubcomponentImpl;
    }
  }

  // Injects MyNumberTermsFragment instances. Every dependency is fetched at injection time, either
  // from the app-level providers or from the MyNumber activity subcomponent's injector.
  private static final class MyNumberTermsFragmentSubcomponentImpl implements MyNumberTermsFragmentSubcomponent {
    private final MyNumberTermsFragmentSubcomponentImpl myNumberTermsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MyNumberActivitySubcomponentImpl myNumberActivitySubcomponentImpl;

    /**
     * Sets the fields in a fixed order and returns the same instance; the return value exists only
     * for chaining, which the annotation marks as safe to drop.
     */
    @CanIgnoreReturnValue
    private MyNumberTermsFragment injectMyNumberTermsFragment(MyNumberTermsFragment instance) {
      // The Android injector comes from the parent MyNumber activity subcomponent, so fragments
      // nested in this one resolve against that activity's injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myNumberActivitySubcomponentImpl.dispatchingAndroidInjector());
      // Each get call happens at the moment of injection, so whether two fragments share a
      // NavigationEvents depends only on how the app-level provider is scoped, not on this class.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // The asset manager is set through the MyNumberAgreementFragment injector helper after the
      // five common fields, so this fragment gets its asset access the same way as that agreement
      // screen.
      MyNumberAgreementFragmentMembersInjector.injectAssetManager(instance, (AssetManager) appComponentImpl.assetManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyNumberTermsFragment fragment) {
      // Delegates to the helper and drops the returned instance, since the caller already holds
      // the fragment.
      injectMyNumberTermsFragment(fragment);
    }

    /**
     * Only the two parent references are kept; no providers are built here, because every binding
     * this fragment needs already lives in the app component or the parent.
     */
    private MyNumberTermsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyNumberActivitySubcomponentImpl myNumberActivitySubcomponentImpl, MyNumberTermsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myNumberActivitySubcomponentImpl = myNumberActivitySubcomponentImpl;
    }
  }

  // Graph for one AppInfoActivity. It owns factory providers for its three fragments and a
  // DeviceIdViewModel provider, and it serves as the parent that those fragment subcomponents read
  // their injector and view model factory from.
  private static final class AppInfoActivitySubcomponentImpl implements AppInfoActivitySubcomponent {
    /**
     * Not final because it is assigned in initialize after the field initializers have run. The
     * same holds for the three provider fields below.
     */
    private Provider<AppInfoFragmentSubcomponent.SubcomponentFactory> appInfoFragmentSubcomponentFactoryProvider;
    private Provider<OpenSourceLicenseFragmentSubcomponent.SubcomponentFactory> openSourceLicenseFragmentSubcomponentFactoryProvider;
    private Provider<LicenseFragmentSubcomponent.SubcomponentFactory> licenseFragmentSubcomponentFactoryProvider;
    private Provider<DeviceIdViewModel> deviceIdViewModelProvider;
    /**
     * Self reference that the anonymous providers below hand to each fragment factory, so new
     * fragment subcomponents point back to this activity's graph.
     */
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * A new DispatchingAndroidInjector is built on every call from a freshly built map. The
     * activity and each of its fragments therefore get separate injector objects backed by the
     * same providers. The string-keyed map is always empty, so lookup is by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before any map or view model factory is built, since those read the provider fields
     * assigned here; the constructor calls it straight after storing appComponentImpl.
     */
    private void initialize(AppInfoActivity activity) {
      // The anonymous provider returns a new factory on each get, so nothing is cached and every
      // fragment injection starts from a fresh factory.
      appInfoFragmentSubcomponentFactoryProvider = new Provider<AppInfoFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public AppInfoFragmentSubcomponent.SubcomponentFactory get() {
          // Passing this activity subcomponent ties the AppInfoFragment graph to this activity, so
          // the fragment's ViewModelFactory yields this activity's DeviceIdViewModel provider.
          return new AppInfoFragmentSubcomponentFactory(AppInfoActivitySubcomponentImpl.this.appComponentImpl, AppInfoActivitySubcomponentImpl.this.appInfoActivitySubcomponentImpl);
        }
      };
      // Same pattern for OpenSourceLicenseFragment: a new factory on each get, bound to this
      // activity subcomponent.
      openSourceLicenseFragmentSubcomponentFactoryProvider = new Provider<OpenSourceLicenseFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public OpenSourceLicenseFragmentSubcomponent.SubcomponentFactory get() {
          return new OpenSourceLicenseFragmentSubcomponentFactory(AppInfoActivitySubcomponentImpl.this.appComponentImpl, AppInfoActivitySubcomponentImpl.this.appInfoActivitySubcomponentImpl);
        }
      };
      // Same pattern for LicenseFragment, whose subcomponent later takes its Android injector from
      // this activity.
      licenseFragmentSubcomponentFactoryProvider = new Provider<LicenseFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public LicenseFragmentSubcomponent.SubcomponentFactory get() {
          return new LicenseFragmentSubcomponentFactory(AppInfoActivitySubcomponentImpl.this.appComponentImpl, AppInfoActivitySubcomponentImpl.this.appInfoActivitySubcomponentImpl);
        }
      };
      // Passes the scheduler and application data source providers, not their values, so those
      // dependencies are only looked up when the factory provider makes a view model.
      deviceIdViewModelProvider = DeviceIdViewModel_Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private AppInfoActivity injectAppInfoActivity(AppInfoActivity activity) {
      // The Android injector is set before the other fields. The activity then holds an injector
      // whose map includes this activity's three fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      // The activity itself takes only navigation and the Firebase data source. The heavier data
      // sources go to its fragments instead.
      CommonActivityMembersInjector.injectNavigationController(activity, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(activity, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return activity;
    }

    /**
     * Maps each injectable class to the provider of its subcomponent factory;
     * DispatchingAndroidInjector picks a factory by the exact runtime class of the object being
     * injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 35 is the 32 app-level entries plus this activity's 3 fragments. Looking up
      // LicenseFragment.class returns licenseFragmentSubcomponentFactoryProvider, while
      // SettingsFragment.class has no entry in this map. The raw Provider casts on the last three
      // entries let typed fragment factory providers go into a map whose values are Provider of
      // AndroidInjector.Factory, with no check when they are inserted.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
          .put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, appComponentImpl.tutorialActivitySubcomponentFactoryProvider)
          .put(TakarakujiActivity.class, appComponentImpl.takarakujiActivitySubcomponentFactoryProvider)
          .put(AgreementActivity.class, appComponentImpl.agreementActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(AppInfoActivity.class, appComponentImpl.appInfoActivitySubcomponentFactoryProvider)
          .put(MyNumberActivity.class, appComponentImpl.myNumberActivitySubcomponentFactoryProvider)
          .put(TakarakujiFcmListenerService.class, appComponentImpl.takarakujiFcmListenerServiceSubcomponentFactoryProvider)
          .put(WebModalActivity.class, appComponentImpl.webModalActivitySubcomponentFactoryProvider)
          .put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivitySubcomponentFactoryProvider)
          .put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivitySubcomponentFactoryProvider)
          .put(ReceiveActivity.class, appComponentImpl.receiveActivitySubcomponentFactoryProvider)
          .put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivitySubcomponentFactoryProvider)
          .put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivitySubcomponentFactoryProvider)
          .put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivitySubcomponentFactoryProvider)
          .put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivitySubcomponentFactoryProvider)
          .put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivitySubcomponentFactoryProvider)
          .put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivitySubcomponentFactoryProvider)
          .put(AppInfoFragment.class, (Provider) appInfoFragmentSubcomponentFactoryProvider)
          .put(OpenSourceLicenseFragment.class, (Provider) openSourceLicenseFragmentSubcomponentFactoryProvider)
          .put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * An immutable map with one entry, so the ViewModelFactory built from it holds a provider only
     * for DeviceIdViewModel and none for any other ViewModel class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw cast fits the Provider of DeviceIdViewModel into the Provider of ViewModel slot;
      // the map offers no put, so it cannot grow later.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DeviceIdViewModel.class, (Provider) deviceIdViewModelProvider);
    }

    /**
     * Returns a new factory on every call, each wrapping a new singleton map around the same
     * DeviceIdViewModel provider set in initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AppInfoActivity activity) {
      // Only the activity's own fields are filled here; its fragments are injected later through
      // the dispatching injector that this call installs.
      injectAppInfoActivity(activity);
    }

    /**
     * appComponentImpl is stored before initialize runs because initialize reads its providers
     * while building the DeviceIdViewModel provider; in the other order that read would hit a null
     * field.
     */
    private AppInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AppInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

  // Graph for one LicenseFragment inside an AppInfo activity. It has no providers of its own;
  // everything comes from its two parents.
  private static final class LicenseFragmentSubcomponentImpl implements LicenseFragmentSubcomponent {
    private final LicenseFragmentSubcomponentImpl licenseFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
      // Using the parent's injector means any fragment nested in this one resolves through the
      // AppInfo activity's 35-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appInfoActivitySubcomponentImpl.dispatchingAndroidInjector());
      // Besides the Android injector, only the Firebase data source is set, through the
      // OpenSourceDetailFragment injector helper.
      OpenSourceDetailFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(LicenseFragment fragment) {
      // Runs the helper and ignores its return value.
      injectLicenseFragment(fragment);
    }

    /**
     * Both parents are kept so that each inject call can reach the app-level providers and the
     * activity's injector.
     */
    private LicenseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl, LicenseFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.appInfoActivitySubcomponentImpl = appInfoActivitySubcomponentImpl;
    }
  }

  // Graph for one OpenSourceLicenseFragment inside an AppInfo activity. It sets navigation and the
  // Firebase data source through the OpenSourceListFragment injector helper.
  private static final class OpenSourceLicenseFragmentSubcomponentImpl implements OpenSourceLicenseFragmentSubcomponent {
    private final OpenSourceLicenseFragmentSubcomponentImpl openSourceLicenseFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private OpenSourceLicenseFragment injectOpenSourceLicenseFragment(OpenSourceLicenseFragment instance) {
      // The Android injector comes from the AppInfo activity subcomponent, as it does for the
      // other two AppInfo fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appInfoActivitySubcomponentImpl.dispatchingAndroidInjector());
      // Navigation is fetched from the app-level provider on each injection, so a recreated
      // fragment gets whatever that provider returns at that time.
      OpenSourceListFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      OpenSourceListFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(OpenSourceLicenseFragment fragment) {
      // Delegates to the helper; the caller keeps its own reference to the fragment.
      injectOpenSourceLicenseFragment(fragment);
    }

    /**
     * Keeps the parents needed by the inject helper; nothing else is set up.
     */
    private OpenSourceLicenseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl, OpenSourceLicenseFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.appInfoActivitySubcomponentImpl = appInfoActivitySubcomponentImpl;
    }
  }

  // Graph for one AppInfoFragment. It fills in the five common fragment fields and then a
  // ViewModelFactory from its parent activity.
  private static final class AppInfoFragmentSubcomponentImpl implements AppInfoFragmentSubcomponent {
    private final AppInfoFragmentSubcomponentImpl appInfoFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
      // The injector from the parent activity has to be set here like the others; the shared
      // fields follow in the order the common fragment injector defines.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appInfoActivitySubcomponentImpl.dispatchingAndroidInjector());
      // The four data-source fields below are all fetched from app-level providers at the moment
      // of injection.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // The ViewModelFactory comes from the AppInfo activity subcomponent, so this fragment can
      // get DeviceIdViewModel and no other view model through it.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, appInfoActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AppInfoFragment fragment) {
      // Delegates to the helper that sets the fields in order.
      injectAppInfoFragment(fragment);
    }

    /**
     * Holds the app component and the parent activity subcomponent; each inject call builds a new
     * view model factory from that parent.
     */
    private AppInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AppInfoActivitySubcomponentImpl appInfoActivitySubcomponentImpl, AppInfoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.appInfoActivitySubcomponentImpl = appInfoActivitySubcomponentImpl;
    }
  }

  // Graph for one SettingsActivity. It owns the SettingsFragment factory provider and a
  // NotificationSettingsViewModel provider, and it serves as the parent of SettingsFragment
  // subcomponents.
  private static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    /**
     * Assigned in initialize during construction, so it is non-null before any injection can use
     * it.
     */
    private Provider<SettingsFragmentSubcomponent.SubcomponentFactory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    /**
     * Self reference that the fragment factory provider passes on, so SettingsFragment graphs
     * point back to this activity.
     */
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * A new injector is built on every call from the 33-entry map. The activity and its
     * SettingsFragment each receive their own instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Called from the constructor once appComponentImpl is set; the map and view model factory
     * read the fields it assigns.
     */
    private void initialize(SettingsActivity activity) {
      // Returns a new SettingsFragmentSubcomponentFactory on each get, bound to this activity
      // subcomponent.
      settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public SettingsFragmentSubcomponent.SubcomponentFactory get() {
          return new SettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.this.appComponentImpl, SettingsActivitySubcomponentImpl.this.settingsActivitySubcomponentImpl);
        }
      };
      // The notification settings view model draws on three app-level providers: scheduler,
      // lottery data source and application data source. They are passed as providers so the
      // values are fetched only when a view model is made.
      notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
      // The injector is installed before navigation and the Firebase data source, and it carries
      // this activity's SettingsFragment entry.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      CommonActivityMembersInjector.injectNavigationController(activity, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(activity, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return activity;
    }

    /**
     * The same 32 app-level entries as the other activities plus this activity's SettingsFragment
     * entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 33 is 32 shared entries plus 1 fragment. Looking up SettingsFragment.class
      // finds settingsFragmentSubcomponentFactoryProvider, while AppInfoFragment.class has no
      // entry in this map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33)
          .put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, appComponentImpl.tutorialActivitySubcomponentFactoryProvider)
          .put(TakarakujiActivity.class, appComponentImpl.takarakujiActivitySubcomponentFactoryProvider)
          .put(AgreementActivity.class, appComponentImpl.agreementActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(AppInfoActivity.class, appComponentImpl.appInfoActivitySubcomponentFactoryProvider)
          .put(MyNumberActivity.class, appComponentImpl.myNumberActivitySubcomponentFactoryProvider)
          .put(TakarakujiFcmListenerService.class, appComponentImpl.takarakujiFcmListenerServiceSubcomponentFactoryProvider)
          .put(WebModalActivity.class, appComponentImpl.webModalActivitySubcomponentFactoryProvider)
          .put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivitySubcomponentFactoryProvider)
          .put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivitySubcomponentFactoryProvider)
          .put(ReceiveActivity.class, appComponentImpl.receiveActivitySubcomponentFactoryProvider)
          .put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivitySubcomponentFactoryProvider)
          .put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivitySubcomponentFactoryProvider)
          .put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivitySubcomponentFactoryProvider)
          .put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivitySubcomponentFactoryProvider)
          .put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivitySubcomponentFactoryProvider)
          .put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivitySubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A single-entry immutable map, so this activity's ViewModelFactory can supply only
     * NotificationSettingsViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider);
    }

    /**
     * A new factory per call, wrapping a new map around the one provider set in initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SettingsActivity activity) {
      // Fills in the activity's own fields; its SettingsFragment is injected later through the
      // dispatcher set here.
      injectSettingsActivity(activity);
    }

    /**
     * appComponentImpl must be stored first, because initialize reads three of its providers when
     * it builds the notification settings view model provider.
     */
    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

  // Graph for one SettingsFragment. It gets the common fragment fields plus a ViewModelFactory
  // built by its Settings activity subcomponent.
  private static final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Using the parent's injector means fragments nested in this one resolve against the
      // Settings activity's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjector());
      // Each common field is fetched from an app-level provider at injection time, in the same
      // order used for the other common fragments.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // The factory comes from the Settings activity subcomponent, so the only view model it can
      // hand out is NotificationSettingsViewModel.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, settingsActivitySubcomponentImpl.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      // Delegates to the helper and ignores its return value.
      injectSettingsFragment(fragment);
    }

    /**
     * Keeps both parents; a new ViewModelFactory is made from the activity on every inject.
     */
    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }
  }

  // Graph for one LoginActivity. It owns the LoginFragment factory provider and a LoginViewModel
  // provider.
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Assigned in initialize during construction, before any map built by this subcomponent reads
     * it.
     */
    private Provider<LoginFragmentSubcomponent.SubcomponentFactory> loginFragmentSubcomponentFactoryProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    /**
     * Self reference passed to each LoginFragmentSubcomponentFactory so the fragment's graph
     * reaches back to this activity.
     */
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * A fresh injector is built on each call from the 33-entry map below, with an empty
     * string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Runs during construction after appComponentImpl is set; the map and view model methods
     * depend on the fields it fills.
     */
    private void initialize(LoginActivity activity) {
      // Each get returns a new factory, so no factory outlives a single fragment injection through
      // this provider.
      loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.SubcomponentFactory>() {
        @Override
        public LoginFragmentSubcomponent.SubcomponentFactory get() {
          return new LoginFragmentSubcomponentFactory(LoginActivitySubcomponentImpl.this.appComponentImpl, LoginActivitySubcomponentImpl.this.loginActivitySubcomponentImpl);
        }
      };
      // LoginViewModel is built from the scheduler, lottery data source and application data
      // source providers, which are passed as providers and resolved only when the view model is
      // made.
      loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      // The dispatching injector is installed first and carries this activity's LoginFragment
      // entry.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      // Like the other activities, LoginActivity itself receives only navigation and the Firebase
      // data source.
      CommonActivityMembersInjector.injectNavigationController(activity, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(activity, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return activity;
    }

    /**
     * The 32 app-level entries plus the LoginFragment entry. Any class not listed has no factory
     * in this activity's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 33 matches the 32 shared entries plus 1 fragment; LoginFragment.class
      // resolves to loginFragmentSubcomponentFactoryProvider through a raw cast.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33)
          .put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(TutorialActivity.class, appComponentImpl.tutorialActivitySubcomponentFactoryProvider)
          .put(TakarakujiActivity.class, appComponentImpl.takarakujiActivitySubcomponentFactoryProvider)
          .put(AgreementActivity.class, appComponentImpl.agreementActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(AppInfoActivity.class, appComponentImpl.appInfoActivitySubcomponentFactoryProvider)
          .put(MyNumberActivity.class, appComponentImpl.myNumberActivitySubcomponentFactoryProvider)
          .put(TakarakujiFcmListenerService.class, appComponentImpl.takarakujiFcmListenerServiceSubcomponentFactoryProvider)
          .put(WebModalActivity.class, appComponentImpl.webModalActivitySubcomponentFactoryProvider)
          .put(MemberPrivacyActivity.class, appComponentImpl.memberPrivacyActivitySubcomponentFactoryProvider)
          .put(ModalWebViewActivity.class, appComponentImpl.modalWebViewActivitySubcomponentFactoryProvider)
          .put(ReceiveActivity.class, appComponentImpl.receiveActivitySubcomponentFactoryProvider)
          .put(SCWMYAP901Activity.class, appComponentImpl.scwmyap901ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP211Activity.class, appComponentImpl.scwmxap211ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP242Activity.class, appComponentImpl.scwmxap242ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP241Activity.class, appComponentImpl.scwmxap241ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP221Activity.class, appComponentImpl.scwmxap221ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP231Activity.class, appComponentImpl.scwmxap231ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP252Activity.class, appComponentImpl.scwmxap252ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP253Activity.class, appComponentImpl.scwmxap253ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP232Activity.class, appComponentImpl.scwmxap232ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP243Activity.class, appComponentImpl.scwmxap243ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP251Activity.class, appComponentImpl.scwmxap251ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP281Activity.class, appComponentImpl.scwmxap281ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP254Activity.class, appComponentImpl.scwmxap254ActivitySubcomponentFactoryProvider)
          .put(SCWMXAP271Activity.class, appComponentImpl.scwmxap271ActivitySubcomponentFactoryProvider)
          .put(FirebaseSplashActivity.class, appComponentImpl.firebaseSplashActivitySubcomponentFactoryProvider)
          .put(LotteryPointActivity.class, appComponentImpl.lotteryPointActivitySubcomponentFactoryProvider)
          .put(LotteryPointHistoryActivity.class, appComponentImpl.lotteryPointHistoryActivitySubcomponentFactoryProvider)
          .put(SCWMXAP301Activity.class, appComponentImpl.scwmxap301ActivitySubcomponentFactoryProvider)
          .put(SCWMTAP251Activity.class, appComponentImpl.scwmtap251ActivitySubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A single immutable entry mapping LoginViewModel to the provider set in initialize.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    /**
     * A new factory per call around that one-entry map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LoginActivity activity) {
      // Delegates to the helper, which sets the injector before the other fields.
      injectLoginActivity(activity);
    }

    /**
     * The order matters: initialize reads appComponentImpl's providers, so the field has to be set
     * first.
     */
    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }
}
