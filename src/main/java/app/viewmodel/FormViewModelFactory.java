/*
 * Supplies FormViewModel objects through the Dagger Factory interface. The view model has no
 * dependencies, so one shared factory object serves all callers, and each get() returns a new view
 * model.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormViewModelFactory implements Factory<FormViewModel> {
  /**
   * The holder idiom makes INSTANCE load lazily, on the first create() call, and only once.
   */
  private static final class SingletonHolder {
    private static final FormViewModelFactory INSTANCE = new FormViewModelFactory();
  }

  public static FormViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FormViewModel newInstance() {
    return new FormViewModel();
  }

  @Override
  public FormViewModel get() {
    return newInstance();
  }
}
