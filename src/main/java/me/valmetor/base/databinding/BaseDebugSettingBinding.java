/*
 * Binds the base_debug_setting layout, a ConstraintLayout root holding one Button and two
 * CheckBoxes, to typed final fields. Both inflate overloads inflate detached, optionally attach,
 * then call bind. bind looks up the children by id in a fixed order and builds the binding only
 * when all three are found. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package me.valmetor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.valmetor.base.R;

/**
 * Each view field is final and set once by the private constructor, which only bind calls, so a
 * binding never holds a null view.
 */
public final class BaseDebugSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final CheckBox checkHttp;

  @NonNull
  public final CheckBox checkLog;

  private BaseDebugSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClean,
      @NonNull CheckBox checkHttp, @NonNull CheckBox checkLog) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.checkHttp = checkHttp;
    this.checkLog = checkLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_debug_setting, parent, false);
    // Attaching after inflation keeps the parent's layout params from the inflate call.
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDebugSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path, skipping the
    // constructor. For example, if btn_clean is found but check_http is not, id equals
    // R.id.check_http when control reaches the message below.
    missingId: {
      id = R.id.btn_clean;
      Button btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.check_http;
      CheckBox checkHttp = ViewBindings.findChildViewById(rootView, id);
      if (checkHttp == null) {
        break missingId;
      }

      id = R.id.check_log;
      CheckBox checkLog = ViewBindings.findChildViewById(rootView, id);
      if (checkLog == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout throws
      // ClassCastException even after all three children are found.
      return new BaseDebugSettingBinding((ConstraintLayout) rootView, btnClean, checkHttp,
          checkLog);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
