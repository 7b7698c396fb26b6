/*
 * Builds AnswerViewModel objects, which take no dependencies, so get() just calls the no-argument
 * constructor and returns a new object each time.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnswerViewModelFactory implements Factory<AnswerViewModel> {
  @Override
  public AnswerViewModel get() {
    return newInstance();
  }

  public static AnswerViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnswerViewModel newInstance() {
    return new AnswerViewModel();
  }

  /**
   * Holder class: the shared factory is created the first time create() touches this class, and
   * JVM class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final AnswerViewModelFactory INSTANCE = new AnswerViewModelFactory();
  }
}
