/*
 * Wraps the views of the fragment_member_list layout: a LinearLayout root and three RelativeLayout
 * children. inflate builds the view tree and passes its root to bind. bind looks each child up by
 * id and either returns a filled binding or throws, naming the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class MemberListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout memberList;

  @NonNull
  public final RelativeLayout memberPrivacy;

  @NonNull
  public final RelativeLayout memberSiteTerms;

  private MemberListBinding2(@NonNull LinearLayout rootView, @NonNull RelativeLayout memberList,
      @NonNull RelativeLayout memberPrivacy, @NonNull RelativeLayout memberSiteTerms) {
    this.rootView = rootView;
    this.memberList = memberList;
    this.memberPrivacy = memberPrivacy;
    this.memberSiteTerms = memberSiteTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first view that was not found. Views later in the sequence are never looked up
    // or reported.
    missingId: {
      id = R.id.rl_member_list;
      RelativeLayout memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.rl_member_privacy;
      RelativeLayout memberPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_member_site_terms;
      RelativeLayout memberSiteTerms = ViewBindings.findChildViewById(rootView, id);
      if (memberSiteTerms == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new MemberListBinding2((LinearLayout) rootView, memberList, memberPrivacy,
          memberSiteTerms);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id such as the one for rl_member_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MemberListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent. Attaching is done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
