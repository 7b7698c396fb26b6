/*
 * Supplies CheckedButtonViewModel objects through the Dagger Factory interface. The view model
 * needs no dependencies, so one shared factory object serves all callers, and each get() builds a
 * new view model.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckedButtonViewModelFactory implements Factory<CheckedButtonViewModel> {
  /**
   * The holder class delays creating INSTANCE until create() first reads it, and JVM class
   * initialization runs that creation only once, even across threads.
   */
  private static final class SingletonHolder {
    private static final CheckedButtonViewModelFactory INSTANCE = new CheckedButtonViewModelFactory();
  }

  public static CheckedButtonViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CheckedButtonViewModel newInstance() {
    return new CheckedButtonViewModel();
  }

  @Override
  public CheckedButtonViewModel get() {
    return newInstance();
  }
}
