/*
 * Wires dependencies into the app's activities and fragments through a tree of subcomponents. The
 * application component is the root, each activity gets its own subcomponent from a factory that
 * holds only the root, and each fragment gets a subcomponent from a factory that holds both the
 * root and its host activity's subcomponent. Every factory's create rejects a null instance and
 * returns a new subcomponent each time. That subcomponent's inject writes fields into the given
 * fragment, taking app-wide objects from the root's providers and per-activity objects (the
 * view-model factory and the dispatching injector) from the activity subcomponent. The Builder at
 * the end is the entry point: application must be set before build, while the network module is
 * optional.
 */
package app.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LicenseFragment;
import fragment.LicenseFragmentMembersInjector;
import app.fragment.LogoutDialogFragment;
import app.fragment.LogoutDialogFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.NotLoggedInFragment;
import fragment.NotLoggedInFragmentMembersInjector;
import app.fragment.OpenSourceLicenseFragment;
import fragment.OpenSourceLicenseFragmentMembersInjector;
import app.injection.AgreementActivitySubcomponent;
import injection.AgreementFragmentSubcomponent;
import injection.AgreementWebViewFragmentSubcomponent;
import app.injection.AppInfoActivitySubcomponent;
import injection.AppInfoFragmentSubcomponent;
import injection.CoverItemFragmentSubcomponent;
import app.injection.FilterFragmentSubcomponent;
import app.injection.FooterFragmentSubcomponent;
import injection.LicenseFragmentSubcomponent;
import app.injection.LoginActivitySubcomponent;
import injection.LoginFragmentSubcomponent;
import injection.LogoutDialogFragmentSubcomponent;
import injection.LotoResultFragmentSubcomponent;
import injection.LotteryDetailFragmentSubcomponent;
import injection.LotteryListFragmentSubcomponent;
import injection.LotteryNumberFragmentSubcomponent;
import injection.LotteryNumbersFragmentSubcomponent;
import injection.LotteryPointFragmentSubcomponent;
import injection.LotteryPointHistoryFragmentSubcomponent;
import injection.LotteryResultFragmentSubcomponent;
import app.injection.MenuFragmentSubcomponent;
import injection.MissionTabFragmentSubcomponent;
import app.injection.NavigationFragmentSubcomponent;
import injection.NotLoggedInFragmentSubcomponent;
import injection.NumberResultFragmentSubcomponent;
import injection.OpenSourceLicenseFragmentSubcomponent;
import injection.PointHistoryFragment2Subcomponent;
import injection.PointHistoryFragmentSubcomponent;
import app.injection.ResultFragmentSubcomponent;
import app.injection.SCWMTAP131ReceivedFragmentSubcomponent;
import injection.SCWMTAP131UnfulfilledFragmentSubcomponent;
import injection.SCWMTAP131UnreceivedFragmentSubcomponent;
import app.injection.SCWMTAP161FragmentSubcomponent;
import app.injection.SettingsActivitySubcomponent;
import app.injection.SettingsFragmentSubcomponent;
import injection.ShopDetailFragmentSubcomponent;
import injection.ShopSearchFragmentSubcomponent;
import injection.SplashActivitySubcomponent;
import injection.SplashFragmentSubcomponent;
import app.injection.TakarakujiActivitySubcomponent;
import injection.TutorialActivitySubcomponent;
import injection.WebViewFragmentSubcomponent;
import injection.WinListDetailFragmentSubcomponent;
import injection.WonLotteryListFragmentSubcomponent;
import navigation.NavigationController;
import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.FirebaseApiDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
import jp.calvaza.android.presentation.App;
import jp.calvaza.android.presentation.view.activity.AgreementActivity;
import jp.calvaza.android.presentation.view.activity.AppInfoActivity;
import jp.calvaza.android.presentation.view.activity.LoginActivity;
import jp.calvaza.android.presentation.view.activity.SettingsActivity;
import jp.calvaza.android.presentation.view.activity.SplashActivity;
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity;
import jp.calvaza.android.presentation.view.activity.TutorialActivity;
import jp.calvaza.android.presentation.view.fragment.AgreementFragment;
import jp.calvaza.android.presentation.view.fragment.AppInfoFragment;
import jp.calvaza.android.presentation.view.fragment.CoverItemFragment;
import jp.calvaza.android.presentation.view.fragment.FilterFragment;
import jp.calvaza.android.presentation.view.fragment.FooterFragment;
import jp.calvaza.android.presentation.view.fragment.LoginFragment;
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryDetailFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryListFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumberFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumbersFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryResultFragment;
import jp.calvaza.android.presentation.view.fragment.MenuFragment;
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment;
import jp.calvaza.android.presentation.view.fragment.NavigationFragment;
import jp.calvaza.android.presentation.view.fragment.NumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2;
import jp.calvaza.android.presentation.view.fragment.ResultFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnreceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP161Fragment;
import jp.calvaza.android.presentation.view.fragment.SettingsFragment;
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment;
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment;
import jp.calvaza.android.presentation.view.fragment.SplashFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment;
import jp.calvaza.android.presentation.view.fragment.WonLotteryListFragment;
import jp.calvaza.android.utils.SchedulerProvider;

