/*
 * Builds the per-screen dependency graphs for Dagger's Android injection. Each nested factory
 * takes an activity or fragment, null-checks it, and returns a component that holds the
 * application-level AppComponentImpl, plus the enclosing activity component for fragments.
 * Activity components fill their activity from the parent's providers and expose a
 * DispatchingAndroidInjector. Its map joins the parent's activity and service factories with one
 * fragment factory of the activity's own. Fragment components reuse that injector and the
 * activity's view-model factory, so a fragment is wired through the activity component that
 * created its factory. An activity component's initialize must run before its injector map is
 * read, and its constructor ensures that.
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

import app.fragment.CommonFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.injection.ContentFragmentSubcomponent;
import app.injection.LotteryPointHistoryActivitySubcomponent;
import app.injection.MailIntentSuccessFragmentSubcomponent;
import app.injection.MemberInfoFragmentSubcomponent;
import app.injection.ModalWebViewActivitySubcomponent;
import app.injection.PasswordInputFragmentSubcomponent;
import app.injection.ReceiveActivitySubcomponent;
import app.injection.SCWMXAP221ActivitySubcomponent;
import app.injection.SCWMXAP221FragmentSubcomponent;
import app.injection.SCWMXAP231ActivitySubcomponent;
import app.injection.SCWMXAP243FragmentSubcomponent;
import app.injection.SCWMXAP252ActivitySubcomponent;
import app.injection.WebViewFragmentSubcomponent;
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
import jp.calvaza.android.presentation.view.fragment.ContentFragment;
import jp.calvaza.android.presentation.view.fragment.MailIntentSuccessFragment;
import jp.calvaza.android.presentation.view.fragment.MemberInfoFragment;
import jp.calvaza.android.presentation.view.fragment.PasswordInputFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP221Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP243Fragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;
import app.injection2.NavigationEvents;
import app.viewmodel.LoginViewModel;
import viewmodel.LoginViewModelFactory;
import app.viewmodel.UsersGuideMailViewModel;
import viewmodel.UsersGuideMailViewModelFactory;

/**
 * アプリケーションComponent
 *
 */
@DaggerGenerated
public final class AppComponent2 {

