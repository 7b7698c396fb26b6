/*
 * Binds the views of the fragment_sc_wmx_ap_254 layout, whose root is a NestedScrollView, to typed
 * final fields. The inflate overloads both end in bind, or a caller may hand an already inflated
 * root directly to bind. bind resolves all fourteen children by ID in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find, so an instance exists only when every
 * field refers to a real view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class NotificationSettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to NestedScrollView, so the layout's root
   * must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox lotteryType1CheckBox;

  @NonNull
  public final CheckBox lotteryType2CheckBox;

  @NonNull
  public final CheckBox lotteryType3CheckBox;

  @NonNull
  public final TextView notificationSettingsText;

  /**
   * The RadioGroup and the three receive...RadioButton fields are looked up separately. bind does
   * not check that the buttons sit inside the group; it only requires each ID to exist somewhere
   * under the root.
   */
  @NonNull
  public final RadioGroup receiveNotificationRadioGroup;

  @NonNull
  public final ConstraintLayout receiveAllNotificationLayout;

  @NonNull
  public final TextView receiveAllNotificationHint;

  @NonNull
  public final RadioButton receiveAllNotificationRadioButton;

  @NonNull
  public final TextView receiveImportantNotificationHint;

  @NonNull
  public final RadioButton receiveImportantNotificationRadioButton;

  @NonNull
  public final TextView receivePartNotificationHint;

  @NonNull
  public final RadioButton receivePartNotificationRadioButton;

  @NonNull
  public final Button reviseAbandonedButton;

  @NonNull
  public final Button reviseReflectButton;

  /**
   * Private, so bind is the only caller and every field is set from a lookup that returned
   * non-null.
   */
  private NotificationSettingsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox lotteryType1CheckBox, @NonNull CheckBox lotteryType2CheckBox,
      @NonNull CheckBox lotteryType3CheckBox, @NonNull TextView notificationSettingsText,
      @NonNull RadioGroup receiveNotificationRadioGroup,
      @NonNull ConstraintLayout receiveAllNotificationLayout,
      @NonNull TextView receiveAllNotificationHint,
      @NonNull RadioButton receiveAllNotificationRadioButton,
      @NonNull TextView receiveImportantNotificationHint,
      @NonNull RadioButton receiveImportantNotificationRadioButton,
      @NonNull TextView receivePartNotificationHint,
      @NonNull RadioButton receivePartNotificationRadioButton,
      @NonNull Button reviseAbandonedButton, @NonNull Button reviseReflectButton) {
    this.rootView = rootView;
    this.lotteryType1CheckBox = lotteryType1CheckBox;
    this.lotteryType2CheckBox = lotteryType2CheckBox;
    this.lotteryType3CheckBox = lotteryType3CheckBox;
    this.notificationSettingsText = notificationSettingsText;
    this.receiveNotificationRadioGroup = receiveNotificationRadioGroup;
    this.receiveAllNotificationLayout = receiveAllNotificationLayout;
    this.receiveAllNotificationHint = receiveAllNotificationHint;
    this.receiveAllNotificationRadioButton = receiveAllNotificationRadioButton;
    this.receiveImportantNotificationHint = receiveImportantNotificationHint;
    this.receiveImportantNotificationRadioButton = receiveImportantNotificationRadioButton;
    this.receivePartNotificationHint = receivePartNotificationHint;
    this.receivePartNotificationRadioButton = receivePartNotificationRadioButton;
    this.reviseAbandonedButton = reviseAbandonedButton;
    this.reviseReflectButton = reviseReflectButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without LayoutParams from a container.
   */
  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams to the inflater; attaching is done afterwards by
   * addView. Passing attachToParent as true therefore requires a non-null parent.
   */
  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_254, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so the same lookups run whether or not the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first miss. If both ap254RadioGroup and
   * ap254ReviseReflectBtn are absent, only ap254RadioGroup is reported.
   */
  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Field names drop the ap254 prefix of the IDs they are found by, and some are renamed
      // further, such as ap254ReviseAbandonedBtn becoming reviseAbandonedButton. When tracing a
      // field to the layout, search for the ID used here.
      id = R.id.ap254LotteryType1CheckBox;
      CheckBox lotteryType1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lotteryType1CheckBox == null) {
        break missingId;
      }

      id = R.id.ap254LotteryType2CheckBox;
      CheckBox lotteryType2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lotteryType2CheckBox == null) {
        break missingId;
      }

      id = R.id.ap254LotteryType3CheckBox;
      CheckBox lotteryType3CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lotteryType3CheckBox == null) {
        break missingId;
      }

      id = R.id.ap254NotificationSettings;
      TextView notificationSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsText == null) {
        break missingId;
      }

      id = R.id.ap254RadioGroup;
      RadioGroup receiveNotificationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationRadioGroup == null) {
        break missingId;
      }

      id = R.id.ap254ReceiveAllNotification;
      ConstraintLayout receiveAllNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveAllNotificationLayout == null) {
        break missingId;
      }

      id = R.id.ap254ReceiveAllNotificationHint;
      TextView receiveAllNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (receiveAllNotificationHint == null) {
        break missingId;
      }

      id = R.id.ap254ReceiveAllNotificationRadioButton;
      RadioButton receiveAllNotificationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveAllNotificationRadioButton == null) {
        break missingId;
      }

      id = R.id.ap254ReceiveImportantNotificationHint;
      TextView receiveImportantNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (receiveImportantNotificationHint == null) {
        break missingId;
      }

      id = R.id.ap254ReceiveImportantNotificationRadioButton;
      RadioButton receiveImportantNotificationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveImportantNotificationRadioButton == null) {
        break missingId;
      }

      id = R.id.ap254ReceivePartNotificationHint;
      TextView receivePartNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (receivePartNotificationHint == null) {
        break missingId;
      }

      id = R.id.ap254ReceivePartNotificationRadioButton;
      RadioButton receivePartNotificationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (receivePartNotificationRadioButton == null) {
        break missingId;
      }

      id = R.id.ap254ReviseAbandonedBtn;
      Button reviseAbandonedButton = ViewBindings.findChildViewById(rootView, id);
      if (reviseAbandonedButton == null) {
        break missingId;
      }

      id = R.id.ap254ReviseReflectBtn;
      Button reviseReflectButton = ViewBindings.findChildViewById(rootView, id);
      if (reviseReflectButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Casting to NestedScrollView throws
      // ClassCastException if the layout's root is any other type.
      return new NotificationSettingsFragmentBinding((NestedScrollView) rootView,
          lotteryType1CheckBox, lotteryType2CheckBox, lotteryType3CheckBox, notificationSettingsText,
          receiveNotificationRadioGroup, receiveAllNotificationLayout, receiveAllNotificationHint,
          receiveAllNotificationRadioButton, receiveImportantNotificationHint,
          receiveImportantNotificationRadioButton, receivePartNotificationHint,
          receivePartNotificationRadioButton, reviseAbandonedButton, reviseReflectButton);
    }
    // getResourceName renders the failed numeric ID as a package:id/entry name for the message,
    // for example one ending in id/ap254ReviseAbandonedBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
