/*
 * Sets the FirebaseApiDataSource of a MyNumberErrorDialogFragment through a single static setter
 * that assigns the fragment's public field directly.
 */
package app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.FirebaseApiDataSource;
import jp.calvaza.android.presentation.view.fragment.MyNumberErrorDialogFragment;

@QualifierMetadata
@DaggerGenerated
public abstract class MyNumberErrorFragmentMembersInjector implements MembersInjector<MyNumberErrorDialogFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.MyNumberErrorDialogFragment.firebaseApiDataSource")
  public static void injectFirebaseApiDataSource(MyNumberErrorDialogFragment instance,
      FirebaseApiDataSource firebaseApiDataSource) {
    // The argument is not checked. Calling this again replaces the earlier data source, and a null
    // argument is stored as null.
    instance.firebaseApiDataSource = firebaseApiDataSource;
  }
}
