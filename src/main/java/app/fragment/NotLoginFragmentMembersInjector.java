/*
 * Sets the NavigationEvents handler of a NotLoggedInFragment through one static setter that writes
 * the fragment's public navigationController field.
 */
package app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.injection2.NavigationEvents;

@QualifierMetadata
@DaggerGenerated
public abstract class NotLoginFragmentMembersInjector implements MembersInjector<NotLoggedInFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.NotLoggedInFragment.navigationController")
  public static void injectNavigationController(NotLoggedInFragment instance,
      NavigationEvents navigationController) {
    // A plain field write: the value is stored unchanged and replaces any earlier one.
    instance.navigationController = navigationController;
  }
}
