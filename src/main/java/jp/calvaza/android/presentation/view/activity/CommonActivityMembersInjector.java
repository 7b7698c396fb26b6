/*
 * Sets CommonActivity's firebaseApiDataSource and navigationController fields through two static
 * methods, each tagged with the full name of the field it writes; injectMembers itself leaves the
 * instance untouched.
 */
package jp.calvaza.android.presentation.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.FirebaseApiDataSource;
import app.injection2.NavigationEvents;

@DaggerGenerated
@QualifierMetadata
public final class CommonActivityMembersInjector implements MembersInjector<CommonActivity> {

  @Override
  public void injectMembers(CommonActivity instance) {
    // Fields are injected through the static methods below.
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.activity.CommonActivity.firebaseApiDataSource")
  public static void injectFirebaseApiDataSource(CommonActivity instance,
      FirebaseApiDataSource firebaseApiDataSource) {
    // The field is written directly, so it must stay visible to this class from the same package;
    // making it private would break compilation here.
    instance.firebaseApiDataSource = firebaseApiDataSource;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.activity.CommonActivity.navigationController")
  public static void injectNavigationController(CommonActivity instance,
      NavigationEvents navigationController) {
    instance.navigationController = navigationController;
  }
}