/**
 * Serves only as a namespace for static nested types. Because they are static, every subcomponent
 * and factory carries explicit references to its parent components instead of reaching an
 * enclosing instance. Those references are final, so a component's parent chain is fixed when it
 * is constructed and cannot change afterwards.
 */
@DaggerGenerated
public final class AppComponent2 {

  /**
   * Fragment-level subcomponent for LicenseFragment, built under the app-info activity's
   * subcomponent. It needs only two things: the activity's dispatching injector and the app-wide
   * Firebase API data source.
   */
  private static final class LicenseFragmentSubcomponentImpl implements LicenseFragmentSubcomponent {
    private final LicenseFragmentSubcomponentImpl self = this;

    /**
     * Root component whose provider fields supply objects reached by every activity; it is read on
     * each injection, so each get() call decides what instance the fragment receives.
     */
    private final AppComponentImpl appComponent;

    /**
     * Host activity's subcomponent; it supplies the dispatching injector that this fragment later
     * uses when its own child fragments are injected.
     */
    private final AppInfoActivitySubcomponentImpl activityComponent;

    /**
     * Called only from LicenseFragmentSubcomponentFactory.create, which has already rejected a
     * null fragment. No field of the fragment is written here; the writes wait until inject is
     * called.
     */
    private LicenseFragmentSubcomponentImpl(
        AppComponentImpl appComponent, AppInfoActivitySubcomponentImpl activityComponent, LicenseFragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Entry point the dispatching injector calls for each LicenseFragment; the helper's return
     * value is dropped because the instance is modified in place.
     */
    @Override
    public void inject(LicenseFragment fragment) {
      injectLicenseFragment(fragment);
    }

    /**
     * Writes the base-class field first and the LicenseFragment field second, the base-to-derived
     * order used by members injection, so within this method a subclass field is never set before
     * the base field.
     */
    @CanIgnoreReturnValue
    private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
      // The activity's dispatching injector is stored on the fragment so that any child fragment
      // it hosts is resolved through the same activity-level injector rather than a separate one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
      // The cast narrows the provider's result to the parameter type. If that provider were bound
      // to some other type, the failure would surface here as a ClassCastException when the
      // fragment is injected, not when the app starts.
      LicenseFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for OpenSourceLicenseFragment, also under the app-info activity; compared with
   * the license screen it also receives the navigation controller.
   */
  private static final class OpenSourceLicenseFragmentSubcomponentImpl implements OpenSourceLicenseFragmentSubcomponent {
    private final OpenSourceLicenseFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final AppInfoActivitySubcomponentImpl activityComponent;

    private OpenSourceLicenseFragmentSubcomponentImpl(
        AppComponentImpl appComponent, AppInfoActivitySubcomponentImpl activityComponent, OpenSourceLicenseFragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Called once per fragment injection; it delegates to the helper below and ignores the
     * returned instance.
     */
    @Override
    public void inject(OpenSourceLicenseFragment fragment) {
      injectOpenSourceLicenseFragment(fragment);
    }

    /**
     * The base injector runs first; after it, the navigation controller and the Firebase data
     * source are independent of each other, and each is fetched from its provider again on every
     * injection.
     */
    @CanIgnoreReturnValue
    private OpenSourceLicenseFragment injectOpenSourceLicenseFragment(
        OpenSourceLicenseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
      OpenSourceLicenseFragmentMembersInjector.injectNavigationController(instance, (NavigationController) appComponent.navigationControllerProvider.get());
      OpenSourceLicenseFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the logout dialog under the main TakarakujiActivity subcomponent. It is the
   * only subcomponent in this file whose base injector is the dialog-fragment variant.
   */
  private static final class LogoutDialogFragmentSubcomponentImpl implements LogoutDialogFragmentSubcomponent {
    private final LogoutDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LogoutDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent, LogoutDialogFragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Dispatch target for LogoutDialogFragment; the dialog is injected with the same single call
     * as the plain fragments.
     */
    @Override
    public void inject(LogoutDialogFragment fragment) {
      injectLogoutDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private LogoutDialogFragment injectLogoutDialogFragment(LogoutDialogFragment instance) {
      // Uses DaggerAppCompatDialogFragment_MembersInjector rather than
      // DaggerFragment_MembersInjector. Each injector accepts only its own base type, so swapping
      // them would not compile unless the dialog's base class changed too.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
      // The view-model factory comes from the activity subcomponent, not the root, so its bindings
      // follow the main activity's subcomponent rather than the whole app.
      LogoutDialogFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      // Added after the view-model factory; the two LogoutDialogFragment fields do not depend on
      // each other, so their relative order carries no meaning.
      LogoutDialogFragmentMembersInjector.injectNavigationController(instance, (NavigationController) appComponent.navigationControllerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for NotLoggedInFragment under the main activity. It needs only the dispatching
   * injector and the navigation controller, and takes none of the data sources.
   */
  private static final class NotLoggedInFragmentSubcomponentImpl implements NotLoggedInFragmentSubcomponent {
    private final NotLoggedInFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private NotLoggedInFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent, NotLoggedInFragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Dispatch target for NotLoggedInFragment; it forwards to the helper and discards its return.
     */
    @Override
    public void inject(NotLoggedInFragment fragment) {
      injectNotLoggedInFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NotLoggedInFragment injectNotLoggedInFragment(NotLoggedInFragment instance) {
      // The base field comes first, as in every injection method here, before the one field
      // NotLoggedInFragment declares.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
      NotLoggedInFragmentMembersInjector.injectNavigationController(instance, (NavigationController) appComponent.navigationControllerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for FooterFragment under the main activity. Its injection fills a three-level
   * field chain: the dagger.android base, the CommonFragment data-source fields, and the
   * MviCommonFragment view-model factory.
   */
  private static final class FooterFragmentSubcomponentImpl implements FooterFragmentSubcomponent {
    private final FooterFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private FooterFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent, FooterFragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Dispatch target for FooterFragment; all seven field writes happen inside the helper.
     */
    @Override
    public void inject(FooterFragment fragment) {
      injectFooterFragment(fragment);
    }

    /**
     * Runs in base-to-derived order: DaggerFragment first, then the five CommonFragment fields,
     * then the MviCommonFragment field. A new CommonFragment field belongs among the
     * CommonFragment calls, before the view-model factory.
     */
    @CanIgnoreReturnValue
    private FooterFragment injectFooterFragment(FooterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
      // Each CommonFragment field is read from its own root-level provider, so the footer sees the
      // same bindings as NavigationFragment, which goes through the same injector calls.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationController) appComponent.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      // The scheduler provider is injected beside the data sources, so the base class has its
      // threading source ready before any subclass code runs.
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Comes last because MviCommonFragment's field belongs to the most derived of the three
      // injector levels; like the logout dialog, it takes its factory from the activity
      // subcomponent.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for NavigationFragment. Its injection matches the footer's exactly, since both go
   * through the CommonFragment and MviCommonFragment injectors with the same sources. A change to
   * that chain has to be repeated in both methods.
   */
  private static final class NavigationFragmentSubcomponentImpl implements NavigationFragmentSubcomponent {
    private final NavigationFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private NavigationFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent, NavigationFragment fragmentInstance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Dispatch target for NavigationFragment; it forwards to the helper below.
     */
    @Override
    public void inject(NavigationFragment fragment) {
      injectNavigationFragment(fragment);
    }

    /**
     * Makes the same seven writes as injectFooterFragment, in the same order and from the same
     * providers.
     */
    @CanIgnoreReturnValue
    private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationController) appComponent.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds LicenseFragment subcomponents. It captures one app-info activity subcomponent at
   * construction, so every license subcomponent it creates points to that same activity component.
   */
  private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final AppInfoActivitySubcomponentImpl activityComponent;

    private LicenseFragmentSubcomponentFactory(AppComponentImpl appComponent, AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LicenseFragmentSubcomponent create(LicenseFragment instance) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent object
      // is allocated.
      Preconditions.checkNotNull(instance);
      // Returns a new subcomponent on every call. Two create calls, even for the same fragment,
      // give two separate objects with no state carried between them.
      return new LicenseFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for the open-source license screen, holding the same kind of app-info activity
   * subcomponent as the license factory above.
   */
  private static final class OpenSourceLicenseFragmentSubcomponentFactory implements OpenSourceLicenseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final AppInfoActivitySubcomponentImpl activityComponent;

    private OpenSourceLicenseFragmentSubcomponentFactory(AppComponentImpl appComponent, AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public OpenSourceLicenseFragmentSubcomponent create(OpenSourceLicenseFragment instance) {
      Preconditions.checkNotNull(instance);
      // Like every factory here, it only forwards its captured references; nothing is stored on
      // the factory per call.
      return new OpenSourceLicenseFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for AppInfoFragment under the app-info activity. Together with the two license
   * factories, it covers the three fragment types that take an AppInfoActivitySubcomponentImpl
   * here.
   */
  private static final class AppInfoFragmentSubcomponentFactory implements AppInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final AppInfoActivitySubcomponentImpl activityComponent;

    private AppInfoFragmentSubcomponentFactory(AppComponentImpl appComponent, AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppInfoFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Top-level factory for the app-info activity; it holds only the root because an activity
   * subcomponent has no parent other than the application component.
   */
  private static final class AppInfoActivitySubcomponentFactory implements AppInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private AppInfoActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppInfoActivitySubcomponent create(AppInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      // The returned object is the AppInfoActivitySubcomponentImpl type that the license,
      // open-source license and app-info fragment factories take as their activity component.
      return new AppInfoActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for SettingsFragment, the only fragment factory in this file that takes the settings
   * activity's subcomponent.
   */
  private static final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SettingsActivitySubcomponentImpl activityComponent;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SettingsActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Root-level factory for the settings activity; its product is the parent type that
   * SettingsFragmentSubcomponentFactory expects.
   */
  private static final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsActivitySubcomponent create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      // A null activity is rejected by the check above, so a SettingsActivitySubcomponentImpl is
      // never built around a missing activity.
      return new SettingsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for LoginFragment, taking the login activity's subcomponent as parent.
   */
  private static final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final LoginActivitySubcomponentImpl activityComponent;

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponent,
        LoginActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LoginFragmentSubcomponent create(LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Root-level factory for the login activity; like the other activity factories, it needs nothing
   * but the application component.
   */
  private static final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Creates the web view subcomponent for the agreement activity. It accepts the same
   * WebViewFragment type as WebViewFragmentSubcomponentFactory further down. Which of the two runs
   * depends on which activity subcomponent dispatches the injection, so the same fragment class
   * can receive different bindings in each activity.
   */
  private static final class AgreementWebViewFragmentSubcomponentFactory implements AgreementWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final AgreementActivitySubcomponentImpl activityComponent;

    private AgreementWebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
        AgreementActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AgreementWebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      // Wraps the fragment in an AgreementWebViewFragmentSubcomponentImpl rather than a
      // WebViewFragmentSubcomponentImpl, so its bindings follow the agreement activity.
      return new AgreementWebViewFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for AgreementFragment, sharing the agreement activity subcomponent type with the
   * agreement web view factory.
   */
  private static final class AgreementFragmentSubcomponentFactory implements AgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final AgreementActivitySubcomponentImpl activityComponent;

    private AgreementFragmentSubcomponentFactory(AppComponentImpl appComponent, AgreementActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AgreementFragmentSubcomponent create(AgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AgreementFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Root-level factory for the agreement activity; the subcomponent it returns is the parent type
   * that both agreement fragment factories hold.
   */
  private static final class AgreementActivitySubcomponentFactory implements AgreementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private AgreementActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AgreementActivitySubcomponent create(AgreementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AgreementActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for CoverItemFragment. From here through NavigationFragmentSubcomponentFactory, every
   * fragment factory takes the main TakarakujiActivity subcomponent as its parent.
   */
  private static final class CoverItemFragmentSubcomponentFactory implements CoverItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private CoverItemFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public CoverItemFragmentSubcomponent create(CoverItemFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CoverItemFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotteryResultFragment; each result-screen class has its own factory and
   * subcomponent type.
   */
  private static final class LotteryResultFragmentSubcomponentFactory implements LotteryResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryResultFragmentSubcomponent create(LotteryResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryResultFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for the singular LotteryNumberFragment, distinct from
   * LotteryNumbersFragmentSubcomponentFactory below. Because create takes the exact fragment
   * class, passing the wrong one would not compile.
   */
  private static final class LotteryNumberFragmentSubcomponentFactory implements LotteryNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryNumberFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryNumberFragmentSubcomponent create(LotteryNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryNumberFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for NumberResultFragment under the main activity.
   */
  private static final class NumberResultFragmentSubcomponentFactory implements NumberResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private NumberResultFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public NumberResultFragmentSubcomponent create(NumberResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NumberResultFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotteryNumbersFragment, the plural counterpart of LotteryNumberFragment's factory.
   */
  private static final class LotteryNumbersFragmentSubcomponentFactory implements LotteryNumbersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryNumbersFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryNumbersFragmentSubcomponent create(LotteryNumbersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryNumbersFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotoResultFragment, separate from LotteryResultFragmentSubcomponentFactory; each
   * result fragment class maps to exactly one factory.
   */
  private static final class LotoResultFragmentSubcomponentFactory implements LotoResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotoResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotoResultFragmentSubcomponent create(LotoResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotoResultFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for ResultFragment under the main activity.
   */
  private static final class ResultFragmentSubcomponentFactory implements ResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private ResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ResultFragmentSubcomponent create(ResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Main-activity counterpart to the agreement web view factory. It takes the same WebViewFragment
   * parameter, but the subcomponent it builds is tied to the TakarakujiActivity subcomponent.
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
    public WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Produces the logout dialog subcomponent defined earlier; the activity subcomponent captured
   * here is where that dialog later gets its view-model factory and dispatching injector.
   */
  private static final class LogoutDialogFragmentSubcomponentFactory implements LogoutDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LogoutDialogFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LogoutDialogFragmentSubcomponent create(LogoutDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LogoutDialogFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Produces the NotLoggedInFragment subcomponent defined earlier, under the main activity.
   */
  private static final class NotLoggedInFragmentSubcomponentFactory implements NotLoggedInFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private NotLoggedInFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public NotLoggedInFragmentSubcomponent create(NotLoggedInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotLoggedInFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Produces the FooterFragment subcomponent defined earlier; its activity reference supplies the
   * view-model factory used in the last injection step.
   */
  private static final class FooterFragmentSubcomponentFactory implements FooterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private FooterFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FooterFragmentSubcomponent create(FooterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FooterFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * PointHistoryFragment and PointHistoryFragment2 are different classes, each with its own
   * factory and subcomponent; neither reuses the other's.
   */
  private static final class PointHistoryFragmentSubcomponentFactory implements PointHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private PointHistoryFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PointHistoryFragmentSubcomponent create(PointHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotteryPointHistoryFragment under the main activity.
   */
  private static final class LotteryPointHistoryFragmentSubcomponentFactory implements LotteryPointHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryPointHistoryFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryPointHistoryFragmentSubcomponent create(LotteryPointHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryPointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for PointHistoryFragment2, kept apart from PointHistoryFragment's factory above.
   */
  private static final class PointHistoryFragment2SubcomponentFactory implements PointHistoryFragment2Subcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private PointHistoryFragment2SubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PointHistoryFragment2Subcomponent create(PointHistoryFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new PointHistoryFragment2SubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotteryPointFragment under the main activity.
   */
  private static final class LotteryPointFragmentSubcomponentFactory implements LotteryPointFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryPointFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryPointFragmentSubcomponent create(LotteryPointFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryPointFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for ShopDetailFragment under the main activity.
   */
  private static final class ShopDetailFragmentSubcomponentFactory implements ShopDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private ShopDetailFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ShopDetailFragmentSubcomponent create(ShopDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShopDetailFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for ShopSearchFragment. Like its neighbours, it holds nothing beyond two final
   * references, so one instance can serve any number of create calls.
   */
  private static final class ShopSearchFragmentSubcomponentFactory implements ShopSearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private ShopSearchFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ShopSearchFragmentSubcomponent create(ShopSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShopSearchFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for WinListDetailFragment under the main activity.
   */
  private static final class WinListDetailFragmentSubcomponentFactory implements WinListDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private WinListDetailFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public WinListDetailFragmentSubcomponent create(WinListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WinListDetailFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotteryDetailFragment under the main activity.
   */
  private static final class LotteryDetailFragmentSubcomponentFactory implements LotteryDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryDetailFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryDetailFragmentSubcomponent create(LotteryDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryDetailFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for WonLotteryListFragment under the main activity.
   */
  private static final class WonLotteryListFragmentSubcomponentFactory implements WonLotteryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private WonLotteryListFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public WonLotteryListFragmentSubcomponent create(WonLotteryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WonLotteryListFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for LotteryListFragment under the main activity.
   */
  private static final class LotteryListFragmentSubcomponentFactory implements LotteryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private LotteryListFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public LotteryListFragmentSubcomponent create(LotteryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LotteryListFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for SCWMTAP161Fragment under the main activity.
   */
  private static final class SCWMTAP161FragmentSubcomponentFactory implements SCWMTAP161FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private SCWMTAP161FragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public SCWMTAP161FragmentSubcomponent create(SCWMTAP161Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new SCWMTAP161FragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * One of three SCWMTAP131 factories (Received, Unreceived, Unfulfilled), each with its own
   * fragment class and subcomponent type.
   */
  private static final class SCWMTAP131ReceivedFragmentSubcomponentFactory implements SCWMTAP131ReceivedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private SCWMTAP131ReceivedFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public SCWMTAP131ReceivedFragmentSubcomponent create(SCWMTAP131ReceivedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SCWMTAP131ReceivedFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * The Unreceived variant of the three SCWMTAP131 factories.
   */
  private static final class SCWMTAP131UnreceivedFragmentSubcomponentFactory implements SCWMTAP131UnreceivedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private SCWMTAP131UnreceivedFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public SCWMTAP131UnreceivedFragmentSubcomponent create(SCWMTAP131UnreceivedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SCWMTAP131UnreceivedFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * The Unfulfilled variant of the three SCWMTAP131 factories.
   */
  private static final class SCWMTAP131UnfulfilledFragmentSubcomponentFactory implements SCWMTAP131UnfulfilledFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private SCWMTAP131UnfulfilledFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public SCWMTAP131UnfulfilledFragmentSubcomponent create(SCWMTAP131UnfulfilledFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SCWMTAP131UnfulfilledFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for MissionTabFragment under the main activity.
   */
  private static final class MissionTabFragmentSubcomponentFactory implements MissionTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private MissionTabFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public MissionTabFragmentSubcomponent create(MissionTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MissionTabFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Factory for MenuFragment under the main activity.
   */
  private static final class MenuFragmentSubcomponentFactory implements MenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private MenuFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public MenuFragmentSubcomponent create(MenuFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MenuFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Produces the NavigationFragment subcomponent defined earlier; it is the last of the
   * main-activity fragment factories.
   */
  private static final class NavigationFragmentSubcomponentFactory implements NavigationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private NavigationFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public NavigationFragmentSubcomponent create(NavigationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NavigationFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }
  }

  /**
   * Root-level factory for the main activity; the subcomponent it returns is the parent type held
   * by every TakarakujiActivity fragment factory above.
   */
  private static final class TakarakujiActivitySubcomponentFactory implements TakarakujiActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private TakarakujiActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TakarakujiActivitySubcomponent create(TakarakujiActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TakarakujiActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for FilterFragment. It takes the tutorial activity's subcomponent, held in a field
   * named parentComponent that plays the same role activityComponent plays elsewhere.
   */
  private static final class FilterFragmentSubcomponentFactory implements FilterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TutorialActivitySubcomponentImpl parentComponent;

    private FilterFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TutorialActivitySubcomponentImpl parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public FilterFragmentSubcomponent create(FilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FilterFragmentSubcomponentImpl(appComponent, parentComponent, instance);
    }
  }

  /**
   * Root-level factory for the tutorial activity; its product is the parent that
   * FilterFragmentSubcomponentFactory takes.
   */
  private static final class TutorialActivitySubcomponentFactory implements TutorialActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private TutorialActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TutorialActivitySubcomponent create(TutorialActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TutorialActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for SplashFragment, taking the splash activity's subcomponent as parentComponent.
   */
  private static final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SplashActivitySubcomponentImpl parentComponent;

    private SplashFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SplashActivitySubcomponentImpl parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public SplashFragmentSubcomponent create(SplashFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SplashFragmentSubcomponentImpl(appComponent, parentComponent, instance);
    }
  }

  /**
   * Root-level factory for the splash activity; its product is the parent type
   * SplashFragmentSubcomponentFactory holds.
   */
  private static final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Collects the inputs for the root component. Call application before build, and networkModule
   * optionally; every build call then returns a new root component.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required; it stays null until application is called, and build refuses to run while it is
     * null.
     */
    private App application;

    /**
     * Optional; if it is still null when build runs, build substitutes a default and stores it
     * here.
     */
    private NetworkModule networkModule;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App when application was never set, so a missing call
      // is caught at build time rather than as a null reference later.
      Preconditions.checkBuilderRequirement(application, App.class);
      // The default is written back into the field, so a second build on the same Builder reuses
      // that NetworkModule. For example, two builds without networkModule() share one default
      // module but return two separate AppComponentImpl objects.
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      // The other four modules are created fresh on every build and cannot be supplied from
      // outside. The argument order has to match AppComponentImpl's constructor.
      return new AppComponentImpl(new AppModule(), networkModule, new StorageModule(), new LocationModule(), new FirebaseModule(), application);
    }

    @Override
    public Builder application(App app) {
      // Rejects null at once with a NullPointerException; calling it again replaces the earlier
      // app before build.
      application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule module) {
      // Applies the same null check; a supplied module replaces the default, so build then never
      // creates one.
      networkModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
