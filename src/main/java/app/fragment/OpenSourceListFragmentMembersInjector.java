/*
 * Supplies an OpenSourceLicenseFragment with two collaborators, a FirebaseApiDataSource and a
 * NavigationEvents handler, by assigning them to the fragment's public fields.
 */
package app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.FirebaseApiDataSource;

import app.injection2.NavigationEvents;

/**
 * Each setter writes one public field of OpenSourceLicenseFragment and can be called alone or in any
 * order.
 */
@QualifierMetadata
@DaggerGenerated
public abstract class OpenSourceListFragmentMembersInjector implements MembersInjector<OpenSourceLicenseFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.OpenSourceLicenseFragment.firebaseApiDataSource")
  public static void injectFirebaseApiDataSource(OpenSourceLicenseFragment instance,
      FirebaseApiDataSource firebaseApiDataSource) {
    // Replaces any data source assigned before; the argument is not checked.
    instance.firebaseApiDataSource = firebaseApiDataSource;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.OpenSourceLicenseFragment.navigationController")
  public static void injectNavigationController(OpenSourceLicenseFragment instance,
      NavigationEvents navigationController) {
    // The NavigationEvents value goes into the field named navigationController, the same field
    // name the other fragment setters in this package write.
    instance.navigationController = navigationController;
  }
}
