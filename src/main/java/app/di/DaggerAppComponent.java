/*
 * Wires the application's object graph with Dagger. A builder collects the App and an optional
 * NetworkModule, and AppComponentImpl turns the modules into providers. Injection of the App, of
 * each activity and of the messaging service is then routed by class through a map of injector
 * factories. Shared bindings such as the context, preferences, database, network chain, analytics
 * and location clients sit in DoubleCheck providers, so each is created once on first use and
 * reused by every consumer. Each per-screen factory holds the parent component and builds one
 * subcomponent per activity instance. The call order is builder(), setApplication(), optional
 * setModule(), build(), then inject(App), which places the dispatching injector on the App.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.location.Geocoder;

import app.api.TakarakujiApiService;
import app.fcm.di.TakarakujiFcmListenerServiceMembersInjector;
import app.fragment.CommonFragmentMembersInjector;
import app.fragment.LicenseFragment;
import app.fragment.LogoutDialogFragment;
import app.fragment.LogoutDialogFragmentMembersInjector;
import app.fragment.MviCommonFragmentMembersInjector;
import app.fragment.MyNumberAgreementFragmentMembersInjector;
import app.fragment.MyNumberErrorFragmentMembersInjector;
import app.fragment.MyNumberResultFragmentMembersInjector;
import app.fragment.NotLoggedInFragment;
import app.fragment.NotLoginFragmentMembersInjector;
import app.fragment.OpenSourceDetailFragmentMembersInjector;
import app.fragment.OpenSourceLicenseFragment;
import app.fragment.OpenSourceListFragmentMembersInjector;
import app.injection.AgreementActivitySubcomponent;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppInfoActivitySubcomponent;
import app.injection.AppInfoFragmentSubcomponent;
import app.injection.ContentInputFragmentSubcomponent;
import app.injection.CoverItemFragmentSubcomponent;
import app.injection.CustomerInfoFragmentSubcomponent;
import app.injection.CustomerInputFragmentSubcomponent;
import app.injection.FilterFragmentSubcomponent;
import app.injection.FirebaseSplashActivitySubcomponent;
import app.injection.FirebaseSplashFragmentSubcomponent;
import app.injection.FooterFragmentSubcomponent;
import app.injection.LicenseFragmentSubcomponent;
import app.injection.LoginActivitySubcomponent;
import app.injection.LoginFragmentSubcomponent;
import app.injection.LogoutDialogFragmentSubcomponent;
import app.injection.LotoResultFragmentSubcomponent;
import app.injection.LotteryDetailFragmentSubcomponent;
import app.injection.LotteryListFragmentSubcomponent;
import app.injection.LotteryNumberFragmentSubcomponent;
import app.injection.LotteryNumbersFragmentSubcomponent;
import app.injection.LotteryPointActivitySubcomponent;
import app.injection.LotteryPointFragmentSubcomponent;
import app.injection.LotteryPointHistoryActivitySubcomponent;
import app.injection.LotteryPointHistoryFragmentSubcomponent;
import app.injection.LotteryResultFragmentSubcomponent;
import app.injection.MailAddressInputFragmentSubcomponent;
import app.injection.MailIntentSuccessFragmentSubcomponent;
import app.injection.MemberInfoFragmentSubcomponent;
import app.injection.MemberPasswordFragmentSubcomponent;
import app.injection.MemberPrivacyActivitySubcomponent;
import app.injection.MissionRewardFragmentSubcomponent;
import app.injection.MissionTabFragmentSubcomponent;
import app.injection.ModalWebViewActivitySubcomponent;
import app.injection.MyNumberActivitySubcomponent;
import app.injection.MyNumberErrorDialogFragmentSubcomponent;
import app.injection.MyNumberInputFragmentSubcomponent;
import app.injection.MyNumberReaderFragmentSubcomponent;
import app.injection.MyNumberResultFragmentSubcomponent;
import app.injection.MyNumberTermsFragmentSubcomponent;
import app.injection.NavigationFragmentSubcomponent;
import app.injection.NotLoggedInFragmentSubcomponent;
import app.injection.NotLoginFragmentSubcomponent;
import app.injection.NotificationSettingsFragment2Subcomponent;
import app.injection.NotificationSettingsFragmentSubcomponent;
import app.injection.NumberResultFragmentSubcomponent;
import app.injection.OpenSourceLicenseFragmentSubcomponent;
import app.injection.PasswordInputFragmentSubcomponent;
import app.injection.PointFragmentSubcomponent;
import app.injection.PointHistoryFragment2Subcomponent;
import app.injection.PointHistoryFragmentSubcomponent;
import app.injection.ReceiveActivitySubcomponent;
import app.injection.ResultFragmentSubcomponent;
import app.injection.SCWMTAP131ReceivedFragmentSubcomponent;
import app.injection.SCWMTAP131UnfulfilledFragmentSubcomponent;
import app.injection.SCWMTAP131UnreceivedFragmentSubcomponent;
import app.injection.SCWMTAP161FragmentSubcomponent;
import app.injection.SCWMTAP251ActivitySubcomponent;
import app.injection.SCWMXAP211ActivitySubcomponent;
import app.injection.SCWMXAP221ActivitySubcomponent;
import app.injection.SCWMXAP221FragmentSubcomponent;
import app.injection.SCWMXAP231ActivitySubcomponent;
import app.injection.SCWMXAP232ActivitySubcomponent;
import app.injection.SCWMXAP241ActivitySubcomponent;
import app.injection.SCWMXAP242ActivitySubcomponent;
import app.injection.SCWMXAP243ActivitySubcomponent;
import app.injection.SCWMXAP251ActivitySubcomponent;
import app.injection.SCWMXAP252ActivitySubcomponent;
import app.injection.SCWMXAP253ActivitySubcomponent;
import app.injection.SCWMXAP254ActivitySubcomponent;
import app.injection.SCWMXAP271ActivitySubcomponent;
import app.injection.SCWMXAP281ActivitySubcomponent;
import app.injection.SCWMXAP301ActivitySubcomponent;
import app.injection.SCWMYAP901ActivitySubcomponent;
import app.injection.SCWMYAP901FragmentSubcomponent;
import app.injection.ScheduleFragmentSubcomponent;
import app.injection.SettingsActivitySubcomponent;
import app.injection.SettingsFragmentSubcomponent;
import app.injection.ShopDetailFragmentSubcomponent;
import app.injection.ShopSearchFragmentSubcomponent;
import app.injection.SplashActivitySubcomponent;
import app.injection.SplashFragmentSubcomponent;
import app.injection.SystemErrorFragmentSubcomponent;
import app.injection.TakarakujiActivitySubcomponent;
import app.injection.TutorialActivitySubcomponent;
import app.injection.UrlExpiredFragmentSubcomponent;
import app.injection.WebModalActivitySubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import app.injection.WinListDetailFragmentSubcomponent;
import app.injection.WonLotteryListFragmentSubcomponent;
import app.injection2.AppMembersInjector;
import app.injection2.NavigationEvents;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AccountViewModelFactory;
import app.viewmodel.AgreementViewModel;
import app.viewmodel.AgreementViewModelFactory;
import app.viewmodel.AnswerViewModel;
import app.viewmodel.AnswerViewModelFactory;
import app.viewmodel.CheckedButtonViewModel;
import app.viewmodel.CheckedButtonViewModelFactory;
import app.viewmodel.DeviceIdViewModel;
import app.viewmodel.DeviceIdViewModelFactory;
import app.viewmodel.ExpressViewModel;
import app.viewmodel.ExpressViewModelFactory;
import app.viewmodel.FormViewModel;
import app.viewmodel.FormViewModelFactory;
import app.viewmodel.GoogleLotteryServiceFactory;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LoginViewModel2;
import app.viewmodel.LoginViewModel2Factory;
import app.viewmodel.LoginViewModelFactory;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.LogoutViewModel2;
import app.viewmodel.LogoutViewModel2Factory;
import app.viewmodel.LogoutViewModelFactory;
import app.viewmodel.LotteryBundlesViewModel;
import app.viewmodel.LotteryServiceFactory;
import app.viewmodel.LotteryViewModel;
import app.viewmodel.LotteryViewModelFactory;
import app.viewmodel.MainViewModel;
import app.viewmodel.MainViewModelFactory;
import app.viewmodel.MissionDetailViewModel;
import app.viewmodel.MissionDetailViewModelFactory;
import app.viewmodel.MissionViewModel;
import app.viewmodel.NotificationListViewModel;
import app.viewmodel.NotificationListViewModelFactory;
import app.viewmodel.NotificationSettingsViewModel;
import app.viewmodel.NotificationSettingsViewModelFactory;
import app.viewmodel.OneTimeTokenViewModel;
import app.viewmodel.OneTimeTokenViewModelFactory;
import app.viewmodel.PointsViewModel;
import app.viewmodel.PointsViewModel2;
import app.viewmodel.PointsViewModel2Factory;
import app.viewmodel.PointsViewModelFactory;
import app.viewmodel.ProfileFormViewModel;
import app.viewmodel.ProfileFormViewModelFactory;
import app.viewmodel.RegisterViewModel;
import app.viewmodel.RegisterViewModelFactory;
import app.viewmodel.RepositoryFactory;
import app.viewmodel.ResultServiceFactory;
import app.viewmodel.ShopScheduleViewModel;
import app.viewmodel.ShopSearchViewModel;
import app.viewmodel.ShopSearchViewModelFactory;
import app.viewmodel.ShopViewModel;
import app.viewmodel.ShopViewModelFactory;
import app.viewmodel.StartupViewModel;
import app.viewmodel.StartupViewModelFactory;
import app.viewmodel.TakarakujiViewModel;
import app.viewmodel.TutorialViewModel;
import app.viewmodel.TutorialViewModelFactory;
import app.viewmodel.UsersGuideMailViewModel;
import app.viewmodel.UsersGuideMailViewModelFactory;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.calvaza.android.data.database.Database;
import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.FirebaseApiDataSource;
import jp.calvaza.android.data.source.GoogleApiDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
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
import jp.calvaza.android.presentation.view.fragment.AgreementFragment;
import jp.calvaza.android.presentation.view.fragment.AppInfoFragment;
import jp.calvaza.android.presentation.view.fragment.ContentInputFragment;
import jp.calvaza.android.presentation.view.fragment.CoverItemFragment;
import jp.calvaza.android.presentation.view.fragment.CustomerInfoFragment;
import jp.calvaza.android.presentation.view.fragment.CustomerInputFragment;
import jp.calvaza.android.presentation.view.fragment.FilterFragment;
import jp.calvaza.android.presentation.view.fragment.FirebaseSplashFragment;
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
import jp.calvaza.android.presentation.view.fragment.MailAddressInputFragment;
import jp.calvaza.android.presentation.view.fragment.MailIntentSuccessFragment;
import jp.calvaza.android.presentation.view.fragment.MemberInfoFragment;
import jp.calvaza.android.presentation.view.fragment.MemberPasswordFragment;
import jp.calvaza.android.presentation.view.fragment.MissionRewardFragment;
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberErrorDialogFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberInputFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberReaderFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment;
import jp.calvaza.android.presentation.view.fragment.NavigationFragment;
import jp.calvaza.android.presentation.view.fragment.NotLoginFragment;
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment;
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment2;
import jp.calvaza.android.presentation.view.fragment.NumberResultFragment;
import jp.calvaza.android.presentation.view.fragment.PasswordInputFragment;
import jp.calvaza.android.presentation.view.fragment.PointFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment;
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2;
import jp.calvaza.android.presentation.view.fragment.ResultFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnreceivedFragment;
import jp.calvaza.android.presentation.view.fragment.SCWMTAP161Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMXAP221Fragment;
import jp.calvaza.android.presentation.view.fragment.SCWMYAP901Fragment;
import jp.calvaza.android.presentation.view.fragment.ScheduleFragment;
import jp.calvaza.android.presentation.view.fragment.SettingsFragment;
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment;
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment;
import jp.calvaza.android.presentation.view.fragment.SplashFragment;
import jp.calvaza.android.presentation.view.fragment.SystemErrorFragment;
import jp.calvaza.android.presentation.view.fragment.UrlExpiredFragment;
import jp.calvaza.android.presentation.view.fragment.WebViewFragment;
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment;
import jp.calvaza.android.presentation.view.fragment.WonLotteryListFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import androidx.lifecycle.ViewModel;

/**
 * Holds every factory and component class as a static nested type. Outside code reaches it only
 * through builder(), and each nested class reaches the shared graph only through the
 * AppComponentImpl reference it is given.
 */
@DaggerGenerated
public final class DaggerAppComponent {


/**
 * Factory handed out by the SCWMTAP251Activity map entry. Each create() call builds a fresh
 * subcomponent bound to one activity instance, so two launches of the screen get two subcomponents
 * that share the same parent singletons.
 */
private static final class SCWMTAP251ActivitySubcomponentFactory implements SCWMTAP251ActivitySubcomponent.Factory {
  /**
   * Parent component whose providers the new subcomponent reads; the factory only passes it on,
   * and being final it is never replaced after construction.
   */
  private final AppComponentImpl component;

  @Override
  public SCWMTAP251ActivitySubcomponent create(SCWMTAP251Activity instance) {
    // Rejects a null activity with a NullPointerException before any subcomponent state is built,
    // so a bad injection request fails here rather than inside a member injector.
    Preconditions.checkNotNull(instance);
    // No caching: the subcomponent lives only as long as something holds it, and nothing in this
    // factory keeps it.
    return new SCWMTAP251ActivitySubcomponentImpl(component, instance);
  }

  /**
   * Private, so only code inside DaggerAppComponent, here scwmtap251ActivityInjectorProvider,
   * creates these factories.
   */
  private SCWMTAP251ActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Same shape as the other per-screen factories: create() pairs the shared component with one
 * SCWMXAP301Activity. It implements the SubcomponentFactory interface that
 * SCWMXAP301ActivitySubcomponent declares, so its type must match that interface for the provider
 * field to accept it.
 */
private static final class SCWMXAP301ActivityInjectorFactory implements SCWMXAP301ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP301ActivitySubcomponent create(SCWMXAP301Activity instance) {
    Preconditions.checkNotNull(instance);
    // Builds SCWMXAP301SubcomponentImpl; a rename of that class or of this factory must keep this
    // call and scwmxap301ActivityInjectorProvider in step.
    return new SCWMXAP301SubcomponentImpl(component, instance);
  }

  private SCWMXAP301ActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }
}

    /**
     * Application-level factory for LotteryPointHistoryActivity. It keeps only the parent
     * component, because this activity has no fragment factories of its own here.
     */
    private static final class LotteryPointHistoryActivitySubcomponentBuilder implements LotteryPointHistoryActivitySubcomponent.Factory {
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
            return new LotteryPointHistoryActivitySubcomponentImpl(this.appComponent, activity);
        }
    }

  /**
   * Factory for the LotteryPointActivity subcomponent. It keeps only the application graph, since
   * the activity subcomponent it opens is parented directly by AppComponentImpl.
   */
  private static final class LotteryPointActivitySubcomponentBuilder implements LotteryPointActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public LotteryPointActivitySubcomponent create(LotteryPointActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent on each call, so nothing is shared between activity instances
      // at this level.
      return new LotteryPointActivitySubcomponentImpl(appComponent, activity);
    }

    private LotteryPointActivitySubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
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
 * Factory for SCWMXAP271Activity, handed out anew by scwmxap271ActivityInjectorProvider each time
 * that activity is injected.
 */
private static final class SCWMXAP271ActivitySubcomponentBuilder implements SCWMXAP271ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP271ActivitySubcomponent create(SCWMXAP271Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP271ActivitySubcomponentImpl(component, instance);
  }

  private SCWMXAP271ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP254Activity. The class it builds is SCWMXAP254SubcomponentImpl, not a name
 * ending in ActivitySubcomponentImpl, so searches for the subcomponent should use that name.
 */
private static final class SCWMXAP254ActivitySubcomponentBuilder implements SCWMXAP254ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP254ActivitySubcomponent create(SCWMXAP254Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP254SubcomponentImpl(component, instance);
  }

  private SCWMXAP254ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP281Activity, building SCWMXAP281SubcomponentImpl from the shared component
 * and the activity.
 */
private static final class SCWMXAP281ActivitySubcomponentBuilder implements SCWMXAP281ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP281ActivitySubcomponent create(SCWMXAP281Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP281SubcomponentImpl(component, instance);
  }

  private SCWMXAP281ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP251Activity, returning SCWMXAP251SubcomponentImpl for each activity passed
 * in.
 */
private static final class SCWMXAP251ActivitySubcomponentBuilder implements SCWMXAP251ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP251ActivitySubcomponent create(SCWMXAP251Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP251SubcomponentImpl(component, instance);
  }

  private SCWMXAP251ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP243Activity; it implements the Factory interface, while several neighbours
 * implement SubcomponentFactory, following what each subcomponent interface declares.
 */
private static final class SCWMXAP243ActivitySubcomponentBuilder implements SCWMXAP243ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP243ActivitySubcomponent create(SCWMXAP243Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP243SubcomponentImpl(component, instance);
  }

  private SCWMXAP243ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP232Activity, building SCWMXAP232SubcomponentImpl per activity instance.
 */
private static final class SCWMXAP232ActivitySubcomponentBuilder implements SCWMXAP232ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP232ActivitySubcomponent create(SCWMXAP232Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP232SubcomponentImpl(component, instance);
  }

  private SCWMXAP232ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP253Activity, building SCWMXAP253SubcomponentImpl per activity instance.
 */
