/*
 * Binds the base_popupwindow_tip layout, a FrameLayout root with one TextView tv_tip, to typed
 * fields. The inflate overloads inflate detached, attach only when asked, and call bind. bind
 * checks its single lookup inline, throwing a NullPointerException named after tv_tip when the
 * view is absent.
 */
package me.valmetor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.valmetor.base.R;

public final class BasePopupwindowTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTip;

  private BasePopupwindowTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopupwindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopupwindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_popupwindow_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopupwindowTipBinding bind(@NonNull View rootView) {
    // A null result means the layout under this root has no view with the tv_tip id. It is turned
    // into the exception below rather than returned as a null field.
    TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
    if (tvTip == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout. Any other type throws ClassCastException here, even though
    // tv_tip was found.
    return new BasePopupwindowTipBinding((FrameLayout) rootView, tvTip);
  }
}
