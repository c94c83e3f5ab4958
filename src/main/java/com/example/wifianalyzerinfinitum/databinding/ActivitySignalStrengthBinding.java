/*
 * Gives typed access to the signal-strength screen: its root, a back image, the native ad card, a
 * ProgressBar and seven TextViews for the signal and network details. inflate builds the view tree
 * and passes it to bind, which resolves ten ids one after another. bind either hands every view to
 * the private constructor or throws for the first absent id. Because that constructor is reached
 * only after all lookups succeed, every public field is non-null for the life of an instance.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;

/**
 * Holds the views of R.layout.activity_signal_strength: the signal level and the connected network details.
 */
public final class ActivitySignalStrengthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final TextView signalPerTv;

  @NonNull
  public final ProgressBar signalProgressbar;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView wifiNameTv;

  private ActivitySignalStrengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull CardView layoutNative, @NonNull TextView signalPerTv,
      @NonNull ProgressBar signalProgressbar, @NonNull TextView tvFrequency, @NonNull TextView tvIp,
      @NonNull TextView tvMac, @NonNull TextView tvSignal, @NonNull TextView tvSpeed,
      @NonNull TextView wifiNameTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutNative = layoutNative;
    this.signalPerTv = signalPerTv;
    this.signalProgressbar = signalProgressbar;
    this.tvFrequency = tvFrequency;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvSignal = tvSignal;
    this.tvSpeed = tvSpeed;
    this.wifiNameTv = wifiNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied, and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signal_strength, parent, false);
    // Attaching is done here rather than by the inflater, which was told not to attach; parent
    // must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalStrengthBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing id in it. With
    // signal_progressbar absent, the first three lookups succeed, the fourth breaks with id equal
    // to R.id.signal_progressbar, and later ids are never tried.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.signal_per_tv;
      TextView signalPerTv = ViewBindings.findChildViewById(rootView, id);
      if (signalPerTv == null) {
        break missingId;
      }

      id = R.id.signal_progressbar;
      // The ProgressBar type is inferred from the assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      ProgressBar signalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (signalProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.wifi_name_tv;
      TextView wifiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTv == null) {
        break missingId;
      }

      // All ten views were found; the root cast here throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivitySignalStrengthBinding((ConstraintLayout) rootView, btnBack, layoutNative,
          signalPerTv, signalProgressbar, tvFrequency, tvIp, tvMac, tvSignal, tvSpeed, wifiNameTv);
    }
    // The message carries the full resource name from getResourceName rather than the bare int,
    // and the error raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
