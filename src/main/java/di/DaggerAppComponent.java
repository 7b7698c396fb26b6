/*
 * Fills the dependency fields of each screen fragment for the app's dependency graph, with one
 * private nested class per fragment type. Each class implements that fragment's subcomponent
 * interface and keeps two references: the app-level holder, whose providers yield shared data
 * sources, and a MainSubcomponent, which supplies the dispatching Android injector and the
 * view-model factory. A caller builds an implementation with both references and then calls
 * inject(fragment), which hands the fragment to a private helper. The helper pushes values in a
 * fixed order: Android injector first, then the common fragment fields, then the view-model
 * factory for fragments that take one.
 */
package di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LogoutDialogFragment;
import app.fragment.LogoutDialogFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.NotLoggedInFragment;
import app.fragment.NotLoginFragmentMembersInjector;
import app.injection.FooterFragmentSubcomponent;
import injection.LogoutDialogFragmentSubcomponent;
import injection.LotoResultFragmentSubcomponent;
import injection.LotteryDetailFragmentSubcomponent;
import injection.LotteryInfoFragmentSubcomponent;
import injection.LotteryListFragmentSubcomponent;
import injection.LotteryNumberFragmentSubcomponent;
import injection.LotteryNumbersFragmentSubcomponent;
import injection.LotteryPointFragmentSubcomponent;
import injection.LotteryPointHistoryFragmentSubcomponent;
import injection.NotLoggedInFragmentSubcomponent;
import injection.NumberResultFragmentSubcomponent;
import injection.PointHistoryFragment2Subcomponent;
import injection.PointHistoryFragmentSubcomponent;
import app.injection.ResultFragmentSubcomponent;
import app.injection.SCWMTAP161FragmentSubcomponent;
import injection.ShopDetailFragmentSubcomponent;
import injection.ShopSearchFragmentSubcomponent;
import injection.WebViewFragmentSubcomponent;
import injection.WinListDetailFragmentSubcomponent;
import injection.WonLotteryListFragmentSubcomponent;
import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.FirebaseApiDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
import jp.calvaza.android.presentation.view.fragment.FooterFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP161Fragment;
import jp.calvaza.android.presentation.view.fragment.LotteryInfoFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumberFragment;
import jp.calvaza.android.presentation.view.fragment.NumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryNumbersFragment;
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment;
import jp.calvaza.android.presentation.view.fragment.ResultFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2;
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment;
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment;
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment;
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryDetailFragment;
import jp.calvaza.android.presentation.view.fragment.WonLotteryListFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryListFragment;
import jp.calvaza.android.utils.SchedulerProvider;
import app.injection2.NavigationEvents;

