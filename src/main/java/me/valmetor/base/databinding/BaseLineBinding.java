/*
 * Binds the base_line layout, whose root is a plain View used as toolBarViewDivider. There are no
 * children to look up, so bind only checks the root and wraps it.
 */
package me.valmetor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.valmetor.base.R;

public final class BaseLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View toolBarViewDivider;

  private BaseLineBinding(@NonNull View rootView, @NonNull View toolBarViewDivider) {
    this.rootView = rootView;
    this.toolBarViewDivider = toolBarViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLineBinding bind(@NonNull View rootView) {
    // The explicit null check is needed here. No lookup or cast would otherwise touch rootView, so
    // a null would be stored silently despite the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and toolBarViewDivider are the same view. No cast is made, so any View type is
    // accepted as the root.
    return new BaseLineBinding(rootView, rootView);
  }
}
