package app.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.presentation.view.fragment.BaseFragment;

import mvi.ViewState;

/**
 * The type parameters mirror MviCommonFragment's, so one setter accepts every parameterization;
 * they play no other role in the assignment.
 */
@QualifierMetadata
@DaggerGenerated
public abstract class MviCommonFragmentMembersInjector<I, S extends ViewState> implements MembersInjector<BaseFragment<I, S>> {
  @InjectedFieldSignature("jp.calvaza.android.presentation.view.fragment.MviCommonFragment.viewModelFactory")
  public static <I, S extends ViewState> void injectViewModelFactory(BaseFragment<I, S> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