    /**
     * Application-level factory for LotteryPointHistoryActivity. It keeps only the parent
     * component, because this activity has no fragment factories of its own here.
     */
    private static final class LotteryPointHistoryActivitySubcomponentBuilder implements LotteryPointHistoryActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private LotteryPointHistoryActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LotteryPointHistoryActivitySubcomponent create(LotteryPointHistoryActivity activity) {
            // A null activity makes Preconditions.checkNotNull throw a NullPointerException, so no
            // component is built for it.
            Preconditions.checkNotNull(activity);
            // Each call returns a new component bound to the shared parent, so two instances of
            // the activity never share a component.
            return new LotteryPointHistorySubcomponentImpl(this.appComponent, activity);
        }
    }

    /**
     * Fragment factory created by SCWMXAP252ActivityComponent. It carries both the application
     * component and that activity component so the fragment can draw on both.
     */
    private static final class PasswordInputFragmentSubcomponentFactory implements PasswordInputFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * The activity component whose dispatching injector and view-model factory the created
         * fragment component uses. It is fixed when the factory is built.
         */
        private final SCWMXAP252ActivityComponent activityComponent;

        private PasswordInputFragmentSubcomponentFactory(AppComponentImpl appComponent, SCWMXAP252ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public PasswordInputFragmentSubcomponent create(PasswordInputFragment fragment) {
            // Rejects a null fragment with a NullPointerException before any component exists.
            Preconditions.checkNotNull(fragment);
            // Passes the fragment to the component constructor, which stores only the two parent
            // components and not the fragment.
            return new AppComponent2.PasswordInputFragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }
    /**
     * Fragment-scope component for PasswordInputFragment. It has no providers of its own and
     * resolves everything through the application component or the SCWMXAP252 activity component.
     */
    private static final class PasswordInputFragmentComponent implements PasswordInputFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final SCWMXAP252ActivityComponent activityComponent;

        /**
         * Holds a reference to this component, kept alongside the parent references.
         */
        private final PasswordInputFragmentComponent self = this;

        private PasswordInputFragmentComponent(AppComponentImpl appComponent, SCWMXAP252ActivityComponent activityComponent, PasswordInputFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Fills the fragment's fields one call at a time and returns the same instance. The return
         * value exists for chaining, and inject ignores it.
         */
        @CanIgnoreReturnValue
        private PasswordInputFragment injectFragment(PasswordInputFragment instance) {
            // The fragment's AndroidInjector is the activity component's dispatching injector,
            // which is rebuilt on every call. Injection requests from the fragment therefore
            // resolve against the same class map as the activity, including the
            // PasswordInputFragment entry.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.activityComponent.dispatchingInjector());
            // The navigation controller is whatever the parent's localDataSourceProvider yields,
            // cast to NavigationEvents. If that provider returns another type, this cast throws
            // ClassCastException at run time.
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents)this.appComponent.localDataSourceProvider.get());
            // The three data sources and the scheduler provider come straight from the application
            // component. The fragment sees the same objects the parent's providers hand out,
            // whether those are shared or fresh.
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource)this.appComponent.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource)this.appComponent.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider)this.appComponent.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource)this.appComponent.firebaseApiDataSourceProvider.get());
            // The view-model factory is a new ViewModelFactory built from the activity component's
            // map. For this fragment that map holds only LoginViewModel, so other view-model
            // classes cannot be looked up through it.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, this.activityComponent.viewModelFactory());
            return instance;
        }

        /**
         * Entry point that Dagger's AndroidInjector contract calls. It delegates to injectFragment
         * and drops the returned instance.
         */
        @Override
        public void inject(PasswordInputFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Activity-scope component for SCWMXAP252Activity. It adds one child factory, for
     * PasswordInputFragment, to the parent's injector map and offers a view-model factory
     * containing LoginViewModel.
     */
    private static final class SCWMXAP252ActivityComponent implements SCWMXAP252ActivitySubcomponent {
        /**
         * Application component that owns every activity-level injector provider and the shared
         * data-source providers used below.
         */
        private final AppComponentImpl parent;

        /**
         * Handed to each PasswordInputFragmentSubcomponentFactory so fragment components point
         * back at this activity component.
         */
        private final SCWMXAP252ActivityComponent self = this;

        /**
         * Left unset until initialize runs. activityInjectorMap reads it, so the map must not be
         * built before the constructor finishes.
         */
        private Provider<PasswordInputFragmentSubcomponent.SubcomponentFactory> fragmentBuilderProvider;

        private SCWMXAP252ActivityComponent(AppComponentImpl parent, SCWMXAP252Activity activity) {
            this.parent = parent;
            // initialize is called right after parent is set because the anonymous provider it
            // creates reads parent when get is called.
            initialize(activity);
        }

        /**
         * Builds a fresh injector on each call from a newly assembled class map and an empty
         * string-keyed map. A lookup only finds classes that have entries in activityInjectorMap,
         * and an unknown class cannot be injected through it.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private void initialize(final SCWMXAP252Activity activity) {
            // Each get returns a new factory bound to the parent and to this component. Every
            // fragment creation therefore gets a fresh factory, but all of them share this
            // activity component.
            this.fragmentBuilderProvider = new Provider<PasswordInputFragmentSubcomponent.SubcomponentFactory>() {
                @Override
                public PasswordInputFragmentSubcomponent.SubcomponentFactory get() {
                    // Uses the self field rather than an outer-this reference, so the factory
                    // receives exactly the component stored in self.
                    return new AppComponent2.PasswordInputFragmentSubcomponentFactory(SCWMXAP252ActivityComponent.this.parent, SCWMXAP252ActivityComponent.this.self);
                }
            };
        }

        /**
         * Sets the activity's AndroidInjector first, then the two shared fields. It returns the
         * same activity object.
         */
        @CanIgnoreReturnValue
        private SCWMXAP252Activity injectActivity(SCWMXAP252Activity instance) {
            // The activity's own AndroidInjector is this component's dispatching injector. That is
            // how PasswordInputFragment later finds fragmentBuilderProvider through the class map.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
            CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents)this.parent.localDataSourceProvider.get());
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource)this.parent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        /**
         * Maps each injectable class to a provider of its AndroidInjector factory. All entries
         * except the last are copied from the parent, and the last is this activity's fragment
         * factory.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The capacity 33 matches the entries: 32 parent entries (31 activities plus
            // TakarakujiFcmListenerService) and 1 fragment entry. The raw Provider casts let
            // providers of specific factory types fit the map's wildcard value type.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider)this.parent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider)this.parent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider)this.parent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider)this.parent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider)this.parent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider)this.parent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider)this.parent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider)this.parent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider)this.parent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider)this.parent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider)this.parent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider)this.parent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider)this.parent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider)this.parent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider)this.parent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider)this.parent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider)this.parent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider)this.parent.scwmxap221ActivityInjectorProvider)
                    .put(SCWMXAP231Activity.class, (Provider)this.parent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider)this.parent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider)this.parent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider)this.parent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider)this.parent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider)this.parent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider)this.parent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider)this.parent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider)this.parent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider)this.parent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider)this.parent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider)this.parent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider)this.parent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider)this.parent.scwmtap251ActivityInjectorProvider).put(PasswordInputFragment.class, (Provider)this.fragmentBuilderProvider).build();
        }

        /**
         * Single-entry map, so a ViewModelFactory built from it can supply LoginViewModel and
         * nothing else.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The provider comes from LoginViewModelFactory.create() with no arguments. Unlike the
            // SCWMXAP221 view model, it takes no dependencies from the parent component.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, (Provider)LoginViewModelFactory.create());
        }

        /**
         * Returns a new factory on every call, so each fragment injected through this component
         * gets its own ViewModelFactory instance over the same map contents.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * Only the activity itself is injected here. Its fragments are injected later through the
         * dispatching injector set on it.
         */
        @Override
        public void inject(SCWMXAP252Activity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Fragment factory tied to one SCWMXAP221ActivityComponent. The fragment components it makes
     * read the view-model factory from that activity component.
     */
    private static final class SCWMXAP221FragmentSubcomponentFactory implements SCWMXAP221FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * Supplies both the dispatching injector and the view-model map for the created fragment
         * component.
         */
        private final SCWMXAP221ActivityComponent activityComponent;

        private SCWMXAP221FragmentSubcomponentFactory(AppComponentImpl appComponent, SCWMXAP221ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public SCWMXAP221FragmentSubcomponent create(SCWMXAP221Fragment fragment) {
            // A null fragment fails here with a NullPointerException, before the component
            // constructor runs.
            Preconditions.checkNotNull(fragment);
            return new AppComponent2.SCWMXAP221FragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }

    /**
     * Fragment-scope component for SCWMXAP221Fragment. It gets the same set of injections as
     * PasswordInputFragmentComponent, with its view-model factory coming from the SCWMXAP221
     * activity component.
     */
    private static final class SCWMXAP221FragmentComponent implements SCWMXAP221FragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final SCWMXAP221ActivityComponent activityComponent;

        private final SCWMXAP221FragmentComponent self = this;

        /**
         * The fragment argument is accepted but not stored. Injection happens later through inject
         * with the instance passed there.
         */
        private SCWMXAP221FragmentComponent(AppComponentImpl appComponent, SCWMXAP221ActivityComponent activityComponent, SCWMXAP221Fragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Sets seven fields in order and returns the instance: the AndroidInjector, navigation
         * controller, three data sources, scheduler provider and view-model factory.
         */
        @CanIgnoreReturnValue
        private SCWMXAP221Fragment injectSCWMXAP221Fragment(SCWMXAP221Fragment instance) {
            // The injector handed to the fragment resolves SCWMXAP221Fragment through the activity
            // component's map. A child injection from this fragment therefore reuses the same
            // factory path.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.activityComponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents)this.appComponent.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource)this.appComponent.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource)this.appComponent.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider)this.appComponent.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource)this.appComponent.firebaseApiDataSourceProvider.get());
            // This factory's map holds UsersGuideMailViewModel, so view models requested through
            // it resolve via the provider made in the activity component's initialize.
            MviCommonFragmentMembersInjector.injectViewModelFactory(instance, this.activityComponent.viewModelFactory());
            return instance;
        }

        @Override
        public void inject(SCWMXAP221Fragment fragment) {
            injectSCWMXAP221Fragment(fragment);
        }
    }

    /**
     * Activity-scope component for SCWMXAP221Activity. Beyond the shared injector map, it owns a
     * UsersGuideMailViewModel provider built once from three parent providers.
     */
    private static final class SCWMXAP221ActivityComponent implements SCWMXAP221ActivitySubcomponent {
        private final AppComponentImpl parent;

        private final SCWMXAP221ActivityComponent self = this;

        /**
         * Set in initialize and added to the injector map under SCWMXAP221Fragment.class.
         */
        private Provider<SCWMXAP221FragmentSubcomponent.SubcomponentFactory> fragmentBuilderProvider;

        /**
         * Created once per activity component and shared by every ViewModelFactory this component
         * builds.
         */
        private Provider<UsersGuideMailViewModel> viewModelProvider;

        private SCWMXAP221ActivityComponent(AppComponentImpl parent, SCWMXAP221Activity activity) {
            this.parent = parent;
            // Must follow the parent assignment, because initialize reads the parent's providers
            // to build viewModelProvider.
            initialize(activity);
        }

        /**
         * Rebuilt on each call, like the other activity components. The fragment injector and the
         * activity injector are separate objects over equal maps.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        /**
         * Sets both providers. The activity argument is not used by either.
         */
        private void initialize(final SCWMXAP221Activity activity) {
            this.fragmentBuilderProvider = new Provider<SCWMXAP221FragmentSubcomponent.SubcomponentFactory>() {
                @Override
                public SCWMXAP221FragmentSubcomponent.SubcomponentFactory get() {
                    // Every get yields a new fragment factory that shares this activity component
                    // through self.
                    return new AppComponent2.SCWMXAP221FragmentSubcomponentFactory(SCWMXAP221ActivityComponent.this.parent, SCWMXAP221ActivityComponent.this.self);
                }
            };
            // Passes the parent's scheduler, Takarakuji data-source and application data-source
            // providers by reference rather than their values. Whatever those providers return is
            // fetched at the time the view model is requested.
            this.viewModelProvider = UsersGuideMailViewModelFactory.create(this.parent.schedulerProviderProvider, this.parent.takarakujiDataSourceProvider, this.parent.applicationDataSourceProvider);
        }

        /**
         * Gives the activity this component's dispatching injector plus the shared navigation
         * controller and Firebase data source. It returns the same object.
         */
        @CanIgnoreReturnValue
        private SCWMXAP221Activity injectActivity(SCWMXAP221Activity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
            CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents)this.parent.localDataSourceProvider.get());
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource)this.parent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        /**
         * Same 32 parent entries as the other activity components, with SCWMXAP221Fragment as the
         * extra key.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // 32 shared entries plus SCWMXAP221Fragment gives 33, which matches the builder's
            // initial capacity.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider)this.parent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider)this.parent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider)this.parent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider)this.parent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider)this.parent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider)this.parent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider)this.parent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider)this.parent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider)this.parent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider)this.parent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider)this.parent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider)this.parent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider)this.parent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider)this.parent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider)this.parent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider)this.parent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider)this.parent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider)this.parent.scwmxap221ActivityInjectorProvider)
                    .put(SCWMXAP231Activity.class, (Provider)this.parent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider)this.parent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider)this.parent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider)this.parent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider)this.parent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider)this.parent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider)this.parent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider)this.parent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider)this.parent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider)this.parent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider)this.parent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider)this.parent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider)this.parent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider)this.parent.scwmtap251ActivityInjectorProvider).put(SCWMXAP221Fragment.class, (Provider)this.fragmentBuilderProvider).build();
        }

        /**
         * Keys the single view model by its class, the key a ViewModelFactory uses when asked for
         * UsersGuideMailViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The raw cast widens Provider<UsersGuideMailViewModel> to the map's
            // Provider<ViewModel> value type.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UsersGuideMailViewModel.class, (Provider)this.viewModelProvider);
        }

        /**
         * Each call wraps the same viewModelProvider in a new ViewModelFactory.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * Injects the activity only, and the activity's fragments go through the dispatching
         * injector.
         */
        @Override
        public void inject(SCWMXAP221Activity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Fragment factory bound to a SCWMXAP231ActivityComponent, used when a
     * MailIntentSuccessFragment is injected through that activity's map.
     */
    private static final class MailIntentSuccessFragmentSubcomponentFactory implements MailIntentSuccessFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * Only the dispatching injector is read from this activity component, since the fragment
         * component below takes no view-model factory.
         */
        private final SCWMXAP231ActivityComponent activityComponent;

        private MailIntentSuccessFragmentSubcomponentFactory(AppComponentImpl appComponent, SCWMXAP231ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public MailIntentSuccessFragmentSubcomponent create(MailIntentSuccessFragment fragment) {
            // A NullPointerException from checkNotNull stops creation of a component for a null
            // fragment.
            Preconditions.checkNotNull(fragment);
            return new AppComponent2.MailIntentSuccessFragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }
    /**
     * Fragment-scope component for MailIntentSuccessFragment. It sets the AndroidInjector and the
     * five shared fields but no view-model factory.
     */
    private static final class MailIntentSuccessFragmentComponent implements MailIntentSuccessFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final SCWMXAP231ActivityComponent activityComponent;

        private final MailIntentSuccessFragmentComponent self = this;

        private MailIntentSuccessFragmentComponent(AppComponentImpl appComponent, SCWMXAP231ActivityComponent activityComponent, MailIntentSuccessFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Six injections in order, ending with the Firebase data source. No
         * MviCommonFragmentMembersInjector call is made for this fragment type.
         */
        @CanIgnoreReturnValue
        private MailIntentSuccessFragment injectFragment(MailIntentSuccessFragment instance) {
            // Uses the SCWMXAP231 activity component's injector, whose map contains
            // MailIntentSuccessFragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.activityComponent.dispatchingInjector());
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents)this.appComponent.localDataSourceProvider.get());
            CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource)this.appComponent.applicationDataSourceProvider.get());
            CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource)this.appComponent.takarakujiDataSourceProvider.get());
            CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider)this.appComponent.schedulerProviderProvider.get());
            CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource)this.appComponent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        @Override
        public void inject(MailIntentSuccessFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Activity-scope component for SCWMXAP231Activity. It adds a MailIntentSuccessFragment factory
     * to the map and has no view-model map.
     */
    private static final class SCWMXAP231ActivityComponent implements SCWMXAP231ActivitySubcomponent {
        private final AppComponentImpl parent;

        private final SCWMXAP231ActivityComponent self = this;

        /**
         * Assigned in initialize and read by activityInjectorMap, which depends on it being set
         * first.
         */
        private Provider<MailIntentSuccessFragmentSubcomponent.SubcomponentFactory> fragmentBuilderProvider;

        private SCWMXAP231ActivityComponent(AppComponentImpl parent, SCWMXAP231Activity activity) {
            this.parent = parent;
            initialize(activity);
        }

        /**
         * New injector per call over a newly built 33-entry map and an empty string-keyed map.
         */
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        /**
         * Only the fragment factory provider is set, because this component holds no view-model
         * provider.
         */
        private void initialize(final SCWMXAP231Activity activity) {
            this.fragmentBuilderProvider = new Provider<MailIntentSuccessFragmentSubcomponent.SubcomponentFactory>() {
                @Override
                public MailIntentSuccessFragmentSubcomponent.SubcomponentFactory get() {
                    // Every get returns a new factory that shares this component, referenced
                    // through self.
                    return new AppComponent2.MailIntentSuccessFragmentSubcomponentFactory(SCWMXAP231ActivityComponent.this.parent, SCWMXAP231ActivityComponent.this.self);
                }
            };
        }

        /**
         * The activity receives the same three injections as the other activity components. Its
         * fragments get the injector set here.
         */
        @CanIgnoreReturnValue
        private SCWMXAP231Activity injectActivity(SCWMXAP231Activity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
            CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents)this.parent.localDataSourceProvider.get());
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource)this.parent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        /**
         * Same parent entries as the other maps, with MailIntentSuccessFragment as this activity's
         * child key.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The entry count is 32 from the parent plus one fragment entry, which equals the
            // builder capacity of 33.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider)this.parent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider)this.parent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider)this.parent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider)this.parent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider)this.parent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider)this.parent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider)this.parent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider)this.parent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider)this.parent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider)this.parent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider)this.parent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider)this.parent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider)this.parent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider)this.parent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider)this.parent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider)this.parent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider)this.parent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider)this.parent.scwmxap221ActivityInjectorProvider)
                    .put(SCWMXAP231Activity.class, (Provider)this.parent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider)this.parent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider)this.parent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider)this.parent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider)this.parent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider)this.parent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider)this.parent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider)this.parent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider)this.parent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider)this.parent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider)this.parent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider)this.parent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider)this.parent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider)this.parent.scwmtap251ActivityInjectorProvider).put(MailIntentSuccessFragment.class, (Provider)this.fragmentBuilderProvider).build();
        }

        /**
         * Delegates to injectActivity and discards the returned instance.
         */
        @Override
        public void inject(SCWMXAP231Activity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Application-level factory for ReceiveActivity. It holds only the parent component.
     */
    private static final class ReceiveActivitySubcomponentFactory implements ReceiveActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private ReceiveActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReceiveActivitySubcomponent create(ReceiveActivity activity) {
            // Throws NullPointerException on a null activity before constructing
            // ReceiveActivityComponent.
            Preconditions.checkNotNull(activity);
            return new ReceiveActivityComponent(this.appComponent, activity);
        }
    }

    /**
     * Application-level factory for ModalWebViewActivity. Like the other top-level factories, it
     * captures just the parent component.
     */
    private static final class ModalWebViewActivitySubcomponentFactory implements ModalWebViewActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private ModalWebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ModalWebViewActivitySubcomponent create(ModalWebViewActivity activity) {
            // A null activity is rejected here, so ModalWebViewActivityComponent always receives a
            // non-null argument.
            Preconditions.checkNotNull(activity);
            return new ModalWebViewActivityComponent(this.appComponent, activity);
        }
    }

    /**
     * Factory for MemberInfoFragment components. It holds the application component and a
     * MemberPrivacySubcomponent as the activity-level parent.
     */
    private static final class ChildFragmentBuilder implements MemberInfoFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * The enclosing component passed to each MemberInfoFragmentComponent. It is fixed for the
         * lifetime of this factory.
         */
        private final MemberPrivacySubcomponent activityComponent;

        private ChildFragmentBuilder(AppComponentImpl appComponent, MemberPrivacySubcomponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public MemberInfoFragmentSubcomponent create(MemberInfoFragment fragment) {
            // Null-checks the fragment, then builds a new component that shares both stored
            // parents.
            Preconditions.checkNotNull(fragment);
            return new AppComponent2.MemberInfoFragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }

    /**
     * Factory for SCWMXAP243Fragment components, tied to one SCWMXAP243ActivityComponent.
     */
    private static final class SCWMXAP243FragmentSubcomponentFactory implements SCWMXAP243FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP243ActivityComponent activityComponent;

        private SCWMXAP243FragmentSubcomponentFactory(AppComponentImpl appComponent, SCWMXAP243ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public SCWMXAP243FragmentSubcomponent create(SCWMXAP243Fragment fragment) {
            // A NullPointerException from checkNotNull means no SCWMXAP243FragmentComponent is
            // created for a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AppComponent2.SCWMXAP243FragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }

    /**
     * Factory for WebViewFragment components whose activity-level parent is a
     * WebViewActivityComponent.
     */
    private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * Passed unchanged into every WebViewFragmentComponent this factory creates.
         */
        private final WebViewActivityComponent activityComponent;

        private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent, WebViewActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
            // Rejects null, then returns a new component that shares the stored application and
            // activity components.
            Preconditions.checkNotNull(fragment);
            return new AppComponent2.WebViewFragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }

    /**
     * Factory for ContentFragment components, bound to a SCWMXAP241ActivityComponent as the
     * fragment's activity-level parent.
     */
    private static final class ContentFragmentSubcomponentFactory implements ContentFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * Each ContentFragmentComponent made here receives this same activity component.
         */
        private final SCWMXAP241ActivityComponent activityComponent;

        private ContentFragmentSubcomponentFactory(AppComponentImpl appComponent, SCWMXAP241ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ContentFragmentSubcomponent create(ContentFragment fragment) {
            // A null fragment throws NullPointerException here, and every non-null call yields a
            // new component.
            Preconditions.checkNotNull(fragment);
            return new AppComponent2.ContentFragmentComponent(this.appComponent, this.activityComponent, fragment);
        }
    }
}
