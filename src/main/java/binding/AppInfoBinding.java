/*
 * Binds an inflated layout whose root is a ConstraintLayout and exposes its required children as
 * typed public fields. The two inflate overloads lead to bind, which finds each child by id in a
 * fixed order. bind then builds the instance through the private constructor, or throws an error
 * naming the first id it could not find. Unlike the other bindings here, its methods carry no
 * nullness annotations, though bind still never returns an instance with a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class AppInfoBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout; reachable only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final TextView                  appVersion;
  /**
   * Fields declared as plain View, such as this one, accept whatever class the layout uses under
   * their id, so their lookups can only fail by being absent.
   */
  public final View                      appVersionBorder;
  public final View                      frame;
  public final Guideline                 guideline;
  public final TextView                  labelAppVersion;
  public final TextView                  labelManagement;
  public final TextView                  labelOpenSource;
  public final TextView                  labelSupportId;
  /**
   * Declared as AppCompatTextView rather than TextView, so a plain TextView under this id fails
   * the cast in bind.
   */
  public final AppCompatTextView                managementName;
  public final View                      openSourceBorder;
  public final ImageView                 openSourceButton;
  public final LinearLayout              promptMessageBg;
  public final TextView                  supportId;
  public final View                      supportIdBorder;
  public final TextView                  textLinkMessageOne;
  public final TextView                  textLinkMessageThree;
  public final TextView                  textLinkMessageTwo;
  public final View                      view;

  /**
   * Private, so every instance comes from bind with all nineteen views present.
   */
  private AppInfoBinding(ConstraintLayout rootView, TextView appVersion,
      View appVersionBorder, View frame, Guideline guideline, TextView labelAppVersion,
      TextView labelManagement, TextView labelOpenSource, TextView labelSupportId,
      AppCompatTextView managementName, View openSourceBorder, ImageView openSourceButton,
      LinearLayout promptMessageBg, TextView supportId, View supportIdBorder,
      TextView textLinkMessageOne, TextView textLinkMessageThree, TextView textLinkMessageTwo,
      View view) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appVersionBorder = appVersionBorder;
    this.frame = frame;
    this.guideline = guideline;
    this.labelAppVersion = labelAppVersion;
    this.labelManagement = labelManagement;
    this.labelOpenSource = labelOpenSource;
    this.labelSupportId = labelSupportId;
    this.managementName = managementName;
    this.openSourceBorder = openSourceBorder;
    this.openSourceButton = openSourceButton;
    this.promptMessageBg = promptMessageBg;
    this.supportId = supportId;
    this.supportIdBorder = supportIdBorder;
    this.textLinkMessageOne = textLinkMessageOne;
    this.textLinkMessageThree = textLinkMessageThree;
    this.textLinkMessageTwo = textLinkMessageTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  public static AppInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's layout params, but inflation never attaches; addView
   * below does that when attachToParent is true, which requires parent to be non-null.
   */
  public static AppInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failed bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ConstraintLayout; that cast runs
   * only after all child lookups succeed.
   */
  public static AppInfoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so that the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is named when several are missing: only the first failure in
      // this order is reported.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionBorder;
      View appVersionBorder = ViewBindings.findChildViewById(rootView, id);
      if (appVersionBorder == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // This id comes from the com.google.android.material R class rather than the app's own R, so
      // the lookup finds whichever child carries that id value.
      id = com.google.android.material.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelAppVersion;
      TextView labelAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelAppVersion == null) {
        break missingId;
      }

      id = R.id.labelManagement;
      TextView labelManagement = ViewBindings.findChildViewById(rootView, id);
      if (labelManagement == null) {
        break missingId;
      }

      id = R.id.labelOpenSource;
      TextView labelOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (labelOpenSource == null) {
        break missingId;
      }

      id = R.id.labelSupportId;
      TextView labelSupportId = ViewBindings.findChildViewById(rootView, id);
      if (labelSupportId == null) {
        break missingId;
      }

      id = R.id.managementName;
      AppCompatTextView managementName = ViewBindings.findChildViewById(rootView, id);
      if (managementName == null) {
        break missingId;
      }

      id = R.id.openSourceBorder;
      View openSourceBorder = ViewBindings.findChildViewById(rootView, id);
      if (openSourceBorder == null) {
        break missingId;
      }

      id = R.id.openSourceButton;
      ImageView openSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (openSourceButton == null) {
        break missingId;
      }

      id = R.id.promptMessageBg;
      LinearLayout promptMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (promptMessageBg == null) {
        break missingId;
      }

      id = R.id.supportId;
      TextView supportId = ViewBindings.findChildViewById(rootView, id);
      if (supportId == null) {
        break missingId;
      }

      id = R.id.supportIdBorder;
      View supportIdBorder = ViewBindings.findChildViewById(rootView, id);
      if (supportIdBorder == null) {
        break missingId;
      }

      id = R.id.textLinkMessageOne;
      TextView textLinkMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (textLinkMessageOne == null) {
        break missingId;
      }

      id = R.id.textLinkMessageThree;
      TextView textLinkMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (textLinkMessageThree == null) {
        break missingId;
      }

      id = R.id.textLinkMessageTwo;
      TextView textLinkMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (textLinkMessageTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Several adjacent parameters share a type (View or TextView), so the argument order must
      // match the constructor exactly or views are silently bound to the wrong fields.
      return new AppInfoBinding((ConstraintLayout) rootView, appVersion, appVersionBorder, frame,
          guideline, labelAppVersion, labelManagement, labelOpenSource, labelSupportId,
          managementName, openSourceBorder, openSourceButton, promptMessageBg, supportId,
          supportIdBorder, textLinkMessageOne, textLinkMessageThree, textLinkMessageTwo, view);
    }
    // id holds the failed lookup's value, since each step sets it first; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
