/*
 * Binds the web_view layout: a FrameLayout root with a WebView and an ImageButton. Both inflate
 * variants end in bind. bind looks up webView and then homeButton, and returns a binding only when
 * both are present.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for web_view, the page of WebViewFragment with its home button.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding is never built with this field null, so callers can call WebView methods on it
   * directly.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageButton homeButton;

  private WebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ImageButton homeButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.homeButton = homeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    // Requires a non-null parent. Without attaching, the inflated root stays detached, and the
    // caller adds getRoot where it is needed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      return new WebViewBinding((FrameLayout) rootView, webView, homeButton);
    }
    // If webView is present but homeButton is not, id is R.id.homeButton at this point and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
