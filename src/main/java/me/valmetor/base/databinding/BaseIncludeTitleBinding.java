/*
 * Binds the base_include_title layout, rooted at a Toolbar, giving typed access to a content
 * frame, a left icon, a back container, a title, and left and right text views. Both inflate
 * overloads end in bind. bind looks up six children in a fixed order, stops at the first that is
 * missing, and throws a NullPointerException naming its id. The toolbar field is not looked up: it
 * is the root view itself, so toolbar, rootView and getRoot all refer to one object.
 */
package me.valmetor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.valmetor.base.R;

public final class BaseIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * Same object as rootView, set from a cast of the root rather than an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private BaseIncludeTitleBinding(@NonNull Toolbar rootView, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivLeft, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBack, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvLeft, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivLeft = ivLeft;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_include_title, parent, false);
    // Attach happens after the detached inflate, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIncludeTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is fl_content, iv_left, toolbar_back, toolbar_title, tv_left, tv_right. If
    // tv_left is missing, the four lookups before it succeed, the break fires with id set to
    // R.id.tv_left, and tv_right is never searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, so id is not changed and no null check
      // applies. A root that is not a Toolbar throws ClassCastException at this point, before
      // toolbar_back is looked up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as toolbar.
      return new BaseIncludeTitleBinding((Toolbar) rootView, flContent, ivLeft, toolbar,
          toolbarBack, toolbarTitle, tvLeft, tvRight);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
