/*
 * Supplies LoginViewModel objects through the Dagger Factory interface. Because no dependencies
 * are needed, create() returns one shared factory, and each get() constructs a new view model.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * The nested holder class runs its initializer only when create() first reads INSTANCE, and JVM
   * class loading runs it just once.
   */
  private static final class SingletonHolder {
    private static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();
  }

  public static LoginViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  @Override
  public LoginViewModel get() {
    return newInstance();
  }
}
