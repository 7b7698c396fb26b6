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
import app.injection2.AppMembersInjector;
import app.injection2.NavigationEvents;
import app.injection.AgreementActivitySubcomponent;
import app.injection.AppInfoActivitySubcomponent;
import app.injection.CalendarFragmentSubcomponent;
import app.injection.FirebaseSplashActivitySubcomponent;
import app.injection.LoginActivitySubcomponent;
import app.injection.LotteryPointActivitySubcomponent;
import app.injection.LotteryPointHistoryActivitySubcomponent;
import app.injection.MemberPrivacyActivitySubcomponent;
import app.injection.ModalWebViewActivitySubcomponent;
import app.injection.MyNumberActivitySubcomponent;
import app.injection.ReceiveActivitySubcomponent;
import app.injection.SCWMTAP251ActivitySubcomponent;
import app.injection.SCWMXAP211ActivitySubcomponent;
import app.injection.SCWMXAP221ActivitySubcomponent;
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
import app.injection.SettingsActivitySubcomponent;
import injection.SplashActivitySubcomponent;
import app.injection.TakarakujiActivitySubcomponent;
import injection.TutorialActivitySubcomponent;
import app.injection.WebModalActivitySubcomponent;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
import jp.calvaza.android.presentation.view.fragment.MissionRewardFragment;
import jp.calvaza.android.service.TakarakujiFcmListenerService;
import jp.calvaza.android.utils.SchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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
private static final class SCWMXAP301ActivityInjectorFactory implements SCWMXAP301ActivitySubcomponent.SubcomponentFactory {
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
 * Despite the Builder suffix this is a one-step factory: it has no setters, and create() is the
 * only way to get a LotteryPointHistoryActivitySubcomponent.
 */
private static final class LotteryPointHistoryActivitySubcomponentBuilder implements LotteryPointHistoryActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public LotteryPointHistoryActivitySubcomponent create(LotteryPointHistoryActivity instance) {
    Preconditions.checkNotNull(instance);
    // A new subcomponent per call, so no activity-level state carries over from one
    // LotteryPointHistoryActivity instance to the next.
    return new LotteryPointHistoryActivitySubcomponentImpl(component, instance);
  }

  private LotteryPointHistoryActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for LotteryPointActivity, reached through lotteryPointActivityInjectorProvider. Like its
 * neighbours it stores nothing but the parent component.
 */
private static final class LotteryPointActivitySubcomponentBuilder implements LotteryPointActivitySubcomponent.Factory {
  private final AppComponentImpl component;

  @Override
  public LotteryPointActivitySubcomponent create(LotteryPointActivity instance) {
    Preconditions.checkNotNull(instance);
    return new LotteryPointActivitySubcomponentImpl(component, instance);
  }

  private LotteryPointActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for FirebaseSplashActivity. A null activity passed to create() throws before
 * FirebaseSplashActivitySubcomponentImpl is constructed.
 */
private static final class FirebaseSplashActivitySubcomponentFactory implements FirebaseSplashActivitySubcomponent.SubcomponentFactory {
  private final AppComponentImpl component;

  @Override
  public FirebaseSplashActivitySubcomponent create(FirebaseSplashActivity instance) {
    Preconditions.checkNotNull(instance);
    return new FirebaseSplashActivitySubcomponentImpl(component, instance);
  }

  private FirebaseSplashActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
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
private static final class SCWMXAP254ActivitySubcomponentBuilder implements SCWMXAP254ActivitySubcomponent.SubcomponentFactory {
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
private static final class SCWMXAP251ActivitySubcomponentBuilder implements SCWMXAP251ActivitySubcomponent.SubcomponentFactory {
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
private static final class SCWMXAP232ActivitySubcomponentBuilder implements SCWMXAP232ActivitySubcomponent.SubcomponentFactory {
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
private static final class SCWMXAP253ActivitySubcomponentBuilder implements SCWMXAP253ActivitySubcomponent.SubcomponentFactory {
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
 * Factory for SCWMXAP252Activity. Unlike its neighbours it returns an SCWMXAP252ActivityComponent,
 * so look for that class, not a SubcomponentImpl, when changing this screen's graph.
 */
private static final class SCWMXAP252ActivitySubcomponentBuilder implements SCWMXAP252ActivitySubcomponent.SubcomponentFactory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP252ActivitySubcomponent create(SCWMXAP252Activity instance) {
    Preconditions.checkNotNull(instance);
    return new SCWMXAP252ActivityComponent(component, instance);
  }

