/*
 * Typed holder for the activity_member_list data-binding layout, exposing its image button, frame,
 * spacer, text and toolbar views as final fields that only a concrete subclass can fill, through
 * the protected constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.calvaza.android.R;

public abstract class MemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  protected MemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, FrameLayout frameLayout, Space space, TextView textView,
      Toolbar toolbar) {
    // The binding component, root and count of observed local fields go to ViewDataBinding, which
    // owns change tracking; this class only stores the five views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.frameLayout = frameLayout;
    this.space = space;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil currently holds as its default, so callers need not
    // supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, and returns whatever binding the data-binding
    // library maps to this layout, typed as MemberListBinding.
    return ViewDataBinding.<MemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }
}
