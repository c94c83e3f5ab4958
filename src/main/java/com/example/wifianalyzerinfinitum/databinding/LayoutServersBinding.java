/*
 * Gives typed access to the layout_servers layout: its root ConstraintLayout, the rv_servers
 * RecyclerView and the title_container RelativeLayout. bind checks the two children by id in that
 * order and throws naming the first missing one, after the inflate overloads create the tree.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;

public final class LayoutServersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvServers;

  @NonNull
  public final RelativeLayout titleContainer;

  private LayoutServersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvServers,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.container = container;
    this.rvServers = rvServers;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached; attachToParent then adds it,
    // requiring parent to be non-null.
    View root = inflater.inflate(R.layout.layout_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // container is the root cast, not a looked-up child, so container and getRoot return one
      // object; a root that is not a ConstraintLayout throws ClassCastException before any id
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If rv_servers is absent, the message names rv_servers and title_container is not checked.
      id = R.id.rv_servers;
      RecyclerView rvServers = ViewBindings.findChildViewById(rootView, id);
      if (rvServers == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new LayoutServersBinding((ConstraintLayout) rootView, container, rvServers,
          titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
