/*
 * Lets injection code fill the dependency fields of a BaseFragment2 one at a time, writing each
 * supplied object straight into the fragment. Five fields are covered: three data sources, a
 * NavigationEvents handler and a SchedulerProvider. Each static setter touches only its own field,
 * so the setters share no state and need no call order. The class is abstract and holds no fields
 * of its own, so nothing is kept between calls.
 */
package app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.FirebaseApiDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
import jp.calvaza.android.presentation.view.fragment.BaseFragment2;
import jp.calvaza.android.utils.SchedulerProvider;

import app.injection2.NavigationEvents;

/**
 * There is one static setter per injected field of BaseFragment2, and each writes a public field
 * directly, so none of them can be private or final.
 */
@QualifierMetadata
@DaggerGenerated
public abstract class CommonFragmentMembersInjector implements MembersInjector<BaseFragment2> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.BaseFragment2.applicationDataSource")
  public static void injectApplicationDataSource(BaseFragment2 instance,
      ApplicationDataSource applicationDataSource) {
    // The assignment replaces whatever the field held before. The value is stored as given, with
    // no null check, so a null argument leaves the field null.
    instance.applicationDataSource = applicationDataSource;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.BaseFragment2.firebaseApiDataSource")
  public static void injectFirebaseApiDataSource(BaseFragment2 instance,
      FirebaseApiDataSource firebaseApiDataSource) {
    instance.firebaseApiDataSource = firebaseApiDataSource;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.BaseFragment2.navigationController")
  public static void injectNavigationController(BaseFragment2 instance,
      NavigationEvents navigationController) {
    // The parameter is named navigationController but its type is NavigationEvents, and the
    // fragment field it writes has the same name.
    instance.navigationController = navigationController;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.BaseFragment2.schedulerProvider")
  public static void injectSchedulerProvider(BaseFragment2 instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.BaseFragment2.takarakujiDataSource")
  public static void injectTakarakujiDataSource(BaseFragment2 instance,
      TakarakujiDataSource takarakujiDataSource) {
    instance.takarakujiDataSource = takarakujiDataSource;
  }
}
