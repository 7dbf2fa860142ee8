/*
 * Binds the base_empty_date_view layout, a LinearLayout root holding an ImageView and a footer
 * TextView, to typed fields. Both inflate overloads inflate the layout detached, attach it only on
 * request, then call bind. bind resolves iv_empty_view and then tv_msg_foot, returning a binding
 * only when both exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing one.
 */
package me.valmetor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.valmetor.base.R;

public final class BaseEmptyDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvMsgFoot;

  private BaseEmptyDateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyView,
      @NonNull TextView tvMsgFoot) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.tvMsgFoot = tvMsgFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_empty_date_view, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it then dereferences parent, so
      // parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyDateViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. With iv_empty_view present and
    // tv_msg_foot absent, the second break fires and the message names tv_msg_foot.
    missingId: {
      id = R.id.iv_empty_view;
      ImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_msg_foot;
      TextView tvMsgFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFoot == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException after both lookups succeed.
      return new BaseEmptyDateViewBinding((LinearLayout) rootView, ivEmptyView, tvMsgFoot);
    }
    // Only reached by a break, so id is always the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
