/*
 * Maps the activity_available_networks layout onto typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up every required child by id and throws on the first one missing.
 * The constructor only stores what bind found, so an instance exists only when all three views are
 * present.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;

/**
 * Holds the views of R.layout.activity_available_networks: the scanned network list inside its swipe-to-refresh.
 */
public final class ActivityAvailableNetworksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvAvailables;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityAvailableNetworksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView rvAvailables,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvAvailables = rvAvailables;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the view is added
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_available_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableNetworksBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // Labelled block: any null lookup breaks out to the error code after it, skipping the
    // constructor.
    missingId: {
      id = R.id.btnBack;
      // Searched among rootView's descendants, not rootView itself; a rootView that is not a
      // ViewGroup finds nothing.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_Availables;
      RecyclerView rvAvailables = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailables == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ActivityAvailableNetworksBinding((ConstraintLayout) rootView, btnBack,
          rvAvailables, swipeRefresh);
    }
    // getResourceName gives package:type/entry, so a layout without rv_Availables yields a message
    // ending in id/rv_Availables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