/**
 * The outer class has no fields or methods of its own; it only scopes the private static nested
 * implementations, so code outside it cannot construct them.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Injector for LotteryInfoFragment. It fills the six common-fragment fields and no view-model
     * factory, so the fragment receives exactly six values per inject call.
     */
    private static final class LotteryInfoFragmentSubcomponentImpl implements LotteryInfoFragmentSubcomponent {
        /**
         * App-level holder whose provider fields supply the navigation events, application,
         * Takarakuji, scheduler and Firebase sources. It is final and is set once in the
         * constructor, so every inject call on this object reads from the same holder.
         */
        private final AppComponentSubcomponentHolder component;

        /**
         * Parent subcomponent; here it only supplies dispatchingInjector(). The class stores it
         * rather than a ready injector, so the injector is requested again on each inject call.
         */
        private final MainSubcomponent subcomponent;

        private final LotteryInfoFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryInfoFragment injectFragment(LotteryInfoFragment instance) {
            // Runs first so the fragment holds its Android injector before any shared source is
            // set; dagger.android fragments use this injector to inject their child fragments.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            // The value comes from the holder's localDataSourceProvider and is cast to
            // NavigationEvents. If that provider returns an object of another type, the cast
            // throws ClassCastException and the remaining fields stay unset.
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            // Each of the next four lines calls get() on its provider at injection time. Injecting
            // the same fragment twice asks every provider again and writes the new results over
            // the old ones.
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // This is the same object that was passed in; no new fragment is created.
            return instance;
        }

        @Override
        public void inject(LotteryInfoFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Private, so only the enclosing class can create one. It only stores the two references;
         * the fragment passed here is not used for injection, and inject receives the fragment to
         * fill.
         */
        private LotteryInfoFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryInfoFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotteryNumberFragment. It follows the same six-step path as the
     * LotteryInfoFragment injector and adds no view-model factory.
     */
    private static final class LotteryNumberFragmentSubcomponentImpl implements LotteryNumberFragmentSubcomponent {
        /**
         * Shared holder of the application-wide providers, read on every injection.
         */
        private final AppComponentSubcomponentHolder component;

        /**
         * Source of the dispatching Android injector for this fragment.
         */
        private final MainSubcomponent subcomponent;

        private final LotteryNumberFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryNumberFragment injectFragment(LotteryNumberFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            // The navigation controller is the localDataSourceProvider value cast to
            // NavigationEvents; a value of another type fails the cast before the data sources are
            // set.
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(LotteryNumberFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores the holder and the parent subcomponent for later inject calls; the fragment
         * argument is not used here.
         */
        private LotteryNumberFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryNumberFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for NumberResultFragment, limited to the common-fragment fields with no view-model
     * factory.
     */
    private static final class NumberResultFragmentSubcomponentImpl implements NumberResultFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        /**
         * Parent subcomponent used only for dispatchingInjector() in this class.
         */
        private final MainSubcomponent subcomponent;

        private final NumberResultFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private NumberResultFragment injectFragment(NumberResultFragment instance) {
            // Android injector first, matching every other fragment injector in this class.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(NumberResultFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Keeps only the two graph references, so one instance can inject any number of
         * NumberResultFragment objects.
         */
        private NumberResultFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, NumberResultFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotteryNumbersFragment; six values per call and no view-model factory.
     */
    private static final class LotteryNumbersFragmentSubcomponentImpl implements LotteryNumbersFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final LotteryNumbersFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryNumbersFragment injectFragment(LotteryNumbersFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            // Navigation events come from localDataSourceProvider, as in every injector here that
            // sets a navigation controller.
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(LotteryNumbersFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Takes the holder and parent subcomponent; nothing is computed at construction time.
         */
        private LotteryNumbersFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryNumbersFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotoResultFragment, using the same common-fragment sequence and no view-model
     * factory.
     */
    private static final class LotoResultFragmentSubcomponentImpl implements LotoResultFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final LotoResultFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotoResultFragment injectFragment(LotoResultFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            // Firebase source is the last common field written; injectors that add a view-model
            // factory do so only after this step.
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(LotoResultFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores references only; the fragment is supplied later through inject.
         */
        private LotoResultFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotoResultFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for ResultFragment. Its fragment type is imported from another package than its
     * interface, but the injection steps match the other common-fragment injectors without a
     * view-model factory.
     */
    private static final class ResultFragmentSubcomponentImpl implements ResultFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final ResultFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private ResultFragment injectFragment(ResultFragment instance) {
            // Uses the parent subcomponent's dispatching injector, so the fragment's children are
            // routed through the same parent graph.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(ResultFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Private construction inside the enclosing class only.
         */
        private ResultFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, ResultFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for WebViewFragment. Besides the common fields it writes a view-model factory, so
     * the fragment receives seven values.
     */
    private static final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        /**
         * Parent subcomponent used twice per injection: once for dispatchingInjector() and once
         * for viewModelFactory().
         */
        private final MainSubcomponent subcomponent;

        private final WebViewFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private WebViewFragment injectFragment(WebViewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // Asks the parent subcomponent for a factory on every call; whether the same factory
            // object comes back depends on MainSubcomponent.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(WebViewFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Only the holder and parent subcomponent are kept for later injections.
         */
        private WebViewFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, WebViewFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LogoutDialogFragment, a dialog fragment. It uses the dialog members injectors
     * and writes only three values: Android injector, view-model factory and navigation
     * controller.
     */
    private static final class LogoutDialogFragmentSubcomponentImpl implements LogoutDialogFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        /**
         * Self-reference field, assigned at construction.
         */
        private final LogoutDialogFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LogoutDialogFragment injectDialogFragment(LogoutDialogFragment instance) {
            // Uses the dialog-fragment variant of the Android injector setter because this type
            // extends the dialog base, not the plain fragment base.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            LogoutDialogFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            // The navigation controller also comes from localDataSourceProvider cast to
            // NavigationEvents, as in the non-dialog injectors.
            LogoutDialogFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(LogoutDialogFragment fragment) {
            injectDialogFragment(fragment);
        }

        /**
         * Stores the two graph references; the dialog passed here is not used.
         */
        private LogoutDialogFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LogoutDialogFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for NotLoggedInFragment, the smallest path here: two writes, the Android injector
     * and a navigation controller, through the NotLogin members injector rather than the
     * common-fragment one.
     */
    private static final class NotLoggedInFragmentSubcomponentImpl implements NotLoggedInFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final NotLoggedInFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private NotLoggedInFragment injectFragment(NotLoggedInFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            // The same localDataSourceProvider cast as elsewhere, through a different members
            // injector class.
            NotLoginFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(NotLoggedInFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Construction is limited to storing references.
         */
        private NotLoggedInFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, NotLoggedInFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for FooterFragment. It takes the MVI path: six common fields plus a view-model
     * factory, seven writes in all.
     */
    private static final class FooterFragmentSubcomponentImpl implements FooterFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final FooterFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private FooterFragment injectFragment(FooterFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // The view-model factory comes from the parent subcomponent, not from the app-level
            // holder.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(FooterFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Keeps the holder and the parent subcomponent.
         */
        private FooterFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, FooterFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for PointHistoryFragment, following the seven-write MVI path.
     */
    private static final class PointHistoryFragmentSubcomponentImpl implements PointHistoryFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final PointHistoryFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private PointHistoryFragment injectFragment(PointHistoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // The MVI step that PointHistoryFragment2's injector leaves out.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(PointHistoryFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores references only.
         */
        private PointHistoryFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, PointHistoryFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotteryPointHistoryFragment, following the MVI path with seven writes.
     */
    private static final class LotteryPointHistoryFragmentSubcomponentImpl implements LotteryPointHistoryFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final LotteryPointHistoryFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryPointHistoryFragment injectFragment(LotteryPointHistoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // Factory is requested from the parent subcomponent at injection time.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(LotteryPointHistoryFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Keeps the two graph references for later inject calls.
         */
        private LotteryPointHistoryFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryPointHistoryFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for PointHistoryFragment2. Unlike PointHistoryFragment's injector, it stops after
     * the six common fields and writes no view-model factory.
     */
    private static final class PointHistoryFragment2SubcomponentImpl implements PointHistoryFragment2Subcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final PointHistoryFragment2SubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private PointHistoryFragment2 injectFragment(PointHistoryFragment2 instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // No MVI step here, so no view-model factory is written to this fragment.
            return instance;
        }

        @Override
        public void inject(PointHistoryFragment2 fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores references only.
         */
        private PointHistoryFragment2SubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, PointHistoryFragment2 fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotteryPointFragment, following the seven-write MVI path.
     */
    private static final class LotteryPointFragmentSubcomponentImpl implements LotteryPointFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final LotteryPointFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryPointFragment injectFragment(LotteryPointFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // Last write; each call asks the parent subcomponent for the factory again.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(LotteryPointFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores the holder and the parent subcomponent.
         */
        private LotteryPointFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryPointFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for ShopDetailFragment, following the MVI path.
     */
    private static final class ShopDetailFragmentSubcomponentImpl implements ShopDetailFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final ShopDetailFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private ShopDetailFragment injectFragment(ShopDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // The factory comes after the common fields, matching the other MVI injectors.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(ShopDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores references only.
         */
        private ShopDetailFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, ShopDetailFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for ShopSearchFragment, following the MVI path.
     */
    private static final class ShopSearchFragmentSubcomponentImpl implements ShopSearchFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final ShopSearchFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private ShopSearchFragment injectFragment(ShopSearchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // View-model factory from the parent subcomponent.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(ShopSearchFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Keeps the two graph references.
         */
        private ShopSearchFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, ShopSearchFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for WinListDetailFragment, following the seven-write MVI path.
     */
    private static final class WinListDetailFragmentSubcomponentImpl implements WinListDetailFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final WinListDetailFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private WinListDetailFragment injectFragment(WinListDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // The factory is fetched from the parent subcomponent on each injection.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(WinListDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores references only.
         */
        private WinListDetailFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, WinListDetailFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotteryDetailFragment, following the MVI path.
     */
    private static final class LotteryDetailFragmentSubcomponentImpl implements LotteryDetailFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final LotteryDetailFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryDetailFragment injectFragment(LotteryDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // View-model factory written last.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(LotteryDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Keeps the holder and the parent subcomponent.
         */
        private LotteryDetailFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryDetailFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for WonLotteryListFragment, following the MVI path.
     */
    private static final class WonLotteryListFragmentSubcomponentImpl implements WonLotteryListFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final WonLotteryListFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private WonLotteryListFragment injectFragment(WonLotteryListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // Factory from the parent subcomponent, written after the Firebase source.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(WonLotteryListFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores references only.
         */
        private WonLotteryListFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, WonLotteryListFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for LotteryListFragment, following the seven-write MVI path.
     */
    private static final class LotteryListFragmentSubcomponentImpl implements LotteryListFragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final LotteryListFragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private LotteryListFragment injectFragment(LotteryListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // Factory written last, as in the other MVI injectors.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(LotteryListFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Keeps the two graph references.
         */
        private LotteryListFragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, LotteryListFragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

    /**
     * Injector for SCWMTAP161Fragment. It follows the same seven-write MVI path as the other
     * fragments with a view-model factory.
     */
    private static final class SCWMTAP161FragmentSubcomponentImpl implements SCWMTAP161FragmentSubcomponent {
        private final AppComponentSubcomponentHolder component;

        private final MainSubcomponent subcomponent;

        private final SCWMTAP161FragmentSubcomponentImpl self = this;

        @CanIgnoreReturnValue
        private SCWMTAP161Fragment injectFragment(SCWMTAP161Fragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
            // Final write, with the factory taken from the parent subcomponent.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(SCWMTAP161Fragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores the holder and the parent subcomponent; the fragment to fill arrives later
         * through inject.
         */
        private SCWMTAP161FragmentSubcomponentImpl(AppComponentSubcomponentHolder component,
                MainSubcomponent subcomponent, SCWMTAP161Fragment fragmentParam) {
            this.component = component;
            this.subcomponent = subcomponent;
        }
    }

}
