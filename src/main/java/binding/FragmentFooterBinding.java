/*
 * Wraps fragment_footer, whose root view is itself the bottom navigation, so the binding holds one
 * view under two names; inflate builds the tree and bind casts it without any child lookup.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.calvaza.android.R;

/**
 * Binds fragment_footer: the main screen's footer tabs, whose root is the bottom navigation itself.
 */
public final class FragmentFooterBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private FragmentFooterBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is done because the wanted view is the root itself; a root of another type
    // makes this cast throw ClassCastException.
    BottomNavigationView bottomNavigation = (BottomNavigationView) rootView;
    // The same object is passed twice, so getRoot() and bottomNavigation always return the same
    // view.
    return new FragmentFooterBinding(bottomNavigation, bottomNavigation);
  }
}
