/*
 * Builds the per-screen injectors that fill fields on activities, fragments, one dialog fragment
 * and the push-message service, using bindings held by a shared application component. Injection
 * happens in two steps. First a factory is given one concrete instance, rejects it if it is null,
 * and returns a new subcomponent. Then the caller invokes inject on that subcomponent, which
 * writes each dependency into the instance through static member-injector helpers. Activity
 * factories hold only the application component, while fragment factories also hold the enclosing
 * activity's subcomponent. Every create call builds a new object; nothing here keeps a created
 * subcomponent.
 */
package app.di;

import app.fcm.di.TakarakujiFcmListenerServiceMembersInjector;
import app.fragment.MyNumberErrorFragmentMembersInjector;
import app.injection.BannerFragmentSubcomponent;
import app.injection.FirebaseSplashActivitySubcomponent;
import app.injection.FirebaseSplashFragmentSubcomponent;
import app.injection.InfoFragmentSubcomponent;
import app.injection.ListFragmentSubcomponent;
import app.injection.LotteryPointActivitySubcomponent;
import app.injection.LotteryPointFragmentSubcomponent;
import app.injection.LotteryPointHistoryActivitySubcomponent;
import app.injection.LotteryPointHistoryFragmentSubcomponent;
import app.injection.MailAddressInputFragmentSubcomponent;
import app.injection.MailIntentSuccessFragmentSubcomponent;
import app.injection.MemberPrivacyActivitySubcomponent;
import app.injection.MemberPrivacyFragmentSubcomponent;
import app.injection.ModalWebViewActivitySubcomponent;
import app.injection.ModalWebViewFragmentSubcomponent;
import app.injection.MyNumberActivitySubcomponent;
import app.injection.MyNumberErrorDialogFragmentSubcomponent;
import app.injection.MyNumberTermsFragmentSubcomponent;
import app.injection.NoticeFragmentSubcomponent;
import app.injection.PasswordInputFragmentSubcomponent;
import app.injection.PointHistoryFragment2Subcomponent;
import app.injection.PointHistoryFragmentSubcomponent;
import app.injection.ReceiveActivitySubcomponent;
import app.injection.SCWMXAP211ActivitySubcomponent;
import app.injection.SCWMXAP221ActivitySubcomponent;
import app.injection.SCWMXAP221FragmentSubcomponent;
import app.injection.SCWMXAP231ActivitySubcomponent;
import app.injection.SCWMXAP232ActivitySubcomponent;
import app.injection.SCWMXAP232FragmentSubcomponent;
import app.injection.SCWMXAP241ActivitySubcomponent;
import app.injection.SCWMXAP242ActivitySubcomponent;
import app.injection.SCWMXAP243ActivitySubcomponent;
import app.injection.SCWMXAP243FragmentSubcomponent;
import app.injection.SCWMXAP251ActivitySubcomponent;
import app.injection.SCWMXAP251FragmentSubcomponent;
import app.injection.SCWMXAP252ActivitySubcomponent;
import app.injection.SCWMXAP253ActivitySubcomponent;
import app.injection.SCWMXAP253FragmentSubcomponent;
import app.injection.SCWMXAP254ActivitySubcomponent;
import app.injection.SCWMXAP254FragmentSubcomponent;
import app.injection.SCWMXAP271ActivitySubcomponent;
import app.injection.SCWMXAP271FragmentSubcomponent;
import app.injection.SCWMXAP281ActivitySubcomponent;
import app.injection.SCWMXAP281FragmentSubcomponent;
import app.injection.SCWMYAP901ActivitySubcomponent;
import app.injection.SCWMYAP901FragmentSubcomponent;
import app.injection.SCWMYAP901SubFragmentSubcomponent;
import app.injection.SearchFragmentSubcomponent;
import app.injection.WebModalActivitySubcomponent;
import app.injection.WebModalFragmentSubcomponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import jp.calvaza.android.presentation.view.activity.CommonActivityMembersInjector;
import jp.calvaza.android.presentation.view.activity.FirebaseSplashActivity;
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity;
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity;
import jp.calvaza.android.presentation.view.activity.MemberPrivacyActivity;
import jp.calvaza.android.presentation.view.activity.ModalWebViewActivity;
import jp.calvaza.android.presentation.view.activity.MyNumberActivity;
import jp.calvaza.android.presentation.view.activity.ReceiveActivity;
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
import jp.calvaza.android.presentation.view.activity.SCWMYAP901Activity;
import jp.calvaza.android.presentation.view.activity.WebModalActivity;
import jp.calvaza.android.presentation.view.fragment.CustomerInfoFragment;
import jp.calvaza.android.presentation.view.fragment.FirebaseSplashFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment;
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.MailAddressInputFragment;
import jp.calvaza.android.presentation.view.fragment.MailIntentSuccessFragment;
import jp.calvaza.android.presentation.view.fragment.MemberPasswordFragment;
import jp.calvaza.android.presentation.view.fragment.MemberPrivacyFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberErrorDialogFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberInputFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberReaderFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment;
import jp.calvaza.android.presentation.view.fragment.PasswordInputFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP221Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP232Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP243Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP251Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP253Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP254Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP271Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP281Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMYAP901Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMYAP901SubFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;

