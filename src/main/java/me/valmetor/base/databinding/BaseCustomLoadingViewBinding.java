/*
 * Wraps the base_custom_loading_view layout, whose root is itself the RelativeLayout exposed as
 * loadingView, so callers get a typed handle without any id lookup. Both inflate overloads end in
 * bind, and bind can also be called directly on a root view that has already been inflated.
 */
package me.valmetor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.valmetor.base.R;

public final class BaseCustomLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  private BaseCustomLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the view stays
    // detached. The attach is done separately below, and attachToParent set to true needs a
    // non-null parent because parent.addView is called on it.
    View root = inflater.inflate(R.layout.base_custom_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound, so loadingView and rootView are the same object. A root
    // that is not a RelativeLayout fails here with a ClassCastException.
    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new BaseCustomLoadingViewBinding((RelativeLayout) rootView, loadingView);
  }
}
