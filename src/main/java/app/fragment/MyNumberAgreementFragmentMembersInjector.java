/*
 * Hands an Android AssetManager to a MyNumberTermsFragment by writing it into the fragment's
 * public assetManager field through one static setter.
 */
package app.fragment;

import android.content.res.AssetManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment;

@QualifierMetadata
@DaggerGenerated
public abstract class MyNumberAgreementFragmentMembersInjector implements MembersInjector<MyNumberTermsFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment.assetManager")
  public static void injectAssetManager(MyNumberTermsFragment instance, AssetManager assetManager) {
    // Stores the reference as given; nothing here opens, reads or closes the AssetManager.
    instance.assetManager = assetManager;
  }
}
