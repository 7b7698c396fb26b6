/*
 * Wraps the inflated dialog_winning tree in a binding that keeps only its FrameLayout root;
 * inflate builds the tree and hands it to bind, which checks and casts the root, while code that
 * already holds the view calls bind directly.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.calvaza.android.R;

/**
 * Binds dialog_winning, the dialog of winning results. WinningDialogFragment looks its views
 * up from the root, so only the root is kept.
 */
public final class DialogWinningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogWinningBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards, so parent only supplies
    // layout parameters; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new DialogWinningBinding((FrameLayout) rootView);
  }
}
