/*
 * Binds the views of the fragment_my_number_reader layout into one holder whose fields are all
 * final. inflate builds the view tree from that layout and hands its root to bind. bind looks up
 * each required child by id and wraps the header child in its own nested binding. It calls the
 * private constructor only after all nine children are found. Callers then use the public fields
 * and getRoot, and a missing child stops binding with an exception that names its id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class MyNumberReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final View myNumberReaderBackground;

  @NonNull
  public final View myNumberReaderBottomDivider;

  @NonNull
  public final TextView myNumberReaderDescription;

  @NonNull
  public final ImageView myNumberReaderImage;

  @NonNull
  public final TextView myNumberReaderTitle;

  @NonNull
  public final View myNumberReaderTitleDivider;

  @NonNull
  public final Space space;

  /**
   * Holds a nested binding built over the header child rather than the raw View, so the header's
   * own children are reached through this object.
   */
  @NonNull
  public final MyNumberStepHeaderBinding viewMyNumberHeader;

  private MyNumberReaderBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull View myNumberReaderBackground, @NonNull View myNumberReaderBottomDivider,
      @NonNull TextView myNumberReaderDescription, @NonNull ImageView myNumberReaderImage,
      @NonNull TextView myNumberReaderTitle, @NonNull View myNumberReaderTitleDivider,
      @NonNull Space space, @NonNull MyNumberStepHeaderBinding viewMyNumberHeader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.myNumberReaderBackground = myNumberReaderBackground;
    this.myNumberReaderBottomDivider = myNumberReaderBottomDivider;
    this.myNumberReaderDescription = myNumberReaderDescription;
    this.myNumberReaderImage = myNumberReaderImage;
    this.myNumberReaderTitle = myNumberReaderTitle;
    this.myNumberReaderTitleDivider = myNumberReaderTitleDivider;
    this.space = space;
    this.viewMyNumberHeader = viewMyNumberHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the new root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // new root, and bind would then search the wrong tree. Passing parent still lets the inflater
    // build matching layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_number_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNumberReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming
    // exactly that view. For example, if backButton is found but myNumberReaderBackground is not,
    // the exception names myNumberReaderBackground and no later lookup runs.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.myNumberReaderBackground;
      View myNumberReaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (myNumberReaderBackground == null) {
        break missingId;
      }

      id = R.id.myNumberReaderBottomDivider;
      View myNumberReaderBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (myNumberReaderBottomDivider == null) {
        break missingId;
      }

      id = R.id.myNumberReaderDescription;
      TextView myNumberReaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (myNumberReaderDescription == null) {
        break missingId;
      }

      id = R.id.myNumberReaderImage;
      ImageView myNumberReaderImage = ViewBindings.findChildViewById(rootView, id);
      if (myNumberReaderImage == null) {
        break missingId;
      }

      id = R.id.myNumberReaderTitle;
      TextView myNumberReaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (myNumberReaderTitle == null) {
        break missingId;
      }

      id = R.id.myNumberReaderTitleDivider;
      View myNumberReaderTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (myNumberReaderTitleDivider == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_my_number_header;
      View viewMyNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNumberHeader == null) {
        break missingId;
      }
      // The header is found as a plain View and then becomes the root of its own binding; that
      // object, not the View, is what the constructor receives.
      MyNumberStepHeaderBinding binding_viewMyNumberHeader = MyNumberStepHeaderBinding.bind(viewMyNumberHeader);

      // Reached only when all nine lookups returned a view, so every constructor argument is
      // non-null.
      return new MyNumberReaderBinding((FrameLayout) rootView, backButton, myNumberReaderBackground,
          myNumberReaderBottomDivider, myNumberReaderDescription, myNumberReaderImage,
          myNumberReaderTitle, myNumberReaderTitleDivider, space, binding_viewMyNumberHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
