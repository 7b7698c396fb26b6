/*
 * Gives a MyNumberResultFragment its AssetManager through one static setter that assigns the
 * fragment's public assetManager field.
 */
package app.fragment;

import android.content.res.AssetManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment;

@QualifierMetadata
@DaggerGenerated
public abstract class MyNumberResultFragmentMembersInjector implements MembersInjector<MyNumberResultFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment.assetManager")
  public static void injectAssetManager(MyNumberResultFragment instance, AssetManager assetManager) {
    // The fragment keeps the caller's reference, and a later call overwrites it.
    instance.assetManager = assetManager;
  }
}
