/*
 * Gives typed access to the views of fragment_settings: a ScrollView root with five TextViews,
 * three RadioButtons, a RadioGroup, three CheckBoxes, a Switch, a LinearLayout and an IosButton.
 * inflate creates the view tree and passes the root to bind. bind looks up fifteen ids in a fixed
 * order and returns the binding only when all were found; otherwise it throws NullPointerException
 * naming the first missing id. Instances come only from bind, so every public field is non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.IosButton;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allArea;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final IosButton helpButton;

  @NonNull
  public final TextView importantArea;

  @NonNull
  public final RadioButton importantRadioButton;

  @NonNull
  public final CheckBox jumboCheckBox;

  @NonNull
  public final LinearLayout linearAdvantage;

  @NonNull
  public final Switch musicSeSwitch;

  /**
   * The RadioGroup and the RadioButtons are held as separate fields and nothing here links them;
   * which buttons belong to the group is set only by the layout.
   */
  @NonNull
  public final RadioGroup notificationRadioGroup;

  /**
   * Bound from the snake_case id notification_setting; textApplication likewise comes from
   * text_application. Search the layout by those id forms, not by the field names.
   */
  @NonNull
  public final TextView notificationSetting;

  @NonNull
  public final CheckBox numberCheckBox;

  @NonNull
  public final TextView otherArea;

  @NonNull
  public final CheckBox otherCheckBox;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final TextView textApplication;

  private SettingsBinding(@NonNull ScrollView rootView, @NonNull TextView allArea,
      @NonNull RadioButton allRadioButton, @NonNull IosButton helpButton,
      @NonNull TextView importantArea, @NonNull RadioButton importantRadioButton,
      @NonNull CheckBox jumboCheckBox, @NonNull LinearLayout linearAdvantage,
      @NonNull Switch musicSeSwitch, @NonNull RadioGroup notificationRadioGroup,
      @NonNull TextView notificationSetting, @NonNull CheckBox numberCheckBox,
      @NonNull TextView otherArea, @NonNull CheckBox otherCheckBox,
      @NonNull RadioButton otherRadioButton, @NonNull TextView textApplication) {
    this.rootView = rootView;
    this.allArea = allArea;
    this.allRadioButton = allRadioButton;
    this.helpButton = helpButton;
    this.importantArea = importantArea;
    this.importantRadioButton = importantRadioButton;
    this.jumboCheckBox = jumboCheckBox;
    this.linearAdvantage = linearAdvantage;
    this.musicSeSwitch = musicSeSwitch;
    this.notificationRadioGroup = notificationRadioGroup;
    this.notificationSetting = notificationSetting;
    this.numberCheckBox = numberCheckBox;
    this.otherArea = otherArea;
    this.otherCheckBox = otherCheckBox;
    this.otherRadioButton = otherRadioButton;
    this.textApplication = textApplication;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id holds the first view that was
    // missing. For example, if jumboCheckBox is absent, the sixth check breaks, and
    // linearAdvantage through text_application are never searched.
    missingId: {
      id = R.id.allArea;
      TextView allArea = ViewBindings.findChildViewById(rootView, id);
      if (allArea == null) {
        break missingId;
      }

      id = R.id.allRadioButton;
      RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (allRadioButton == null) {
        break missingId;
      }

      id = R.id.helpButton;
      // The generic lookup casts to IosButton at this assignment. A view of another class under
      // helpButton throws ClassCastException instead of reaching the missing-view message.
      IosButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.importantArea;
      TextView importantArea = ViewBindings.findChildViewById(rootView, id);
      if (importantArea == null) {
        break missingId;
      }

      id = R.id.importantRadioButton;
      RadioButton importantRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (importantRadioButton == null) {
        break missingId;
      }

      id = R.id.jumboCheckBox;
      CheckBox jumboCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (jumboCheckBox == null) {
        break missingId;
      }

      id = R.id.linearAdvantage;
      LinearLayout linearAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (linearAdvantage == null) {
        break missingId;
      }

      id = R.id.musicSeSwitch;
      Switch musicSeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (musicSeSwitch == null) {
        break missingId;
      }

      id = R.id.notificationRadioGroup;
      RadioGroup notificationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationRadioGroup == null) {
        break missingId;
      }

      id = R.id.notification_setting;
      TextView notificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (notificationSetting == null) {
        break missingId;
      }

      id = R.id.numberCheckBox;
      CheckBox numberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (numberCheckBox == null) {
        break missingId;
      }

      id = R.id.otherArea;
      TextView otherArea = ViewBindings.findChildViewById(rootView, id);
      if (otherArea == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      CheckBox otherCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.otherRadioButton;
      RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.text_application;
      TextView textApplication = ViewBindings.findChildViewById(rootView, id);
      if (textApplication == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root class throws
      // ClassCastException.
      return new SettingsBinding((ScrollView) rootView, allArea, allRadioButton, helpButton,
          importantArea, importantRadioButton, jumboCheckBox, linearAdvantage, musicSeSwitch,
          notificationRadioGroup, notificationSetting, numberCheckBox, otherArea, otherCheckBox,
          otherRadioButton, textApplication);
    }
    // Only one id is ever reported, even when several views are missing, because the checks stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView root itself while still using
    // parent for layout params. addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
