/*
 * Sets the ApplicationDataSource of the App object by writing its public applicationDataSource
 * field through one static setter.
 */
package app.injection2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.presentation.App;

@QualifierMetadata
@DaggerGenerated
public abstract class AppMembersInjector implements MembersInjector<App> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.App.applicationDataSource")
  public static void injectApplicationDataSource(App instance,
      ApplicationDataSource applicationDataSource) {
    // Assignment only, so the App keeps exactly the instance passed in, null included.
    instance.applicationDataSource = applicationDataSource;
  }
}
