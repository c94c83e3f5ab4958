/*
 * Gives typed access to the result screen's root and its six id-tagged views. inflate builds the
 * view tree and hands it to bind, which finds each view by id and stops at the first one absent.
 * Only when all are found does bind call the private constructor, so every public field is set and
 * non-null once an instance exists.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_result: the scanned Wi-Fi name, encryption and password.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnConnect, @NonNull CardView layoutNative,
      @NonNull TextView tvEncryption, @NonNull TextView tvName, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConnect = btnConnect;
    this.layoutNative = layoutNative;
    this.tvEncryption = tvEncryption;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done by hand just below, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed;
    // for example, a layout lacking tvEncryption breaks at the fourth step with id set to
    // R.id.tvEncryption.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The view's class is only checked by the cast the assignment implies, so a view of
      // the wrong type throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tvEncryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      return new ActivityResultBinding((ConstraintLayout) rootView, btnBack, btnConnect,
          layoutNative, tvEncryption, tvName, tvPassword);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
