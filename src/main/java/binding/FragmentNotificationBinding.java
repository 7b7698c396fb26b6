/*
 * Collects the nine named views of the fragment_notification tree into public final fields: a
 * radio group, three radio buttons, three check boxes, a linear layout and a next button. Both
 * inflate overloads feed bind, which looks up each view in turn and builds the binding only if all
 * are present, otherwise throwing with the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for fragment_notification, the notification preference of member registration.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup ap243RadioGroup;

  @NonNull
  public final RadioButton ap243LotteryTypeRadioButton;

  @NonNull
  public final LinearLayout ap243LotteryTypeLayout;

  @NonNull
  public final CheckBox ap243LotteryType1CheckBox;

  @NonNull
  public final CheckBox ap243LotteryType2CheckBox;

  @NonNull
  public final CheckBox ap243LotteryType3CheckBox;

  /**
   * Declared, looked up and passed before ap243Setting1RadioButton; since both share one type,
   * only the argument order in bind keeps each field on the right view.
   */
  @NonNull
  public final RadioButton ap243Setting2RadioButton;

  @NonNull
  public final RadioButton ap243Setting1RadioButton;

  @NonNull
  public final Button ap243NextButton;

  /**
   * Same-typed parameters, such as the three CheckBoxes in a row and the two setting RadioButtons,
   * accept swapped arguments without a compile error.
   */
  private FragmentNotificationBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup ap243RadioGroup, @NonNull RadioButton ap243LotteryTypeRadioButton,
      @NonNull LinearLayout ap243LotteryTypeLayout, @NonNull CheckBox ap243LotteryType1CheckBox,
      @NonNull CheckBox ap243LotteryType2CheckBox, @NonNull CheckBox ap243LotteryType3CheckBox,
      @NonNull RadioButton ap243Setting2RadioButton, @NonNull RadioButton ap243Setting1RadioButton,
      @NonNull Button ap243NextButton) {
    this.rootView = rootView;
    this.ap243RadioGroup = ap243RadioGroup;
    this.ap243LotteryTypeRadioButton = ap243LotteryTypeRadioButton;
    this.ap243LotteryTypeLayout = ap243LotteryTypeLayout;
    this.ap243LotteryType1CheckBox = ap243LotteryType1CheckBox;
    this.ap243LotteryType2CheckBox = ap243LotteryType2CheckBox;
    this.ap243LotteryType3CheckBox = ap243LotteryType3CheckBox;
    this.ap243Setting2RadioButton = ap243Setting2RadioButton;
    this.ap243Setting1RadioButton = ap243Setting1RadioButton;
    this.ap243NextButton = ap243NextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to the constructor, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in declaration order, so the exception names the earliest missing one; e.g.
   * with both ap243LotteryType2CheckBox and ap243NextButton absent, ap243LotteryType2CheckBox is
   * reported.
   */
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ap243RadioGroup;
      // Each result is cast to the variable's type through the generic return, so a view with the
      // right id but another class throws ClassCastException instead of counting as missing.
      RadioGroup ap243RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ap243RadioGroup == null) {
        break missingId;
      }

      id = R.id.ap243LotteryTypeRadioButton;
      RadioButton ap243LotteryTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ap243LotteryTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.ap243LotteryTypeLayout;
      LinearLayout ap243LotteryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ap243LotteryTypeLayout == null) {
        break missingId;
      }

      id = R.id.ap243LotteryType1CheckBox;
      CheckBox ap243LotteryType1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ap243LotteryType1CheckBox == null) {
        break missingId;
      }

      id = R.id.ap243LotteryType2CheckBox;
      CheckBox ap243LotteryType2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ap243LotteryType2CheckBox == null) {
        break missingId;
      }

      id = R.id.ap243LotteryType3CheckBox;
      CheckBox ap243LotteryType3CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ap243LotteryType3CheckBox == null) {
        break missingId;
      }

      id = R.id.ap243Setting2RadioButton;
      RadioButton ap243Setting2RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ap243Setting2RadioButton == null) {
        break missingId;
      }

      id = R.id.ap243Setting1RadioButton;
      RadioButton ap243Setting1RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ap243Setting1RadioButton == null) {
        break missingId;
      }

      id = R.id.ap243NextButton;
      Button ap243NextButton = ViewBindings.findChildViewById(rootView, id);
      if (ap243NextButton == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views; the ScrollView cast throws
      // ClassCastException if the layout root changes type.
      return new FragmentNotificationBinding((ScrollView) rootView, ap243RadioGroup,
          ap243LotteryTypeRadioButton, ap243LotteryTypeLayout, ap243LotteryType1CheckBox,
          ap243LotteryType2CheckBox, ap243LotteryType3CheckBox, ap243Setting2RadioButton,
          ap243Setting1RadioButton, ap243NextButton);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