  private SCWMXAP252ActivitySubcomponentBuilder(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Factory for SCWMXAP231Activity despite its generic name. Trace: injecting an SCWMXAP231Activity
 * looks up SCWMXAP231Activity.class in the map. That entry's provider get() returns a new
 * ComponentFactory, and create() then returns an ActivityComponentImpl for the activity.
 */
private static final class ComponentFactory implements SCWMXAP231ActivitySubcomponent.SubcomponentFactory {
  private final AppComponentImpl component;

  @Override
  public SCWMXAP231ActivitySubcomponent create(SCWMXAP231Activity instance) {
    Preconditions.checkNotNull(instance);
    return new ActivityComponentImpl(component, instance);
  }

  private ComponentFactory(AppComponentImpl component) {
    this.component = component;
  }
}

/**
 * Collects the inputs for AppComponentImpl. Each build() call makes a new, independent graph with
 * its own singletons, so building twice yields two separate sets of shared objects.
 */
private static final class AppComponentBuilder implements AppComponent.Builder {
  /**
   * Required input. It stays null until setApplication() is called and makes build() fail if it is
   * never set.
   */
  private App app;

  /**
   * Optional input; while it is null, build() supplies a default NetworkModule.
   */
  private NetworkModule networkModule;

  @Override
  public AppComponent build() {
    // Throws IllegalStateException when setApplication() was never called, so a graph without its
    // App cannot be built.
    Preconditions.checkBuilderRequirement(app, App.class);
    // Only the network module can be supplied from outside; the other four modules are always
    // created fresh in build().
    if (networkModule == null) {
      networkModule = new NetworkModule();
    }
    // The constructor builds all providers at once, but no binding value exists yet: the
    // DoubleCheck providers wait for their first get().
    return new AppComponentImpl(new AppModule(), networkModule, new StorageModule(), new LocationModule(), new FirebaseModule(), app);
  }

  @Override
  public AppComponentBuilder setApplication(App app) {
    // A null App fails here with NullPointerException rather than with the builder-requirement
    // error in build(). Returns this so setModule() and build() can be chained.
    this.app = Preconditions.checkNotNull(app);
    return this;
  }

  @Override
  public AppComponentBuilder setModule(NetworkModule networkModule) {
    // Overwrites any module set earlier, so the last call before build() wins; null is rejected
    // with NullPointerException.
    this.networkModule = Preconditions.checkNotNull(networkModule);
    return this;
  }
}

/**
 * Each call returns a new, empty builder, so separate builders never share App or module settings.
 */
public static AppComponent.Builder builder() {
  return new AppComponentBuilder();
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
  private Provider<SplashActivitySubcomponent.SubcomponentFactory> splashActivityInjectorProvider;

  private Provider<TutorialActivitySubcomponent.Factory> tutorialActivityInjectorProvider;

  private Provider<TakarakujiActivitySubcomponent.Factory> takarakujiActivityInjectorProvider;

  private Provider<AgreementActivitySubcomponent.SubcomponentFactory> agreementActivityInjectorProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivityInjectorProvider;

  private Provider<SettingsActivitySubcomponent.SubcomponentFactory> settingsActivityInjectorProvider;

  private Provider<AppInfoActivitySubcomponent.SubcomponentFactory> appInfoActivityInjectorProvider;

  private Provider<MyNumberActivitySubcomponent.SubcomponentFactory> myNumberActivityInjectorProvider;

  /**
   * The provider for TakarakujiFcmListenerService is the only non-activity key in the map, so that
   * service is injected through the same dispatching path as the screens.
   */
  private Provider<FcmListenerSubcomponent.FcmListenerSubcomponentFactory> fcmListenerServiceInjectorProvider;

  private Provider<WebModalActivitySubcomponent.SubcomponentFactory> webModalActivityInjectorProvider;

  private Provider<MemberPrivacyActivitySubcomponent.SubcomponentFactory> memberPrivacyActivityInjectorProvider;

  private Provider<ModalWebViewActivitySubcomponent.SubcomponentFactory> modalWebViewActivityInjectorProvider;

  private Provider<ReceiveActivitySubcomponent.Factory> receiveActivityInjectorProvider;

  private Provider<SCWMYAP901ActivitySubcomponent.SubcomponentFactory> scwmyap901ActivityInjectorProvider;

  private Provider<SCWMXAP211ActivitySubcomponent.SubcomponentFactory> scwmxap211ActivityInjectorProvider;

  private Provider<SCWMXAP242ActivitySubcomponent.Factory> scwmxap242ActivityInjectorProvider;

  private Provider<SCWMXAP241ActivitySubcomponent.Factory> scwmxap241ActivityInjectorProvider;

  private Provider<SCWMXAP221ActivitySubcomponent.SubcomponentFactory> scwmxap221ActivityInjectorProvider;

  private Provider<SCWMXAP231ActivitySubcomponent.SubcomponentFactory> scwmxap231ActivityInjectorProvider;

  private Provider<SCWMXAP252ActivitySubcomponent.SubcomponentFactory> scwmxap252ActivityInjectorProvider;

  private Provider<SCWMXAP253ActivitySubcomponent.SubcomponentFactory> scwmxap253ActivityInjectorProvider;

  private Provider<SCWMXAP232ActivitySubcomponent.SubcomponentFactory> scwmxap232ActivityInjectorProvider;

  private Provider<SCWMXAP243ActivitySubcomponent.Factory> scwmxap243ActivityInjectorProvider;

  private Provider<SCWMXAP251ActivitySubcomponent.SubcomponentFactory> scwmxap251ActivityInjectorProvider;

  private Provider<SCWMXAP281ActivitySubcomponent.Factory> scwmxap281ActivityInjectorProvider;

  private Provider<SCWMXAP254ActivitySubcomponent.SubcomponentFactory> scwmxap254ActivityInjectorProvider;

  private Provider<SCWMXAP271ActivitySubcomponent.Factory> scwmxap271ActivityInjectorProvider;

  private Provider<FirebaseSplashActivitySubcomponent.SubcomponentFactory> firebaseSplashActivityInjectorProvider;

  private Provider<LotteryPointActivitySubcomponent.Factory> lotteryPointActivityInjectorProvider;

  private Provider<LotteryPointHistoryActivitySubcomponent.Factory> lotteryPointHistoryActivityInjectorProvider;

  private Provider<SCWMXAP301ActivitySubcomponent.SubcomponentFactory> scwmxap301ActivityInjectorProvider;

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
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Sets up one injector factory per Android entry point, then the singleton-scoped module bindings.
  private void initialize(final AppModule appModule, final NetworkModule networkModule,
      final StorageModule storageModule, final LocationModule locationModule,
      final FirebaseModule firebaseModule, final App appParam) {
    // Each anonymous provider returns a new factory holding the component field. No subcomponent
    // is built until that factory's create() is called with an activity.
    this.splashActivityInjectorProvider = new Provider<SplashActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SplashActivitySubcomponent.SubcomponentFactory get() {
        return new SplashActivityFactory(component);
      }
    };
    this.tutorialActivityInjectorProvider = new Provider<TutorialActivitySubcomponent.Factory>() {
      @Override
      public TutorialActivitySubcomponent.Factory get() {
        return new TutorialActivityFactory(component);
      }
    };
    this.takarakujiActivityInjectorProvider = new Provider<TakarakujiActivitySubcomponent.Factory>() {
      @Override
      public TakarakujiActivitySubcomponent.Factory get() {
        return new TakarakujiActivityFactory(component);
      }
    };
    this.agreementActivityInjectorProvider = new Provider<AgreementActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public AgreementActivitySubcomponent.SubcomponentFactory get() {
        return new AgreementActivityFactoryImpl(component);
      }
    };
    this.loginActivityInjectorProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivityFactory(component);
      }
    };
    this.settingsActivityInjectorProvider = new Provider<SettingsActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SettingsActivitySubcomponent.SubcomponentFactory get() {
        return new SettingsActivityFactory(component);
      }
    };
    this.appInfoActivityInjectorProvider = new Provider<AppInfoActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public AppInfoActivitySubcomponent.SubcomponentFactory get() {
        return new AppInfoActivityFactory(component);
      }
    };
    this.myNumberActivityInjectorProvider = new Provider<MyNumberActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public MyNumberActivitySubcomponent.SubcomponentFactory get() {
        return new MyNumberActivityInjectorFactory(component);
      }
    };
    // This entry serves a service class, and its factory class is named
    // FcmServiceSubcomponentBuilder rather than following the activity naming.
    this.fcmListenerServiceInjectorProvider = new Provider<FcmListenerSubcomponent.FcmListenerSubcomponentFactory>() {
      @Override
      public FcmListenerSubcomponent.FcmListenerSubcomponentFactory get() {
        return new FcmServiceSubcomponentBuilder(component);
      }
    };
    this.webModalActivityInjectorProvider = new Provider<WebModalActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public WebModalActivitySubcomponent.SubcomponentFactory get() {
        return new WebModalActivitySubcomponentBuilder(component);
      }
    };
    this.memberPrivacyActivityInjectorProvider = new Provider<MemberPrivacyActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public MemberPrivacyActivitySubcomponent.SubcomponentFactory get() {
        return new MemberPrivacyActivitySubcomponentBuilder(component);
      }
    };
    this.modalWebViewActivityInjectorProvider = new Provider<ModalWebViewActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public ModalWebViewActivitySubcomponent.SubcomponentFactory get() {
        return new ModalWebViewActivityBuilder(component);
      }
    };
    this.receiveActivityInjectorProvider = new Provider<ReceiveActivitySubcomponent.Factory>() {
      @Override
      public ReceiveActivitySubcomponent.Factory get() {
        return new ReceiveActivityBuilder(component);
      }
    };
    this.scwmyap901ActivityInjectorProvider = new Provider<SCWMYAP901ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMYAP901ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMYAP901ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap211ActivityInjectorProvider = new Provider<SCWMXAP211ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP211ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP211ActivitySubcomponentBuilder(component);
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
    this.scwmxap221ActivityInjectorProvider = new Provider<SCWMXAP221ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP221ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP221ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap231ActivityInjectorProvider = new Provider<SCWMXAP231ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP231ActivitySubcomponent.SubcomponentFactory get() {
        // Returns ComponentFactory, which is the factory for SCWMXAP231Activity.
        return new ComponentFactory(component);
      }
    };
    this.scwmxap252ActivityInjectorProvider = new Provider<SCWMXAP252ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP252ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP252ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap253ActivityInjectorProvider = new Provider<SCWMXAP253ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP253ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP253ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap232ActivityInjectorProvider = new Provider<SCWMXAP232ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP232ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP232ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap243ActivityInjectorProvider = new Provider<SCWMXAP243ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP243ActivitySubcomponent.Factory get() {
        return new SCWMXAP243ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap251ActivityInjectorProvider = new Provider<SCWMXAP251ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP251ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP251ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap281ActivityInjectorProvider = new Provider<SCWMXAP281ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP281ActivitySubcomponent.Factory get() {
        return new SCWMXAP281ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap254ActivityInjectorProvider = new Provider<SCWMXAP254ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP254ActivitySubcomponent.SubcomponentFactory get() {
        return new SCWMXAP254ActivitySubcomponentBuilder(component);
      }
    };
    this.scwmxap271ActivityInjectorProvider = new Provider<SCWMXAP271ActivitySubcomponent.Factory>() {
      @Override
      public SCWMXAP271ActivitySubcomponent.Factory get() {
        return new SCWMXAP271ActivitySubcomponentBuilder(component);
      }
    };
    this.firebaseSplashActivityInjectorProvider = new Provider<FirebaseSplashActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public FirebaseSplashActivitySubcomponent.SubcomponentFactory get() {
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
    this.scwmxap301ActivityInjectorProvider = new Provider<SCWMXAP301ActivitySubcomponent.SubcomponentFactory>() {
      @Override
      public SCWMXAP301ActivitySubcomponent.SubcomponentFactory get() {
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
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider));
    this.apiProvider = DoubleCheck.provider(TakarakujiApiServiceFactory.create(networkModule, retrofitProvider));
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
   * Unscoped: each get() makes a new CalendarFragmentSubcomponentFactory for this subcomponent.
   */
  private Provider<CalendarFragmentSubcomponent.Factory> injectorFactoryProvider;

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
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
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
    this.injectorFactoryProvider = new Provider<CalendarFragmentSubcomponent.Factory>() {
      @Override
      public CalendarFragmentSubcomponent.Factory get() {
        // Receives both the parent component and self, so the factory can draw on application
        // bindings and on this activity's subcomponent.
        return new CalendarFragmentSubcomponentFactory(component, self);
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
}
