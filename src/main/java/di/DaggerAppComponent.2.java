/*
 * Builds the per-screen injection graph for activities and fragments. Each factory takes an
 * activity or fragment, rejects null, and returns a subcomponent holding the shared root
 * (AppComponentImpl) and, for fragments, the host activity's subcomponent. A subcomponent's inject
 * method sets the target's fields through the members-injector helpers, reading navigation,
 * data-source, scheduler and Firebase values from the root's providers. The tutorial and splash
 * activity subcomponents build a class-keyed DispatchingAndroidInjector that routes later fragment
 * injection to the right fragment factory. They also build a ViewModelFactory over a one-entry
 * view-model map, so initialize must run before either is requested.
 */
package di;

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

import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.FilterFragmentSubcomponent;
import app.injection.MenuFragmentSubcomponent;
import injection.MissionTabFragmentSubcomponent;
import app.injection.ModalWebViewActivitySubcomponent;
import app.injection.MyNumberActivitySubcomponent;
import app.injection.NavigationFragmentSubcomponent;
import injection.PageFragmentSubcomponent;
import app.injection.SCWMTAP131ReceivedFragmentSubcomponent;
import injection.SCWMTAP131UnfulfilledFragmentSubcomponent;
import injection.SCWMTAP131UnreceivedFragmentSubcomponent;
import app.injection.SCWMTAP251ActivitySubcomponent;
import injection.SCWMTAP251FragmentSubcomponent;
import app.injection.SCWMXAP301ActivitySubcomponent;
import injection.SCWMXAP301FragmentSubcomponent;
import injection.SplashActivitySubcomponent;
import injection.SplashFragmentSubcomponent;
import injection.TutorialActivitySubcomponent;
import injection.WebViewFragmentSubcomponent;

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
import jp.calvaza.android.presentation.view.fragment.FilterFragment;
import jp.calvaza.android.presentation.view.fragment.MenuFragment;
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment;
import jp.calvaza.android.presentation.view.fragment.NavigationFragment;
import jp.calvaza.android.presentation.view.fragment.PageFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnreceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP251Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP301Fragment;
import jp.calvaza.android.presentation.view.fragment.SplashFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;
import navigation.NavigationController;
import app.viewmodel.StartupViewModel;
import viewmodel.StartupViewModel_Factory;
import app.viewmodel.TutorialViewModel;
import viewmodel.TutorialViewModel_Factory;

