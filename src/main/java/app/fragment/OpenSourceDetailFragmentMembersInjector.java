/*
 * Sets the FirebaseApiDataSource of a LicenseFragment, the type this injector is declared for. One
 * static setter assigns the fragment's public field.
 */
package app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.FirebaseApiDataSource;

@QualifierMetadata
@DaggerGenerated
public abstract class OpenSourceDetailFragmentMembersInjector implements MembersInjector<LicenseFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.LicenseFragment.firebaseApiDataSource")
  public static void injectFirebaseApiDataSource(LicenseFragment instance,
      FirebaseApiDataSource firebaseApiDataSource) {
    // Stores the argument unchanged, null included.
    instance.firebaseApiDataSource = firebaseApiDataSource;
  }
}
