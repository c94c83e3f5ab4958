/*
 * Maps the activity_info layout onto typed fields for the network detail screen. inflate creates
 * the view tree and passes it to bind. bind looks up ten required children by id, in order, and
 * throws naming the first missing one. The private constructor only stores the views, and getRoot
 * returns the root that bind was given. Apart from the root, all public fields are final and never
 * null once built.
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
 * Holds the views of R.layout.activity_info: the details of the chosen network.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as MaterialButton, so the view under btnConnect must be a MaterialButton or a subclass,
   * or binding throws.
   */
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final TextView frequencyInfo;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final TextView tvChannelWidth;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSignalStrength;

  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnConnect, @NonNull TextView frequencyInfo,
      @NonNull CardView layoutNative, @NonNull TextView tvChannelWidth, @NonNull TextView tvMac,
      @NonNull TextView tvName, @NonNull TextView tvSecurity, @NonNull TextView tvSignalStrength) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConnect = btnConnect;
    this.frequencyInfo = frequencyInfo;
    this.layoutNative = layoutNative;
    this.tvChannelWidth = tvChannelWidth;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvSecurity = tvSecurity;
    this.tvSignalStrength = tvSignalStrength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no params are applied to the root and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // Labelled block: the first null lookup jumps past the constructor to the error code below,
    // with id set to that view.
    missingId: {
      id = R.id.btnBack;
      // Searched among rootView's descendants, not rootView itself.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      // A view of another class under this id makes the cast fail with ClassCastException, not the
      // missing-view error.
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.frequency_info;
      TextView frequencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInfo == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tv_ChannelWidth;
      TextView tvChannelWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelWidth == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvSignalStrength;
      TextView tvSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStrength == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ActivityInfoBinding((ConstraintLayout) rootView, btnBack, btnConnect,
          frequencyInfo, layoutNative, tvChannelWidth, tvMac, tvName, tvSecurity, tvSignalStrength);
    }
    // For example, a layout with every view but tvSecurity yields a message ending in
    // id/tvSecurity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