// Dagger component: subcomponent factories and injectors that wire dependencies into
// activities and fragments.
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Creates the subcomponent for one ModalWebViewActivity; the root is the only state it keeps, so
   * a single factory can serve every instance of that activity.
   */
  private static final class ModalWebViewActivitySubcomponentFactory implements ModalWebViewActivitySubcomponent.Factory {
    /**
     * Root component handed unchanged to every subcomponent this factory builds; the subcomponent
     * reads its shared providers from it.
     */
    private final AppComponentImpl appComponentImpl;

    @Override
    public ModalWebViewActivitySubcomponent create(ModalWebViewActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists, so null
      // never reaches injection.
      Preconditions.checkNotNull(activity);
      // A fresh subcomponent on every call: two activity instances never share one, though both
      // share the root passed in.
      return new ModalWebViewActivitySubcomponentImpl(appComponentImpl, activity);
    }

    /**
     * Only the root is stored; the activity arrives later, through create.
     */
    private ModalWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Same shape as the modal web view factory, for MyNumberActivity: a null check, then a new
   * subcomponent bound to the root.
   */
  private static final class MyNumberActivitySubcomponentFactory implements MyNumberActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MyNumberActivitySubcomponent create(MyNumberActivity activity) {
      Preconditions.checkNotNull(activity);
      // Nothing is cached between calls, so each MyNumberActivity launch gets its own
      // subcomponent.
      return new MyNumberActivitySubcomponentImpl(appComponentImpl, activity);
    }

    /**
     * The root is captured once; every subcomponent this factory makes shares it.
     */
    private MyNumberActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Fragment-level factory: unlike the activity factories it also holds the host activity's
   * subcomponent, so each page fragment's subcomponent can reach that host's bindings as well as
   * the root's.
   */
  private static final class PageFragmentSubcomponentFactory implements PageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    /**
     * Host subcomponent captured when this factory is made; every page fragment created through it
     * is tied to that same host.
     */
    private final PageHostActivitySubcomponentImpl pageHostActivitySubcomponentImpl;

    @Override
    public PageFragmentSubcomponent create(PageFragment fragment) {
      // A null fragment throws here, the same guard the activity factories use.
      Preconditions.checkNotNull(fragment);
      return new PageFragmentSubcomponentImpl(appComponentImpl, pageHostActivitySubcomponentImpl, fragment);
    }

    /**
     * Both references come from the host that builds this factory; neither is checked for null
     * here.
     */
    private PageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PageHostActivitySubcomponentImpl pageHostActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pageHostActivitySubcomponentImpl = pageHostActivitySubcomponentImpl;
    }
  }

  /**
   * Fragment factory for WebViewFragment under the web-view host's subcomponent; create
   * null-checks the fragment and pairs it with the root and that host.
   */
  private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final WebViewHostActivitySubcomponentImpl webViewHostActivitySubcomponentImpl;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(appComponentImpl, webViewHostActivitySubcomponentImpl, fragment);
    }

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        WebViewHostActivitySubcomponentImpl webViewHostActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.webViewHostActivitySubcomponentImpl = webViewHostActivitySubcomponentImpl;
    }
  }

  /**
   * Made afresh each time the tutorial subcomponent's provider is asked for it, and bound to that
   * tutorial subcomponent, so a FilterFragment is always wired against the tutorial screen's
   * injector and view-model map.
   */
  private static final class FilterFragmentSubcomponentFactory implements FilterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final TutorialActivitySubcomponentImpl tutorialActivitySubcomponentImpl;

    @Override
    public FilterFragmentSubcomponent create(FilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The tutorial subcomponent passed on here is where the fragment later gets its android
      // injector and its ViewModelFactory.
      return new FilterFragmentSubcomponentImpl(appComponentImpl, tutorialActivitySubcomponentImpl, fragment);
    }

    /**
     * Called from the anonymous provider in the tutorial subcomponent's initialize, which passes
     * its own root and itself.
     */
    private FilterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TutorialActivitySubcomponentImpl tutorialActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tutorialActivitySubcomponentImpl = tutorialActivitySubcomponentImpl;
    }
  }

  /**
   * Built by the splash subcomponent's provider; it binds each SplashFragment to that splash
   * subcomponent, just as the filter factory binds to the tutorial one.
   */
  private static final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    @Override
    public SplashFragmentSubcomponent create(SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(appComponentImpl, splashActivitySubcomponentImpl, fragment);
    }

    /**
     * Called only from the splash subcomponent's provider, which supplies itself as the host.
     */
    private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for SCWMTAP131ReceivedFragment under the navigation host; it sets the android
   * injector and the five common fragment fields but no view-model factory, unlike the menu,
   * navigation and mission-tab fragments.
   */
  private static final class SCWMTAP131ReceivedFragmentSubcomponentImpl implements SCWMTAP131ReceivedFragmentSubcomponent {
    private final SCWMTAP131ReceivedFragmentSubcomponentImpl scwmtap131ReceivedFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private SCWMTAP131ReceivedFragment injectSCWMTAP131ReceivedFragment(SCWMTAP131ReceivedFragment fragment) {
      // The host's dispatching injector becomes this fragment's own injector, so child fragments
      // it hosts are looked up in the host's class map.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
      // Each provider's get is called once per injection; whether two fragments receive the same
      // object depends on how the root scopes that provider.
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return fragment;
    }

    @Override
    public void inject(SCWMTAP131ReceivedFragment fragment) {
      injectSCWMTAP131ReceivedFragment(fragment);
    }

    /**
     * Made only by the received-fragment factory with the root and the navigation host it was
     * given.
     */
    private SCWMTAP131ReceivedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
        SCWMTAP131ReceivedFragment fragment) {
      // Every field read in inject goes through these two references, so both must be set before
      // inject is called.
      this.appComponentImpl = appComponentImpl;
      this.navigationHostActivitySubcomponentImpl = navigationHostActivitySubcomponentImpl;
    }
  }

  /**
   * Same injection as the received-fragment variant, for SCWMTAP131UnreceivedFragment: the host
   * injector plus the five common fields, with no view-model factory.
   */
  private static final class SCWMTAP131UnreceivedFragmentSubcomponentImpl implements SCWMTAP131UnreceivedFragmentSubcomponent {
    private final SCWMTAP131UnreceivedFragmentSubcomponentImpl scwmtap131UnreceivedFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private SCWMTAP131UnreceivedFragment injectSCWMTAP131UnreceivedFragment(SCWMTAP131UnreceivedFragment fragment) {
      // Children of this fragment resolve through the navigation host's injector, not one of their
      // own.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return fragment;
    }

    @Override
    public void inject(SCWMTAP131UnreceivedFragment fragment) {
      injectSCWMTAP131UnreceivedFragment(fragment);
    }

    /**
     * Holds the same two references as its siblings; no per-fragment state is kept.
     */
    private SCWMTAP131UnreceivedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
        SCWMTAP131UnreceivedFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.navigationHostActivitySubcomponentImpl = navigationHostActivitySubcomponentImpl;
    }
  }

  /**
   * Third SCWMTAP131 fragment injector; its field set matches the other two and it shares the
   * navigation host's injector.
   */
  private static final class SCWMTAP131UnfulfilledFragmentSubcomponentImpl implements SCWMTAP131UnfulfilledFragmentSubcomponent {
    private final SCWMTAP131UnfulfilledFragmentSubcomponentImpl scwmtap131UnfulfilledFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private SCWMTAP131UnfulfilledFragment injectSCWMTAP131UnfulfilledFragment(SCWMTAP131UnfulfilledFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return fragment;
    }

    @Override
    public void inject(SCWMTAP131UnfulfilledFragment fragment) {
      injectSCWMTAP131UnfulfilledFragment(fragment);
    }

    /**
     * The navigation host given here decides which android injector this fragment ends up with.
     */
    private SCWMTAP131UnfulfilledFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
        SCWMTAP131UnfulfilledFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.navigationHostActivitySubcomponentImpl = navigationHostActivitySubcomponentImpl;
    }
  }

  /**
   * Injector for MissionTabFragment; besides the common fields it receives a ViewModelFactory from
   * the navigation host.
   */
  private static final class MissionTabFragmentSubcomponentImpl implements MissionTabFragmentSubcomponent {
    private final MissionTabFragmentSubcomponentImpl missionTabFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private MissionTabFragment injectMissionTabFragment(MissionTabFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // Injected last; the factory comes from the navigation host rather than the root, so the
      // view-model bindings it sees are the ones that host supplies.
      MviCommonFragmentMembersInjector.injectViewModelFactory(fragment, navigationHostActivitySubcomponentImpl.viewModelFactory());
      return fragment;
    }

    @Override
    public void inject(MissionTabFragment fragment) {
      injectMissionTabFragment(fragment);
    }

    /**
     * Same two references as the other navigation-host fragments.
     */
    private MissionTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
        MissionTabFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.navigationHostActivitySubcomponentImpl = navigationHostActivitySubcomponentImpl;
    }
  }

  /**
   * Menu fragment injector; same fields and order as the mission-tab one, with the view-model
   * factory again taken from the navigation host.
   */
  private static final class MenuFragmentSubcomponentImpl implements MenuFragmentSubcomponent {
    private final MenuFragmentSubcomponentImpl menuFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private MenuFragment injectMenuFragment(MenuFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // Like the mission-tab fragment, this one needs the host's factory; the SCWMTAP131 fragments
      // do not get one.
      MviCommonFragmentMembersInjector.injectViewModelFactory(fragment, navigationHostActivitySubcomponentImpl.viewModelFactory());
      return fragment;
    }

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    private MenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
        MenuFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.navigationHostActivitySubcomponentImpl = navigationHostActivitySubcomponentImpl;
    }
  }

  /**
   * Navigation fragment injector; the third navigation-host fragment that also gets a
   * ViewModelFactory.
   */
  private static final class NavigationFragmentSubcomponentImpl implements NavigationFragmentSubcomponent {
    private final NavigationFragmentSubcomponentImpl navigationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private NavigationFragment injectNavigationFragment(NavigationFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      MviCommonFragmentMembersInjector.injectViewModelFactory(fragment, navigationHostActivitySubcomponentImpl.viewModelFactory());
      return fragment;
    }

    @Override
    public void inject(NavigationFragment fragment) {
      injectNavigationFragment(fragment);
    }

    /**
     * The navigation host stored here supplies both the android injector and the view-model
     * factory.
     */
    private NavigationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationHostActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
        NavigationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.navigationHostActivitySubcomponentImpl = navigationHostActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for one TutorialActivity. It owns a provider that makes FilterFragment factories
   * and a TutorialViewModel provider. It exposes them through a class-keyed injector map and a
   * one-entry view-model factory, both used by FilterFragment.
   */
  private static final class TutorialActivitySubcomponentImpl implements TutorialActivitySubcomponent {
    /**
     * Not final because initialize assigns it after construction; it stays null until the
     * constructor calls initialize.
     */
    private Provider<FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;
    /**
     * Built from the root's scheduler and application data-source providers; reached only through
     * the view-model map.
     */
    private Provider<TutorialViewModel> tutorialViewModelProvider;
    private final TutorialActivitySubcomponentImpl tutorialActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Builds a new DispatchingAndroidInjector from a freshly built class map on each call; the
     * activity gets one instance and each FilterFragment gets another.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      // The second map, for string-keyed bindings, is empty, so lookups go by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates the two providers that the injector map and the view-model map depend on; it must
     * run before androidInjector or viewModelFactory is called.
     */
    private void initialize(TutorialActivity activity) {
      // A lazy provider: no factory exists until the dispatcher calls get for a FilterFragment,
      // and every get returns a new factory.
      filterFragmentSubcomponentFactoryProvider = new Provider<FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterFragmentSubcomponent.Factory get() {
          // Qualified with the outer instance so the new factory captures this tutorial
          // subcomponent and its root.
          return new FilterFragmentSubcomponentFactory(TutorialActivitySubcomponentImpl.this.appComponentImpl, TutorialActivitySubcomponentImpl.this.tutorialActivitySubcomponentImpl);
        }
      };
      // Receives the root's providers themselves, not their values, so nothing is fetched from
      // them here.
      tutorialViewModelProvider = TutorialViewModel_Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private TutorialActivity injectTutorialActivity(TutorialActivity activity) {
      // FilterFragment instances attached to this activity find their factory through this
      // injector, via the FilterFragment entry in the map below.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
      CommonActivityMembersInjector.injectNavigationController(activity, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(activity, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return activity;
    }

    /**
     * Holds every activity- and service-level factory provider from the root plus this screen's
     * FilterFragment entry. Trace: a FilterFragment asks for injection, the dispatcher looks up
     * FilterFragment.class and calls get on filterFragmentSubcomponentFactoryProvider. It then
     * calls create on the new FilterFragmentSubcomponentFactory and inject on the subcomponent
     * that returns.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // Sized for 33 entries: 32 activity and service providers from the root plus the
      // FilterFragment one. SplashFragment has no entry, so a SplashFragment under this activity
      // finds no factory in this map.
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
          .put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * One entry only: the factory built from this map knows TutorialViewModel and no other
     * view-model class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast lets the TutorialViewModel provider sit in a map whose values are
      // typed Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TutorialViewModel.class, (Provider) tutorialViewModelProvider);
    }

    /**
     * A new ViewModelFactory on each call, but every one wraps the same tutorialViewModelProvider
     * set in initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(TutorialActivity activity) {
      injectTutorialActivity(activity);
    }

    /**
     * The root must be assigned before initialize, because initialize reads the root's providers.
     */
    private TutorialActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TutorialActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // Runs before the constructor returns, so later androidInjector and viewModelFactory calls
      // see both providers already set.
      initialize(activity);
    }
  }

  /**
   * Injector for FilterFragment; every per-screen value comes from the tutorial subcomponent that
   * made its factory.
   */
  private static final class FilterFragmentSubcomponentImpl implements FilterFragmentSubcomponent {
    private final FilterFragmentSubcomponentImpl filterFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final TutorialActivitySubcomponentImpl tutorialActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private FilterFragment injectFilterFragment(FilterFragment fragment) {
      // Calling androidInjector rebuilds the tutorial's class map and dispatcher; the result
      // becomes this fragment's injector for its children.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, tutorialActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // This ViewModelFactory covers only TutorialViewModel, because the tutorial's view-model map
      // has that single entry.
      MviCommonFragmentMembersInjector.injectViewModelFactory(fragment, tutorialActivitySubcomponentImpl.viewModelFactory());
      return fragment;
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    /**
     * Made only by FilterFragmentSubcomponentFactory, with the tutorial subcomponent that factory
     * captured.
     */
    private FilterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TutorialActivitySubcomponentImpl tutorialActivitySubcomponentImpl, FilterFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.tutorialActivitySubcomponentImpl = tutorialActivitySubcomponentImpl;
    }
  }

  /**
   * Splash counterpart of the tutorial subcomponent: it owns the SplashFragment factory provider
   * and a StartupViewModel provider, and exposes them through the injector map and a one-entry
   * view-model factory.
   */
  private static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * Assigned in initialize and null before it; read by the class map below.
     */
    private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;
    private Provider<StartupViewModel> startupViewModelProvider;
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Rebuilds the class map and a new dispatcher on every call, as the tutorial version does.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before the injector map or view-model factory is built, since both read the
     * providers set here.
     */
    private void initialize(SplashActivity activity) {
      // Lazy: a SplashFragmentSubcomponentFactory is made only when the dispatcher asks for one,
      // and each get makes a new one.
      splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(SplashActivitySubcomponentImpl.this.appComponentImpl, SplashActivitySubcomponentImpl.this.splashActivitySubcomponentImpl);
        }
      };
      // Passes three root providers, the scheduler provider and two data-source providers, in the
      // order StartupViewModel_Factory.create takes them.
      startupViewModelProvider = StartupViewModel_Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
      CommonActivityMembersInjector.injectNavigationController(activity, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(activity, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      return activity;
    }

    /**
     * Same 32 root entries as the tutorial map, in the same order, with SplashFragment as the
     * 33rd. FilterFragment is absent, so here only SplashFragment resolves to a fragment factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 33 again equals the entry count.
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
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Single entry: StartupViewModel is the only view model this map offers to the splash screen's
     * factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StartupViewModel.class, (Provider) startupViewModelProvider);
    }

    /**
     * New factory per call over the same startupViewModelProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Root assigned before initialize so the startup view-model provider can wrap the root's
     * providers.
     */
    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }

  /**
   * SplashFragment injector; it mirrors the FilterFragment injector with the splash subcomponent
   * as host.
   */
  private static final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private SplashFragment injectSplashFragment(SplashFragment fragment) {
      // Child fragments of this fragment resolve through the splash map, where SplashFragment is
      // the only fragment entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, splashActivitySubcomponentImpl.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationController) appComponentImpl.navigationControllerProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(fragment, (ApplicationDataSource) appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(fragment, (TakarakujiDataSource) appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(fragment, (SchedulerProvider) appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(fragment, (FirebaseApiDataSource) appComponentImpl.firebaseApiDataSourceProvider.get());
      // Factory over the single StartupViewModel entry from the splash subcomponent.
      MviCommonFragmentMembersInjector.injectViewModelFactory(fragment, splashActivitySubcomponentImpl.viewModelFactory());
      return fragment;
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Both references come from the splash fragment factory that created this subcomponent.
     */
    private SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl, SplashFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }
  }

  /**
   * Fragment factory for SCWMTAP251Fragment, tied to the SCWMTAP251 activity subcomponent it was
   * made with; create null-checks the fragment and builds its subcomponent from the root and that
   * host.
   */
  private static final class SCWMTAP251FragmentSubcomponentFactory implements SCWMTAP251FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final SCWMTAP251ActivitySubcomponentImpl scwmtap251ActivitySubcomponentImpl;

    @Override
    public SCWMTAP251FragmentSubcomponent create(SCWMTAP251Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SCWMTAP251FragmentSubcomponentImpl(appComponentImpl, scwmtap251ActivitySubcomponentImpl, fragment);
    }

    /**
     * The host reference fixes which activity subcomponent every fragment built here belongs to.
     */
    private SCWMTAP251FragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SCWMTAP251ActivitySubcomponentImpl scwmtap251ActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.scwmtap251ActivitySubcomponentImpl = scwmtap251ActivitySubcomponentImpl;
    }
  }

  /**
   * Activity factory for SCWMTAP251Activity; it keeps only the root and builds a new subcomponent
   * for each non-null activity.
   */
  private static final class SCWMTAP251ActivitySubcomponentFactory implements SCWMTAP251ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SCWMTAP251ActivitySubcomponent create(SCWMTAP251Activity activity) {
      // Null activity throws before construction, as in the other factories.
      Preconditions.checkNotNull(activity);
      return new SCWMTAP251ActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private SCWMTAP251ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Fragment factory for SCWMXAP301Fragment under the SCWMXAP301 activity subcomponent, with the
   * same null check and the same pairing of root and host.
   */
  private static final class SCWMXAP301FragmentSubcomponentFactory implements SCWMXAP301FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final SCWMXAP301ActivitySubcomponentImpl scwmxap301ActivitySubcomponentImpl;

    @Override
    public SCWMXAP301FragmentSubcomponent create(SCWMXAP301Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SCWMXAP301FragmentSubcomponentImpl(appComponentImpl, scwmxap301ActivitySubcomponentImpl, fragment);
    }

    /**
     * Captures root and host once; each create reuses both.
     */
    private SCWMXAP301FragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SCWMXAP301ActivitySubcomponentImpl scwmxap301ActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.scwmxap301ActivitySubcomponentImpl = scwmxap301ActivitySubcomponentImpl;
    }
  }

  /**
   * Activity-level factory for SCWMXAP301Activity; each create yields a separate subcomponent that
   * shares the one root.
   */
  private static final class SCWMXAP301ActivitySubcomponentFactory implements SCWMXAP301ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SCWMXAP301ActivitySubcomponent create(SCWMXAP301Activity activity) {
      // A null activity is rejected here rather than later, during injection.
      Preconditions.checkNotNull(activity);
      return new SCWMXAP301ActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private SCWMXAP301ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