private static final class SCWMXAP253ActivitySubcomponentBuilder implements SCWMXAP253ActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP253ActivitySubcomponent create(SCWMXAP253Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP253SubcomponentImpl(component, instance);
  }

  private SCWMXAP253ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

    /**
     * Named a builder, but it follows the single-call create pattern like the other factories: one
     * activity in, one new SCWMXAP252ActivityComponent out.
     */
    private static final class SCWMXAP252ActivitySubcomponentBuilder implements SCWMXAP252ActivitySubcomponent.Factory {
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
   * Factory for the SCWMXAP231Activity subcomponent. It needs only the application component
   * because an activity is a top-level target with no parent subcomponent.
   */
  private static final class ComponentFactory implements SCWMXAP231ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public SCWMXAP231ActivitySubcomponent create(SCWMXAP231Activity activity) {
      Preconditions.checkNotNull(activity);
      // Creates a new SCWMXAP231ActivityComponent on every call, so two launches of the activity never
      // share a subcomponent object; both still share the one application component.
      return new SCWMXAP231ActivityComponent(appComponent, activity);
    }

    private ComponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

/**
 * Each call returns a new, empty builder, so separate builders never share App or module settings.
 */
public static AppComponent.Builder builder() {
  return new Builder();
}

/**
 * Root graph. It owns the injector-factory provider for every entry point in the map and the
 * scoped providers that all subcomponents read through their component field.
 */
private static final class AppComponentImpl implements AppComponent {
  /**
   * Self reference captured by the anonymous providers and passed to nested factories. Inside an
   * anonymous Provider, this would name the provider, so this field gives them the outer
   * component.
   */
  private final AppComponentImpl component = this;

  /**
   * The next 32 fields hold one injector-factory provider per entry point. They are not scoped:
   * each get() returns a new lightweight factory, and injectorFactoryMap() keys them by the class
   * they inject.
   */
  private Provider<SplashActivitySubcomponent.Factory> splashActivityInjectorProvider;

  private Provider<TutorialActivitySubcomponent.Factory> tutorialActivityInjectorProvider;

  private Provider<TakarakujiActivitySubcomponent.Factory> takarakujiActivityInjectorProvider;

  private Provider<AgreementActivitySubcomponent.Factory> agreementActivityInjectorProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivityInjectorProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivityInjectorProvider;

  private Provider<AppInfoActivitySubcomponent.Factory> appInfoActivityInjectorProvider;

  private Provider<MyNumberActivitySubcomponent.Factory> myNumberActivityInjectorProvider;

  /**
   * The provider for TakarakujiFcmListenerService is the only non-activity key in the map, so that
   * service is injected through the same dispatching path as the screens.
   */
  private Provider<FcmListenerSubcomponent.FcmListenerSubcomponentFactory> fcmListenerServiceInjectorProvider;

  private Provider<WebModalActivitySubcomponent.Factory> webModalActivityInjectorProvider;

  private Provider<MemberPrivacyActivitySubcomponent.Factory> memberPrivacyActivityInjectorProvider;

  private Provider<ModalWebViewActivitySubcomponent.Factory> modalWebViewActivityInjectorProvider;

  private Provider<ReceiveActivitySubcomponent.Factory> receiveActivityInjectorProvider;

  private Provider<SCWMYAP901ActivitySubcomponent.Factory> scwmyap901ActivityInjectorProvider;

  private Provider<SCWMXAP211ActivitySubcomponent.Factory> scwmxap211ActivityInjectorProvider;

  private Provider<SCWMXAP242ActivitySubcomponent.Factory> scwmxap242ActivityInjectorProvider;

  private Provider<SCWMXAP241ActivitySubcomponent.Factory> scwmxap241ActivityInjectorProvider;

  private Provider<SCWMXAP221ActivitySubcomponent.Factory> scwmxap221ActivityInjectorProvider;

  private Provider<SCWMXAP231ActivitySubcomponent.Factory> scwmxap231ActivityInjectorProvider;

  private Provider<SCWMXAP252ActivitySubcomponent.Factory> scwmxap252ActivityInjectorProvider;

  private Provider<SCWMXAP253ActivitySubcomponent.Factory> scwmxap253ActivityInjectorProvider;

  private Provider<SCWMXAP232ActivitySubcomponent.Factory> scwmxap232ActivityInjectorProvider;

  private Provider<SCWMXAP243ActivitySubcomponent.Factory> scwmxap243ActivityInjectorProvider;

  private Provider<SCWMXAP251ActivitySubcomponent.Factory> scwmxap251ActivityInjectorProvider;

  private Provider<SCWMXAP281ActivitySubcomponent.Factory> scwmxap281ActivityInjectorProvider;

  private Provider<SCWMXAP254ActivitySubcomponent.Factory> scwmxap254ActivityInjectorProvider;

  private Provider<SCWMXAP271ActivitySubcomponent.Factory> scwmxap271ActivityInjectorProvider;

  private Provider<FirebaseSplashActivitySubcomponent.Factory> firebaseSplashActivityInjectorProvider;

  private Provider<LotteryPointActivitySubcomponent.Factory> lotteryPointActivityInjectorProvider;

  private Provider<LotteryPointHistoryActivitySubcomponent.Factory> lotteryPointHistoryActivityInjectorProvider;

  private Provider<SCWMXAP301ActivitySubcomponent.Factory> scwmxap301ActivityInjectorProvider;

  private Provider<SCWMTAP251ActivitySubcomponent.Factory> scwmtap251ActivityInjectorProvider;

  /**
   * Wraps the App given to the builder; every get() returns that same instance.
   */
  private Provider<App> appProvider;

  /**
   * From here on the fields hold DoubleCheck providers. The first get() runs the module method and
   * later calls return the stored value, so each binding exists once per AppComponentImpl and
   * subcomponents share it.
   */
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Database> databaseProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<ApplicationDataSource> applicationDataSourceProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  private Provider<NavigationEvents> navigationEventsProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FirebaseApiDataSource> firebaseApiDataSourceProvider;

  /**
   * First link of the network chain: OkHttpClient feeds Retrofit, Retrofit feeds
   * TakarakujiApiService, and that feeds TakarakujiDataSource, each created only when something
   * downstream is first requested.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TakarakujiApiService> apiProvider;

  private Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private Provider<Geocoder> geocoderProvider;

  private Provider<GoogleApiDataSource> googleApiDataSourceProvider;

  /**
   * Builds a new DispatchingAndroidInjector, with a new map from injectorFactoryMap(), on every
   * call. Only injectApplication() calls it, once per inject(App).
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    // The second map is empty, so lookups rely only on the class-keyed entries. An object whose
    // exact class has no entry cannot be injected through this injector.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Sets up one injector factory per Android entry point, then the singleton-scoped module bindings.
  private void initialize(final AppModule appModule, final NetworkModule networkModule,
      final StorageModule storageModule, final LocationModule locationModule,
      final FirebaseModule firebaseModule, final App appParam) {
    // Each anonymous provider returns a new factory holding the component field. No subcomponent
    // is built until that factory's create() is called with an activity.
    this.splashActivityInjectorProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(component);
      }
    };
    this.tutorialActivityInjectorProvider = new Provider<TutorialActivitySubcomponent.Factory>() {
      @Override
      public TutorialActivitySubcomponent.Factory get() {
        return new TutorialActivitySubcomponentFactory(component);
      }
    };
    this.takarakujiActivityInjectorProvider = new Provider<TakarakujiActivitySubcomponent.Factory>() {
      @Override
      public TakarakujiActivitySubcomponent.Factory get() {
        return new TakarakujiActivitySubcomponentFactory(component);
      }
    };
    this.agreementActivityInjectorProvider = new Provider<AgreementActivitySubcomponent.Factory>() {
      @Override
      public AgreementActivitySubcomponent.Factory get() {
        return new AgreementActivityFactoryImpl(component);
      }
    };
    this.loginActivityInjectorProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(component);
      }
    };
    this.settingsActivityInjectorProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory(component);
      }
    };
    this.appInfoActivityInjectorProvider = new Provider<AppInfoActivitySubcomponent.Factory>() {
      @Override
      public AppInfoActivitySubcomponent.Factory get() {
        return new AppInfoActivityFactory(component);
      }
    };
    this.myNumberActivityInjectorProvider = new Provider<MyNumberActivitySubcomponent.Factory>() {
      @Override
      public MyNumberActivitySubcomponent.Factory get() {
        return new MyNumberActivityInjectorFactory(component);
      }
    };
    // This entry serves a service class, and its factory class is named
    // FcmServiceSubcomponentFactory rather than following the activity naming.
    this.fcmListenerServiceInjectorProvider = new Provider<FcmListenerSubcomponent.FcmListenerSubcomponentFactory>() {
      @Override
      public FcmListenerSubcomponent.FcmListenerSubcomponentFactory get() {
        return new FcmServiceSubcomponentFactory(component);
      }
    };
    this.webModalActivityInjectorProvider = new Provider<WebModalActivitySubcomponent.Factory>() {
      @Override
      public WebModalActivitySubcomponent.Factory get() {
        return new WebModalSubcomponentFactory(component);
      }
    };
    this.memberPrivacyActivityInjectorProvider = new Provider<MemberPrivacyActivitySubcomponent.Factory>() {
      @Override
      public MemberPrivacyActivitySubcomponent.Factory get() {
        return new MemberPrivacyActivitySubcomponentFactory(component);
      }
    };
    this.modalWebViewActivityInjectorProvider = new Provider<ModalWebViewActivitySubcomponent.Factory>() {
      @Override
      public ModalWebViewActivitySubcomponent.Factory get() {
        return new ModalWebViewActivitySubcomponentFactory(component);
      }
    };
    this.receiveActivityInjectorProvider = new Provider<ReceiveActivitySubcomponent.Factory>() {
      @Override
      public ReceiveActivitySubcomponent.Factory get() {
        return new ReceiveActivitySubcomponentFactory(component);
      }
    };
    this.scwmyap901ActivityInjectorProvider = new Provider<SCWMYAP901ActivitySubcomponent.Factory>() {
      @Override
      public SCWMYAP901ActivitySubcomponent.Factory get() {
        return new SCWMYAP901ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap211ActivityInjectorProvider = new Provider<SCWMXAP211ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP211ActivitySubcomponent.Factory get() {
        return new SCWMXAP211SubcomponentFactory(component);
      }
    };
    this.scwmxap242ActivityInjectorProvider = new Provider<SCWMXAP242ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP242ActivitySubcomponent.Factory get() {
        return new SCWMXAP242ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap241ActivityInjectorProvider = new Provider<SCWMXAP241ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP241ActivitySubcomponent.Factory get() {
        return new SCWMXAP241ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap221ActivityInjectorProvider = new Provider<SCWMXAP221ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP221ActivitySubcomponent.Factory get() {
        return new SCWMXAP221ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap231ActivityInjectorProvider = new Provider<SCWMXAP231ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP231ActivitySubcomponent.Factory get() {
        // Returns ComponentFactory, which is the factory for SCWMXAP231Activity.
        return new ComponentFactory(component);
      }
    };
    this.scwmxap252ActivityInjectorProvider = new Provider<SCWMXAP252ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP252ActivitySubcomponent.Factory get() {
        return new SCWMXAP252ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap253ActivityInjectorProvider = new Provider<SCWMXAP253ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP253ActivitySubcomponent.Factory get() {
        return new SCWMXAP253ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap232ActivityInjectorProvider = new Provider<SCWMXAP232ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP232ActivitySubcomponent.Factory get() {
        return new SCWMXAP232ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap243ActivityInjectorProvider = new Provider<SCWMXAP243ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP243ActivitySubcomponent.Factory get() {
        return new SCWMXAP243ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap251ActivityInjectorProvider = new Provider<SCWMXAP251ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP251ActivitySubcomponent.Factory get() {
        return new SCWMXAP251ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap281ActivityInjectorProvider = new Provider<SCWMXAP281ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP281ActivitySubcomponent.Factory get() {
        return new SCWMXAP281ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap254ActivityInjectorProvider = new Provider<SCWMXAP254ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP254ActivitySubcomponent.Factory get() {
        return new SCWMXAP254ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap271ActivityInjectorProvider = new Provider<SCWMXAP271ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP271ActivitySubcomponent.Factory get() {
        return new SCWMXAP271ActivitySubcomponentBuilder(component);
      }
    };
    this.firebaseSplashActivityInjectorProvider = new Provider<FirebaseSplashActivitySubcomponent.Factory>() {
      @Override
      public FirebaseSplashActivitySubcomponent.Factory get() {
        return new FirebaseSplashActivitySubcomponentFactory(component);
      }
    };
    this.lotteryPointActivityInjectorProvider = new Provider<LotteryPointActivitySubcomponent.Factory>() {
      @Override
      public LotteryPointActivitySubcomponent.Factory get() {
        return new LotteryPointActivitySubcomponentBuilder(component);
      }
    };
    this.lotteryPointHistoryActivityInjectorProvider = new Provider<LotteryPointHistoryActivitySubcomponent.Factory>() {
      @Override
      public LotteryPointHistoryActivitySubcomponent.Factory get() {
        return new LotteryPointHistoryActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap301ActivityInjectorProvider = new Provider<SCWMXAP301ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP301ActivitySubcomponent.Factory get() {
        return new SCWMXAP301ActivityInjectorFactory(component);
      }
    };
    this.scwmtap251ActivityInjectorProvider = new Provider<SCWMTAP251ActivitySubcomponent.Factory>() {
      @Override
      public SCWMTAP251ActivitySubcomponent.Factory get() {
        return new SCWMTAP251ActivitySubcomponentFactory(component);
      }
    };
    // The scoped providers below must be assigned in this order. Each factory receives the
    // provider fields it depends on, and a field read before its assignment would pass null into
    // that factory.
    this.appProvider = InstanceFactory.create(appParam);
    // Context comes from AppModule given the App. Storage, analytics and location bindings all
    // take this one provider, so they share one Context.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule, appProvider));
    // SharedPreferences, Database and AssetManager are separate scoped bindings from
    // StorageModule, each built from the shared context on first use.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(storageModule, contextProvider));
    this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(storageModule, contextProvider));
    this.assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(storageModule, contextProvider));
    // Depends on the three storage providers above. Because injectApplication() calls get() here,
    // this is the first scoped binding the component's own code requests during inject(App).
    this.applicationDataSourceProvider = DoubleCheck.provider(ApplicationDataSourceFactory.create(storageModule, sharedPreferencesProvider, databaseProvider, assetManagerProvider));
    // SchedulerProvider is scoped, so every consumer of it shares one instance.
    this.schedulerProviderProvider = DoubleCheck.provider(SchedulerProviderFactory.create(appModule));
    // NavigationEvents is built by SchedulerFactory from the scheduler provider. Activity
    // subcomponents read this field directly for their navigation controller.
    this.navigationEventsProvider = DoubleCheck.provider(SchedulerFactory.create(appModule, schedulerProviderProvider));
    // FirebaseAnalytics comes from FirebaseModule with the shared context, and
    // FirebaseApiDataSource on the next line is built over that one instance.
    this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(firebaseModule, contextProvider));
    this.firebaseApiDataSourceProvider = DoubleCheck.provider(FirebaseApiDataSourceFactory.create(firebaseModule, firebaseAnalyticsProvider));
    // Trace of the network chain: the first takarakujiDataSourceProvider.get() calls
    // apiProvider.get(), which calls retrofitProvider.get(), which calls
    // okHttpClientProvider.get(). All four values are stored, and a second get() returns the
    // stored data source without touching the module again.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule));
    this.retrofitProvider = DoubleCheck.provider(CitiesRetrofitFactory.create(networkModule, okHttpClientProvider));
    this.apiProvider = DoubleCheck.provider(CitiesApiFactory.create(networkModule, retrofitProvider));
    this.takarakujiDataSourceProvider = DoubleCheck.provider(TakarakujiDataSourceFactory.create(networkModule, apiProvider));
    // Location bindings from LocationModule: the fused location client and the Geocoder are each
    // created once from the context, then combined into GoogleApiDataSource.
    this.fusedLocationProviderClientProvider = DoubleCheck.provider(FusedLocationClientFactory.create(locationModule, contextProvider));
    this.geocoderProvider = DoubleCheck.provider(GeocoderFactory.create(locationModule, contextProvider));
    this.googleApiDataSourceProvider = DoubleCheck.provider(GoogleApiDataSourceFactory.create(locationModule, fusedLocationProviderClientProvider, geocoderProvider));
  }

  @Override
  public void inject(App app) {
    // Delegates to injectApplication() and drops its return value.
    injectApplication(app);
  }

  @CanIgnoreReturnValue
  private App injectApplication(App instance) {
    // Puts a new DispatchingAndroidInjector into the App, so later injection requests that reach
    // the App are routed through injectorFactoryMap().
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());

    // Gives the App the single scoped ApplicationDataSource. Repeated inject(App) calls supply the
    // same instance, because applicationDataSourceProvider is a DoubleCheck.
    AppMembersInjector.injectApplicationDataSource(instance, applicationDataSourceProvider.get());

    return instance;
  }

  /**
   * Reads the provider fields at call time, so it depends on initialize() having run. The raw
   * Provider casts let each typed factory provider sit in one map of AndroidInjector.Factory
   * providers.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // Holds 32 entries, one per provider field above. Adding an entry point means adding a field,
    // assigning it in initialize(), and putting it here and in every subcomponent map that copies
    // this list, such as the one in SCWMTAP251ActivitySubcomponentImpl, whose capacity must grow
    // too.
    return  MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) scwmtap251ActivityInjectorProvider).build();
  }

  /**
   * Private, so only AppComponentBuilder.build() constructs the root. All provider setup runs
   * inside the constructor, so every provider field is assigned before the instance is returned.
   */
  private AppComponentImpl(AppModule appModule, NetworkModule networkModule,
      StorageModule storageModule, LocationModule locationModule,
      FirebaseModule firebaseModule, App appParam) {
    initialize(appModule, networkModule, storageModule, locationModule, firebaseModule, appParam);
  }
}

/**
 * Per-activity graph for SCWMTAP251Activity. It reuses the parent's singletons, adds a provider
 * for a fragment injector, and gives the activity a dispatching injector that knows both the
 * parent's entries and that fragment.
 */
private static final class SCWMTAP251ActivitySubcomponentImpl implements SCWMTAP251ActivitySubcomponent {
  /**
   * Parent graph; every application-scoped value this subcomponent injects is read from here each
   * time.
   */
  private final AppComponentImpl component;

  /**
   * Passed to fragment factories so they can reach this subcomponent. Inside the anonymous
   * provider, this would name the provider instead.
   */
  private final SCWMTAP251ActivitySubcomponentImpl self = this;

  /**
   * Unscoped: each get() makes a new SCWMTAP251FragmentSubcomponentFactory for this subcomponent.
   */
  private Provider<MissionRewardFragmentSubcomponent.Factory> injectorFactoryProvider;

  private SCWMTAP251ActivitySubcomponentImpl(AppComponentImpl component,
      SCWMTAP251Activity instance) {
    this.component = component;

    // Runs in the constructor, so injectorFactoryProvider is set before injectorFactoryMap() reads
    // it; otherwise the fragment entry would map to null.
    initialize(instance);
  }

  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    // Builds a new injector and a new 33-entry map on every call; injectActivity() calls it once
    // per inject().
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(SCWMTAP251Activity activity) {
    // Delegates to injectActivity(); each call injects all three members again.
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private SCWMTAP251Activity injectActivity(SCWMTAP251Activity instance) {
    // Installs this subcomponent's injector, so fragments that ask this activity for injection are
    // served from the 33-entry map, not the App's 32-entry one.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());

    // The navigation controller is the parent's single NavigationEvents instance, shared by every
    // activity injected from this graph.
    CommonActivityMembersInjector.injectNavigationController(instance, component.navigationEventsProvider.get());

    // The same parent-scoped FirebaseApiDataSource that the other screens receive.
    CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());

    return instance;
  }

  private void initialize(final SCWMTAP251Activity instance) {
    this.injectorFactoryProvider = new Provider<MissionRewardFragmentSubcomponent.Factory>() {
      @Override
      public MissionRewardFragmentSubcomponent.Factory get() {
        // Receives both the parent component and self, so the factory can draw on application
        // bindings and on this activity's subcomponent.
        return new SCWMTAP251FragmentSubcomponentFactory(component, self);
      }
    };
  }

  // The application-wide entries plus the fragment hosted by this activity.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The parent's 32 entries are copied here by hand, not read from the parent's map, so an entry
    // point added only to AppComponentImpl.injectorFactoryMap() would be missing here. The 33rd
    // entry keys MissionRewardFragment to injectorFactoryProvider.
    return  MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(MissionRewardFragment.class, (Provider) injectorFactoryProvider).build();
  }
}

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
      // The value from navigationEventsProvider is what goes into the navigation-controller slot; a
      // change to either binding affects this member in every fragment and activity below.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
   * Builds injectors for NotLoginFragment and ties each one to the activity injector that
   * created this factory, so the fragment builds its dispatcher from that activity's entries.
   */
  private static final class SCWMXAP301FragmentSubcomponentFactory implements NotLoginFragmentSubcomponent.Factory {
    private final AppComponentImpl component;

    private final SCWMXAP301SubcomponentImpl activityComponent;

    private SCWMXAP301FragmentSubcomponentFactory(AppComponentImpl component,
        SCWMXAP301SubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public NotLoginFragmentSubcomponent create(NotLoginFragment arg0) {
      // A null fragment fails here with a NullPointerException before any injector is created, so
      // inject never receives null through this path.
      Preconditions.checkNotNull(arg0);

      // Creates a new injector on every call with nothing cached, so two fragments of the same
      // class each get their own injector object.
      return new SCWMXAP301FragmentSubcomponentImpl(component, activityComponent, arg0);
    }
  }

    /**
     * Factory for PointHistoryFragment components. It is one of three fragment factories that take
     * a LotteryPointHistoryActivity subcomponent as parent, so fragments from all three share that
     * activity graph.
     */
    private static final class PointHistoryFragmentSubcomponentFactory implements PointHistoryFragmentSubcomponent.Factory {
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
     * Fragment factory under LotteryPointHistoryActivity. It captures the activity subcomponent at
     * construction, so every fragment component it creates points to that one parent.
     */
    private static final class LotteryPointHistoryFragmentSubcomponentFactory implements LotteryPointHistoryFragmentSubcomponent.Factory {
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
     * Factory for PointHistoryFragment2 components. It has the same shape as the
     * PointHistoryFragment factory and the same parent type, yet keeps its own reference to the
     * activity graph.
     */
    private static final class PointHistoryFragment2SubcomponentFactory implements PointHistoryFragment2Subcomponent.Factory {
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
   * Factory for the subcomponent that injects a WebViewFragment, tied to a
   * TakarakujiActivitySubcomponentImpl.
   */
  private static final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level component handed to the created subcomponent together with the app component.
     */
    private final TakarakujiActivitySubcomponentImpl activityComponent;

    /**
     * The result is a WebViewFragmentSubcomponentImpl, which is returned as a
     * WebViewFragmentSubcomponent. A null fragment is rejected first.
     */
    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for footer fragments. Its create returns a FooterFragmentInjector bound to the
   * TakarakujiActivitySubcomponentImpl parent and the app component.
   */
  private static final class FooterFragmentFactory implements FooterFragmentSubcomponent.Factory {
    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private final AppComponentImpl appComponent;

    private FooterFragmentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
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
    private Provider<NotLoginFragmentSubcomponent.Factory> fragmentFactoryProvider;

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
      // factory is only created when a NotLoginFragment is looked up.
      this.fragmentFactoryProvider = new Provider<NotLoginFragmentSubcomponent.Factory>() {
        @Override
        public NotLoginFragmentSubcomponent.Factory get() {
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
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus this activity's fragment injector
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The 33 passed to newMapBuilder matches the entries: 32 activity and service keys from the
      // app component plus the NotLoginFragment key. The raw Provider cast is needed because
      // Java generics are invariant, so a provider of the fragment subcomponent's Factory is not a
      // Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider).put(NotLoginFragment.class, (Provider) fragmentFactoryProvider).build();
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
  private static final class SCWMXAP301FragmentSubcomponentImpl implements NotLoginFragmentSubcomponent {
    private final SCWMXAP301SubcomponentImpl parentComponent;

    private final SCWMXAP301FragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponent;

    private SCWMXAP301FragmentSubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP301SubcomponentImpl parentComponent, NotLoginFragment arg0Instance) {

      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    /**
     * Writes six members; this injector gives the fragment no view-model factory.
     */
    @CanIgnoreReturnValue
    private NotLoginFragment injectSCWMXAP301Fragment(NotLoginFragment instance) {
      // createDispatchingInjector is called again here, so the fragment's dispatcher is a separate
      // object from the activity's, built from the same entries including the fragment's own
      // factory provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(NotLoginFragment fragment) {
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
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus the injectors of this activity's three fragments
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The 35 passed to newMapBuilder is 32 activity and service entries from the app component
      // plus this activity's three fragment factories, each cast raw for the same
      // generic-invariance reason as the SCWMXAP301 map. A fragment class not listed here cannot
      // be injected through this activity's dispatcher.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider).put(PointHistoryFragment2.class, (Provider) pointHistoryFragment2FactoryProvider).put(LotteryPointHistoryFragment.class, (Provider) lotteryPointHistoryFragmentFactoryProvider).put(PointHistoryFragment.class, (Provider) pointHistoryFragmentFactoryProvider).build();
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
  * Injector for PointHistoryFragment2. Unlike PointHistoryFragment's injector, it stops after
  * the six common fields and writes no view-model factory.
  */
  private static final class PointHistoryFragment2SubcomponentImpl implements PointHistoryFragment2Subcomponent {
    private final AppComponentImpl component;

    private final LotteryPointHistoryActivitySubcomponentImpl subcomponent;

    private final PointHistoryFragment2SubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private PointHistoryFragment2 injectFragment(PointHistoryFragment2 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private PointHistoryFragment2SubcomponentImpl(AppComponentImpl component,
        LotteryPointHistoryActivitySubcomponentImpl subcomponent, PointHistoryFragment2 fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
   * Creates CustomerInputFragment subcomponents tied to the SCWMXAP253SubcomponentImpl passed in
   * as fragmentModule. It keeps both references and builds a fresh subcomponent on every create
   * call.
   */
  private static final class CustomerInputFragmentSubcomponentFactory implements CustomerInputFragmentSubcomponent.Factory {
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
   * Implements LotoResultFragmentSubcomponent.Factory but takes a LotoResultFragment. When tracing where
   * LotoResultFragment is injected, follow that interface name rather than the fragment name.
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
    public LotoResultFragmentSubcomponent create(LotoResultFragment fragment) {
      // Null is rejected the same way as in the other factories, before
      // LotoResultFragmentSubcomponentImpl is constructed.
      Preconditions.checkNotNull(fragment);
      return new LotoResultFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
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
     * Typed as LotteryPointFragmentSubcomponent.Factory, yet create takes a LotteryPointFragment and ties
     * it to LotteryPointActivitySubcomponentImpl. Whatever map holds this factory has to key it
     * under LotteryPointFragment for the unchecked casts in the injector maps to line up at run
     * time.
     */
    private static final class LotteryPointFragmentSubcomponentFactory implements LotteryPointFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final LotteryPointActivitySubcomponentImpl activityComponent;

        @Override
        public LotteryPointFragmentSubcomponent create(LotteryPointFragment fragment) {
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
   * Injects LotteryPointFragment from its LotteryPointActivitySubcomponentImpl parent. The
   * ViewModelFactory it installs can resolve only ExpressViewModel, the single entry in that
   * parent's map.
   */
  private static final class LotteryPointFragmentSubcomponentImpl implements LotteryPointFragmentSubcomponent {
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
   * Implements PointFragmentSubcomponent.Factory for PointFragment and hands back
   * SCWMXAP271FragmentSubcomponentImpl. The factory, interface and implementation names all differ
   * for the same path.
   */
  private static final class PointFragmentSubcomponentFactory implements PointFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP271ActivitySubcomponentImpl activityComponent;

    private PointFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SCWMXAP271ActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PointFragmentSubcomponent create(PointFragment fragment) {
      // Null check first; a new SCWMXAP271FragmentSubcomponentImpl per call follows.
      Preconditions.checkNotNull(fragment);
      return new SCWMXAP271FragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Injects PointFragment under SCWMXAP271ActivitySubcomponentImpl. The fragment's
   * ViewModelFactory can supply only OneTimeTokenViewModel.
   */
  private static final class SCWMXAP271FragmentSubcomponentImpl implements PointFragmentSubcomponent {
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
    private Provider<LotteryPointFragmentSubcomponent.Factory> fragmentInjectorProvider;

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
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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
      this.fragmentInjectorProvider = new Provider<LotteryPointFragmentSubcomponent.Factory>() {
        @Override
        public LotteryPointFragmentSubcomponent.Factory get() {
          // self is passed because this inside the anonymous class would name the Provider, not
          // the activity subcomponent the fragment factory needs.
          return new LotteryPointFragmentSubcomponentFactory(appComponent, self);
        }
      };
    }

    /**
     * Activities receive only three members: the Android injector, the navigation-controller value
     * from navigationEventsProvider, and the Firebase API data source. No ViewModelFactory is
     * injected here.
     */
    @CanIgnoreReturnValue
    private LotteryPointActivity injectLotteryPointActivity(LotteryPointActivity instance) {
      // The injector is built first so the activity can dispatch injection to its fragments, which
      // look themselves up in this component's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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

    private Provider<FirebaseSplashFragmentSubcomponent.Factory> fragmentInjectorProvider;

    private FirebaseSplashActivitySubcomponentImpl(AppComponentImpl appComponent,
        FirebaseSplashActivity activity) {
      this.appComponent = appComponent;

      // Must run before androidInjector or viewModelFactoryModule is used, or their maps would
      // carry null providers.
      initialize(activity);

    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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
      this.fragmentInjectorProvider = new Provider<FirebaseSplashFragmentSubcomponent.Factory>() {
        @Override
        public FirebaseSplashFragmentSubcomponent.Factory get() {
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
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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

    private Provider<PointFragmentSubcomponent.Factory> fragmentInjectorProvider;

    private SCWMXAP271ActivitySubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP271Activity activity) {
      this.appComponent = appComponent;

      // Runs during construction so both provider fields are set before any map, injector or
      // fragment factory is built.
      initialize(activity);

    }

    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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
      this.fragmentInjectorProvider = new Provider<PointFragmentSubcomponent.Factory>() {
        @Override
        public PointFragmentSubcomponent.Factory get() {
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
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(SCWMXAP271Activity activity) {
      // Return value ignored; injection finishes once injectSCWMXAP271Activity returns.
      injectSCWMXAP271Activity(activity);
    }
  }
  /**
   * Builds one fragment subcomponent per create call, pairing the given fragment with the app
   * component and the MyNumberActivityComponent fixed when this factory was made, so all
   * fragments it creates share that parent.
   */
  private static final class MyNumberResultFragmentFactory implements MyNumberResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final MyNumberActivityComponent activityComponent;

    @Override
    public MyNumberResultFragmentSubcomponent create(MyNumberResultFragment fragment) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever created
      // for it.
      Preconditions.checkNotNull(fragment);
      return new MyNumberResultFragmentImpl(appComponent, activityComponent, fragment);
    }

    private MyNumberResultFragmentFactory(AppComponentImpl appComponent,
        MyNumberActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Same pattern for app info fragments: the parent AppInfoActivitySubcomponentImpl is bound once
   * in the constructor and handed to every subcomponent this factory creates.
   */
  private static final class AppInfoFragmentFactory implements AppInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final AppInfoActivitySubcomponentImpl activityComponent;

    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppInfoFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private AppInfoFragmentFactory(AppComponentImpl appComponent,
        AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Activity subcomponents need only the app component as their parent, so this factory holds
   * nothing else.
   */
  private static final class AppInfoActivityFactory implements AppInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AppInfoActivitySubcomponent create(AppInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppInfoActivitySubcomponentImpl(appComponent, activity);
    }

    private AppInfoActivityFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Holds the agreement ActivityComponent, so every web view fragment subcomponent it creates
   * draws its dispatching injector and view model factory from that activity component.
   */
  private static final class WebViewFragmentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgreementWebViewFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private WebViewFragmentFactory(AppComponentImpl appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Same shape as the web view factory; the activity component it holds supplies the map and view
   * models for every agreement fragment created here.
   */
  private static final class AgreementFragmentFactory implements AgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    @Override
    public AgreementFragmentSubcomponent create(AgreementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgreementFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private AgreementFragmentFactory(AppComponentImpl appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Each create call builds a new ActivityComponent, so every agreement activity instance gets its
   * own fragment factory providers and view model providers instead of sharing one set.
   */
  private static final class AgreementActivityFactoryImpl implements AgreementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AgreementActivitySubcomponent create(AgreementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityComponent(appComponent, activity);
    }

    private AgreementActivityFactoryImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injects a login fragment, taking the dispatching injector and view model factory from the
   * enclosing LoginActivitySubcomponentImpl and every data source from the app component.
   */
  private static final class FragmentMembersInjector implements LoginFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final LoginActivitySubcomponentImpl fragmentSubcomponent;

    private final FragmentMembersInjector self = this;

    private FragmentMembersInjector(AppComponentImpl appComponent,
        LoginActivitySubcomponentImpl fragmentSubcomponent, LoginFragment fragment) {
      this.appComponent = appComponent;
      this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The fragment's AndroidInjector comes from the login subcomponent, so child fragments of a
      // login fragment are resolved through that subcomponent's injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentSubcomponent.dispatchingAndroidInjector());
      // The navigation controller slot takes whatever navigationEventsProvider yields; every
      // injector in this class uses that same pairing.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // Only this line ties the fragment to a subcomponent's view models; the other fields all
      // come straight from app-level providers.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, fragmentSubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }
  }

  /**
   * Subcomponent for one agreement activity: it owns the fragment factory providers for agreement
   * and web view fragments and the view model providers that its fragment subcomponents reuse.
   */
  private static final class ActivityComponent implements AgreementActivitySubcomponent {
    private final AppComponentImpl appComponent;

    /**
     * Set in initialize rather than declared final because they are assigned outside the
     * constructor body; they stay null until initialize has run.
     */
    private Provider<AgreementFragmentSubcomponent.Factory> agreementFragmentFactoryProvider;

    private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentFactoryProvider;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Lets the anonymous providers below pass this component on, since inside an anonymous class
     * this refers to the Provider itself.
     */
    private final ActivityComponent self = this;

    private ActivityComponent(AppComponentImpl appComponent, AgreementActivity activity) {
      this.appComponent = appComponent;
      // Must run before activityInjectorMap or viewModelClassMap is called, because both read the
      // provider fields and would otherwise put null providers into their maps.
      initialize(activity);
    }

    /**
     * Builds a new injector and map on every call. The string-keyed map is empty, so lookup goes
     * by class only: an AgreementFragment resolves to agreementFragmentFactoryProvider, and a
     * class absent from the map cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgreementActivity activity) {
      // Each get call creates a new AgreementFragmentFactory bound to this component, so fragment
      // subcomponents always see the activity component they were created under.
      this.agreementFragmentFactoryProvider = new Provider<AgreementFragmentSubcomponent.Factory>() {
        @Override
        public AgreementFragmentSubcomponent.Factory get() {
          return new AgreementFragmentFactory(appComponent, self);
        }
      };
      // Same as above for web view fragments; both providers are placed into the class map under
      // their fragment classes.
      this.webViewFragmentFactoryProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentFactory(appComponent, self);
        }
      };
      // The factory is given providers, not values, so the scheduler provider and application data
      // source are fetched when a view model is built, not when this component is created.
      this.agreementViewModelProvider = AgreementViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.applicationDataSourceProvider);
      // MainViewModel depends on three providers, one more than AgreementViewModel: the second
      // data source provider is the difference.
      this.mainViewModelProvider = MainViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      // The injector is set first, then only the navigation controller and the Firebase API data
      // source. The activity receives no view model factory; fragments get theirs from
      // createViewModelFactory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The map has 34 entries: 32 taken from the app component (31 activities and one messaging
     * service) plus this component's two fragment factory providers. The raw Provider casts fit
     * each typed provider to the map's value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      // The capacity passed to newMapBuilder equals the entry count, 34, so adding an entry means
      // raising that number too.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(AgreementFragment.class, (Provider) agreementFragmentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentFactoryProvider).build();
    }

    /**
     * Rebuilt on every call from the two providers set in initialize, so the map always holds
     * current provider references rather than a cached copy.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AgreementViewModel.class, (Provider) agreementViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).build();
    }

    /**
     * Returns a new ViewModelFactory each time, so every fragment injected from this component
     * gets its own factory over the same shared providers.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(viewModelClassMap());
    }

    @Override
    public void inject(AgreementActivity activity) {
      injectAgreementActivity(activity);
    }
  }

  /**
  * Injector for WebViewFragment. Besides the common fields it writes a view-model factory, so
  * the fragment receives seven values.
  */
  private static final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
    * Parent subcomponent used twice per injection: once for androidInjector() and once
    * for viewModelFactory().
    */
    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final WebViewFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private WebViewFragment injectFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      // Asks the parent subcomponent for a factory on every call; whether the same factory
      // object comes back depends on TakarakujiActivitySubcomponentImpl.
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
    private WebViewFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, WebViewFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
   * Same wiring as the web view subcomponent, applied to agreement fragments. The activity
   * component it holds is the one whose factory provider created it.
   */
  private static final class AgreementFragmentSubcomponentImpl implements AgreementFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponent agreementSubcomponent;

    private final AgreementFragmentSubcomponentImpl self = this;

    private AgreementFragmentSubcomponentImpl(AppComponentImpl appComponent,
        ActivityComponent agreementSubcomponent, AgreementFragment fragment) {
      this.appComponent = appComponent;
      this.agreementSubcomponent = agreementSubcomponent;
    }

    @CanIgnoreReturnValue
    private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
      // Like the activity, the fragment gets a freshly built dispatching injector; no injector
      // instance is shared between the activity and its fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, agreementSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      // Comes last, after all common data sources are set, matching the order used by the other
      // fragment injectors in this class.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, agreementSubcomponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AgreementFragment fragment) {
      // Called by the agreement fragment factory path; the injected instance returned by the
      // helper is discarded.
      injectAgreementFragment(fragment);
    }
  }

  /**
   * Same wiring as the agreement fragment subcomponent, applied to the web view fragment that the
   * agreement activity shows.
   */
  private static final class AgreementWebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponent agreementSubcomponent;

    private final AgreementWebViewFragmentSubcomponentImpl self = this;

    private AgreementWebViewFragmentSubcomponentImpl(AppComponentImpl appComponent,
        ActivityComponent agreementSubcomponent, WebViewFragment fragment) {
      this.appComponent = appComponent;
      this.agreementSubcomponent = agreementSubcomponent;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, agreementSubcomponent.createDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, agreementSubcomponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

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
            // The navigation controller field is filled from navigationEventsProvider. A get() runs
            // on every injection, so whether two activities share one object depends on how that
            // provider is scoped in the app component.
            CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
    private static final class DialogFragmentInjector implements LogoutDialogFragmentSubcomponent {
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
            // against TakarakujiActivity's 56-entry map, which this call builds afresh.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
            // viewModelFactory() builds a new ViewModelFactory over a new 14-entry map on each
            // call. The dialog therefore never shares a factory object with its host or sibling
            // fragments, though the view-model providers inside it are the activity's own fields.
            LogoutDialogFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
            // The navigation controller comes from the same app-level navigationEventsProvider the
            // activities use.
            LogoutDialogFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
     * Builds a per-fragment subcomponent for a LotteryPointHistoryFragment hosted under
     * LotteryPointHistoryActivitySubcomponentImpl, so that fragment resolves against the History activity's
     * bindings, not TakarakujiActivity's.
     */
    private static final class HistoryLotteryPointHistoryFragmentFactory implements LotteryPointHistoryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        /**
         * Parent activity subcomponent, handed unchanged to every subcomponent this factory
         * creates.
         */
        private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

        @Override
        public LotteryPointHistoryFragmentSubcomponent create(LotteryPointHistoryFragment instance) {
            // A null fragment is rejected here with a NullPointerException from Dagger's
            // Preconditions, so the subcomponent constructor never receives null.
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent and nothing is cached. Creating twice for the
            // same fragment yields two independent objects that share the same parents.
            return new LotteryPointHistoryFragmentSubcomponentImpl(appComponent, activityComponent, instance);
        }

        private HistoryLotteryPointHistoryFragmentFactory(AppComponentImpl appComponent,
                LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Same pattern for PointHistoryFragment2: it pairs the fragment with the History activity
     * subcomponent and the app component.
     */
    private static final class HistoryPointHistoryFragment2Factory implements PointHistoryFragment2Subcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final LotteryPointHistoryActivitySubcomponentImpl activityComponent;

        @Override
        public PointHistoryFragment2Subcomponent create(PointHistoryFragment2 fragment) {
            // A null fragment stops here with NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new PointHistoryFragment2SubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private HistoryPointHistoryFragment2Factory(AppComponentImpl appComponent,
                LotteryPointHistoryActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;

            this.activityComponent = activityComponent;

        }
    }

    /**
     * Binds PointFragment under PointFragmentSubcomponent.Factory and hosts it in
     * SCWMXAP271ActivitySubcomponentImpl. The interface name and the fragment class differ, so
     * search by PointFragment to find where it is keyed.
     */
    private static final class SCWMXAP271FragmentSubcomponentFactory implements PointFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP271ActivitySubcomponentImpl activityComponent;

        @Override
        public PointFragmentSubcomponent create(PointFragment fragment) {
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
     * its map. The constructor stores the app component and runs initialize, which fills all 38
     * provider fields. After that, androidInjector() and viewModelFactory() are read by the
     * activity and by fragment injectors, and each call builds fresh maps over those same provider
     * objects.
     */
    private static final class TakarakujiActivitySubcomponentImpl implements TakarakujiActivitySubcomponent {
        /**
         * Fragment-factory provider fields. Each is assigned once in initialize and read by
         * injectorFactories. Field names do not always match the type they hold: this one holds a
         * NumberResultFragmentSubcomponent.Factory and is keyed under NumberResultFragment.
         */
        private Provider<NumberResultFragmentSubcomponent.Factory> numberResultFragmentInjectorProvider;

        /**
         * Holds a LotteryNumberFragmentSubcomponent.Factory; it is keyed under
         * LotteryNumberFragment.
         */
        private Provider<LotteryNumberFragmentSubcomponent.Factory> lotteryNumberFragmentInjectorProvider;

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

        private Provider<MissionTabFragmentSubcomponent.Factory> missionTabFragmentInjectorProvider;

        private Provider<SCWMTAP131UnfulfilledFragmentSubcomponent.Factory> unfulfilledFragmentInjectorProvider;

        private Provider<SCWMTAP131UnreceivedFragmentSubcomponent.Factory> unreceivedFragmentInjectorProvider;

        private Provider<SCWMTAP131ReceivedFragmentSubcomponent.Factory> receivedFragmentInjectorProvider;

        private Provider<SCWMTAP161FragmentSubcomponent.Factory> tap161FragmentInjectorProvider;

        private Provider<LotteryListFragmentSubcomponent.Factory> lotteryListFragmentInjectorProvider;

        private Provider<WonLotteryListFragmentSubcomponent.Factory> wonLotteryListFragmentInjectorProvider;

        private Provider<LotteryDetailFragmentSubcomponent.Factory> lotteryDetailFragmentInjectorProvider;

        private Provider<WinListDetailFragmentSubcomponent.Factory> winListDetailFragmentInjectorProvider;

        /**
         * Keyed under ShopSearchFragment; get() returns a ShopSearchFragmentSubcomponentFactory.
         */
        private Provider<ShopSearchFragmentSubcomponent.Factory> shopSearchFragmentInjectorProvider;

        /**
         * Keyed under ShopDetailFragment; get() returns a ShopDetailFragmentSubcomponentFactory.
         */
        private Provider<ShopDetailFragmentSubcomponent.Factory> shopDetailFragmentInjectorProvider;

        private Provider<ScheduleFragmentSubcomponent.Factory> scheduleFragmentInjectorProvider;

        private Provider<FooterFragmentSubcomponent.Factory> footerFragmentInjectorProvider;

        private Provider<NotLoggedInFragmentSubcomponent.Factory> notLoggedInFragmentInjectorProvider;

        /**
         * Keyed under LogoutDialogFragment; its factory type is
         * LogoutDialogFragmentSubcomponent.Factory, the interface DialogFragmentInjector implements.
         */
        private Provider<LogoutDialogFragmentSubcomponent.Factory> dialogFragmentInjectorProvider;

        private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentInjectorProvider;

        private Provider<ResultFragmentSubcomponent.Factory> resultFragmentInjectorProvider;

        private Provider<LotoResultFragmentSubcomponent.Factory> lotoResultFragmentInjectorProvider;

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
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Fills 24 fragment-factory providers, each an anonymous class whose get() builds a new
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
                    return new NavigationFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.missionTabFragmentInjectorProvider = new Provider<MissionTabFragmentSubcomponent.Factory>() {
                @Override
                public MissionTabFragmentSubcomponent.Factory get() {
                    return new MissionTabFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.unfulfilledFragmentInjectorProvider = new Provider<SCWMTAP131UnfulfilledFragmentSubcomponent.Factory>() {
                @Override
                public SCWMTAP131UnfulfilledFragmentSubcomponent.Factory get() {
                    return new UnfulfilledFragmentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.unreceivedFragmentInjectorProvider = new Provider<SCWMTAP131UnreceivedFragmentSubcomponent.Factory>() {
                @Override
                public SCWMTAP131UnreceivedFragmentSubcomponent.Factory get() {
                    return new SCWMTAP131UnreceivedFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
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
                    return new SCWMTAP161FragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryListFragmentInjectorProvider = new Provider<LotteryListFragmentSubcomponent.Factory>() {
                @Override
                public LotteryListFragmentSubcomponent.Factory get() {
                    return new LotteryListFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.wonLotteryListFragmentInjectorProvider = new Provider<WonLotteryListFragmentSubcomponent.Factory>() {
                @Override
                public WonLotteryListFragmentSubcomponent.Factory get() {
                    return new WonLotteryListFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryDetailFragmentInjectorProvider = new Provider<LotteryDetailFragmentSubcomponent.Factory>() {
                @Override
                public LotteryDetailFragmentSubcomponent.Factory get() {
                    return new LotteryDetailFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.winListDetailFragmentInjectorProvider = new Provider<WinListDetailFragmentSubcomponent.Factory>() {
                @Override
                public WinListDetailFragmentSubcomponent.Factory get() {
                    return new WinListDetailFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.shopSearchFragmentInjectorProvider = new Provider<ShopSearchFragmentSubcomponent.Factory>() {
                @Override
                public ShopSearchFragmentSubcomponent.Factory get() {
                    return new ShopSearchFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.shopDetailFragmentInjectorProvider = new Provider<ShopDetailFragmentSubcomponent.Factory>() {
                @Override
                public ShopDetailFragmentSubcomponent.Factory get() {
                    return new ShopDetailFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.scheduleFragmentInjectorProvider = new Provider<ScheduleFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleFragmentSubcomponent.Factory get() {
                    return new ScheduleFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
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
                    return new NotLoggedInFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.dialogFragmentInjectorProvider = new Provider<LogoutDialogFragmentSubcomponent.Factory>() {
                @Override
                public LogoutDialogFragmentSubcomponent.Factory get() {
                    return new LogoutDialogFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.webViewFragmentInjectorProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
                @Override
                public WebViewFragmentSubcomponent.Factory get() {
                    return new WebViewFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.resultFragmentInjectorProvider = new Provider<ResultFragmentSubcomponent.Factory>() {
                @Override
                public ResultFragmentSubcomponent.Factory get() {
                    // LotoResultFragment's factory, next, is a DialogFragmentSubcomponentBuilder
                    // under the LotoResultFragmentSubcomponent.Factory type.
                    return new ResultFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotoResultFragmentInjectorProvider = new Provider<LotoResultFragmentSubcomponent.Factory>() {
                @Override
                public LotoResultFragmentSubcomponent.Factory get() {
                    return new DialogFragmentSubcomponentBuilder(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryNumbersFragmentInjectorProvider = new Provider<LotteryNumbersFragmentSubcomponent.Factory>() {
                @Override
                public LotteryNumbersFragmentSubcomponent.Factory get() {
                    return new LotteryNumbersFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.numberResultFragmentInjectorProvider = new Provider<NumberResultFragmentSubcomponent.Factory>() {
                @Override
                public NumberResultFragmentSubcomponent.Factory get() {
                    return new NumberResultFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryNumberFragmentInjectorProvider = new Provider<LotteryNumberFragmentSubcomponent.Factory>() {
                @Override
                public LotteryNumberFragmentSubcomponent.Factory get() {
                    return new LotteryNumberFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.lotteryResultFragmentInjectorProvider = new Provider<LotteryResultFragmentSubcomponent.Factory>() {
                @Override
                public LotteryResultFragmentSubcomponent.Factory get() {
                    return new LotteryResultFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
                }
            };
            this.coverItemFragmentInjectorProvider = new Provider<CoverItemFragmentSubcomponent.Factory>() {
                @Override
                public CoverItemFragmentSubcomponent.Factory get() {
                    return new CoverItemFragmentSubcomponentFactory(TakarakujiActivitySubcomponentImpl.this.component, TakarakujiActivitySubcomponentImpl.this.self);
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
            // fragments hosted by this activity find their entries in the 56-key map below.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            // Same two common activity fields as ReceiveActivity, both read from app-level
            // providers at injection time.
            CommonActivityMembersInjector.injectNavigationController(instance, component.navigationEventsProvider.get());
            CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
            return instance;
        }

        // App-wide activity and service injectors first, then the fragments hosted by this activity.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The builder is sized for 32 activity and service entries plus 24 fragment entries,
            // 56 in all, and a new map is built on each call. The raw Provider casts are needed
            // because Provider<SomeFactory> is not a subtype of
            // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Because the
            // casts are unchecked, a key class paired with the wrong factory surfaces only as a
            // ClassCastException at injection time.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(NavigationFragment.class, (Provider) this.navigationFragmentInjectorProvider).put(MissionTabFragment.class, (Provider) this.missionTabFragmentInjectorProvider).put(SCWMTAP131UnfulfilledFragment.class, (Provider) this.unfulfilledFragmentInjectorProvider).put(SCWMTAP131UnreceivedFragment.class, (Provider) this.unreceivedFragmentInjectorProvider).put(SCWMTAP131ReceivedFragment.class, (Provider) this.receivedFragmentInjectorProvider).put(SCWMTAP161Fragment.class, (Provider) this.tap161FragmentInjectorProvider).put(LotteryListFragment.class, (Provider) this.lotteryListFragmentInjectorProvider).put(WonLotteryListFragment.class, (Provider) this.wonLotteryListFragmentInjectorProvider).put(LotteryDetailFragment.class, (Provider) this.lotteryDetailFragmentInjectorProvider).put(WinListDetailFragment.class, (Provider) this.winListDetailFragmentInjectorProvider).put(ShopSearchFragment.class, (Provider) this.shopSearchFragmentInjectorProvider).put(ShopDetailFragment.class, (Provider) this.shopDetailFragmentInjectorProvider).put(ScheduleFragment.class, (Provider) this.scheduleFragmentInjectorProvider).put(FooterFragment.class, (Provider) this.footerFragmentInjectorProvider).put(NotLoggedInFragment.class, (Provider) this.notLoggedInFragmentInjectorProvider).put(LogoutDialogFragment.class, (Provider) this.dialogFragmentInjectorProvider).put(WebViewFragment.class, (Provider) this.webViewFragmentInjectorProvider).put(ResultFragment.class, (Provider) this.resultFragmentInjectorProvider).put(LotoResultFragment.class, (Provider) this.lotoResultFragmentInjectorProvider).put(LotteryNumbersFragment.class, (Provider) this.lotteryNumbersFragmentInjectorProvider).put(NumberResultFragment.class, (Provider) this.numberResultFragmentInjectorProvider).put(LotteryNumberFragment.class, (Provider) this.lotteryNumberFragmentInjectorProvider).put(LotteryResultFragment.class, (Provider) this.lotteryResultFragmentInjectorProvider).put(CoverItemFragment.class, (Provider) this.coverItemFragmentInjectorProvider).build();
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
            CommonFragmentMembersInjector.injectNavigationController(instance, component.navigationEventsProvider.get());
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
  /**
   * Factory for the subcomponent that injects a NotificationSettingsFragment2 belonging to the
   * SCWMXAP254 activity. NotificationSettingsFragment2Subcomponent.Factory is bound to that fragment type here.
   * A new builder is made on every get of SCWMXAP254SubcomponentImpl's fragment provider, so it
   * holds no state beyond its two references.
   */
  private static final class FragmentSubcomponentBuilder8 implements NotificationSettingsFragment2Subcomponent.Factory {
    /**
     * Shared app-wide component whose providers supply the fragment's data sources, scheduler and
     * navigation controller.
     */
    private final AppComponentImpl appComponent;

    /**
     * Owning activity subcomponent, passed on so the fragment receives that activity's dispatching
     * injector instead of an injector of its own.
     */
    private final SCWMXAP254SubcomponentImpl activityImpl;

    /**
     * Called by the activity's dispatching injector once it has matched
     * NotificationSettingsFragment2 in the class map. Each call returns a fresh subcomponent, so
     * nothing is shared between two fragment instances.
     */
    @Override
    public NotificationSettingsFragment2Subcomponent create(NotificationSettingsFragment2 instance) {
      // Throws NullPointerException before any subcomponent is built, so a null fragment never
      // reaches injectFragment.
      Preconditions.checkNotNull(instance);
      return new HistoryFragmentSubcomponentImpl(appComponent, activityImpl, instance);
    }

    /**
     * Private so that the fragment provider inside SCWMXAP254SubcomponentImpl is the one place
     * that creates it.
     */
    private FragmentSubcomponentBuilder8(AppComponentImpl appComponent,
        SCWMXAP254SubcomponentImpl activityImpl) {
      this.appComponent = appComponent;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Factory for the subcomponent that injects a SystemErrorFragment under the SCWMXAP281 activity.
   * SystemErrorFragmentSubcomponent.Factory is bound to that fragment type. It works like
   * FragmentSubcomponentBuilder8, with the SCWMXAP281 subcomponent as owner.
   */
  private static final class FragmentSubcomponentBuilder12 implements SystemErrorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Gives the fragment subcomponent access to this activity's dispatching injector.
     */
    private final SCWMXAP281SubcomponentImpl activityImpl;

    /**
     * Reached through the SystemErrorFragment entry of SCWMXAP281SubcomponentImpl's class map. It
     * returns a new subcomponent on each call.
     */
    @Override
    public SystemErrorFragmentSubcomponent create(SystemErrorFragment instance) {
      // A null fragment fails here with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new StatusFragmentSubcomponentImpl(appComponent, activityImpl, instance);
    }

    private FragmentSubcomponentBuilder12(AppComponentImpl appComponent,
        SCWMXAP281SubcomponentImpl activityImpl) {
      this.appComponent = appComponent;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Factory for the subcomponent that injects a ContentInputFragment under the SCWMXAP251
   * activity. Unlike the other builders, the subcomponent it makes also gives the fragment the
   * activity's ViewModel factory.
   */
  private static final class FragmentSubcomponentBuilder2 implements ContentInputFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Kept so the fragment subcomponent can take both the dispatching injector and the ViewModel
     * factory from this activity subcomponent.
     */
    private final SCWMXAP251SubcomponentImpl activityImpl;

    /**
     * Reached through the ContentInputFragment entry of SCWMXAP251SubcomponentImpl's class map. It
     * creates a new subcomponent on each call.
     */
    @Override
    public ContentInputFragmentSubcomponent create(ContentInputFragment instance) {
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new ContentInputFragmentSubcomponentImpl(appComponent, activityImpl, instance);
    }

    private FragmentSubcomponentBuilder2(AppComponentImpl appComponent,
        SCWMXAP251SubcomponentImpl activityImpl) {
      this.appComponent = appComponent;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Factory for the subcomponent that injects an OpenSourceLicenseFragment. It pairs the app
   * component with an AppInfoActivitySubcomponentImpl and passes both to the subcomponent it makes.
   */
  private static final class OpenSourceLicenseFragmentSubcomponentFactory implements OpenSourceLicenseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level component the created subcomponent is tied to.
     * AppInfoFragmentSubcomponentFactory uses the same type, so both fragments belong to the same
     * kind of activity component.
     */
    private final AppInfoActivitySubcomponentImpl activityComponent;

    /**
     * Checks the fragment for null, then returns a new subcomponent for each call.
     */
    @Override
    public OpenSourceLicenseFragmentSubcomponent create(OpenSourceLicenseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OpenSourceLicenseFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    /**
     * Stores references only and does no work, so construction cannot fail.
     */
    private OpenSourceLicenseFragmentSubcomponentFactory(AppComponentImpl appComponent,
        AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for the subcomponent that injects an AppInfoFragment, built from the app component and
   * an AppInfoActivitySubcomponentImpl.
   */
  private static final class AppInfoFragmentSubcomponentFactory implements AppInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Same activity component type as in OpenSourceLicenseFragmentSubcomponentFactory.
     */
    private final AppInfoActivitySubcomponentImpl activityComponent;

    /**
     * Rejects a null fragment with NullPointerException, then creates a new subcomponent per call.
     */
    @Override
    public AppInfoFragmentSubcomponent create(AppInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppInfoFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    private AppInfoFragmentSubcomponentFactory(AppComponentImpl appComponent,
        AppInfoActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Factory for the subcomponent that injects a ResultFragment, tied to a TakarakujiActivitySubcomponentImpl.
   */
  private static final class ResultFragmentSubcomponentFactory implements ResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level component handed to the ResultFragment subcomponent.
     */
    private final TakarakujiActivitySubcomponentImpl activityComponent;

    /**
     * Rejects a null fragment, then builds a new subcomponent on each call.
     */
    @Override
    public ResultFragmentSubcomponent create(ResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultFragmentSubcomponentImpl(appComponent, activityComponent, instance);
    }

    private ResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Subcomponent that injects SCWMXAP254Activity. Its dispatching injector knows every app-level
   * activity and service plus NotificationSettingsFragment2, so fragments of that type hosted by
   * the activity can be injected.
   */
  private static final class SCWMXAP254SubcomponentImpl implements SCWMXAP254ActivitySubcomponent {
    /**
     * Gives the anonymous Provider in initialize a handle to this subcomponent, because inside
     * that anonymous class "this" is the provider itself.
     */
    private final SCWMXAP254SubcomponentImpl self = this;

    /**
     * Supplies both the app-wide injector providers for the class map and the objects placed into
     * the activity's fields.
     */
    private final AppComponentImpl component;

    /**
     * Not final, because it is assigned in initialize rather than at declaration. It is null until
     * the constructor has run initialize, and activityInjectorMap reads it.
     */
    private Provider<NotificationSettingsFragment2Subcomponent.Factory> fragmentFactoryProvider;

    /**
     * Builds a new DispatchingAndroidInjector on every call from a fresh class map, with an empty
     * second (string-keyed) map, so nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Sets up the fragment factory provider. The constructor calls it, so it has run before any
     * inject call can build the class map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP254Activity arg0Param) {
      // Each get returns a new FragmentSubcomponentBuilder8 carrying the app component and this
      // activity subcomponent.
      this.fragmentFactoryProvider = new Provider<NotificationSettingsFragment2Subcomponent.Factory>() {
        @Override
        public NotificationSettingsFragment2Subcomponent.Factory get() {
          return new FragmentSubcomponentBuilder8(component, self);
        }
      };
    }

    /**
     * Entry point used when SCWMXAP254Activity is injected. It discards the instance that
     * injectActivity returns.
     */
    @Override
    public void inject(SCWMXAP254Activity instance) {
      injectActivity(instance);
    }

    @CanIgnoreReturnValue
    private SCWMXAP254Activity injectActivity(SCWMXAP254Activity instance) {
      // The activity receives a dispatching injector whose map includes
      // NotificationSettingsFragment2. When such a fragment asks its host for injection, the
      // lookup finds fragmentFactoryProvider. A class absent from the map makes the dispatching
      // injector throw.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // The object from navigationEventsProvider is stored as the navigation controller. The cast
      // holds only if that object implements NavigationEvents.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Lists 32 app-level entries (13 named activities, the FCM listener service and 18 SCWM-coded
     * activities) plus this activity's fragment, for 33 in total, which matches the capacity given
     * to newMapBuilder. The raw Provider casts let the differently typed providers fit the common
     * value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(NotificationSettingsFragment2.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * Stores the app component before initialize, because the provider created there reads
     * component when get is called.
     */
    private SCWMXAP254SubcomponentImpl(AppComponentImpl component,
        SCWMXAP254Activity arg0Param) {
      this.component = component;
      initialize(arg0Param);
    }
  }

  /**
   * Subcomponent that fills a NotificationSettingsFragment2's fields, using the SCWMXAP254
   * activity subcomponent for the dispatching injector.
   */
  private static final class HistoryFragmentSubcomponentImpl implements NotificationSettingsFragment2Subcomponent {
    private final HistoryFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Source of the dispatching injector given to the fragment, so child fragments resolve against
     * the same class map as the host activity.
     */
    private final SCWMXAP254SubcomponentImpl activityImpl;

    /**
     * Called after HistoryFragmentSubcomponentImpl has been created by
     * FragmentSubcomponentBuilder8 for this same fragment.
     */
    @Override
    public void inject(NotificationSettingsFragment2 instance) {
      injectFragment(instance);
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment2 injectFragment(NotificationSettingsFragment2 instance) {
      // The dispatching injector is rebuilt here rather than shared with the activity's instance,
      // since dispatchingInjector creates a new one on every call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityImpl.dispatchingInjector());
      // Same navigation object as the host activity receives, read from the same
      // navigationEventsProvider, with the same NavigationEvents cast.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      // Each get reads from the app component's providers. Whether the fragment receives the same
      // instances as other screens depends on how those providers are scoped.
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The fragment argument is not stored; the fields are set later, when inject passes the
     * fragment in again.
     */
    private HistoryFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP254SubcomponentImpl activityImpl, NotificationSettingsFragment2 arg0Param) {
      this.component = component;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Subcomponent that injects SystemErrorFragment under the SCWMXAP281 activity. It sets the same
   * five common fields as the NotificationSettingsFragment2 subcomponent.
   */
  private static final class StatusFragmentSubcomponentImpl implements SystemErrorFragmentSubcomponent {
    private final StatusFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Supplies the dispatching injector that contains the SystemErrorFragment entry.
     */
    private final SCWMXAP281SubcomponentImpl activityImpl;

    @Override
    public void inject(SystemErrorFragment instance) {
      injectFragment(instance);
    }

    @CanIgnoreReturnValue
    private SystemErrorFragment injectFragment(SystemErrorFragment instance) {
      // A fresh dispatching injector built from the SCWMXAP281 class map, so nested
      // SystemErrorFragment instances can be injected as well.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityImpl.dispatchingInjector());
      // The cast to NavigationEvents must hold for the object from navigationEventsProvider, as for
      // the activities.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Keeps only the two component references; the fragment is supplied again to inject.
     */
    private StatusFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP281SubcomponentImpl activityImpl, SystemErrorFragment arg0Param) {
      this.component = component;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Subcomponent that injects SCWMXAP281Activity. Its class map ends with SystemErrorFragment,
   * making that fragment injectable inside this activity.
   */
  private static final class SCWMXAP281SubcomponentImpl implements SCWMXAP281ActivitySubcomponent {
    /**
     * Passed from the anonymous provider into FragmentSubcomponentBuilder12 as the owning activity
     * subcomponent.
     */
    private final SCWMXAP281SubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Assigned by initialize during construction. activityInjectorMap reads it on every injection.
     */
    private Provider<SystemErrorFragmentSubcomponent.Factory> fragmentFactoryProvider;

    /**
     * Produces a new injector and map on every call; the activity and each injected fragment each
     * get their own copy.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Must run before inject, since the class map stores fragmentFactoryProvider. The constructor
     * guarantees this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP281Activity arg0Param) {
      // Each get creates a new FragmentSubcomponentBuilder12 bound to this subcomponent.
      this.fragmentFactoryProvider = new Provider<SystemErrorFragmentSubcomponent.Factory>() {
        @Override
        public SystemErrorFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder12(component, self);
        }
      };
    }

    @Override
    public void inject(SCWMXAP281Activity instance) {
      injectActivity(instance);
    }

    @CanIgnoreReturnValue
    private SCWMXAP281Activity injectActivity(SCWMXAP281Activity instance) {
      // Gives the activity the dispatching injector used to inject its SystemErrorFragment
      // instances.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Same NavigationEvents cast as in the other activity subcomponents.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The same 32 app-level entries as the SCWMXAP254 map, plus SystemErrorFragment, for 33
     * entries. Adding an entry requires raising the capacity passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(SystemErrorFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * component is assigned before initialize, so the provider always sees a non-null app
     * component when get runs.
     */
    private SCWMXAP281SubcomponentImpl(AppComponentImpl component,
        SCWMXAP281Activity arg0Param) {
      this.component = component;
      initialize(arg0Param);
    }
  }

  /**
   * Subcomponent that injects SCWMXAP251Activity. Besides the ContentInputFragment entry in its
   * class map, it owns a RegisterViewModel provider and builds the ViewModel factory handed to
   * that fragment.
   */
  private static final class SCWMXAP251SubcomponentImpl implements SCWMXAP251ActivitySubcomponent {
    private final SCWMXAP251SubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Provider for the ContentInputFragment factory, set in initialize and read by
     * activityInjectorMap.
     */
    private Provider<ContentInputFragmentSubcomponent.Factory> fragmentFactoryProvider;

    /**
     * Created once per activity subcomponent in initialize. It receives the scheduler, Takarakuji
     * data source and application data source providers from the app component.
     */
    private Provider<RegisterViewModel> viewModelFactoryProvider;

    /**
     * Built anew per call from activityInjectorMap, with no string-keyed entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * A one-entry map, so the resulting ViewModelFactory has a provider for RegisterViewModel
     * alone. The raw cast lets Provider<RegisterViewModel> fill the Provider<ViewModel> slot.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelInjectorMap(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterViewModel.class, (Provider) viewModelFactoryProvider);
    }

    /**
     * A new ViewModelFactory is made on each call. ContentInputFragmentSubcomponentImpl calls it
     * once per fragment injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelInjectorMap());
    }

    /**
     * Sets both providers. The constructor calls this before any inject, so neither field is read
     * while still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SCWMXAP251Activity arg0Param) {
      this.fragmentFactoryProvider = new Provider<ContentInputFragmentSubcomponent.Factory>() {
        @Override
        public ContentInputFragmentSubcomponent.Factory get() {
          // Passes this subcomponent through self, so the resulting fragment subcomponent can
          // reach dispatchingInjector and viewModelFactory.
          return new FragmentSubcomponentBuilder2(component, self);
        }
      };
      // The three app providers are passed in the parameter order that
      // RegisterViewModelFactory.create declares. Swapping two of them would hand the ViewModel
      // the wrong dependency or fail the cast.
      this.viewModelFactoryProvider = RegisterViewModelFactory.create((Provider) component.schedulerProviderProvider, (Provider) component.takarakujiDataSourceProvider, (Provider) component.applicationDataSourceProvider);
    }

    @Override
    public void inject(SCWMXAP251Activity instance) {
      injectActivity(instance);
    }

    @CanIgnoreReturnValue
    private SCWMXAP251Activity injectActivity(SCWMXAP251Activity instance) {
      // The activity gets the injector holding the ContentInputFragment entry. The ViewModel
      // factory is not set on the activity itself, only on the fragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Same NavigationEvents cast as the other activities.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * The 32 app-level entries plus ContentInputFragment make 33, matching the builder's capacity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) component.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) component.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) component.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) component.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) component.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) component.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) component.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) component.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) component.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) component.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) component.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) component.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) component.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) component.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) component.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) component.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) component.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) component.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) component.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) component.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) component.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) component.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) component.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) component.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) component.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) component.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) component.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) component.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) component.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) component.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) component.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) component.scwmtap251ActivityInjectorProvider).put(ContentInputFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * The constructor and initialize set every field, so the subcomponent is complete before
     * inject can run.
     */
    private SCWMXAP251SubcomponentImpl(AppComponentImpl component,
        SCWMXAP251Activity arg0Param) {
      this.component = component;
      initialize(arg0Param);
    }
  }

  /**
   * Subcomponent that injects ContentInputFragment under the SCWMXAP251 activity. It is the one
   * fragment subcomponent here that also receives a ViewModel factory.
   */
  private static final class ContentInputFragmentSubcomponentImpl implements ContentInputFragmentSubcomponent {
    private final ContentInputFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    /**
     * Provides both the fragment's dispatching injector and its ViewModel factory, tying the
     * fragment to its host activity's subcomponent.
     */
    private final SCWMXAP251SubcomponentImpl activityImpl;

    @Override
    public void inject(ContentInputFragment instance) {
      injectFragment(instance);
    }

    @CanIgnoreReturnValue
    private ContentInputFragment injectFragment(ContentInputFragment instance) {
      // Uses the SCWMXAP251 class map, so ContentInputFragment instances nested in this fragment
      // can also be injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityImpl.dispatchingInjector());
      // Same navigation object and cast as the host activity uses.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      // Runs after the five common fields are set. The factory it injects can create
      // RegisterViewModel from the scheduler and data-source providers fixed in initialize.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityImpl.viewModelFactory());
      return instance;
    }

    /**
     * The fragment is not kept; inject receives it again and fills in its fields.
     */
    private ContentInputFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP251SubcomponentImpl activityImpl, ContentInputFragment arg0Param) {
      this.component = component;
      this.activityImpl = activityImpl;
    }
  }

  /**
   * Activity-level subcomponent for SCWMXAP243Activity. Its injector map adds
   * NotificationSettingsFragment to the shared entries. It also offers a view-model factory with a
   * single CheckedButtonViewModel binding, which its fragment subcomponent installs into the
   * fragment.
   */
  private static final class SCWMXAP243SubcomponentImpl implements SCWMXAP243ActivitySubcomponent {
    /**
     * Application-level graph. Every provider read in this class, whether for the activity or for
     * its fragment, comes from here.
     */
    private final AppComponentImpl appComponent;

    /**
     * Reference to this instance that the anonymous provider in initialize captures. Because of
     * it, each builder the provider creates points back to this activity subcomponent, not to a
     * fresh one.
     */
    private final SCWMXAP243SubcomponentImpl self = this;

    /**
     * Assigned once in initialize, which the constructor calls. It must be non-null before
     * activityInjectorMap runs, because that map stores this exact reference as the
     * NotificationSettingsFragment entry.
     */
    private Provider<NotificationSettingsFragmentSubcomponent.Factory> fragmentFactoryProvider;

    @Override
    public void inject(SCWMXAP243Activity activity) {
      // Delegates to injectActivity and drops the returned instance; the annotation on that method
      // marks the return value as ignorable.
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private SCWMXAP243Activity injectActivity(SCWMXAP243Activity instance) {
      // The dispatching injector goes in first. The activity later uses it to inject its
      // fragments, so only the 33 keys of activityInjectorMap can be resolved through it, and no
      // other fragment type.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, newDispatchingInjector());
      // The navigation controller field takes its value from navigationEventsProvider. Each
      // injection calls get() again, so whether activities share one object depends on how that
      // provider is built in AppComponentImpl.
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from a freshly built class-keyed map.
     * The second map, keyed by class name, is empty, so lookups go by class alone. Both
     * injectActivity and NotificationSettingsFragmentSubcomponentImpl call this, so the activity
     * and its fragment each get a separate injector holding the same entries.
     */
    private DispatchingAndroidInjector<Object> newDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(SCWMXAP243Activity activity) {
      // Each get() returns a new FragmentSubcomponentBuilder13 bound to this activity
      // subcomponent. Nothing is memoized, so every fragment injection gets its own builder and
      // its own fragment subcomponent.
      fragmentFactoryProvider = new Provider<NotificationSettingsFragmentSubcomponent.Factory>() {

        @Override
        public NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder13(appComponent, self);
        }
      };
    }

    /**
     * Returns a 33-entry map: 32 shared activity and service bindings read from AppComponentImpl,
     * plus NotificationSettingsFragment mapped to fragmentFactoryProvider. The 32 shared entries
     * appear in the same order in all three activity subcomponents here, and the capacity given to
     * newMapBuilder matches the total of 33.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // Java generics are invariant, so a provider of the fragment's factory type is not a
      // Provider<AndroidInjector.Factory<?>>. The raw Provider cast on the last entry is what lets
      // it sit in this map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(NotificationSettingsFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * Returns a one-entry map from CheckedButtonViewModel to the provider from its factory class.
     * The raw cast bridges to Provider<ViewModel> for the same invariance reason, and each call
     * creates a new map and a new factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassProviderMap() {
      return Collections.singletonMap(CheckedButtonViewModel.class, (Provider) CheckedButtonViewModelFactory.create());
    }

    /**
     * Each call builds a new ViewModelFactory over that one-entry map. Only
     * NotificationSettingsFragmentSubcomponentImpl calls it here.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelClassProviderMap());
    }

    /**
     * Private constructor, reached only through the builder for this screen's subcomponent.
     */
    private SCWMXAP243SubcomponentImpl(AppComponentImpl appComponent, SCWMXAP243Activity activity) {
      this.appComponent = appComponent;
      // Must run here, before any inject call can reach activityInjectorMap. Otherwise the
      // fragment entry in the map would be a null provider.
      initialize(activity);
    }
  }

  /**
   * Fragment subcomponent for NotificationSettingsFragment, opened by
   * FragmentSubcomponentBuilder13. It pulls shared objects from the application graph, and the
   * nested injector and view-model factory from the SCWMXAP243 subcomponent that built it.
   */
  private static final class NotificationSettingsFragmentSubcomponentImpl implements NotificationSettingsFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
     * Parent activity subcomponent. It is needed because newDispatchingInjector and
     * viewModelFactory live there, not in the application graph.
     */
    private final SCWMXAP243SubcomponentImpl activitySubcomponent;

    private final NotificationSettingsFragmentSubcomponentImpl self = this;

    /**
     * Stores the two graphs this subcomponent reads from. The builder has already rejected a null
     * fragment before this runs.
     */
    private NotificationSettingsFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP243SubcomponentImpl activitySubcomponent,
        NotificationSettingsFragment notificationSettingsFragmentArg) {
      this.component = component;
      this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      // Delegates to injectFragment and discards the returned fragment.
      injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment injectFragment(
        NotificationSettingsFragment instance) {
      // The fragment gets a fresh injector from its parent activity subcomponent. Any fragment
      // nested inside it is therefore looked up in the same 33-entry map as the activity's own
      // fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.newDispatchingInjector());
      // Five common fields follow, each from an application-level provider, in the same order as
      // in the other two fragment subcomponents here.
      CommonFragmentMembersInjector.injectNavigationController(instance, component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
      // Last step, for fragments with the view-model base fields. Each injection receives a new
      // ViewModelFactory holding only the CheckedButtonViewModel binding, so asking it for another
      // view-model class has nothing here to resolve.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Same layout as SCWMXAP243SubcomponentImpl, but the extra map entry is UrlExpiredFragment and
   * there is no view-model factory. Its fragment therefore receives only the common fields.
   */
  private static final class SCWMXAP232SubcomponentImpl implements SCWMXAP232ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP232SubcomponentImpl self = this;

    /**
     * Assigned once in initialize, called from the constructor. It becomes the UrlExpiredFragment
     * entry of the injector map, so it must be set before the first injection.
     */
    private Provider<UrlExpiredFragmentSubcomponent.Factory> fragmentFactoryProvider;

    @Override
    public void inject(SCWMXAP232Activity activity) {
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private SCWMXAP232Activity injectActivity(SCWMXAP232Activity instance) {
      // The activity receives its own dispatching injector, whose map includes the
      // UrlExpiredFragment entry that is absent from the other two activity subcomponents' maps.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, newDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * New injector and new map on every call. The class-name map stays empty, so lookup is by
     * class only.
     */
    private DispatchingAndroidInjector<Object> newDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(SCWMXAP232Activity activity) {
      // Each get() yields a new FragmentSubcomponentBuilder7 tied to this activity subcomponent.
      fragmentFactoryProvider = new Provider<UrlExpiredFragmentSubcomponent.Factory>() {

        @Override
        public UrlExpiredFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder7(appComponent, self);
        }
      };
    }

    /**
     * 32 shared entries plus UrlExpiredFragment give the 33 used as the builder capacity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(UrlExpiredFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * The constructor runs initialize before returning, so fragmentFactoryProvider is set before
     * any inject call.
     */
    private SCWMXAP232SubcomponentImpl(AppComponentImpl appComponent, SCWMXAP232Activity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }
  }

  /**
   * Fragment subcomponent for UrlExpiredFragment, opened by FragmentSubcomponentBuilder7 and
   * parented by SCWMXAP232SubcomponentImpl.
   */
  private static final class UrlExpiredFragmentSubcomponentImpl implements UrlExpiredFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
     * Used only for newDispatchingInjector. The parent offers no view-model factory.
     */
    private final SCWMXAP232SubcomponentImpl activitySubcomponent;

    private final UrlExpiredFragmentSubcomponentImpl self = this;

    private UrlExpiredFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP232SubcomponentImpl activitySubcomponent,
        UrlExpiredFragment urlExpiredFragmentArg) {
      this.component = component;
      this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public void inject(UrlExpiredFragment fragment) {
      injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UrlExpiredFragment injectFragment(UrlExpiredFragment instance) {
      // The nested fragment injector comes from the parent activity subcomponent, so nested
      // fragments resolve against the SCWMXAP232 map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.newDispatchingInjector());
      // The common fields come from the application graph. No view-model factory step follows,
      // unlike the other two fragment subcomponents in this class.
      CommonFragmentMembersInjector.injectNavigationController(instance, component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for SCWMXAP253Activity. Its map adds CustomerInputFragment, and
   * its view-model factory binds only FormViewModel.
   */
  private static final class SCWMXAP253SubcomponentImpl implements SCWMXAP253ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP253SubcomponentImpl self = this;

    /**
     * Assigned in initialize from the constructor. It becomes the CustomerInputFragment entry of
     * activityInjectorMap.
     */
    private Provider<CustomerInputFragmentSubcomponent.Factory> fragmentFactoryProvider;

    @Override
    public void inject(SCWMXAP253Activity activity) {
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private SCWMXAP253Activity injectActivity(SCWMXAP253Activity instance) {
      // The injector set here is the one the activity uses for CustomerInputFragment, resolved
      // through the last map entry.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, newDispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Rebuilt per call, as in the other activity subcomponents. The activity and its fragment each
     * receive separate but equal injectors.
     */
    private DispatchingAndroidInjector<Object> newDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(SCWMXAP253Activity activity) {
      // Each get() returns a new FragmentSubcomponentBuilder6 bound to this instance through self.
      fragmentFactoryProvider = new Provider<CustomerInputFragmentSubcomponent.Factory>() {

        @Override
        public CustomerInputFragmentSubcomponent.Factory get() {
          return new FragmentSubcomponentBuilder6(appComponent, self);
        }
      };
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 32 shared entries plus CustomerInputFragment, for a total of 33.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(CustomerInputFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * One-entry map from FormViewModel to a new provider from its factory class. The raw cast is
     * needed because generic providers are invariant.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassProviderMap() {
      return Collections.singletonMap(FormViewModel.class, (Provider) FormViewModelFactory.create());
    }

    /**
     * A new factory over that map on every call, used by CustomerInputFragmentSubcomponentImpl.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelClassProviderMap());
    }

    /**
     * Private constructor. initialize must run before the instance is used, because the map reads
     * fragmentFactoryProvider.
     */
    private SCWMXAP253SubcomponentImpl(AppComponentImpl appComponent, SCWMXAP253Activity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }
  }

  /**
   * Fragment subcomponent for CustomerInputFragment, opened by FragmentSubcomponentBuilder6. It
   * combines application-level providers with the SCWMXAP253 injector and view-model factory.
   */
  private static final class CustomerInputFragmentSubcomponentImpl implements CustomerInputFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
     * Parent activity subcomponent. It supplies the nested injector and the FormViewModel factory.
     */
    private final SCWMXAP253SubcomponentImpl activitySubcomponent;

    private final CustomerInputFragmentSubcomponentImpl self = this;

    private CustomerInputFragmentSubcomponentImpl(AppComponentImpl component,
        SCWMXAP253SubcomponentImpl activitySubcomponent,
        CustomerInputFragment customerInputFragmentArg) {
      this.component = component;
      this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public void inject(CustomerInputFragment fragment) {
      injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CustomerInputFragment injectFragment(CustomerInputFragment instance) {
      // Nested fragments of this fragment resolve against the SCWMXAP253 map, through a fresh
      // injector from the parent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.newDispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, component.firebaseApiDataSourceProvider.get());
      // Each injection installs a new ViewModelFactory that knows only FormViewModel.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }
  }

  /**
   * Opens NotificationSettingsFragment subcomponents under the SCWMXAP243 activity subcomponent
   * that created this builder. Each builder is fixed to one parent for its lifetime.
   */
  private static final class FragmentSubcomponentBuilder13 implements NotificationSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP243SubcomponentImpl activityComponent;

    @Override
    public NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment notificationSettingsFragment) {
      // A null fragment throws NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(notificationSettingsFragment);
      // The new fragment subcomponent receives the same parent this builder was made with, so the
      // fragment's nested injector and view-model factory come from that activity subcomponent.
      return new NotificationSettingsFragmentSubcomponentImpl(appComponent, activityComponent, notificationSettingsFragment);
    }

    /**
     * Both references are final and set once; the only caller is the provider in
     * SCWMXAP243SubcomponentImpl.initialize.
     */
    private FragmentSubcomponentBuilder13(AppComponentImpl appComponent,
        SCWMXAP243SubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens UrlExpiredFragment subcomponents under the SCWMXAP232 activity subcomponent held here.
   */
  private static final class FragmentSubcomponentBuilder7 implements UrlExpiredFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP232SubcomponentImpl activityComponent;

    @Override
    public UrlExpiredFragmentSubcomponent create(UrlExpiredFragment urlExpiredFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(urlExpiredFragment);
      return new UrlExpiredFragmentSubcomponentImpl(appComponent, activityComponent, urlExpiredFragment);
    }

    /**
     * Created fresh by each get() of SCWMXAP232SubcomponentImpl's fragment provider.
     */
    private FragmentSubcomponentBuilder7(AppComponentImpl appComponent,
        SCWMXAP232SubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens CustomerInputFragment subcomponents under the SCWMXAP253 activity subcomponent held
   * here.
   */
  private static final class FragmentSubcomponentBuilder6 implements CustomerInputFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP253SubcomponentImpl activityComponent;

    @Override
    public CustomerInputFragmentSubcomponent create(CustomerInputFragment customerInputFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(customerInputFragment);
      return new CustomerInputFragmentSubcomponentImpl(appComponent, activityComponent, customerInputFragment);
    }

    /**
     * Created fresh by each get() of SCWMXAP253SubcomponentImpl's fragment provider.
     */
    private FragmentSubcomponentBuilder6(AppComponentImpl appComponent,
        SCWMXAP253SubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  // Creates LicenseFragment subcomponents. It keeps both the app component and the AppInfo
  // activity subcomponent, because the fragment's Android injector comes from that activity rather
  // than from the app level.
  private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentSubcomponent.Factory {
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

  // Second route for WebViewFragment, nested under an ActivityComponent; it returns an
  // AgreementWebViewFragmentSubcomponentImpl, so a WebViewFragment hosted there is filled by
  // different code than one hosted in WebModalActivity.
  private static final class WebViewFragmentInjectorFactory implements WebViewFragmentSubcomponent.Factory {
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
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgreementWebViewFragmentSubcomponentImpl(appComponentImpl, activityComponent, fragment);
    }
  }

  /**
   * Opens MissionTabFragment subcomponents under a TakarakujiActivitySubcomponentImpl. The received and
   * unfulfilled factories below share that same parent type.
   */
  private static final class SCWMTAP131FragmentFactory implements MissionTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    @Override
    public MissionTabFragmentSubcomponent create(MissionTabFragment fragment) {
      // A null fragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      return new MissionTabFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private SCWMTAP131FragmentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens SCWMTAP131ReceivedFragment subcomponents, implemented by SCWMTAP131ReceivedFragmentSubcomponentImpl, under an
   * TakarakujiActivitySubcomponentImpl.
   */
  private static final class ReceivedFragmentFactory implements SCWMTAP131ReceivedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    @Override
    public SCWMTAP131ReceivedFragmentSubcomponent create(SCWMTAP131ReceivedFragment fragment) {
      // A null fragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      return new SCWMTAP131ReceivedFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private ReceivedFragmentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Opens subcomponents for SCWMTAP131UnfulfilledFragment, implemented by
   * SCWMTAP131UnfulfilledFragmentSubcomponentImpl, under a TakarakujiActivitySubcomponentImpl.
   */
  private static final class UnfulfilledFragmentFactory implements SCWMTAP131UnfulfilledFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    @Override
    public SCWMTAP131UnfulfilledFragmentSubcomponent create(SCWMTAP131UnfulfilledFragment fragment) {
      // A null fragment throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragment);
      return new SCWMTAP131UnfulfilledFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }

    private UnfulfilledFragmentFactory(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

    /**
     * Fragment factory created by SCWMXAP252ActivityComponent. It carries both the application
     * component and that activity component so the fragment can draw on both.
     */
    private static final class PasswordInputFragmentSubcomponentFactory implements PasswordInputFragmentSubcomponent.Factory {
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
            return new PasswordInputFragmentComponent(this.appComponent, this.activityComponent, fragment);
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
            // The navigation controller is whatever the parent's navigationEventsProvider yields,
            // cast to NavigationEvents. If that provider returns another type, this cast throws
            // ClassCastException at run time.
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents)this.appComponent.navigationEventsProvider.get());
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
        private Provider<PasswordInputFragmentSubcomponent.Factory> fragmentBuilderProvider;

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
            this.fragmentBuilderProvider = new Provider<PasswordInputFragmentSubcomponent.Factory>() {
                @Override
                public PasswordInputFragmentSubcomponent.Factory get() {
                    // Uses the self field rather than an outer-this reference, so the factory
                    // receives exactly the component stored in self.
                    return new PasswordInputFragmentSubcomponentFactory(SCWMXAP252ActivityComponent.this.parent, SCWMXAP252ActivityComponent.this.self);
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
            CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents)this.parent.navigationEventsProvider.get());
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
    private static final class SCWMXAP221FragmentSubcomponentFactory implements SCWMXAP221FragmentSubcomponent.Factory {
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
            return new SCWMXAP221FragmentComponent(this.appComponent, this.activityComponent, fragment);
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
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents)this.appComponent.navigationEventsProvider.get());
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
        private Provider<SCWMXAP221FragmentSubcomponent.Factory> fragmentBuilderProvider;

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
            this.fragmentBuilderProvider = new Provider<SCWMXAP221FragmentSubcomponent.Factory>() {
                @Override
                public SCWMXAP221FragmentSubcomponent.Factory get() {
                    // Every get yields a new fragment factory that shares this activity component
                    // through self.
                    return new SCWMXAP221FragmentSubcomponentFactory(SCWMXAP221ActivityComponent.this.parent, SCWMXAP221ActivityComponent.this.self);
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
            CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents)this.parent.navigationEventsProvider.get());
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
    private static final class MailIntentSuccessFragmentSubcomponentFactory implements MailIntentSuccessFragmentSubcomponent.Factory {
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
            return new MailIntentSuccessFragmentComponent(this.appComponent, this.activityComponent, fragment);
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
            CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents)this.appComponent.navigationEventsProvider.get());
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
        private Provider<MailIntentSuccessFragmentSubcomponent.Factory> fragmentBuilderProvider;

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
            this.fragmentBuilderProvider = new Provider<MailIntentSuccessFragmentSubcomponent.Factory>() {
                @Override
                public MailIntentSuccessFragmentSubcomponent.Factory get() {
                    // Every get returns a new factory that shares this component, referenced
                    // through self.
                    return new MailIntentSuccessFragmentSubcomponentFactory(SCWMXAP231ActivityComponent.this.parent, SCWMXAP231ActivityComponent.this.self);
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
            CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents)this.parent.navigationEventsProvider.get());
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
    private static final class ReceiveActivitySubcomponentFactory implements ReceiveActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private ReceiveActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReceiveActivitySubcomponent create(ReceiveActivity activity) {
            // Throws NullPointerException on a null activity before constructing
            // ReceiveActivityComponent.
            Preconditions.checkNotNull(activity);
            return new ReceiveActivitySubcomponentImpl(this.appComponent, activity);
        }
    }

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
   return new ModalWebViewSubcomponent(appComponentImpl, activity);
  }

  /**
  * Only the root is stored; the activity arrives later, through create.
  */
  private ModalWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
   this.appComponentImpl = appComponentImpl;
  }
 }

    /**
     * Factory for MemberInfoFragment components. It holds the application component and a
     * MemberPrivacySubcomponent as the activity-level parent.
     */
    private static final class ChildFragmentBuilder implements MemberInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        /**
         * The enclosing component passed to each FragmentComponentImpl. It is fixed for the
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
            return new FragmentComponentImpl(this.appComponent, this.activityComponent, fragment);
        }
    }

    /**
     * Fragment factory for NotificationSettingsFragment. Its parent is an SCWMXAP243SubcomponentImpl.
     */
    private static final class SCWMXAP243FragmentSubcomponentFactory implements NotificationSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP243SubcomponentImpl activityComponent;

        @Override
        public NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new NotificationSettingsFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP243FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP243SubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

  /**
   * Builds one MailIntentSuccessFragmentComponent for each MailIntentSuccessFragment. It passes along the
   * application component and the SCWMXAP231ActivityComponent parent this factory was created with.
   */
  private static final class FragmentFactory3 implements MailIntentSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final SCWMXAP231ActivityComponent activityComponent;

    @Override
    public MailIntentSuccessFragmentSubcomponent create(MailIntentSuccessFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists, so
      // no injection can run against a missing target.
      Preconditions.checkNotNull(fragment);
      return new MailIntentSuccessFragmentComponent(appComponent, activityComponent, fragment);
    }

    private FragmentFactory3(AppComponentImpl appComponent, SCWMXAP231ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds the MissionTabFragment subcomponent under a given SCWMYAP901 activity subcomponent.
   * That parent is where the fragment's android injector and view-model factory come from.
   */
  private static final class MissionTabFragmentInjectorFactory implements MissionTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * This is the parent activity subcomponent itself. Its initialize passes it in as self when
     * the parent's provider creates this factory.
     */
    private final SCWMYAP901Subcomponent activitySubcomponentFactory;

    @Override
    public MissionTabFragmentSubcomponent create(MissionTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each fragment gets a fresh FragmentSubcomponent2 bound to the same parent. Fragments under
      // one activity therefore share its providers but never share a subcomponent object.
      return new FragmentSubcomponent2(appComponent, activitySubcomponentFactory, fragment);
    }

    private MissionTabFragmentInjectorFactory(AppComponentImpl appComponent,
        SCWMYAP901Subcomponent activitySubcomponentFactory) {
      this.appComponent = appComponent;
      this.activitySubcomponentFactory = activitySubcomponentFactory;
    }
  }

  /**
   * Counterpart of MissionTabFragmentInjectorFactory for SCWMYAP901Fragment. It uses the
   * same parent type and the same wiring, but builds FragmentSubcomponent3.
   */
  private static final class FragmentFactory2 implements SCWMYAP901FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Despite its name, this holds the parent SCWMYAP901 activity subcomponent. It is the self
     * passed in from that subcomponent's initialize.
     */
    private final SCWMYAP901Subcomponent fragmentModule;

    @Override
    public SCWMYAP901FragmentSubcomponent create(SCWMYAP901Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponent3(appComponent, fragmentModule, fragment);
    }

    private FragmentFactory2(AppComponentImpl appComponent, SCWMYAP901Subcomponent fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
    }
  }

  /**
   * Builds the WebViewFragment subcomponent used under ModalWebViewActivity.
   * WebViewFragmentInjectorFactory also handles WebViewFragment under another parent, so which
   * factory runs depends on whose injector map the lookup goes through.
   */
  private static final class FragmentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * The ModalWebViewSubcomponent that created this factory, held under a module-like name. The
     * fragment's injector and view-model factory are read from it.
     */
    private final ModalWebViewSubcomponent fragmentModule;

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponent(appComponent, fragmentModule, fragment);
    }

    private FragmentFactory(AppComponentImpl appComponent, ModalWebViewSubcomponent fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
    }
  }

  /**
   * Builds a MyNumberResultFragmentSubcomponent for MyNumberResultFragment from the application component
   * and a MyNumberActivityComponent parent.
   */
  private static final class FragmentBuilder3 implements MyNumberResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Parent MyNumberActivityComponent, held under the name dialogModule. It is passed through unchanged
     * to each MyNumberResultFragmentImpl.
     */
    private final MyNumberActivityComponent dialogModule;

    @Override
    public MyNumberResultFragmentSubcomponent create(MyNumberResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // One subcomponent per fragment instance, built after the null check above.
      return new MyNumberResultFragmentImpl(appComponent, dialogModule, fragment);
    }

    private FragmentBuilder3(AppComponentImpl appComponent, MyNumberActivityComponent dialogModule) {
      this.appComponent = appComponent;
      this.dialogModule = dialogModule;
    }
  }

  /**
   * Builds the LotoResultFragment subcomponent under TakarakujiActivitySubcomponentImpl, the same parent type that
   * DialogFragmentInjector uses.
   */
  private static final class DialogFragmentSubcomponentBuilder implements LotoResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    @Override
    public LotoResultFragmentSubcomponent create(LotoResultFragment dialogFragment) {
      Preconditions.checkNotNull(dialogFragment);
      return new LotoResultFragmentSubcomponentImpl(appComponent, activityComponent, dialogFragment);
    }

    private DialogFragmentSubcomponentBuilder(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Subcomponent for SCWMYAP901Activity that also hosts SCWMYAP901Fragment and
   * MissionTabFragment. The four providers are created once in initialize and live as long as this
   * object. The injector map and view-model map are rebuilt on every request.
   */
  private static final class SCWMYAP901Subcomponent implements SCWMYAP901ActivitySubcomponent {
    /**
     * Lets the anonymous providers in initialize hand this subcomponent to the fragment factories.
     * Inside those anonymous classes a bare this would refer to the provider, not to this
     * subcomponent.
     */
    private final SCWMYAP901Subcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Set only in initialize. It is null until the constructor has run initialize, so injectorMap
     * must not be called before then or it would file a null provider.
     */
    private Provider<SCWMYAP901FragmentSubcomponent.Factory> notificationListFragmentInjectorProvider;

    private Provider<MissionTabFragmentSubcomponent.Factory> missionTabFragmentInjectorProvider;

    /**
     * Both view-model providers are built from the application's scheduler and data-source
     * providers, not from their values. Nothing is fetched until a view model is actually
     * requested.
     */
    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<MissionViewModel> missionViewModelProvider;

    /**
     * Builds a new DispatchingAndroidInjector over a newly built map on every call. The
     * string-keyed map is empty, so only the class-keyed entries from injectorMap can match a
     * target.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final SCWMYAP901Activity instance) {
      // Each get() returns a new FragmentFactory2 tied to this subcomponent, so no fragment
      // factory is cached between injections.
      notificationListFragmentInjectorProvider = new Provider<SCWMYAP901FragmentSubcomponent.Factory>() {
        @Override
        public SCWMYAP901FragmentSubcomponent.Factory get() {
          return new FragmentFactory2(appComponent, self);
        }
      };
      // Same pattern for MissionTabFragment. Because both providers capture self, every fragment
      // of either type under this activity reaches the same parent subcomponent.
      missionTabFragmentInjectorProvider = new Provider<MissionTabFragmentSubcomponent.Factory>() {
        @Override
        public MissionTabFragmentSubcomponent.Factory get() {
          return new MissionTabFragmentInjectorFactory(appComponent, self);
        }
      };
      // Filed under NotificationListViewModel in viewModelProviders. It receives the three
      // application providers in the order scheduler, first data source, application data source.
      notificationListViewModelProvider = NotificationListViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
      // The Provider returned here is the one filed under MissionViewModel below. The key in
      // viewModelProviders decides which view model it serves, not the factory's name.
      missionViewModelProvider = ResultServiceFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private SCWMYAP901Activity injectActivity(SCWMYAP901Activity instance) {
      // Gives the activity this subcomponent's injector rather than the application's. That is
      // what lets SCWMYAP901Fragment and MissionTabFragment find their factories when they
      // request injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // Both values are fetched at injection time and cast to each setter's parameter type. A
      // mismatched binding shows up as a ClassCastException here.
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Sized for 34 entries: the 32 application-wide providers read from appComponent plus the two
     * fragment providers set in initialize. A lookup for any other class finds no factory in this
     * map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The raw Provider casts let providers of different factory types share one map value type.
      // A provider filed under the wrong class would only fail when its factory is used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(SCWMYAP901Fragment.class, (Provider) notificationListFragmentInjectorProvider).put(MissionTabFragment.class, (Provider) missionTabFragmentInjectorProvider).build();
    }

    /**
     * Maps each ViewModel class to the provider built in initialize. With exactly two entries, a
     * request for any other ViewModel class finds nothing here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(MissionViewModel.class, (Provider) missionViewModelProvider).build();
    }

    /**
     * Wraps a newly built map in a new ViewModelFactory on each call. The two fragment
     * subcomponents reach this private method directly because all of these classes nest in the
     * same outer class.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviders());
    }

    @Override
    public void inject(SCWMYAP901Activity activity) {
      injectActivity(activity);
    }

    /**
     * appComponent is assigned before initialize because the providers initialize builds read
     * appComponent's fields. Reversing the two steps would hand null providers to the factories.
     */
    private SCWMYAP901Subcomponent(AppComponentImpl appComponent, SCWMYAP901Activity arg1) {
      this.appComponent = appComponent;

      initialize(arg1);
    }
  }

  /**
   * Injects a MissionTabFragment. The five common fields come from application providers, and the
   * android injector and view-model factory come from the parent SCWMYAP901 subcomponent.
   */
  private static final class FragmentSubcomponent2 implements MissionTabFragmentSubcomponent {
    private final FragmentSubcomponent2 self = this;

    private final AppComponentImpl appComponent;

    private final SCWMYAP901Subcomponent activitySubcomponent;

    @CanIgnoreReturnValue
    private MissionTabFragment injectFragment(MissionTabFragment instance) {
      // Uses the parent activity's injector, so any child this fragment injects is resolved
      // against the same 34-entry map, including its sibling SCWMYAP901Fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.dispatchingInjector());
      // Each get() below runs in order at injection time. The results are cast to the parameter
      // types of CommonFragmentMembersInjector's setters.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Because this view-model factory comes from the parent, the fragment can obtain
      // NotificationListViewModel as well as MissionViewModel.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(MissionTabFragment missionTabFragment) {
      injectFragment(missionTabFragment);
    }

    private FragmentSubcomponent2(AppComponentImpl appComponent,
        SCWMYAP901Subcomponent activitySubcomponent, MissionTabFragment fragment) {
      this.appComponent = appComponent;

      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Follows the same steps as FragmentSubcomponent2 but for SCWMYAP901Fragment. Both
   * fragments under one SCWMYAP901 activity receive injectors and view-model factories built the
   * same way from the same parent.
   */
  private static final class FragmentSubcomponent3 implements SCWMYAP901FragmentSubcomponent {
    private final FragmentSubcomponent3 self = this;

    private final AppComponentImpl appComponent;

    private final SCWMYAP901Subcomponent activitySubcomponent;

    @CanIgnoreReturnValue
    private SCWMYAP901Fragment injectFragment(SCWMYAP901Fragment instance) {
      // The parent's dispatching injector is rebuilt for this call, so it reflects the parent's
      // providers as they stand now.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activitySubcomponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Returns the same two-entry view-model factory the mission tab receives.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activitySubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SCWMYAP901Fragment notificationListFragment) {
      injectFragment(notificationListFragment);
    }

    private FragmentSubcomponent3(AppComponentImpl appComponent,
        SCWMYAP901Subcomponent activitySubcomponent, SCWMYAP901Fragment fragment) {
      this.appComponent = appComponent;

      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Subcomponent for ModalWebViewActivity that hosts WebViewFragment. Like the SCWMYAP901
   * subcomponent, it builds its providers once in initialize and rebuilds its maps on demand. It
   * binds only MainViewModel.
   */
  private static final class ModalWebViewSubcomponent implements ModalWebViewActivitySubcomponent {
    private final ModalWebViewSubcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Null until initialize runs in the constructor. injectorMap reads it, so it must be set
     * before the first injection.
     */
    private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentInjectorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final ModalWebViewActivity instance) {
      // Each get() returns a new FragmentFactory tied to this subcomponent through self.
      webViewFragmentInjectorProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewFragmentSubcomponent.Factory get() {
          return new FragmentFactory(appComponent, self);
        }
      };
      // Built from the three application providers. It is the only entry in this subcomponent's
      // view-model map.
      mainViewModelProvider = MainViewModelFactory.create(appComponent.schedulerProviderProvider, appComponent.takarakujiDataSourceProvider, appComponent.applicationDataSourceProvider);
    }

    @CanIgnoreReturnValue
    private ModalWebViewActivity injectActivity(ModalWebViewActivity instance) {
      // Hands the activity this subcomponent's injector so WebViewFragment resolves to
      // FragmentFactory under this host.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    /**
     * Sized for 33 entries: the 32 shared application entries plus WebViewFragment. Because
     * WebViewFragment is keyed here, its injection under this activity goes through
     * FragmentFactory and not WebViewFragmentInjectorFactory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(WebViewFragment.class, (Provider) webViewFragmentInjectorProvider).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
        ) {
      // Uses a singleton map because exactly one view model is bound. That map cannot be modified
      // afterwards.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) mainViewModelProvider);
    }

    /**
     * A new factory per call, used by FragmentSubcomponent when it injects WebViewFragment.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviders());
    }

    @Override
    public void inject(ModalWebViewActivity activity) {
      injectActivity(activity);
    }

    /**
     * Assigns appComponent before initialize, for the same reason as in SCWMYAP901Subcomponent:
     * the providers built there read appComponent's fields.
     */
    private ModalWebViewSubcomponent(AppComponentImpl appComponent, ModalWebViewActivity arg1) {
      this.appComponent = appComponent;

      initialize(arg1);
    }
  }

  /**
   * Injects WebViewFragment when it is hosted by ModalWebViewActivity. Its injector and view-model
   * factory come from the modal activity's subcomponent, and its common fields come from the
   * application.
   */
  private static final class FragmentSubcomponent implements WebViewFragmentSubcomponent {
    private final FragmentSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private final ModalWebViewSubcomponent modalWebViewSubcomponent;

    @CanIgnoreReturnValue
    private WebViewFragment injectFragment(WebViewFragment instance) {
      // Children of this fragment are looked up in the modal activity's 33-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, modalWebViewSubcomponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      // Only MainViewModel can come out of this factory, because the parent's view-model map has
      // that single entry.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, modalWebViewSubcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectFragment(fragment);
    }

    private FragmentSubcomponent(AppComponentImpl appComponent,
        ModalWebViewSubcomponent modalWebViewSubcomponent, WebViewFragment fragment) {
      this.appComponent = appComponent;

      this.modalWebViewSubcomponent = modalWebViewSubcomponent;
    }
  }

  /**
   * Subcomponent for MemberPrivacyActivity that registers MemberInfoFragment. It binds no view
   * models, so it has no view-model factory to hand down.
   */
  private static final class MemberPrivacySubcomponent implements MemberPrivacyActivitySubcomponent {
    private final MemberPrivacySubcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Set in initialize and read by injectorMap. It stays null if injectorMap were called before
     * the constructor finished.
     */
    private Provider<MemberInfoFragmentSubcomponent.Factory> memberInfoFragmentInjectorProvider;

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final MemberPrivacyActivity arg1) {
      // Each get() creates a ChildFragmentBuilder bound to this subcomponent, so
      // MemberInfoFragment's subcomponent can reach this activity's parent.
      memberInfoFragmentInjectorProvider = new Provider<MemberInfoFragmentSubcomponent.Factory>() {
        @Override
        public MemberInfoFragmentSubcomponent.Factory get() {
          return new ChildFragmentBuilder(appComponent, self);
        }
      };
    }

    @CanIgnoreReturnValue
    private MemberPrivacyActivity injectActivity(MemberPrivacyActivity instance) {
      // This subcomponent's own injector is what makes MemberInfoFragment resolvable under this
      // activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // Holds 33 entries: the 32 shared application entries plus MemberInfoFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(MemberInfoFragment.class, (Provider) memberInfoFragmentInjectorProvider).build();
    }

    @Override
    public void inject(MemberPrivacyActivity activity) {
      injectActivity(activity);
    }

    /**
     * appComponent must be set before initialize, since the provider created there passes it to
     * every ChildFragmentBuilder.
     */
    private MemberPrivacySubcomponent(AppComponentImpl appComponent, MemberPrivacyActivity arg1) {
      this.appComponent = appComponent;

      initialize(arg1);
    }
  }

  // Activity-level entry point for SCWMYAP901Activity; it needs only the app component, because an
  // activity injector has no parent other than the root.
  private static final class SCWMYAP901ActivitySubcomponentBuilder implements SCWMYAP901ActivitySubcomponent.Factory {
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
  private static final class WebViewFragmentSubcomponentBuilder implements WebViewFragmentSubcomponent.Factory {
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
  private static final class MyNumberErrorDialogFragmentInjectorFactory implements MyNumberErrorDialogFragmentSubcomponent.Factory {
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

  // Pairs MyNumberResultFragmentSubcomponent with MyNumberResultFragment: the overridden create takes that
  // fragment type, and MyNumberActivityComponent registers this factory under
  // MyNumberResultFragment.class, so the key and this factory must change together.
  private static final class MyNumberResultFragmentBuilder implements MyNumberResultFragmentSubcomponent.Factory {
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
    public MyNumberResultFragmentSubcomponent create(MyNumberResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberResultFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Pairs MyNumberReaderFragmentSubcomponent with MyNumberReaderFragment; MyNumberActivityComponent
  // registers it under MyNumberReaderFragment.class.
  private static final class MyNumberReaderFragmentInjectorFactory implements MyNumberReaderFragmentSubcomponent.Factory {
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
    public MyNumberReaderFragmentSubcomponent create(MyNumberReaderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberReaderFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Pairs MyNumberInputFragmentSubcomponent with MyNumberInputFragment; registered under
  // MyNumberInputFragment.class in the parent's map.
  private static final class MyNumberInputFragmentInjectorFactory implements MyNumberInputFragmentSubcomponent.Factory {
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
    public MyNumberInputFragmentSubcomponent create(MyNumberInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNumberInputFragmentImpl(appComponentImpl, myNumberActivityComponent, fragment);
    }
  }

  // Factory for MyNumberTermsFragment under MyNumberActivityComponent; create returns a
  // MyNumberTermsFragmentSubcomponentImpl rather than a class named after the fragment.
  private static final class MyNumberTermsFragmentInjectorFactory implements MyNumberTermsFragmentSubcomponent.Factory {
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
      return new MyNumberTermsFragmentSubcomponentImpl(appComponentImpl, myNumberActivityComponent, fragment);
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
      // The navigation-controller slot is filled from navigationEventsProvider; the activity
      // injectors below use the same provider for their navigation controller, so changing that
      // binding affects every screen.
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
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
    private Provider<WebViewFragmentSubcomponent.Factory> activityInjectorProvider;

    /**
     * Built once from three app-level providers and exposed only through viewModelProviderMap
     * under MainViewModel.class.
     */
    private Provider<MainViewModel> viewModelFactoryProvider;

    /**
     * appComponentImpl must be assigned before initialize, because MainViewModelFactory.create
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
      this.activityInjectorProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentBuilder(appComponentImpl, webModalSubcomponentImpl);
        }
      };
      // The three providers are passed in as providers rather than values, so MainViewModel's
      // dependencies are resolved only when a view model is requested.
      this.viewModelFactoryProvider = MainViewModelFactory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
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
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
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
      // WebViewFragmentSubcomponent.Factory is not assignable to
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider).put(WebViewFragment.class, (Provider) activityInjectorProvider).build();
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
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
    private Provider<MyNumberTermsFragmentSubcomponent.Factory> termsFragmentInjectorProvider;

    private Provider<MyNumberInputFragmentSubcomponent.Factory> inputFragmentInjectorProvider;

    private Provider<MyNumberReaderFragmentSubcomponent.Factory> readerFragmentInjectorProvider;

    private Provider<MyNumberResultFragmentSubcomponent.Factory> resultFragmentInjectorProvider;

    private Provider<MyNumberErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentInjectorProvider;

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
      this.termsFragmentInjectorProvider = new Provider<MyNumberTermsFragmentSubcomponent.Factory>() {
        @Override
        public MyNumberTermsFragmentSubcomponent.Factory get() {
          return new MyNumberTermsFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.inputFragmentInjectorProvider = new Provider<MyNumberInputFragmentSubcomponent.Factory>() {
        @Override
        public MyNumberInputFragmentSubcomponent.Factory get() {
          return new MyNumberInputFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.readerFragmentInjectorProvider = new Provider<MyNumberReaderFragmentSubcomponent.Factory>() {
        @Override
        public MyNumberReaderFragmentSubcomponent.Factory get() {
          return new MyNumberReaderFragmentInjectorFactory(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.resultFragmentInjectorProvider = new Provider<MyNumberResultFragmentSubcomponent.Factory>() {
        @Override
        public MyNumberResultFragmentSubcomponent.Factory get() {
          return new MyNumberResultFragmentBuilder(appComponentImpl, myNumberActivityComponent);
        }
      };
      this.errorDialogFragmentInjectorProvider = new Provider<MyNumberErrorDialogFragmentSubcomponent.Factory>() {
        @Override
        public MyNumberErrorDialogFragmentSubcomponent.Factory get() {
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
      CommonActivityMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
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
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37).put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider).put(MyNumberTermsFragment.class, (Provider) termsFragmentInjectorProvider).put(MyNumberInputFragment.class, (Provider) inputFragmentInjectorProvider).put(MyNumberReaderFragment.class, (Provider) readerFragmentInjectorProvider).put(MyNumberResultFragment.class, (Provider) resultFragmentInjectorProvider).put(MyNumberErrorDialogFragment.class, (Provider) errorDialogFragmentInjectorProvider).build();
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
  private static final class MyNumberResultFragmentImpl implements MyNumberResultFragmentSubcomponent {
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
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
  private static final class MyNumberReaderFragmentImpl implements MyNumberReaderFragmentSubcomponent {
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  // Injects MyNumberInputFragment; apart from the target type it sets the same members as the
  // reader injector.
  private static final class MyNumberInputFragmentImpl implements MyNumberInputFragmentSubcomponent {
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
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponentImpl.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponentImpl.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponentImpl.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponentImpl.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponentImpl.firebaseApiDataSourceProvider.get());
      return instance;
    }
  }

  // Makes the subcomponent for an SCWMXAP301Activity instance. It keeps only the app-level
  // component, so that screen's graph can reach only app-wide bindings and nothing scoped to
  // another activity.
  private static final class SCWMXAP301ActivitySubcomponentFactory implements SCWMXAP301ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SCWMXAP301ActivitySubcomponent create(SCWMXAP301Activity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a missing
      // activity fails at creation rather than partway through injection.
      Preconditions.checkNotNull(activity);
      // Each call builds a new subcomponent and caches nothing, so two activity instances never
      // share a graph object.
      return new SCWMXAP301SubcomponentImpl(appComponentImpl, activity);
    }

    private SCWMXAP301ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Creates the MemberPrivacyActivity subcomponent; only the app-level component is carried, so
  // all of its bindings come from there.
  private static final class MemberPrivacyActivitySubcomponentFactory implements MemberPrivacyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MemberPrivacyActivitySubcomponent create(MemberPrivacyActivity activity) {
      // Rejects a null activity with NullPointerException, matching the other factories.
      Preconditions.checkNotNull(activity);
      return new MemberPrivacySubcomponent(appComponentImpl, activity);
    }

    private MemberPrivacyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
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
      return new FragmentMembersInjector(appComponent, activityComponent, instance);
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

  // Injects MyNumberTermsFragment instances. Every dependency is fetched at injection time, either
  // from the app-level providers or from the MyNumber activity subcomponent's injector.
  private static final class MyNumberTermsFragmentSubcomponentImpl implements MyNumberTermsFragmentSubcomponent {
    private final MyNumberTermsFragmentSubcomponentImpl myNumberTermsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MyNumberActivityComponent myNumberActivitySubcomponentImpl;

    /**
     * Sets the fields in a fixed order and returns the same instance; the return value exists only
     * for chaining, which the annotation marks as safe to drop.
     */
    @CanIgnoreReturnValue
    private MyNumberTermsFragment injectMyNumberTermsFragment(MyNumberTermsFragment instance) {
      // The Android injector comes from the parent MyNumber activity subcomponent, so fragments
      // nested in this one resolve against that activity's injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, myNumberActivitySubcomponentImpl.createDispatchingInjector());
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
    private MyNumberTermsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyNumberActivityComponent myNumberActivitySubcomponentImpl, MyNumberTermsFragment fragment) {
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
    private Provider<AppInfoFragmentSubcomponent.Factory> appInfoFragmentSubcomponentFactoryProvider;
    private Provider<OpenSourceLicenseFragmentSubcomponent.Factory> openSourceLicenseFragmentSubcomponentFactoryProvider;
    private Provider<LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;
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
      appInfoFragmentSubcomponentFactoryProvider = new Provider<AppInfoFragmentSubcomponent.Factory>() {
        @Override
        public AppInfoFragmentSubcomponent.Factory get() {
          // Passing this activity subcomponent ties the AppInfoFragment graph to this activity, so
          // the fragment's ViewModelFactory yields this activity's DeviceIdViewModel provider.
          return new AppInfoFragmentSubcomponentFactory(AppInfoActivitySubcomponentImpl.this.appComponentImpl, AppInfoActivitySubcomponentImpl.this.appInfoActivitySubcomponentImpl);
        }
      };
      // Same pattern for OpenSourceLicenseFragment: a new factory on each get, bound to this
      // activity subcomponent.
      openSourceLicenseFragmentSubcomponentFactoryProvider = new Provider<OpenSourceLicenseFragmentSubcomponent.Factory>() {
        @Override
        public OpenSourceLicenseFragmentSubcomponent.Factory get() {
          return new OpenSourceLicenseFragmentSubcomponentFactory(AppInfoActivitySubcomponentImpl.this.appComponentImpl, AppInfoActivitySubcomponentImpl.this.appInfoActivitySubcomponentImpl);
        }
      };
      // Same pattern for LicenseFragment, whose subcomponent later takes its Android injector from
      // this activity.
      licenseFragmentSubcomponentFactoryProvider = new Provider<LicenseFragmentSubcomponent.Factory>() {
        @Override
        public LicenseFragmentSubcomponent.Factory get() {
          return new LicenseFragmentSubcomponentFactory(AppInfoActivitySubcomponentImpl.this.appComponentImpl, AppInfoActivitySubcomponentImpl.this.appInfoActivitySubcomponentImpl);
        }
      };
      // Passes the scheduler and application data source providers, not their values, so those
      // dependencies are only looked up when the factory provider makes a view model.
      deviceIdViewModelProvider = DeviceIdViewModelFactory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.applicationDataSourceProvider);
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
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider)
          .put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider)
          .put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider)
          .put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider)
          .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider)
          .put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider)
          .put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider)
          .put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider)
          .put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider)
          .put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider)
          .put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider)
          .put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider)
          .put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider)
          .put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider)
          .put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider)
          .put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider)
          .put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider)
          .put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider)
          .put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider)
          .put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider)
          .put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider)
          .put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider)
          .put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider)
          .put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider)
          .put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider)
          .put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider)
          .put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider)
          .put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider)
          .put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider)
          .put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider)
          .put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider)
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
      OpenSourceDetailFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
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
      OpenSourceListFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      OpenSourceListFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      return instance;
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
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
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
      settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(SettingsActivitySubcomponentImpl.this.appComponentImpl, SettingsActivitySubcomponentImpl.this.settingsActivitySubcomponentImpl);
        }
      };
      // The notification settings view model draws on three app-level providers: scheduler,
      // lottery data source and application data source. They are passed as providers so the
      // values are fetched only when a view model is made.
      notificationSettingsViewModelProvider = NotificationSettingsViewModelFactory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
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
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider)
          .put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider)
          .put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider)
          .put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider)
          .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider)
          .put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider)
          .put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider)
          .put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider)
          .put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider)
          .put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider)
          .put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider)
          .put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider)
          .put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider)
          .put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider)
          .put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider)
          .put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider)
          .put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider)
          .put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider)
          .put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider)
          .put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider)
          .put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider)
          .put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider)
          .put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider)
          .put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider)
          .put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider)
          .put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider)
          .put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider)
          .put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider)
          .put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider)
          .put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider)
          .put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider)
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

  // Graph for one LoginActivity. It owns the LoginFragment factory provider and a LoginViewModel2
  // provider.
  private static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Assigned in initialize during construction, before any map built by this subcomponent reads
     * it.
     */
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
    private Provider<LoginViewModel2> loginViewModelProvider;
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
      loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(LoginActivitySubcomponentImpl.this.appComponentImpl, LoginActivitySubcomponentImpl.this.loginActivitySubcomponentImpl);
        }
      };
      // LoginViewModel2 is built from the scheduler, lottery data source and application data
      // source providers, which are passed as providers and resolved only when the view model is
      // made.
      loginViewModelProvider = LoginViewModel2Factory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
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
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider)
          .put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider)
          .put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider)
          .put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider)
          .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider)
          .put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider)
          .put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider)
          .put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider)
          .put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider)
          .put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider)
          .put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider)
          .put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider)
          .put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider)
          .put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider)
          .put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider)
          .put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider)
          .put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider)
          .put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider)
          .put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider)
          .put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider)
          .put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider)
          .put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider)
          .put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider)
          .put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider)
          .put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider)
          .put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider)
          .put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider)
          .put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider)
          .put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider)
          .put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider)
          .put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A single immutable entry mapping LoginViewModel2 to the provider set in initialize.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel2.class, (Provider) loginViewModelProvider);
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
            // The navigation-controller field is filled from navigationEventsProvider, so whatever
            // that provider is bound to in the application component is what this activity
            // receives.
            CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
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
        private final MyNumberActivityComponent activityComponent;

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
                MyNumberActivityComponent activityComponent, MyNumberErrorDialogFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for LotteryPointHistoryActivity. It holds only the application component,
     * since an activity subcomponent has no other parent here.
     */
    private static final class LotteryPointHistoryActivitySubcomponentFactory implements LotteryPointHistoryActivitySubcomponent.Factory {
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
     * Activity factory for LotteryPointActivity. Its product is the parent that
     * LotteryPointFragmentSubcomponentFactory expects.
     */
    private static final class LotteryPointActivitySubcomponentFactory implements LotteryPointActivitySubcomponent.Factory {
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
     * Despite lacking "Activity" in its name, this implements the SCWMXAP271Activity subcomponent
     * factory and builds the activity-level graph.
     */
    private static final class SCWMXAP271SubcomponentFactory implements SCWMXAP271ActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP271ActivitySubcomponent create(SCWMXAP271Activity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            return new SCWMXAP271ActivitySubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP271SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment factory for NotificationSettingsFragment2. Every component it creates shares the
     * SCWMXAP254SubcomponentImpl captured at construction.
     */
    private static final class SCWMXAP254FragmentSubcomponentFactory implements NotificationSettingsFragment2Subcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP254SubcomponentImpl activityComponent;

        @Override
        public NotificationSettingsFragment2Subcomponent create(NotificationSettingsFragment2 fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new HistoryFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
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
    private static final class SCWMXAP254SubcomponentFactory implements SCWMXAP254ActivitySubcomponent.Factory {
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
     * Fragment factory for SystemErrorFragment. Its parent is the SCWMXAP281SubcomponentImpl
     * produced by the activity factory below.
     */
    private static final class SCWMXAP281FragmentSubcomponentFactory implements SystemErrorFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP281SubcomponentImpl activityComponent;

        @Override
        public SystemErrorFragmentSubcomponent create(SystemErrorFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new StatusFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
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
    private static final class SCWMXAP281SubcomponentFactory implements SCWMXAP281ActivitySubcomponent.Factory {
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
     * Fragment factory for ContentInputFragment. It is tied to one SCWMXAP251SubcomponentImpl for
     * its whole life.
     */
    private static final class SCWMXAP251FragmentSubcomponentFactory implements ContentInputFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP251SubcomponentImpl activityComponent;

        @Override
        public ContentInputFragmentSubcomponent create(ContentInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new ContentInputFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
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
    private static final class SCWMXAP251SubcomponentFactory implements SCWMXAP251ActivitySubcomponent.Factory {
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
     * Activity factory for SCWMXAP243Activity. A new activity graph is made on each create call.
     */
    private static final class SCWMXAP243SubcomponentFactory implements SCWMXAP243ActivitySubcomponent.Factory {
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
     * Fragment factory for UrlExpiredFragment. Its parent is an SCWMXAP232SubcomponentImpl.
     */
    private static final class SCWMXAP232FragmentSubcomponentFactory implements UrlExpiredFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP232SubcomponentImpl activityComponent;

        @Override
        public UrlExpiredFragmentSubcomponent create(UrlExpiredFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new UrlExpiredFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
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
    private static final class SCWMXAP232SubcomponentFactory implements SCWMXAP232ActivitySubcomponent.Factory {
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
     * Fragment factory for CustomerInputFragment. Its parent is an SCWMXAP253SubcomponentImpl.
     */
    private static final class SCWMXAP253FragmentSubcomponentFactory implements CustomerInputFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP253SubcomponentImpl activityComponent;

        @Override
        public CustomerInputFragmentSubcomponent create(CustomerInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new CustomerInputFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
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
    private static final class SCWMXAP253SubcomponentFactory implements SCWMXAP253ActivitySubcomponent.Factory {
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
    private static final class SCWMXAP252FragmentSubcomponentFactory implements PasswordInputFragmentSubcomponent.Factory {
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
            // Returns an PasswordInputFragmentComponent object typed as a
            // PasswordInputFragmentSubcomponent.
            return new PasswordInputFragmentComponent(appComponent, activityComponent, fragment);
        }

        private SCWMXAP252FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP252ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Although named after SCWMXAP231, this implements the MailIntentSuccessFragment subcomponent
     * factory. MailIntentSuccessFragment injection is therefore parented by the SCWMXAP231
     * activity graph.
     */
    private static final class SCWMXAP231FragmentSubcomponentFactory implements MailIntentSuccessFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP231ActivityComponent activityComponent;

        @Override
        public MailIntentSuccessFragmentSubcomponent create(MailIntentSuccessFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MailIntentSuccessFragmentComponent(appComponent, activityComponent, fragment);
        }

        private SCWMXAP231FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP231ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP231Activity. Its result is the parent type that the
     * MailIntentSuccessFragment factory above requires.
     */
    private static final class SCWMXAP231SubcomponentFactory implements SCWMXAP231ActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP231ActivitySubcomponent create(SCWMXAP231Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP231ActivityComponent(appComponent, activity);
        }

        private SCWMXAP231SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Single-call factory despite the builder name. It returns the SCWMXAP221ActivityComponent
     * that the SCWMXAP221 fragment factory takes as parent.
     */
    private static final class SCWMXAP221ActivitySubcomponentBuilder implements SCWMXAP221ActivitySubcomponent.Factory {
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
     * Implements the MemberPasswordFragment subcomponent factory. The component it returns is
     * MemberPasswordFragmentSubcomponentImpl, parented by the SCWMXAP241 activity graph.
     */
    private static final class SCWMXAP241FragmentSubcomponentFactory implements MemberPasswordFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP241ActivitySubcomponentImpl activityComponent;

        @Override
        public MemberPasswordFragmentSubcomponent create(MemberPasswordFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MemberPasswordFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP241FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP241ActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the CustomerInfoFragment subcomponent factory. That fragment is injected under
     * the SCWMXAP242 activity graph.
     */
    private static final class SCWMXAP242FragmentSubcomponentFactory implements CustomerInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP242ActivitySubcomponentImpl activityComponent;

        @Override
        public CustomerInfoFragmentSubcomponent create(CustomerInfoFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new CustomerInfoFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP242FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP242ActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the MailAddressInputFragment subcomponent factory and parents each created
     * component with the SCWMXAP211 activity graph.
     */
    private static final class SCWMXAP211FragmentSubcomponentFactory implements MailAddressInputFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMXAP211ActivitySubcomponentImpl activityComponent;

        @Override
        public MailAddressInputFragmentSubcomponent create(MailAddressInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MailAddressInputFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private SCWMXAP211FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMXAP211ActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for SCWMXAP211Activity. It holds only the application component.
     */
    private static final class SCWMXAP211SubcomponentFactory implements SCWMXAP211ActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public SCWMXAP211ActivitySubcomponent create(SCWMXAP211Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SCWMXAP211ActivitySubcomponentImpl(appComponent, activity);
        }

        private SCWMXAP211SubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Activity-level subcomponent for SCWMXAP211Activity. Its injector map adds MailAddressInputFragment to the shared
   * entries.
   */
  private static final class SCWMXAP211ActivitySubcomponentImpl implements SCWMXAP211ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP211ActivitySubcomponentImpl self = this;

    private Provider<MailAddressInputFragmentSubcomponent.Factory> fragmentFactoryProvider;

    private SCWMXAP211ActivitySubcomponentImpl(AppComponentImpl appComponent, SCWMXAP211Activity activity) {
      this.appComponent = appComponent;
      // Must run before any inject call reaches activityInjectorMap.
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final SCWMXAP211Activity activity) {
      this.fragmentFactoryProvider = new Provider<MailAddressInputFragmentSubcomponent.Factory>() {
        @Override
        public MailAddressInputFragmentSubcomponent.Factory get() {
          return new SCWMXAP211FragmentSubcomponentFactory(appComponent, self);
        }
      };
    }

    @CanIgnoreReturnValue
    private SCWMXAP211Activity injectActivity(SCWMXAP211Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus this activity's fragment injector
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(MailAddressInputFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    @Override
    public void inject(SCWMXAP211Activity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injector for MailAddressInputFragment under SCWMXAP211ActivitySubcomponentImpl.
   */
  private static final class MailAddressInputFragmentSubcomponentImpl implements MailAddressInputFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP211ActivitySubcomponentImpl activityComponent;

    private final MailAddressInputFragmentSubcomponentImpl self = this;

    private MailAddressInputFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP211ActivitySubcomponentImpl activityComponent, MailAddressInputFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private MailAddressInputFragment injectFragment(MailAddressInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(MailAddressInputFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Activity-level subcomponent for SCWMXAP241Activity. Its injector map adds MemberPasswordFragment to the shared
   * entries.
   */
  private static final class SCWMXAP241ActivitySubcomponentImpl implements SCWMXAP241ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP241ActivitySubcomponentImpl self = this;

    private Provider<MemberPasswordFragmentSubcomponent.Factory> fragmentFactoryProvider;

    /**
     * Assigned in initialize; the view-model map reads it.
     */
    private Provider<AnswerViewModel> viewModelProvider;

    private SCWMXAP241ActivitySubcomponentImpl(AppComponentImpl appComponent, SCWMXAP241Activity activity) {
      this.appComponent = appComponent;
      // Must run before any inject call reaches activityInjectorMap.
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final SCWMXAP241Activity activity) {
      this.fragmentFactoryProvider = new Provider<MemberPasswordFragmentSubcomponent.Factory>() {
        @Override
        public MemberPasswordFragmentSubcomponent.Factory get() {
          return new SCWMXAP241FragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.viewModelProvider = AnswerViewModelFactory.create();
    }

    @CanIgnoreReturnValue
    private SCWMXAP241Activity injectActivity(SCWMXAP241Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus this activity's fragment injector
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(MemberPasswordFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * One-entry map, so fragments under this activity can obtain only AnswerViewModel through the factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AnswerViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void inject(SCWMXAP241Activity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injector for MemberPasswordFragment under SCWMXAP241ActivitySubcomponentImpl.
   */
  private static final class MemberPasswordFragmentSubcomponentImpl implements MemberPasswordFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP241ActivitySubcomponentImpl activityComponent;

    private final MemberPasswordFragmentSubcomponentImpl self = this;

    private MemberPasswordFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP241ActivitySubcomponentImpl activityComponent, MemberPasswordFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private MemberPasswordFragment injectFragment(MemberPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(MemberPasswordFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Activity-level subcomponent for SCWMXAP242Activity. Its injector map adds CustomerInfoFragment to the shared
   * entries.
   */
  private static final class SCWMXAP242ActivitySubcomponentImpl implements SCWMXAP242ActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP242ActivitySubcomponentImpl self = this;

    private Provider<CustomerInfoFragmentSubcomponent.Factory> fragmentFactoryProvider;

    /**
     * Assigned in initialize; the view-model map reads it.
     */
    private Provider<ProfileFormViewModel> viewModelProvider;

    private SCWMXAP242ActivitySubcomponentImpl(AppComponentImpl appComponent, SCWMXAP242Activity activity) {
      this.appComponent = appComponent;
      // Must run before any inject call reaches activityInjectorMap.
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final SCWMXAP242Activity activity) {
      this.fragmentFactoryProvider = new Provider<CustomerInfoFragmentSubcomponent.Factory>() {
        @Override
        public CustomerInfoFragmentSubcomponent.Factory get() {
          return new SCWMXAP242FragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.viewModelProvider = ProfileFormViewModelFactory.create();
    }

    @CanIgnoreReturnValue
    private SCWMXAP242Activity injectActivity(SCWMXAP242Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      CommonActivityMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonActivityMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    // All activity and service injectors plus this activity's fragment injector
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33).put(SplashActivity.class, (Provider) appComponent.splashActivityInjectorProvider).put(TutorialActivity.class, (Provider) appComponent.tutorialActivityInjectorProvider).put(TakarakujiActivity.class, (Provider) appComponent.takarakujiActivityInjectorProvider).put(AgreementActivity.class, (Provider) appComponent.agreementActivityInjectorProvider).put(LoginActivity.class, (Provider) appComponent.loginActivityInjectorProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivityInjectorProvider).put(AppInfoActivity.class, (Provider) appComponent.appInfoActivityInjectorProvider).put(MyNumberActivity.class, (Provider) appComponent.myNumberActivityInjectorProvider).put(TakarakujiFcmListenerService.class, (Provider) appComponent.fcmListenerServiceInjectorProvider).put(WebModalActivity.class, (Provider) appComponent.webModalActivityInjectorProvider).put(MemberPrivacyActivity.class, (Provider) appComponent.memberPrivacyActivityInjectorProvider).put(ModalWebViewActivity.class, (Provider) appComponent.modalWebViewActivityInjectorProvider).put(ReceiveActivity.class, (Provider) appComponent.receiveActivityInjectorProvider).put(SCWMYAP901Activity.class, (Provider) appComponent.scwmyap901ActivityInjectorProvider).put(SCWMXAP211Activity.class, (Provider) appComponent.scwmxap211ActivityInjectorProvider).put(SCWMXAP242Activity.class, (Provider) appComponent.scwmxap242ActivityInjectorProvider).put(SCWMXAP241Activity.class, (Provider) appComponent.scwmxap241ActivityInjectorProvider).put(SCWMXAP221Activity.class, (Provider) appComponent.scwmxap221ActivityInjectorProvider).put(SCWMXAP231Activity.class, (Provider) appComponent.scwmxap231ActivityInjectorProvider).put(SCWMXAP252Activity.class, (Provider) appComponent.scwmxap252ActivityInjectorProvider).put(SCWMXAP253Activity.class, (Provider) appComponent.scwmxap253ActivityInjectorProvider).put(SCWMXAP232Activity.class, (Provider) appComponent.scwmxap232ActivityInjectorProvider).put(SCWMXAP243Activity.class, (Provider) appComponent.scwmxap243ActivityInjectorProvider).put(SCWMXAP251Activity.class, (Provider) appComponent.scwmxap251ActivityInjectorProvider).put(SCWMXAP281Activity.class, (Provider) appComponent.scwmxap281ActivityInjectorProvider).put(SCWMXAP254Activity.class, (Provider) appComponent.scwmxap254ActivityInjectorProvider).put(SCWMXAP271Activity.class, (Provider) appComponent.scwmxap271ActivityInjectorProvider).put(FirebaseSplashActivity.class, (Provider) appComponent.firebaseSplashActivityInjectorProvider).put(LotteryPointActivity.class, (Provider) appComponent.lotteryPointActivityInjectorProvider).put(LotteryPointHistoryActivity.class, (Provider) appComponent.lotteryPointHistoryActivityInjectorProvider).put(SCWMXAP301Activity.class, (Provider) appComponent.scwmxap301ActivityInjectorProvider).put(SCWMTAP251Activity.class, (Provider) appComponent.scwmtap251ActivityInjectorProvider).put(CustomerInfoFragment.class, (Provider) fragmentFactoryProvider).build();
    }

    /**
     * One-entry map, so fragments under this activity can obtain only ProfileFormViewModel through the factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileFormViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    @Override
    public void inject(SCWMXAP242Activity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Injector for CustomerInfoFragment under SCWMXAP242ActivitySubcomponentImpl.
   */
  private static final class CustomerInfoFragmentSubcomponentImpl implements CustomerInfoFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final SCWMXAP242ActivitySubcomponentImpl activityComponent;

    private final CustomerInfoFragmentSubcomponentImpl self = this;

    private CustomerInfoFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SCWMXAP242ActivitySubcomponentImpl activityComponent, CustomerInfoFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private CustomerInfoFragment injectFragment(CustomerInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(CustomerInfoFragment fragment) {
      injectFragment(fragment);
    }
  }

    /**
     * Fragment factory for SCWMYAP901Fragment. Its parent type is SCWMYAP901Subcomponent, the same
     * type that the sub-fragment factory below uses.
     */
    private static final class SCWMYAP901FragmentSubcomponentFactory implements SCWMYAP901FragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMYAP901Subcomponent activityComponent;

        @Override
        public SCWMYAP901FragmentSubcomponent create(SCWMYAP901Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new FragmentSubcomponent3(appComponent, activityComponent, fragment);
        }

        private SCWMYAP901FragmentSubcomponentFactory(AppComponentImpl appComponent,
                SCWMYAP901Subcomponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Factory for SCWMYAP901Fragment. It is parented directly by the SCWMYAP901 activity graph
     * rather than by the SCWMYAP901Fragment component, so both fragment kinds see the same
     * activity-level bindings.
     */
    private static final class SCWMYAP901SubFragmentSubcomponentFactory implements SCWMYAP901FragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final SCWMYAP901Subcomponent activityComponent;

        @Override
        public SCWMYAP901FragmentSubcomponent create(SCWMYAP901Fragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new FragmentSubcomponent3(appComponent, activityComponent, fragment);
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
    private static final class SCWMYAP901SubcomponentFactory implements SCWMYAP901ActivitySubcomponent.Factory {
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
     * Fragment factory that takes a WebViewFragment under the ModalWebView activity graph. The
     * WebModal factory further down accepts the same fragment class, so which activity graph a
     * WebViewFragment gets depends on the factory used.
     */
    private static final class ModalWebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final ModalWebViewSubcomponent activityComponent;

        @Override
        public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new FragmentSubcomponent(appComponent, activityComponent, fragment);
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
    private static final class ModalWebViewSubcomponentFactory implements ModalWebViewActivitySubcomponent.Factory {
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
     * Fragment factory for MemberInfoFragment. Its parent is a MemberPrivacySubcomponent.
     */
    private static final class MemberPrivacyFragmentSubcomponentFactory implements MemberInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final MemberPrivacySubcomponent activityComponent;

        @Override
        public MemberInfoFragmentSubcomponent create(MemberInfoFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new FragmentComponentImpl(appComponent, activityComponent, fragment);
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
    private static final class MemberPrivacySubcomponentFactory implements MemberPrivacyActivitySubcomponent.Factory {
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
    private static final class WebModalFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final WebModalSubcomponentImpl activityComponent;

        @Override
        public WebViewFragmentSubcomponent create(WebViewFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new WebViewFragmentInjectorImpl(appComponent, activityComponent, fragment);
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
    private static final class WebModalSubcomponentFactory implements WebModalActivitySubcomponent.Factory {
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
     * MyNumberActivityInjectorFactory.create(activity) yields a MyNumberActivityComponent,
     * which this factory stores. Then create(dialog) builds a dialog injector holding both graphs,
     * and inject(dialog) sets an AndroidInjector from the activity graph and a Firebase data
     * source from the application graph.
     */
    private static final class MyNumberErrorDialogFragmentSubcomponentFactory implements MyNumberErrorDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivityComponent activityComponent;

        @Override
        public MyNumberErrorDialogFragmentSubcomponent create(MyNumberErrorDialogFragment fragment) {
            // A null dialog fragment is rejected with a NullPointerException before any component
            // is allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberErrorDialogFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberErrorDialogFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the MyNumberResultFragment subcomponent factory. That fragment is parented by the
     * MyNumberActivity graph.
     */
    private static final class MyNumberResultFragmentSubcomponentFactory implements MyNumberResultFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivityComponent activityComponent;

        @Override
        public MyNumberResultFragmentSubcomponent create(MyNumberResultFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberResultFragmentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberResultFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the MyNumberReaderFragment subcomponent factory. That fragment is injected under
     * the MyNumberActivity graph.
     */
    private static final class MyNumberReaderFragmentSubcomponentFactory implements MyNumberReaderFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivityComponent activityComponent;

        @Override
        public MyNumberReaderFragmentSubcomponent create(MyNumberReaderFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberReaderFragmentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberReaderFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Implements the MyNumberInputFragment subcomponent factory. That fragment shares the
     * MyNumberActivity parent with the other MyNumber fragments.
     */
    private static final class MyNumberInputFragmentSubcomponentFactory implements MyNumberInputFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivityComponent activityComponent;

        @Override
        public MyNumberInputFragmentSubcomponent create(MyNumberInputFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberInputFragmentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberInputFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Fragment factory for MyNumberTermsFragment. It is one of five factories in this class whose
     * parent is a MyNumberActivityComponent.
     */
    private static final class MyNumberTermsFragmentSubcomponentFactory implements MyNumberTermsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private final MyNumberActivityComponent activityComponent;

        @Override
        public MyNumberTermsFragmentSubcomponent create(MyNumberTermsFragment fragment) {
            // A null fragment is rejected with a NullPointerException before any component is
            // allocated.
            Preconditions.checkNotNull(fragment);
            return new MyNumberTermsFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }

        private MyNumberTermsFragmentSubcomponentFactory(AppComponentImpl appComponent,
                MyNumberActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Activity factory for MyNumberActivity. The subcomponent it returns is the parent required by
     * the terms, input, reader, result and error-dialog factories above.
     */
    private static final class MyNumberActivityInjectorFactory implements MyNumberActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        @Override
        public MyNumberActivitySubcomponent create(MyNumberActivity activity) {
            // A null activity is rejected with a NullPointerException before anything is built.
            Preconditions.checkNotNull(activity);
            // A new activity graph is created on every call, so each MyNumberActivity instance
            // gets its own parent for its fragments and dialog.
            return new MyNumberActivityComponent(appComponent, activity);
        }

        private MyNumberActivityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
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
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      // The view-model factory comes from the activity subcomponent, not the root, so its bindings
      // follow the main activity's subcomponent rather than the whole app.
      LogoutDialogFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      // Added after the view-model factory; the two LogoutDialogFragment fields do not depend on
      // each other, so their relative order carries no meaning.
      LogoutDialogFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      return instance;
    }
  }

  /**
  * Injector for NotLoggedInFragment, the smallest path here: two writes, the Android injector
  * and a navigation controller, through the NotLogin members injector rather than the
  * common-fragment one.
  */
  private static final class NotLoggedInFragmentSubcomponentImpl implements NotLoggedInFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final NotLoggedInFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private NotLoggedInFragment injectFragment(NotLoggedInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      // The same navigationEventsProvider cast as elsewhere, through a different members
      // injector class.
      NotLoginFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      return instance;
    }

    @Override
    public void inject(NotLoggedInFragment fragment) {
      injectFragment(fragment);
    }

    /**
    * Construction is limited to storing references.
    */
    private NotLoggedInFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, NotLoggedInFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      // Each CommonFragment field is read from its own root-level provider, so the footer sees the
      // same bindings as NavigationFragment, which goes through the same injector calls.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) appComponent.firebaseApiDataSourceProvider.get());
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, activityComponent.viewModelFactory());
      return instance;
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
  private static final class AgreementWebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ActivityComponent activityComponent;

    private AgreementWebViewFragmentSubcomponentFactory(AppComponentImpl appComponent,
        ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public WebViewFragmentSubcomponent create(WebViewFragment instance) {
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

    private final ActivityComponent activityComponent;

    private AgreementFragmentSubcomponentFactory(AppComponentImpl appComponent, ActivityComponent activityComponent) {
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
      return new ActivityComponent(appComponent, instance);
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
      return new CoverItemFragmentInjector(appComponent, activityComponent, instance);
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
   * Factory for ScheduleFragment under the main activity.
   */
  private static final class ScheduleFragmentSubcomponentFactory implements ScheduleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private ScheduleFragmentSubcomponentFactory(AppComponentImpl appComponent, TakarakujiActivitySubcomponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ScheduleFragmentSubcomponent create(ScheduleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleFragmentSubcomponentImpl(appComponent, activityComponent, instance);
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

  /**
  * Injector for LotteryNumberFragment. It follows the same six-step path as the
  * LotteryInfoFragment injector and adds no view-model factory.
  */
  private static final class LotteryNumberFragmentSubcomponentImpl implements LotteryNumberFragmentSubcomponent {
    /**
    * Shared holder of the application-wide providers, read on every injection.
    */
    private final AppComponentImpl component;

    /**
    * Source of the dispatching Android injector for this fragment.
    */
    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final LotteryNumberFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private LotteryNumberFragment injectFragment(LotteryNumberFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      // The navigation controller is the navigationEventsProvider value cast to
      // NavigationEvents; a value of another type fails the cast before the data sources are
      // set.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private LotteryNumberFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, LotteryNumberFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
   * Injector for LotteryResultFragment under TakarakujiActivitySubcomponentImpl.
   */
  private static final class LotteryResultFragmentSubcomponentImpl implements LotteryResultFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final TakarakujiActivitySubcomponentImpl activityComponent;

    private final LotteryResultFragmentSubcomponentImpl self = this;

    private LotteryResultFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TakarakujiActivitySubcomponentImpl activityComponent, LotteryResultFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private LotteryResultFragment injectFragment(LotteryResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, appComponent.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, appComponent.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, appComponent.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, appComponent.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, appComponent.firebaseApiDataSourceProvider.get());
      return instance;
    }

    @Override
    public void inject(LotteryResultFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
  * Injector for NumberResultFragment, limited to the common-fragment fields with no view-model
  * factory.
  */
  private static final class NumberResultFragmentSubcomponentImpl implements NumberResultFragmentSubcomponent {
    private final AppComponentImpl component;

    /**
    * Parent subcomponent used only for androidInjector() in this class.
    */
    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final NumberResultFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private NumberResultFragment injectFragment(NumberResultFragment instance) {
      // Android injector first, matching every other fragment injector in this class.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private NumberResultFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, NumberResultFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for LotteryNumbersFragment; six values per call and no view-model factory.
  */
  private static final class LotteryNumbersFragmentSubcomponentImpl implements LotteryNumbersFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final LotteryNumbersFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private LotteryNumbersFragment injectFragment(LotteryNumbersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      // Navigation events come from navigationEventsProvider, as in every injector here that
      // sets a navigation controller.
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private LotteryNumbersFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, LotteryNumbersFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for LotoResultFragment, using the same common-fragment sequence and no view-model
  * factory.
  */
  private static final class LotoResultFragmentSubcomponentImpl implements LotoResultFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final LotoResultFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private LotoResultFragment injectFragment(LotoResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private LotoResultFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, LotoResultFragment fragmentParam) {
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
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final ResultFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private ResultFragment injectFragment(ResultFragment instance) {
      // Uses the parent subcomponent's dispatching injector, so the fragment's children are
      // routed through the same parent graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private ResultFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, ResultFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for ShopDetailFragment, following the MVI path.
  */
  private static final class ShopDetailFragmentSubcomponentImpl implements ShopDetailFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final ShopDetailFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private ShopDetailFragment injectFragment(ShopDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private ShopDetailFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, ShopDetailFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for ShopSearchFragment, following the MVI path.
  */
  private static final class ShopSearchFragmentSubcomponentImpl implements ShopSearchFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final ShopSearchFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private ShopSearchFragment injectFragment(ShopSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private ShopSearchFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, ShopSearchFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for ScheduleFragment, following the MVI path.
  */
  private static final class ScheduleFragmentSubcomponentImpl implements ScheduleFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final ScheduleFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private ScheduleFragment injectFragment(ScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
      CommonFragmentMembersInjector.injectApplicationDataSource(instance, (ApplicationDataSource) component.applicationDataSourceProvider.get());
      CommonFragmentMembersInjector.injectTakarakujiDataSource(instance, (TakarakujiDataSource) component.takarakujiDataSourceProvider.get());
      CommonFragmentMembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) component.schedulerProviderProvider.get());
      CommonFragmentMembersInjector.injectFirebaseApiDataSource(instance, (FirebaseApiDataSource) component.firebaseApiDataSourceProvider.get());
      // View-model factory from the parent subcomponent.
      MviCommonFragmentMembersInjector.injectViewModelFactory(instance, subcomponent.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectFragment(fragment);
    }

    /**
    * Keeps the two graph references.
    */
    private ScheduleFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, ScheduleFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for WinListDetailFragment, following the seven-write MVI path.
  */
  private static final class WinListDetailFragmentSubcomponentImpl implements WinListDetailFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final WinListDetailFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private WinListDetailFragment injectFragment(WinListDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private WinListDetailFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, WinListDetailFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for LotteryDetailFragment, following the MVI path.
  */
  private static final class LotteryDetailFragmentSubcomponentImpl implements LotteryDetailFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final LotteryDetailFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private LotteryDetailFragment injectFragment(LotteryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private LotteryDetailFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, LotteryDetailFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for WonLotteryListFragment, following the MVI path.
  */
  private static final class WonLotteryListFragmentSubcomponentImpl implements WonLotteryListFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final WonLotteryListFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private WonLotteryListFragment injectFragment(WonLotteryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private WonLotteryListFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, WonLotteryListFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for LotteryListFragment, following the seven-write MVI path.
  */
  private static final class LotteryListFragmentSubcomponentImpl implements LotteryListFragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final LotteryListFragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private LotteryListFragment injectFragment(LotteryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private LotteryListFragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, LotteryListFragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
    }
  }

  /**
  * Injector for SCWMTAP161Fragment. It follows the same seven-write MVI path as the other
  * fragments with a view-model factory.
  */
  private static final class SCWMTAP161FragmentSubcomponentImpl implements SCWMTAP161FragmentSubcomponent {
    private final AppComponentImpl component;

    private final TakarakujiActivitySubcomponentImpl subcomponent;

    private final SCWMTAP161FragmentSubcomponentImpl self = this;

    @CanIgnoreReturnValue
    private SCWMTAP161Fragment injectFragment(SCWMTAP161Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subcomponent.androidInjector());
      CommonFragmentMembersInjector.injectNavigationController(instance, (NavigationEvents) component.navigationEventsProvider.get());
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
    private SCWMTAP161FragmentSubcomponentImpl(AppComponentImpl component,
        TakarakujiActivitySubcomponentImpl subcomponent, SCWMTAP161Fragment fragmentParam) {
      this.component = component;
      this.subcomponent = subcomponent;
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
   return new MyNumberActivityComponent(appComponentImpl, activity);
  }

  /**
  * The root is captured once; every subcomponent this factory makes shares it.
  */
  private MyNumberActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
   this.appComponentImpl = appComponentImpl;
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
  private final TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

  @CanIgnoreReturnValue
  private SCWMTAP131ReceivedFragment injectSCWMTAP131ReceivedFragment(SCWMTAP131ReceivedFragment fragment) {
   // The host's dispatching injector becomes this fragment's own injector, so child fragments
   // it hosts are looked up in the host's class map.
   DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
   // Each provider's get is called once per injection; whether two fragments receive the same
   // object depends on how the root scopes that provider.
   CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
    TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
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
  private final TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

  @CanIgnoreReturnValue
  private SCWMTAP131UnreceivedFragment injectSCWMTAP131UnreceivedFragment(SCWMTAP131UnreceivedFragment fragment) {
   // Children of this fragment resolve through the navigation host's injector, not one of their
   // own.
   DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
   CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
    TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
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
  private final TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

  @CanIgnoreReturnValue
  private SCWMTAP131UnfulfilledFragment injectSCWMTAP131UnfulfilledFragment(SCWMTAP131UnfulfilledFragment fragment) {
   DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
   CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
    TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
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
  private final TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl;

  @CanIgnoreReturnValue
  private MissionTabFragment injectMissionTabFragment(MissionTabFragment fragment) {
   DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navigationHostActivitySubcomponentImpl.androidInjector());
   CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
    TakarakujiActivitySubcomponentImpl navigationHostActivitySubcomponentImpl,
    MissionTabFragment fragment) {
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
   tutorialViewModelProvider = TutorialViewModelFactory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.applicationDataSourceProvider);
  }

  @CanIgnoreReturnValue
  private TutorialActivity injectTutorialActivity(TutorialActivity activity) {
   // FilterFragment instances attached to this activity find their factory through this
   // injector, via the FilterFragment entry in the map below.
   DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
   CommonActivityMembersInjector.injectNavigationController(activity, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
     .put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider)
     .put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider)
     .put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider)
     .put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider)
     .put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider)
     .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider)
     .put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider)
     .put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider)
     .put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider)
     .put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider)
     .put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider)
     .put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider)
     .put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider)
     .put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider)
     .put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider)
     .put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider)
     .put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider)
     .put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider)
     .put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider)
     .put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider)
     .put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider)
     .put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider)
     .put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider)
     .put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider)
     .put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider)
     .put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider)
     .put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider)
     .put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider)
     .put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider)
     .put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider)
     .put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider)
     .put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider)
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
   CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
   // order StartupViewModelFactory.create takes them.
   startupViewModelProvider = StartupViewModelFactory.create(appComponentImpl.schedulerProviderProvider, appComponentImpl.takarakujiDataSourceProvider, appComponentImpl.applicationDataSourceProvider);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity activity) {
   DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
   CommonActivityMembersInjector.injectNavigationController(activity, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
     .put(SplashActivity.class, (Provider) appComponentImpl.splashActivityInjectorProvider)
     .put(TutorialActivity.class, (Provider) appComponentImpl.tutorialActivityInjectorProvider)
     .put(TakarakujiActivity.class, (Provider) appComponentImpl.takarakujiActivityInjectorProvider)
     .put(AgreementActivity.class, (Provider) appComponentImpl.agreementActivityInjectorProvider)
     .put(LoginActivity.class, (Provider) appComponentImpl.loginActivityInjectorProvider)
     .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivityInjectorProvider)
     .put(AppInfoActivity.class, (Provider) appComponentImpl.appInfoActivityInjectorProvider)
     .put(MyNumberActivity.class, (Provider) appComponentImpl.myNumberActivityInjectorProvider)
     .put(TakarakujiFcmListenerService.class, (Provider) appComponentImpl.fcmListenerServiceInjectorProvider)
     .put(WebModalActivity.class, (Provider) appComponentImpl.webModalActivityInjectorProvider)
     .put(MemberPrivacyActivity.class, (Provider) appComponentImpl.memberPrivacyActivityInjectorProvider)
     .put(ModalWebViewActivity.class, (Provider) appComponentImpl.modalWebViewActivityInjectorProvider)
     .put(ReceiveActivity.class, (Provider) appComponentImpl.receiveActivityInjectorProvider)
     .put(SCWMYAP901Activity.class, (Provider) appComponentImpl.scwmyap901ActivityInjectorProvider)
     .put(SCWMXAP211Activity.class, (Provider) appComponentImpl.scwmxap211ActivityInjectorProvider)
     .put(SCWMXAP242Activity.class, (Provider) appComponentImpl.scwmxap242ActivityInjectorProvider)
     .put(SCWMXAP241Activity.class, (Provider) appComponentImpl.scwmxap241ActivityInjectorProvider)
     .put(SCWMXAP221Activity.class, (Provider) appComponentImpl.scwmxap221ActivityInjectorProvider)
     .put(SCWMXAP231Activity.class, (Provider) appComponentImpl.scwmxap231ActivityInjectorProvider)
     .put(SCWMXAP252Activity.class, (Provider) appComponentImpl.scwmxap252ActivityInjectorProvider)
     .put(SCWMXAP253Activity.class, (Provider) appComponentImpl.scwmxap253ActivityInjectorProvider)
     .put(SCWMXAP232Activity.class, (Provider) appComponentImpl.scwmxap232ActivityInjectorProvider)
     .put(SCWMXAP243Activity.class, (Provider) appComponentImpl.scwmxap243ActivityInjectorProvider)
     .put(SCWMXAP251Activity.class, (Provider) appComponentImpl.scwmxap251ActivityInjectorProvider)
     .put(SCWMXAP281Activity.class, (Provider) appComponentImpl.scwmxap281ActivityInjectorProvider)
     .put(SCWMXAP254Activity.class, (Provider) appComponentImpl.scwmxap254ActivityInjectorProvider)
     .put(SCWMXAP271Activity.class, (Provider) appComponentImpl.scwmxap271ActivityInjectorProvider)
     .put(FirebaseSplashActivity.class, (Provider) appComponentImpl.firebaseSplashActivityInjectorProvider)
     .put(LotteryPointActivity.class, (Provider) appComponentImpl.lotteryPointActivityInjectorProvider)
     .put(LotteryPointHistoryActivity.class, (Provider) appComponentImpl.lotteryPointHistoryActivityInjectorProvider)
     .put(SCWMXAP301Activity.class, (Provider) appComponentImpl.scwmxap301ActivityInjectorProvider)
     .put(SCWMTAP251Activity.class, (Provider) appComponentImpl.scwmtap251ActivityInjectorProvider)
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
   CommonFragmentMembersInjector.injectNavigationController(fragment, (NavigationEvents) appComponentImpl.navigationEventsProvider.get());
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
 * Fragment factory for MissionRewardFragment, tied to the SCWMTAP251 activity subcomponent it was
 * made with; create null-checks the fragment and builds its subcomponent from the root and that
 * host.
 */
 private static final class SCWMTAP251FragmentSubcomponentFactory implements MissionRewardFragmentSubcomponent.Factory {
  private final AppComponentImpl appComponentImpl;
  private final SCWMTAP251ActivitySubcomponentImpl scwmtap251ActivitySubcomponentImpl;

  @Override
  public MissionRewardFragmentSubcomponent create(MissionRewardFragment fragment) {
   Preconditions.checkNotNull(fragment);
   return new MissionRewardFragmentSubcomponentImpl(appComponentImpl, scwmtap251ActivitySubcomponentImpl, fragment);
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
}
