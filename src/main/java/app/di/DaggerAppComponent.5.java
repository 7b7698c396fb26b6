/*
 * Gives the app's activities, one service and their fragments their dependencies through nested
 * injector and factory classes that all point at one AppComponentImpl, whose provider fields
 * supply every shared data source and scheduler. A factory null-checks the object handed to it and
 * builds a subcomponent that carries the app component and, for a fragment, the subcomponent of
 * its host activity. TakarakujiActivitySubcomponentImpl is the hub. Its constructor stores the app
 * component and then fills providers for 28 fragment factories and 14 view models. These feed a
 * class-keyed injector map and a ViewModelFactory, each rebuilt on every call. Fragment injectors
 * reach back into that activity subcomponent for their Android injector and view-model factory,
 * and into the app component for data sources.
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
import jp.calvaza.android.presentation.view.fragment.CoverItemFragment;
import jp.calvaza.android.presentation.view.fragment.FirebaseSplashFragment;
import jp.calvaza.android.presentation.view.fragment.FooterFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryDetailFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryListFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumberFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumbersFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryResultFragment;
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment;
import jp.calvaza.android.presentation.view.fragment.MenuFragment;
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment;
import jp.calvaza.android.presentation.view.fragment.NavigationFragment;
import jp.calvaza.android.presentation.view.fragment.NumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.PointFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2;
import jp.calvaza.android.presentation.view.fragment.ResultFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnreceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP161Fragment;
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment;
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment;
import jp.calvaza.android.presentation.view.fragment.WonLotteryListFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LogoutDialogFragment;
import app.fragment.LogoutDialogFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.NotLoggedInFragment;
import app.injection.CouponFragmentSubcomponent;
import app.injection.CoverItemFragmentSubcomponent;
import app.injection.DrawFragmentSubcomponent;
import app.injection.FirebaseSplashActivitySubcomponent;
import app.injection.FirebaseSplashFragmentSubcomponent;
import app.injection.FooterFragmentSubcomponent;
import app.injection.HistoryLotteryPointHistoryFragmentSubcomponent;
import app.injection.HistoryPointHistoryFragment2Subcomponent;
import app.injection.InjectionTargetSubcomponent;
import app.injection.ListItemFragmentSubcomponent;
import app.injection.LotteryDetailFragmentSubcomponent;
import app.injection.LotteryListFragmentSubcomponent;
import app.injection.LotteryNumbersFragmentSubcomponent;
import app.injection.LotteryPointFragmentSubcomponent;
import app.injection.LotteryPointHistoryFragmentSubcomponent;
import app.injection.LotteryResultFragmentSubcomponent;
import app.injection.MenuFragmentSubcomponent;
import app.injection.MissionTabFragmentSubcomponent;
import app.injection.NavigationFragmentSubcomponent;
import app.injection.NotLoggedInFragmentSubcomponent;
import app.injection.PagerFragmentSubcomponent;
import app.injection.PointHistoryFragment2Subcomponent;
import app.injection.PointHistoryFragmentSubcomponent;
import app.injection.ReceiveActivitySubcomponent;
import app.injection.ResultFragmentSubcomponent;
import app.injection.ResultScreenSubcomponent;
import app.injection.SCWMTAP131ReceivedFragmentSubcomponent;
import app.injection.SCWMTAP161FragmentSubcomponent;
import app.injection.SettingsFragmentSubcomponent;
import app.injection.SummaryFragmentSubcomponent;
import app.injection.TakarakujiActivitySubcomponent;
import app.injection.UnfulfilledFragmentSubcomponent;
import app.injection.UnreceivedFragmentSubcomponent;
import app.injection.WebFragmentSubcomponent;
import app.injection.WinListDetailFragmentSubcomponent;
import app.injection.WonLotteryListFragmentSubcomponent;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AccountViewModelFactory;
import app.viewmodel.ExpressViewModel;
import app.viewmodel.ExpressViewModelFactory;
import app.viewmodel.GoogleLotteryServiceFactory;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.LogoutViewModel2;
import app.viewmodel.LogoutViewModel2Factory;
import app.viewmodel.LogoutViewModelFactory;
import app.viewmodel.LotteryBundlesViewModel;
import app.viewmodel.LotteryViewModel;
import app.viewmodel.LotteryViewModelFactory;
import app.viewmodel.MainViewModel;
import app.viewmodel.MainViewModelFactory;
import app.viewmodel.MissionDetailViewModel;
import app.viewmodel.MissionDetailViewModelFactory;
import app.viewmodel.MissionViewModel;
import app.viewmodel.PointsViewModel;
import app.viewmodel.PointsViewModel2;
import app.viewmodel.PointsViewModel2Factory;
import app.viewmodel.PointsViewModelFactory;
import app.viewmodel.RepositoryFactory;
import app.viewmodel.ResultServiceFactory;
import app.viewmodel.ShopScheduleViewModel;
import app.viewmodel.ShopSearchViewModel;
import app.viewmodel.ShopSearchViewModelFactory;
import app.viewmodel.ShopViewModel;
import app.viewmodel.ShopViewModelFactory;

/**
 * Holds the nested injector and factory classes. Each one is private, static and final, so only
 * code in this class builds them, and they share state only through the AppComponentImpl and
 * activity subcomponent references passed to their constructors.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Injects a ReceiveActivity from app-level bindings alone. Unlike
     * TakarakujiActivitySubcomponentImpl it keeps no activity-level providers, so the activity
     * gets the app component's dispatching injector instead of one built here.
     */
    private static final class ReceiveActivityInjector implements ReceiveActivitySubcomponent {
        private final ReceiveActivityInjector self = this;

        /**
         * The source of every value this injector hands out; it is set once in the constructor and
         * read again on each inject call.
         */
        private final AppComponentImpl appComponent;

        /**
         * Sets the three fields a ReceiveActivity takes and returns the same instance. Each value
         * is fetched from the app component when this runs, not when the injector was built.
         */
        @CanIgnoreReturnValue
        private ReceiveActivity injectReceiveActivity(ReceiveActivity instance) {
            // The activity's own AndroidInjector is appComponent.dispatchingInjector(). Any
            // fragment that later asks this activity for injection is therefore looked up among
            // app-level bindings, not in a per-activity map like the one TakarakujiActivity uses.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
            // The navigation controller field is filled from localDataSourceProvider. A get() runs
            // on every injection, so whether two activities share one object depends on how that
            // provider is scoped in the app component.
            CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
            // The Firebase data source comes from the app-level provider in the same way; this is
            // the last field, and the instance is returned as is.
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        /**
         * The interface entry point, reached once this injector exists for a particular activity.
         * It delegates and drops the returned instance, which the annotation on
         * injectReceiveActivity allows.
         */
        @Override
        public void inject(ReceiveActivity activity) {
            injectReceiveActivity(activity);
        }

        /**
         * Only the app component is kept. The activity argument is not stored, because inject
         * receives the instance again.
         */
        private ReceiveActivityInjector(AppComponentImpl appComponent, ReceiveActivity activity) {
            this.appComponent = appComponent;

        }
    }

    /**
     * Injects LogoutDialogFragment, which TakarakujiActivity's map keys to
     * dialogFragmentInjectorProvider. Its values come from two levels: the host activity
     * subcomponent supplies the Android injector and view-model factory, and the app component
     * supplies the navigation controller.
     */
    private static final class DialogFragmentInjector implements InjectionTargetSubcomponent {
        private final DialogFragmentInjector self = this;

        /**
         * App-level source of the navigation controller; it is read on every injection.
         */
        private final AppComponentImpl appComponent;

        /**
         * Host activity subcomponent, needed because androidInjector() and viewModelFactory()
         * belong to the activity level, not to the app component.
         */
        private final TakarakujiActivitySubcomponentImpl activityComponent;

        @CanIgnoreReturnValue
        private LogoutDialogFragment injectDialogFragment(LogoutDialogFragment instance) {
            // Uses the host's dispatching injector, so anything this dialog injects into resolves
            // against TakarakujiActivity's 60-entry map, which this call builds afresh.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
            // viewModelFactory() builds a new ViewModelFactory over a new 14-entry map on each
            // call. The dialog therefore never shares a factory object with its host or sibling
            // fragments, though the view-model providers inside it are the activity's own fields.
            LogoutDialogFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
            // The navigation controller comes from the same app-level localDataSourceProvider the
            // activities use.
            LogoutDialogFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(LogoutDialogFragment fragment) {
            injectDialogFragment(fragment);
        }

        /**
         * Stores both parent components. The fragment parameter is not kept, because
         * injectDialogFragment works on the instance passed to inject.
         */
        private DialogFragmentInjector(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent,
                LogoutDialogFragment fragment) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Injects FooterFragment with the Android injector, the five common fragment fields and a
     * view-model factory. The last field is set through MviCommonFragmentMembersInjector;
     * CoverItemFragmentInjector has no such step.
     */
    private static final class FooterFragmentInjector implements FooterFragmentSubcomponent {
        private final FooterFragmentInjector self = this;

        /**
         * App component that supplies the five common fields; each one is pulled with a separate
         * get() during injection.
         */
        private final AppComponentImpl appComponent;

        /**
         * Host activity subcomponent that supplies the Android injector and the view-model
         * factory.
         */
        private final TakarakujiActivitySubcomponentImpl activityComponent;

        @CanIgnoreReturnValue
        private FooterFragment injectFooterFragment(FooterFragment instance) {
            // Order of steps: the host's Android injector first, then the five
            // CommonFragmentMembersInjector fields from app-level providers, then the view-model
            // factory from the activity subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
            // This step is what sets FooterFragment apart from the plain common setup. Without it
            // the fragment's view-model factory field gets no injected value. The factory is a
            // fresh object built over the activity's 14 view-model providers.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(FooterFragment fragment) {
            injectFooterFragment(fragment);
        }

        private FooterFragmentInjector(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent,
                FooterFragment fragment) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Builds a per-fragment subcomponent for a LotteryPointHistoryFragment hosted under
     * HistoryActivitySubcomponentImpl, so that fragment resolves against the History activity's
     * bindings, not TakarakujiActivity's.
     */
    private static final class HistoryLotteryPointHistoryFragmentFactory implements HistoryLotteryPointHistoryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        /**
         * Parent activity subcomponent, handed unchanged to every subcomponent this factory
         * creates.
         */
        private final HistoryActivitySubcomponentImpl activityComponent;

        @Override
        public HistoryLotteryPointHistoryFragmentSubcomponent create(LotteryPointHistoryFragment instance) {
            // A null fragment is rejected here with a NullPointerException from Dagger's
            // Preconditions, so the subcomponent constructor never receives null.
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent and nothing is cached. Creating twice for the
            // same fragment yields two independent objects that share the same parents.
            return new HistoryLotteryPointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, instance);
        }

        private HistoryLotteryPointHistoryFragmentFactory(AppComponentImpl appComponent,
                HistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Same pattern for PointHistoryFragment2: it pairs the fragment with the History activity
     * subcomponent and the app component.
     */
    private static final class HistoryPointHistoryFragment2Factory implements HistoryPointHistoryFragment2Subcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final HistoryActivitySubcomponentImpl activityComponent;

        @Override
        public HistoryPointHistoryFragment2Subcomponent create(PointHistoryFragment2 fragment) {
            // A null fragment stops here with NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new HistoryPointHistoryFragment2SubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private HistoryPointHistoryFragment2Factory(AppComponentImpl appComponent,
                HistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Typed as PagerFragmentSubcomponent.Factory, yet create takes a LotteryPointFragment and ties
     * it to LotteryPointActivitySubcomponentImpl. Whatever map holds this factory has to key it
     * under LotteryPointFragment for the unchecked casts in the injector maps to line up at run
     * time.
     */
    private static final class LotteryPointFragmentSubcomponentFactory implements PagerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final LotteryPointActivitySubcomponentImpl activityComponent;

        @Override
        public PagerFragmentSubcomponent create(LotteryPointFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Passes both parents and the fragment to the new subcomponent; a fresh one is built
            // on every call.
            return new LotteryPointFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private LotteryPointFragmentSubcomponentFactory(AppComponentImpl appComponent,
                LotteryPointActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * create returns a HomeFragmentSubcomponentImpl. That implementation is what injection reaches
     * for a FirebaseSplashFragment hosted in the FirebaseSplash activity subcomponent.
     */
    private static final class FirebaseSplashFragmentSubcomponentFactory implements FirebaseSplashFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final FirebaseSplashActivitySubcomponentImpl activityComponent;

        @Override
        public FirebaseSplashFragmentSubcomponent create(FirebaseSplashFragment fragment) {
            // Null is refused with NullPointerException before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private FirebaseSplashFragmentSubcomponentFactory(AppComponentImpl appComponent,
                FirebaseSplashActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * A factory at activity level needs only the app component. The
     * FirebaseSplashActivitySubcomponentImpl it builds becomes the activityComponent that
     * FirebaseSplashFragmentSubcomponentFactory expects for fragments in that activity.
     */
    private static final class FirebaseSplashActivitySubcomponentFactory implements FirebaseSplashActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public FirebaseSplashActivitySubcomponent create(FirebaseSplashActivity instance) {
            // The activity must be non-null; a null argument throws NullPointerException here, and
            // nothing is created.
            Preconditions.checkNotNull(instance);
            return new FirebaseSplashActivitySubcomponentImpl(appComponent, instance);
        }

        private FirebaseSplashActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Binds PointFragment under ListItemFragmentSubcomponent.Factory and hosts it in
     * SCWMXAP271ActivitySubcomponentImpl. The interface name and the fragment class differ, so
     * search by PointFragment to find where it is keyed.
     */
    private static final class SCWMXAP271FragmentSubcomponentFactory implements ListItemFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP271ActivitySubcomponentImpl activityComponent;

        @Override
        public ListItemFragmentSubcomponent create(PointFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Builds a new SCWMXAP271FragmentSubcomponentImpl per call from both parents and the
            // non-null fragment.
            return new SCWMXAP271FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP271FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP271ActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Activity-level component for TakarakujiActivity and the parent of every fragment injector in
     * its map. The constructor stores the app component and runs initialize, which fills all 42
     * provider fields. After that, androidInjector() and viewModelFactory() are read by the
     * activity and by fragment injectors, and each call builds fresh maps over those same provider
     * objects.
     */
    private static final class TakarakujiActivitySubcomponentImpl implements TakarakujiActivitySubcomponent {
        /**
         * Fragment-factory provider fields. Each is assigned once in initialize and read by
         * injectorFactories. Field names do not always match the type they hold: this one holds a
         * WebFragmentSubcomponent.Factory and is keyed under NumberResultFragment.
         */
        private Provider<WebFragmentSubcomponent.Factory> numberResultFragmentInjectorProvider;

        /**
         * Holds a ResultFragmentSubcomponent.Factory whose get() returns a ListFragmentFactory; it
         * is keyed under LotteryNumberFragment.
         */
        private Provider<ResultFragmentSubcomponent.Factory> lotteryNumberFragmentInjectorProvider;

        private Provider<LotteryResultFragmentSubcomponent.Factory> lotteryResultFragmentInjectorProvider;

        private Provider<CoverItemFragmentSubcomponent.Factory> coverItemFragmentInjectorProvider;

        /**
         * View-model provider fields. Each is assigned from a static create method in initialize
         * and read by viewModelFactories, where the map key is the view-model class named in the
         * field's type.
         */
        private Provider<AccountViewModel> accountViewModelProvider;

        private Provider<ExpressViewModel> expressViewModelProvider;

        private Provider<PointsViewModel2> pointsViewModel2Provider;

        private Provider<PointsViewModel> pointsViewModelProvider;

        private Provider<ShopScheduleViewModel> shopScheduleViewModelProvider;

        private Provider<MissionViewModel> missionViewModelProvider;

        private Provider<MissionDetailViewModel> missionDetailViewModelProvider;

        private Provider<LotteryViewModel> lotteryViewModelProvider;

        private Provider<LogoutViewModel2> logoutViewModel2Provider;

        private Provider<LogoutViewModel> logoutViewModelProvider;

        private Provider<ShopSearchViewModel> shopSearchViewModelProvider;

        private Provider<ShopViewModel> shopViewModelProvider;

        private Provider<LotteryBundlesViewModel> lotteryBundlesViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        /**
         * The remaining fragment-factory providers. Each is keyed in injectorFactories by a
         * fragment class and yields a new factory on every get().
         */
        private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentInjectorProvider;

        private Provider<MenuFragmentSubcomponent.Factory> menuFragmentInjectorProvider;

        private Provider<MissionTabFragmentSubcomponent.Factory> missionTabFragmentInjectorProvider;

        private Provider<UnfulfilledFragmentSubcomponent.Factory> unfulfilledFragmentInjectorProvider;

        private Provider<UnreceivedFragmentSubcomponent.Factory> unreceivedFragmentInjectorProvider;

        private Provider<SCWMTAP131ReceivedFragmentSubcomponent.Factory> receivedFragmentInjectorProvider;

        private Provider<SCWMTAP161FragmentSubcomponent.Factory> tap161FragmentInjectorProvider;

        private Provider<LotteryListFragmentSubcomponent.Factory> lotteryListFragmentInjectorProvider;

        private Provider<WonLotteryListFragmentSubcomponent.Factory> wonLotteryListFragmentInjectorProvider;

        private Provider<LotteryDetailFragmentSubcomponent.Factory> lotteryDetailFragmentInjectorProvider;

        private Provider<WinListDetailFragmentSubcomponent.Factory> winListDetailFragmentInjectorProvider;

        /**
         * Keyed under ShopSearchFragment even though it holds a
         * CouponFragmentSubcomponent.Factory, whose get() returns a ReceiptFragmentFactory.
         */
        private Provider<CouponFragmentSubcomponent.Factory> shopSearchFragmentInjectorProvider;

        /**
         * Keyed under ShopDetailFragment; it holds a SettingsFragmentSubcomponent.Factory, and
         * get() returns a NoticeFragmentFactory.
         */
        private Provider<SettingsFragmentSubcomponent.Factory> shopDetailFragmentInjectorProvider;

        private Provider<LotteryPointFragmentSubcomponent.Factory> lotteryPointFragmentInjectorProvider;

        private Provider<PointHistoryFragment2Subcomponent.Factory> pointHistoryFragment2InjectorProvider;

        private Provider<LotteryPointHistoryFragmentSubcomponent.Factory> lotteryPointHistoryFragmentInjectorProvider;

        private Provider<PointHistoryFragmentSubcomponent.Factory> pointHistoryFragmentInjectorProvider;

        private Provider<FooterFragmentSubcomponent.Factory> footerFragmentInjectorProvider;

        private Provider<NotLoggedInFragmentSubcomponent.Factory> notLoggedInFragmentInjectorProvider;

        /**
         * Keyed under LogoutDialogFragment; its factory type is
         * InjectionTargetSubcomponent.Factory, the interface DialogFragmentInjector implements.
         */
        private Provider<InjectionTargetSubcomponent.Factory> dialogFragmentInjectorProvider;

        private Provider<SummaryFragmentSubcomponent.Factory> webViewFragmentInjectorProvider;

        private Provider<ResultScreenSubcomponent.Factory> resultFragmentInjectorProvider;

        private Provider<DrawFragmentSubcomponent.Factory> lotoResultFragmentInjectorProvider;

        private Provider<LotteryNumbersFragmentSubcomponent.Factory> lotteryNumbersFragmentInjectorProvider;

        /**
         * A stable reference to this subcomponent for the anonymous providers in initialize, where
         * a bare this would mean the provider object itself. It is passed to every fragment
         * factory as that factory's activityComponent.
         */
        private final TakarakujiActivitySubcomponentImpl self = this;

        /**
         * App component. It must be assigned before initialize runs, because the view-model wiring
         * there reads its provider fields at once.
         */
        private final AppComponentImpl component;

        /**
         * Builds a new DispatchingAndroidInjector on each call over injectorFactories(). The map
         * for string-keyed bindings is empty, so lookup goes only by the injected object's Class,
         * and a class with no entry makes the dispatching injector's inject throw
         * IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Fills 28 fragment-factory providers, each an anonymous class whose get() builds a new
         * factory bound to this subcomponent, and then 14 view-model providers. The activity
         * argument is not read. injectorFactories and viewModelFactories depend on every field
         * being set here first.
         */
        private void initialize(final TakarakujiActivity activity) {
            // Each get() constructs a new factory rather than returning a cached one. Two lookups
            // for NavigationFragment therefore yield separate factory objects that share the same
            // component and self.
            this.navigationFragmentInjectorProvider = new Provider<NavigationFragmentSubcomponent.Factory>() {
                @Override
                public NavigationFragmentSubcomponent.Factory get() {
                    // TakarakujiActivitySubcomponentImpl.this reaches the outer instance from
                    // inside the anonymous class. Both arguments are final fields, and get() runs
                    // only after the constructor has finished.
                    return new NavigationFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.menuFragmentInjectorProvider = new Provider<MenuFragmentSubcomponent.Factory>() {
                @Override
                public MenuFragmentSubcomponent.Factory get() {
                    // The pairings in this method decide which factory serves each fragment key.
                    // MenuFragment, for example, is served by a CategoryFragmentFactory, and
                    // MissionTabFragment below by an InfoPageFragmentFactory.
                    return new CategoryFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.missionTabFragmentInjectorProvider = new Provider<MissionTabFragmentSubcomponent.Factory>() {
                @Override
                public MissionTabFragmentSubcomponent.Factory get() {
                    return new InfoPageFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.unfulfilledFragmentInjectorProvider = new Provider<UnfulfilledFragmentSubcomponent.Factory>() {
                @Override
                public UnfulfilledFragmentSubcomponent.Factory get() {
                    return new UnfulfilledFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.unreceivedFragmentInjectorProvider = new Provider<UnreceivedFragmentSubcomponent.Factory>() {
                @Override
                public UnreceivedFragmentSubcomponent.Factory get() {
                    return new UnreceivedFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.receivedFragmentInjectorProvider = new Provider<SCWMTAP131ReceivedFragmentSubcomponent.Factory>() {
                @Override
                public SCWMTAP131ReceivedFragmentSubcomponent.Factory get() {
                    return new ReceivedFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.tap161FragmentInjectorProvider = new Provider<SCWMTAP161FragmentSubcomponent.Factory>() {
                @Override
                public SCWMTAP161FragmentSubcomponent.Factory get() {
                    return new ReceivedTicketFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryListFragmentInjectorProvider = new Provider<LotteryListFragmentSubcomponent.Factory>() {
                @Override
                public LotteryListFragmentSubcomponent.Factory get() {
                    return new LotteryListFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.wonLotteryListFragmentInjectorProvider = new Provider<WonLotteryListFragmentSubcomponent.Factory>() {
                @Override
                public WonLotteryListFragmentSubcomponent.Factory get() {
                    // WonLotteryListFragment's factory is a DetailPageFragmentFactory, and
                    // LotteryDetailFragment's, next, is a ResultListFragmentFactory.
                    return new DetailPageFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryDetailFragmentInjectorProvider = new Provider<LotteryDetailFragmentSubcomponent.Factory>() {
                @Override
                public LotteryDetailFragmentSubcomponent.Factory get() {
                    return new ResultListFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.winListDetailFragmentInjectorProvider = new Provider<WinListDetailFragmentSubcomponent.Factory>() {
                @Override
                public WinListDetailFragmentSubcomponent.Factory get() {
                    return new WinListDetailFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.shopSearchFragmentInjectorProvider = new Provider<CouponFragmentSubcomponent.Factory>() {
                @Override
                public CouponFragmentSubcomponent.Factory get() {
                    return new ReceiptFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.shopDetailFragmentInjectorProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
                @Override
                public SettingsFragmentSubcomponent.Factory get() {
                    return new NoticeFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryPointFragmentInjectorProvider = new Provider<LotteryPointFragmentSubcomponent.Factory>() {
                @Override
                public LotteryPointFragmentSubcomponent.Factory get() {
                    // Keyed under LotteryPointFragment. Its get() returns a HistoryFragmentFactory
                    // of type LotteryPointFragmentSubcomponent.Factory, a different binding from
                    // the LotteryPointActivity one above.
                    return new HistoryFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.pointHistoryFragment2InjectorProvider = new Provider<PointHistoryFragment2Subcomponent.Factory>() {
                @Override
                public PointHistoryFragment2Subcomponent.Factory get() {
                    return new ProfileFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryPointHistoryFragmentInjectorProvider = new Provider<LotteryPointHistoryFragmentSubcomponent.Factory>() {
                @Override
                public LotteryPointHistoryFragmentSubcomponent.Factory get() {
                    return new TutorialFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.pointHistoryFragmentInjectorProvider = new Provider<PointHistoryFragmentSubcomponent.Factory>() {
                @Override
                public PointHistoryFragmentSubcomponent.Factory get() {
                    return new WebFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.footerFragmentInjectorProvider = new Provider<FooterFragmentSubcomponent.Factory>() {
                @Override
                public FooterFragmentSubcomponent.Factory get() {
                    return new FooterFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.notLoggedInFragmentInjectorProvider = new Provider<NotLoggedInFragmentSubcomponent.Factory>() {
                @Override
                public NotLoggedInFragmentSubcomponent.Factory get() {
                    return new NotLoggedInFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.dialogFragmentInjectorProvider = new Provider<InjectionTargetSubcomponent.Factory>() {
                @Override
                public InjectionTargetSubcomponent.Factory get() {
                    return new DialogFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.webViewFragmentInjectorProvider = new Provider<SummaryFragmentSubcomponent.Factory>() {
                @Override
                public SummaryFragmentSubcomponent.Factory get() {
                    return new PickerFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.resultFragmentInjectorProvider = new Provider<ResultScreenSubcomponent.Factory>() {
                @Override
                public ResultScreenSubcomponent.Factory get() {
                    // ResultFragment's factory is a ResultScreenSubcomponentFactory;
                    // LotoResultFragment's, next, is a DialogFragmentSubcomponentBuilder under the
                    // DrawFragmentSubcomponent.Factory type.
                    return new ResultScreenSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotoResultFragmentInjectorProvider = new Provider<DrawFragmentSubcomponent.Factory>() {
                @Override
                public DrawFragmentSubcomponent.Factory get() {
                    return new DialogFragmentSubcomponentBuilder(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryNumbersFragmentInjectorProvider = new Provider<LotteryNumbersFragmentSubcomponent.Factory>() {
                @Override
                public LotteryNumbersFragmentSubcomponent.Factory get() {
                    return new LotteryNumbersFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.numberResultFragmentInjectorProvider = new Provider<WebFragmentSubcomponent.Factory>() {
                @Override
                public WebFragmentSubcomponent.Factory get() {
                    return new DetailFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryNumberFragmentInjectorProvider = new Provider<ResultFragmentSubcomponent.Factory>() {
                @Override
                public ResultFragmentSubcomponent.Factory get() {
                    return new ListFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryResultFragmentInjectorProvider = new Provider<LotteryResultFragmentSubcomponent.Factory>() {
                @Override
                public LotteryResultFragmentSubcomponent.Factory get() {
                    return new LotteryResultFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.coverItemFragmentInjectorProvider = new Provider<CoverItemFragmentSubcomponent.Factory>() {
                @Override
                public CoverItemFragmentSubcomponent.Factory get() {
                    return new ContentFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            // View-model factories are given the app component's providers themselves, and nothing
            // here calls get() on them, so no data source is fetched while this subcomponent is
            // being built. This is the first read of component, which is why the constructor
            // assigns it before calling initialize.
            this.accountViewModelProvider = AccountViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.expressViewModelProvider = ExpressViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.pointsViewModel2Provider = PointsViewModel2Factory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.pointsViewModelProvider = PointsViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            // ShopScheduleViewModel comes from GoogleLotteryServiceFactory. Like
            // ShopSearchViewModel it also takes googleApiDataSourceProvider; these two are the
            // only view models given four providers.
            this.shopScheduleViewModelProvider = GoogleLotteryServiceFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider, component.googleApiDataSourceProvider);
            // MissionViewModel is built through ResultServiceFactory, and LotteryBundlesViewModel
            // below through RepositoryFactory. The map key is still the view-model class.
            this.missionViewModelProvider = ResultServiceFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            // Only the scheduler and takarakuji providers are passed here. ShopViewModel below is
            // the other view model with two inputs.
            this.missionDetailViewModelProvider = MissionDetailViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider);
            this.lotteryViewModelProvider = LotteryViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.logoutViewModel2Provider = LogoutViewModel2Factory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.logoutViewModelProvider = LogoutViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.shopSearchViewModelProvider = ShopSearchViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider, component.googleApiDataSourceProvider);
            this.shopViewModelProvider = ShopViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider);
            this.lotteryBundlesViewModelProvider = RepositoryFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
            this.mainViewModelProvider = MainViewModelFactory.create(component.schedulerProviderProvider, component.takarakujiDataSourceProvider, component.applicationDataSourceProvider);
        }

        @CanIgnoreReturnValue
        private TakarakujiActivity injectTakarakujiActivity(TakarakujiActivity instance) {
            // Installs this subcomponent's own androidInjector(), not the app component's, so
            // fragments hosted by this activity find their entries in the 60-key map below.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            // Same two common activity fields as ReceiveActivity, both read from app-level
            // providers at injection time.
            CommonActivityMembersInjector.injectNavigationController(instance, component.localDataSourceProvider.get());
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        // App-wide activity and service injectors first, then the fragments hosted by this activity.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The builder is sized for 32 activity and service entries plus 28 fragment entries,
            // 60 in all, and a new map is built on each call. The raw Provider casts are needed
            // because Provider<SomeFactory> is not a subtype of
            // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Because the
            // casts are unchecked, a key class paired with the wrong factory surfaces only as a
            // ClassCastException at injection time.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(60).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(NavigationFragment.class, (Provider) this.navigationFragmentInjectorProvider).put(MenuFragment.class, (Provider) this.menuFragmentInjectorProvider).put(MissionTabFragment.class, (Provider) this.missionTabFragmentInjectorProvider).put(SCWMTAP131UnfulfilledFragment.class, (Provider) this.unfulfilledFragmentInjectorProvider).put(SCWMTAP131UnreceivedFragment.class, (Provider) this.unreceivedFragmentInjectorProvider).put(SCWMTAP131ReceivedFragment.class, (Provider) this.receivedFragmentInjectorProvider).put(SCWMTAP161Fragment.class, (Provider) this.tap161FragmentInjectorProvider).put(LotteryListFragment.class, (Provider) this.lotteryListFragmentInjectorProvider).put(WonLotteryListFragment.class, (Provider) this.wonLotteryListFragmentInjectorProvider).put(LotteryDetailFragment.class, (Provider) this.lotteryDetailFragmentInjectorProvider).put(WinListDetailFragment.class, (Provider) this.winListDetailFragmentInjectorProvider).put(ShopSearchFragment.class, (Provider) this.shopSearchFragmentInjectorProvider).put(ShopDetailFragment.class, (Provider) this.shopDetailFragmentInjectorProvider).put(LotteryPointFragment.class, (Provider) this.lotteryPointFragmentInjectorProvider).put(PointHistoryFragment2.class, (Provider) this.pointHistoryFragment2InjectorProvider).put(LotteryPointHistoryFragment.class, (Provider) this.lotteryPointHistoryFragmentInjectorProvider).put(PointHistoryFragment.class, (Provider) this.pointHistoryFragmentInjectorProvider).put(FooterFragment.class, (Provider) this.footerFragmentInjectorProvider).put(NotLoggedInFragment.class, (Provider) this.notLoggedInFragmentInjectorProvider).put(LogoutDialogFragment.class, (Provider) this.dialogFragmentInjectorProvider).put(WebViewFragment.class, (Provider) this.webViewFragmentInjectorProvider).put(ResultFragment.class, (Provider) this.resultFragmentInjectorProvider).put(LotoResultFragment.class, (Provider) this.lotoResultFragmentInjectorProvider).put(LotteryNumbersFragment.class, (Provider) this.lotteryNumbersFragmentInjectorProvider).put(NumberResultFragment.class, (Provider) this.numberResultFragmentInjectorProvider).put(LotteryNumberFragment.class, (Provider) this.lotteryNumberFragmentInjectorProvider).put(LotteryResultFragment.class, (Provider) this.lotteryResultFragmentInjectorProvider).put(CoverItemFragment.class, (Provider) this.coverItemFragmentInjectorProvider).build();
        }

        /**
         * Maps each of the 14 view-model classes to its provider, with raw casts bridging
         * Provider<Concrete> to Provider<ViewModel>. A new map is built per call but holds the
         * same provider objects each time.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(AccountViewModel.class, (Provider)accountViewModelProvider).put(ExpressViewModel.class, (Provider)expressViewModelProvider).put(PointsViewModel2.class, (Provider)pointsViewModel2Provider).put(PointsViewModel.class, (Provider)pointsViewModelProvider).put(ShopScheduleViewModel.class, (Provider)shopScheduleViewModelProvider).put(MissionViewModel.class, (Provider)missionViewModelProvider).put(MissionDetailViewModel.class, (Provider)missionDetailViewModelProvider).put(LotteryViewModel.class, (Provider)lotteryViewModelProvider).put(LogoutViewModel2.class, (Provider)logoutViewModel2Provider).put(LogoutViewModel.class, (Provider)logoutViewModelProvider).put(ShopSearchViewModel.class, (Provider)shopSearchViewModelProvider).put(ShopViewModel.class, (Provider)shopViewModelProvider).put(LotteryBundlesViewModel.class, (Provider)lotteryBundlesViewModelProvider).put(MainViewModel.class, (Provider)mainViewModelProvider).build();
        }

        /**
         * Returns a new ViewModelFactory wrapping that map on every call, so each fragment
         * injector that asks gets its own instance.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        /**
         * Reached once this subcomponent exists for a TakarakujiActivity. It delegates to
         * injectTakarakujiActivity and ignores the returned instance.
         */
        @Override
        public void inject(TakarakujiActivity activity) {
            injectTakarakujiActivity(activity);
        }

        /**
         * Two steps in a fixed order: store the app component, then wire every provider. Swapping
         * them would make initialize read a null component.
         */
        private TakarakujiActivitySubcomponentImpl(AppComponentImpl component, TakarakujiActivity activity) {
            this.component = component;

            initialize(activity);
        }
    }

    /**
     * Injects CoverItemFragment with the host's Android injector and the five common fragment
     * fields. Unlike FooterFragmentInjector it sets no view-model factory.
     */
    private static final class CoverItemFragmentInjector implements CoverItemFragmentSubcomponent {
        private final CoverItemFragmentInjector self = this;

        /**
         * Named component here rather than appComponent, but it plays the same role: the app-level
         * source of the common fields.
         */
        private final AppComponentImpl component;

        /**
         * Host activity subcomponent, used only for its androidInjector().
         */
        private final TakarakujiActivitySubcomponentImpl activityComponent;

        @CanIgnoreReturnValue
        private CoverItemFragment injectCoverItemFragment(CoverItemFragment instance) {
            // This fragment's own children resolve through TakarakujiActivity's injector map,
            // which this call rebuilds.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
            // The five common fields follow in a fixed order, each pulled with its own get() from
            // the app component. Whether these calls return shared objects depends on how
            // AppComponentImpl scopes each provider.
            CommonFragmentMembersInjector.injectNavigationController(instance, component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(CoverItemFragment fragment) {
            injectCoverItemFragment(fragment);
        }

        /**
         * Keeps both parent references. The fragment argument is not stored, because inject
         * supplies the instance to fill.
         */
        private CoverItemFragmentInjector(AppComponentImpl component, TakarakujiActivitySubcomponentImpl activityComponent,
                CoverItemFragment fragment) {
            this.component = component;

            this.activityComponent = activityComponent;

        }
    }
}
