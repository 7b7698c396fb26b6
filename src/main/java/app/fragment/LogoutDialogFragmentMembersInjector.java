/*
 * Fills two fields of a LogoutDialogFragment, its NavigationEvents handler and its
 * ViewModelProvider.Factory, by direct assignment. The two static setters are independent of each
 * other and may be called in either order.
 */
package app.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.injection2.NavigationEvents;

@QualifierMetadata
@DaggerGenerated
public abstract class LogoutDialogFragmentMembersInjector implements MembersInjector<LogoutDialogFragment> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.LogoutDialogFragment.navigationController")
  public static void injectNavigationController(LogoutDialogFragment instance,
      NavigationEvents navigationController) {
    instance.navigationController = navigationController;
  }

  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.LogoutDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(LogoutDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory reference itself, so the fragment ends up with the very instance the
    // caller passes.
    instance.viewModelFactory = viewModelFactory;
  }
}
