/*
 * Maps the activity_connected_devices layout onto typed fields. inflate creates the view tree and
 * passes it to bind. bind finds the eight required children by id, in declaration order, and
 * throws naming the first one absent. Only then does it call the private constructor, which just
 * stores the views. getRoot returns the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;

/**
 * Holds the views of R.layout.activity_connected_devices: the current network, the scan progress and the device list.
 */
public final class ActivityConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor; since bind builds an instance
   * only after all eight lookups succeed, none of them is null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvConnectedDevices;

  @NonNull
  public final TextView tvWifiIp;

  @NonNull
  public final TextView tvWifiName;

  private ActivityConnectedDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull CardView layoutNative, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDevices, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvConnectedDevices, @NonNull TextView tvWifiIp,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutNative = layoutNative;
    this.progressBar = progressBar;
    this.rvDevices = rvDevices;
    this.swipeRefresh = swipeRefresh;
    this.tvConnectedDevices = tvConnectedDevices;
    this.tvWifiIp = tvWifiIp;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML get no params to apply to until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the root gets the parent's layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedDevicesBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type; a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvConnectedDevices;
      TextView tvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tvWifiIp;
      TextView tvWifiIp = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIp == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ActivityConnectedDevicesBinding((ConstraintLayout) rootView, btnBack, layoutNative,
          progressBar, rvDevices, swipeRefresh, tvConnectedDevices, tvWifiIp, tvWifiName);
    }
    // For example, a layout lacking tvWifiIp, with all earlier ids present, yields a message
    // ending in id/tvWifiIp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
