/*
 * Supplies ProfileFormViewModel objects through the Dagger Factory interface. With no dependencies
 * to hold, one shared factory object serves all callers, and each get() builds a new view model.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFormViewModelFactory implements Factory<ProfileFormViewModel> {
  /**
   * The holder class is initialized only when create() first reads INSTANCE. JVM class
   * initialization makes that happen once, even under concurrent calls.
   */
  private static final class SingletonHolder {
    private static final ProfileFormViewModelFactory INSTANCE = new ProfileFormViewModelFactory();
  }

  public static ProfileFormViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ProfileFormViewModel newInstance() {
    return new ProfileFormViewModel();
  }

  @Override
  public ProfileFormViewModel get() {
    return newInstance();
  }
}