// Dagger component: subcomponent factories and member injectors that wire activities,
// fragments, dialogs and the FCM service to their dependencies.
@DaggerGenerated
public final class AppComponent2 {

    /**
     * Injector for ReceiveActivity. It has no parent activity component, so all three of its
     * dependencies are read from the application component alone.
     */
    private static final class ReceiveActivitySubcomponentImpl implements ReceiveActivitySubcomponent {
        private final ReceiveActivitySubcomponentImpl self = this;

        /**
         * Application-level graph that supplies the dispatching injector and the data-source
         * providers. It is assigned once in the constructor and read on every injection.
         */
        private final AppComponentImpl appComponent;

        /**
         * Fills three fields on the activity in a fixed sequence and returns the same instance, so
         * a caller can chain; inject ignores the return value. If one provider's get throws, the
         * calls after it never run and their fields are not written.
         */
        @CanIgnoreReturnValue
        private ReceiveActivity injectReceiveActivity(ReceiveActivity instance) {
            // The activity's AndroidInjector is the application component's dispatching injector,
            // because this subcomponent has no activity-level graph of its own to offer one.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingInjector());
            // The navigation-controller field is filled from localDataSourceProvider, so whatever
            // that provider is bound to in the application component is what this activity
            // receives.
            CommonActivityMembersInjector.injectNavigationController(instance, appComponent.localDataSourceProvider.get());
            // The provider is asked again on every injection. Whether two screens end up holding
            // the same data-source object depends on how the provider is scoped in the application
            // component.
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        /**
         * Entry point called with the activity to be filled. It delegates to the private chaining
         * method so the interface method keeps a void result.
         */
        @Override
        public void inject(ReceiveActivity activity) {
            injectReceiveActivity(activity);
        }

        /**
         * The factory passes the activity here after a null check, but only the application
         * component is kept; the instance to fill arrives again through inject.
         */
        private ReceiveActivitySubcomponentImpl(AppComponentImpl appComponent, ReceiveActivity activity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injector for TakarakujiFcmListenerService. Unlike the activity and fragment injectors, it
     * writes a single field and sets no AndroidInjector.
     */
    private static final class FcmServiceInjectorImpl implements FcmListenerSubcomponent {
        private final FcmServiceInjectorImpl self = this;

        private final AppComponentImpl appComponent;

        /**
         * Writes the service's one dependency and returns the same instance. inject ignores the
         * return value, which the annotation allows.
         */
        @CanIgnoreReturnValue
        private TakarakujiFcmListenerService injectFcmService(TakarakujiFcmListenerService instance) {
            // The application data source is fetched from its provider each time a service
            // instance is injected.
            TakarakujiFcmListenerServiceMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
            return instance;
        }

        /**
         * Called with the service instance that needs its field set. It simply forwards to the
         * private method.
         */
        @Override
        public void inject(TakarakujiFcmListenerService fcmService) {
            injectFcmService(fcmService);
        }

        /**
         * Constructed only by FcmServiceSubcomponentFactory, which has already thrown on a null
         * service before reaching this point.
         */
        private FcmServiceInjectorImpl(AppComponentImpl appComponent,
                TakarakujiFcmListenerService service) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injector for MyNumberErrorDialogFragment. It keeps both the application component and the
     * MyNumberActivity subcomponent because its two dependencies come from different graphs.
     */
    private static final class MyNumberErrorDialogFragmentSubcomponentImpl implements MyNumberErrorDialogFragmentSubcomponent {
        private final MyNumberErrorDialogFragmentSubcomponentImpl self = this;

        /**
         * Source of the Firebase data-source provider used for the dialog's second field.
         */
        private final AppComponentImpl appComponent;

        /**
         * Parent activity graph that supplies the dialog's dispatching injector. This subcomponent
         * cannot be built without an existing MyNumberActivity subcomponent.
         */
        private final MyNumberActivitySubcomponentImpl activityComponent;

        /**
         * Sets the AndroidInjector first and the Firebase data source second, then returns the
         * instance for chaining.
         */
        @CanIgnoreReturnValue
        private MyNumberErrorDialogFragment injectDialogFragment(
                MyNumberErrorDialogFragment instance) {
            // The AndroidInjector is created from the activity component, not taken from the
            // application component. Injection requests made from within the dialog are therefore
            // dispatched through the MyNumberActivity graph, which the MyNumber fragment factories
            // in this class are also tied to.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
            // The Firebase data source comes from the same application-level provider that
            // ReceiveActivity's injection reads.
            MyNumberErrorFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
            return instance;
        }

        /**
         * Called with the dialog fragment to fill. It delegates to the chaining method and
         * discards its result.
         */
        @Override
        public void inject(MyNumberErrorDialogFragment fragment) {
            injectDialogFragment(fragment);
        }

        /**
         * Called only from MyNumberErrorDialogFragmentSubcomponentFactory, which passes its own
         * stored activity component. Every dialog injector made by one factory therefore shares
         * the same parent graph.
         */
        private MyNumberErrorDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MyNumberActivitySubcomponentImpl activityComponent, MyNumberErrorDialogFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Fragment factory under LotteryPointHistoryActivity. It captures the activity subcomponent at
     * construction, so every fragment component it creates points to that one parent.
     */
    private static final class LotteryPointHistoryFragmentSubcomponentFactory implements LotteryPointHistoryFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * Parent graph handed unchanged to each LotteryPointHistoryFragment component. It is fixed
         * for the life of the factory.
         */
        private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

        @Override
        public LotteryPointHistoryFragmentSubcomponent create(LotteryPointHistoryFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            // A new component is built on every call, even for the same fragment instance.
            return new LotteryPointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private LotteryPointHistoryFragmentSubcomponentFactory(AppComponentImpl appComponent,
                LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Factory for PointHistoryFragment components. It is one of three fragment factories that take
     * a LotteryPointHistoryActivity subcomponent as parent, so fragments from all three share that
     * activity graph.
     */
    private static final class PointHistoryFragmentSubcomponentFactory implements PointHistoryFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

        @Override
        public PointHistoryFragmentSubcomponent create(PointHistoryFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new PointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private PointHistoryFragmentSubcomponentFactory(AppComponentImpl appComponent,
                LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Factory for PointHistoryFragment2 components. It has the same shape as the
     * PointHistoryFragment factory and the same parent type, yet keeps its own reference to the
     * activity graph.
     */
    private static final class PointHistoryFragment2SubcomponentFactory implements PointHistoryFragment2Subcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

        @Override
        public PointHistoryFragment2Subcomponent create(PointHistoryFragment2 fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new PointHistoryFragment2SubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private PointHistoryFragment2SubcomponentFactory(AppComponentImpl appComponent,
                LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for LotteryPointHistoryActivity. It holds only the application component,
     * since an activity subcomponent has no other parent here.
     */
    private static final class LotteryPointHistoryActivitySubcomponentFactory implements LotteryPointHistoryActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public LotteryPointHistoryActivitySubcomponent create(LotteryPointHistoryActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            // The subcomponent returned here is the parent type that the three LotteryPointHistory
            // fragment factories above require.
            return new LotteryPointHistoryActivitySubcomponentImpl(appComponent, activity);
        }

        private LotteryPointHistoryActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for LotteryPointFragment components. Each component it creates is bound to the
     * single LotteryPointActivity subcomponent captured at construction.
     */
    private static final class LotteryPointFragmentSubcomponentFactory implements LotteryPointFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final LotteryPointActivitySubcomponentImpl activityComponent;

        @Override
        public LotteryPointFragmentSubcomponent create(LotteryPointFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new LotteryPointFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private LotteryPointFragmentSubcomponentFactory(AppComponentImpl appComponent,
                LotteryPointActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for LotteryPointActivity. Its product is the parent that
     * LotteryPointFragmentSubcomponentFactory expects.
     */
    private static final class LotteryPointActivitySubcomponentFactory implements LotteryPointActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public LotteryPointActivitySubcomponent create(LotteryPointActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new LotteryPointActivitySubcomponentImpl(appComponent, activity);
        }

        private LotteryPointActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for FirebaseSplashFragment components. The parent is a FirebaseSplashActivity
     * subcomponent, fixed when this factory is constructed.
     */
    private static final class FirebaseSplashFragmentSubcomponentFactory implements FirebaseSplashFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final FirebaseSplashActivitySubcomponentImpl activityComponent;

        @Override
        public FirebaseSplashFragmentSubcomponent create(FirebaseSplashFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new FirebaseSplashFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private FirebaseSplashFragmentSubcomponentFactory(AppComponentImpl appComponent,
                FirebaseSplashActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for FirebaseSplashActivity. It creates the parent graph that the
     * FirebaseSplash fragment factory is given.
     */
    private static final class FirebaseSplashActivitySubcomponentFactory implements FirebaseSplashActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public FirebaseSplashActivitySubcomponent create(FirebaseSplashActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new FirebaseSplashActivitySubcomponentImpl(appComponent, activity);
        }

        private FirebaseSplashActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP271Fragment. Its parent type is SCWMXAP271SubcomponentImpl,
     * which is what SCWMXAP271SubcomponentFactory returns.
     */
    private static final class SCWMXAP271FragmentSubcomponentFactory implements SCWMXAP271FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP271SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP271FragmentSubcomponent create(SCWMXAP271Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP271FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP271FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP271SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Despite lacking "Activity" in its name, this implements the SCWMXAP271Activity subcomponent
     * factory and builds the activity-level graph.
     */
    private static final class SCWMXAP271SubcomponentFactory implements SCWMXAP271ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP271ActivitySubcomponent create(SCWMXAP271Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMXAP271SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP271SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP254Fragment. Every component it creates shares the
     * SCWMXAP254SubcomponentImpl captured at construction.
     */
    private static final class SCWMXAP254FragmentSubcomponentFactory implements SCWMXAP254FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP254SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP254FragmentSubcomponent create(SCWMXAP254Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP254FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP254FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP254SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP254Activity. Its result is the parent type required by
     * SCWMXAP254FragmentSubcomponentFactory.
     */
    private static final class SCWMXAP254SubcomponentFactory implements SCWMXAP254ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP254ActivitySubcomponent create(SCWMXAP254Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP254SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP254SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP281Fragment. Its parent is the SCWMXAP281SubcomponentImpl
     * produced by the activity factory below.
     */
    private static final class SCWMXAP281FragmentSubcomponentFactory implements SCWMXAP281FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP281SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP281FragmentSubcomponent create(SCWMXAP281Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP281FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP281FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP281SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP281Activity. It holds only the application component.
     */
    private static final class SCWMXAP281SubcomponentFactory implements SCWMXAP281ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP281ActivitySubcomponent create(SCWMXAP281Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP281SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP281SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP251Fragment. It is tied to one SCWMXAP251SubcomponentImpl for
     * its whole life.
     */
    private static final class SCWMXAP251FragmentSubcomponentFactory implements SCWMXAP251FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP251SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP251FragmentSubcomponent create(SCWMXAP251Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP251FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP251FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP251SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP251Activity. It returns the parent graph type used by the
     * SCWMXAP251 fragment factory.
     */
    private static final class SCWMXAP251SubcomponentFactory implements SCWMXAP251ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP251ActivitySubcomponent create(SCWMXAP251Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP251SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP251SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP243Fragment. Its parent is an SCWMXAP243SubcomponentImpl.
     */
    private static final class SCWMXAP243FragmentSubcomponentFactory implements SCWMXAP243FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP243SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP243FragmentSubcomponent create(SCWMXAP243Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP243FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP243FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP243SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP243Activity. A new activity graph is made on each create call.
     */
    private static final class SCWMXAP243SubcomponentFactory implements SCWMXAP243ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP243ActivitySubcomponent create(SCWMXAP243Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP243SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP243SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP232Fragment. Its parent is an SCWMXAP232SubcomponentImpl.
     */
    private static final class SCWMXAP232FragmentSubcomponentFactory implements SCWMXAP232FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP232SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP232FragmentSubcomponent create(SCWMXAP232Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP232FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP232FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP232SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP232Activity. It holds only the application component.
     */
    private static final class SCWMXAP232SubcomponentFactory implements SCWMXAP232ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP232ActivitySubcomponent create(SCWMXAP232Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP232SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP232SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP253Fragment. Its parent is an SCWMXAP253SubcomponentImpl.
     */
    private static final class SCWMXAP253FragmentSubcomponentFactory implements SCWMXAP253FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP253SubcomponentImpl activityComponent;

        @Override
        public SCWMXAP253FragmentSubcomponent create(SCWMXAP253Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP253FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP253FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP253SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP253Activity. A new activity graph is made on each create call.
     */
    private static final class SCWMXAP253SubcomponentFactory implements SCWMXAP253ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP253ActivitySubcomponent create(SCWMXAP253Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP253SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP253SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Although named after SCWMXAP252, this implements the PasswordInputFragment subcomponent
     * factory. A PasswordInputFragment injected through it is tied to the SCWMXAP252 activity
     * graph, and changing either side means keeping the interface and the parent type in step.
     */
    private static final class SCWMXAP252FragmentSubcomponentFactory implements PasswordInputFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        /**
         * Parent graph of type SCWMXAP252ActivityComponent. It is the type that
         * SCWMXAP252ActivitySubcomponentBuilder creates.
         */
        private final SCWMXAP252ActivityComponent activityComponent;

        @Override
        public PasswordInputFragmentSubcomponent create(PasswordInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            // Returns an SCWMXAP252FragmentSubcomponent object typed as a
            // PasswordInputFragmentSubcomponent.
            return new SCWMXAP252FragmentSubcomponent(appComponent, activityComponent, fragment);
        }

        private SCWMXAP252FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP252ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Named a builder, but it follows the single-call create pattern like the other factories: one
     * activity in, one new SCWMXAP252ActivityComponent out.
     */
    private static final class SCWMXAP252ActivitySubcomponentBuilder implements SCWMXAP252ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP252ActivitySubcomponent create(SCWMXAP252Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMXAP252ActivityComponent(appComponent, activity);
        }

        private SCWMXAP252ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Although named after SCWMXAP231, this implements the MailIntentSuccessFragment subcomponent
     * factory. MailIntentSuccessFragment injection is therefore parented by the SCWMXAP231
     * activity graph.
     */
    private static final class SCWMXAP231FragmentSubcomponentFactory implements MailIntentSuccessFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP231SubcomponentImpl activityComponent;

        @Override
        public MailIntentSuccessFragmentSubcomponent create(MailIntentSuccessFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP231FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP231FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP231SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP231Activity. Its result is the parent type that the
     * MailIntentSuccessFragment factory above requires.
     */
    private static final class SCWMXAP231SubcomponentFactory implements SCWMXAP231ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP231ActivitySubcomponent create(SCWMXAP231Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP231SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP231SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMXAP221Fragment. It builds SCWMXAP221FragmentComponent objects
     * parented by an SCWMXAP221ActivityComponent.
     */
    private static final class SCWMXAP221FragmentSubcomponentFactory implements SCWMXAP221FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP221ActivityComponent activityComponent;

        @Override
        public SCWMXAP221FragmentSubcomponent create(SCWMXAP221Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP221FragmentComponent(appComponent, activityComponent, fragment);
        }

        private SCWMXAP221FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP221ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Single-call factory despite the builder name. It returns the SCWMXAP221ActivityComponent
     * that the SCWMXAP221 fragment factory takes as parent.
     */
    private static final class SCWMXAP221ActivitySubcomponentBuilder implements SCWMXAP221ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP221ActivitySubcomponent create(SCWMXAP221Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMXAP221ActivityComponent(appComponent, activity);
        }

        private SCWMXAP221ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements the SearchFragment subcomponent factory, but its create method takes a
     * MemberPasswordFragment. The component it returns is SCWMXAP241FragmentSubcomponentImpl,
     * parented by the SCWMXAP241 activity graph. Going by the parameter type, this is the path a
     * MemberPasswordFragment takes to be injected.
     */
    private static final class SCWMXAP241FragmentSubcomponentFactory implements SearchFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP241SubcomponentImpl activityComponent;

        @Override
        public SearchFragmentSubcomponent create(MemberPasswordFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP241FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP241FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP241SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Single-call factory for SCWMXAP241Activity despite the builder name. It holds only the
     * application component.
     */
    private static final class SCWMXAP241ActivitySubcomponentBuilder implements SCWMXAP241ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP241ActivitySubcomponent create(SCWMXAP241Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMXAP241SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP241ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements the BannerFragment subcomponent factory, but its create method takes a
     * CustomerInfoFragment. That fragment is injected under the SCWMXAP242 activity graph.
     */
    private static final class SCWMXAP242FragmentSubcomponentFactory implements BannerFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP242SubcomponentImpl activityComponent;

        @Override
        public BannerFragmentSubcomponent create(CustomerInfoFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP242FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP242FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP242SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Single-call factory for SCWMXAP242Activity. It produces the parent type needed by the
     * CustomerInfoFragment factory above.
     */
    private static final class SCWMXAP242ActivitySubcomponentBuilder implements SCWMXAP242ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP242ActivitySubcomponent create(SCWMXAP242Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMXAP242SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP242ActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements the MailAddressInputFragment subcomponent factory and parents each created
     * component with the SCWMXAP211 activity graph.
     */
    private static final class SCWMXAP211FragmentSubcomponentFactory implements MailAddressInputFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP211SubcomponentImpl activityComponent;

        @Override
        public MailAddressInputFragmentSubcomponent create(MailAddressInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMXAP211FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP211FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP211SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP211Activity. It holds only the application component.
     */
    private static final class SCWMXAP211SubcomponentFactory implements SCWMXAP211ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP211ActivitySubcomponent create(SCWMXAP211Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP211SubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP211SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for SCWMYAP901Fragment. Its parent type is SCWMYAP901Subcomponent, the same
     * type that the sub-fragment factory below uses.
     */
    private static final class SCWMYAP901FragmentSubcomponentFactory implements SCWMYAP901FragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMYAP901Subcomponent activityComponent;

        @Override
        public SCWMYAP901FragmentSubcomponent create(SCWMYAP901Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMYAP901FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMYAP901FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMYAP901Subcomponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Factory for SCWMYAP901SubFragment. It is parented directly by the SCWMYAP901 activity graph
     * rather than by the SCWMYAP901Fragment component, so both fragment kinds see the same
     * activity-level bindings.
     */
    private static final class SCWMYAP901SubFragmentSubcomponentFactory implements SCWMYAP901SubFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final SCWMYAP901Subcomponent activityComponent;

        @Override
        public SCWMYAP901SubFragmentSubcomponent create(SCWMYAP901SubFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new SCWMYAP901SubFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMYAP901SubFragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMYAP901Subcomponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMYAP901Activity. Its SCWMYAP901Subcomponent result is the parent for
     * both SCWMYAP901 fragment factories.
     */
    private static final class SCWMYAP901SubcomponentFactory implements SCWMYAP901ActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMYAP901ActivitySubcomponent create(SCWMYAP901Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMYAP901Subcomponent(appComponent, activity);
        }

        private SCWMYAP901SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the ReceiveActivity injector defined at the top of this class. It hands over
     * only the application component and the checked activity.
     */
    private static final class ReceiveActivitySubcomponentFactory implements ReceiveActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public ReceiveActivitySubcomponent create(ReceiveActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new ReceiveActivitySubcomponentImpl(appComponent, activity);
        }

        private ReceiveActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory that takes a WebViewFragment under the ModalWebView activity graph. The
     * WebModal factory further down accepts the same fragment class, so which activity graph a
     * WebViewFragment gets depends on the factory used.
     */
    private static final class ModalWebViewFragmentSubcomponentFactory implements ModalWebViewFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final ModalWebViewSubcomponent activityComponent;

        @Override
        public ModalWebViewFragmentSubcomponent create(WebViewFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new ModalWebViewFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private ModalWebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
                ModalWebViewSubcomponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for ModalWebViewActivity. It returns a ModalWebViewSubcomponent, the parent
     * type expected by the ModalWebView fragment factory.
     */
    private static final class ModalWebViewSubcomponentFactory implements ModalWebViewActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public ModalWebViewActivitySubcomponent create(ModalWebViewActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new ModalWebViewSubcomponent(appComponent, activity);
        }

        private ModalWebViewSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for MemberPrivacyFragment. Its parent is a MemberPrivacySubcomponent.
     */
    private static final class MemberPrivacyFragmentSubcomponentFactory implements MemberPrivacyFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final MemberPrivacySubcomponent activityComponent;

        @Override
        public MemberPrivacyFragmentSubcomponent create(MemberPrivacyFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MemberPrivacyFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MemberPrivacyFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MemberPrivacySubcomponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for MemberPrivacyActivity. It builds the MemberPrivacySubcomponent used as
     * the fragment's parent.
     */
    private static final class MemberPrivacySubcomponentFactory implements MemberPrivacyActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public MemberPrivacyActivitySubcomponent create(MemberPrivacyActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new MemberPrivacySubcomponent(appComponent, activity);
        }

        private MemberPrivacySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Second factory for WebViewFragment, this one parented by the WebModal activity graph. The
     * fragment class is the same, but its component and parent differ from the ModalWebView path.
     */
    private static final class WebModalFragmentSubcomponentFactory implements WebModalFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final WebModalSubcomponentImpl activityComponent;

        @Override
        public WebModalFragmentSubcomponent create(WebViewFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new WebModalFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private WebModalFragmentSubcomponentFactory(AppComponentImpl appComponent,
                WebModalSubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for WebModalActivity. It produces the WebModalSubcomponentImpl that the
     * WebModal fragment factory holds.
     */
    private static final class WebModalSubcomponentFactory implements WebModalActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public WebModalActivitySubcomponent create(WebModalActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new WebModalSubcomponentImpl(appComponent, activity);
        }

        private WebModalSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the push-message service injector. It implements the nested
     * FcmListenerSubcomponentFactory interface rather than a SubcomponentFactory, and returns an
     * FcmServiceInjectorImpl.
     */
    private static final class FcmServiceSubcomponentFactory implements FcmListenerSubcomponent.FcmListenerSubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public FcmListenerSubcomponent create(TakarakujiFcmListenerService service) {
            // A null service is rejected with a NullPointerException, so FcmServiceInjectorImpl
            // never receives null.
            Preconditions.checkNotNull(service);
            return new FcmServiceInjectorImpl(appComponent, service);
        }

        private FcmServiceSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the error dialog's injector. A full trace:
     * MyNumberActivityInjectorFactory.create(activity) yields a MyNumberActivitySubcomponentImpl,
     * which this factory stores. Then create(dialog) builds a dialog injector holding both graphs,
     * and inject(dialog) sets an AndroidInjector from the activity graph and a Firebase data
     * source from the application graph.
     */
    private static final class MyNumberErrorDialogFragmentSubcomponentFactory implements MyNumberErrorDialogFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivitySubcomponentImpl activityComponent;

        @Override
        public MyNumberErrorDialogFragmentSubcomponent create(MyNumberErrorDialogFragment fragment) {
            // A null dialog fragment is rejected with a NullPointerException before any component
            // is allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberErrorDialogFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberErrorDialogFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the ListFragment subcomponent factory, but its create method takes a
     * MyNumberResultFragment. That fragment is parented by the MyNumberActivity graph.
     */
    private static final class MyNumberResultFragmentSubcomponentFactory implements ListFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivitySubcomponentImpl activityComponent;

        @Override
        public ListFragmentSubcomponent create(MyNumberResultFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberResultFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the NoticeFragment subcomponent factory, but its create method takes a
     * MyNumberReaderFragment. That fragment is injected under the MyNumberActivity graph.
     */
    private static final class MyNumberReaderFragmentSubcomponentFactory implements NoticeFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivitySubcomponentImpl activityComponent;

        @Override
        public NoticeFragmentSubcomponent create(MyNumberReaderFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberReaderFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberReaderFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the InfoFragment subcomponent factory, but its create method takes a
     * MyNumberInputFragment. That fragment shares the MyNumberActivity parent with the other
     * MyNumber fragments.
     */
    private static final class MyNumberInputFragmentSubcomponentFactory implements InfoFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivitySubcomponentImpl activityComponent;

        @Override
        public InfoFragmentSubcomponent create(MyNumberInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberInputFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberInputFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Fragment factory for MyNumberTermsFragment. It is one of five factories in this class whose
     * parent is a MyNumberActivitySubcomponentImpl.
     */
    private static final class MyNumberTermsFragmentSubcomponentFactory implements MyNumberTermsFragmentSubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivitySubcomponentImpl activityComponent;

        @Override
        public MyNumberTermsFragmentSubcomponent create(MyNumberTermsFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberTermsFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberTermsFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for MyNumberActivity. The subcomponent it returns is the parent required by
     * the terms, input, reader, result and error-dialog factories above.
     */
    private static final class MyNumberActivityInjectorFactory implements MyNumberActivitySubcomponent.SubcomponentFactory {
        private final AppComponentImpl appComponent;

        @Override
        public MyNumberActivitySubcomponent create(MyNumberActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            // A new activity graph is created on every call, so each MyNumberActivity instance
            // gets its own parent for its fragments and dialog.
            return new MyNumberActivitySubcomponentImpl(appComponent, activity);
        }

        private MyNumberActivityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }
}
