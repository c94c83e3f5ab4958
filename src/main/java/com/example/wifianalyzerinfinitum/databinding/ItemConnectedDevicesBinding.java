/*
 * Gives typed access to the card, icon and IP address text in the item_connected_devices layout.
 * Either inflate overload builds the view tree and passes it to bind, which looks up each required
 * child by id and throws, naming the resource, when one is missing. getRoot returns the
 * LinearLayout root that the caller places on screen.
 */
package com.example.wifianalyzerinfinitum.databinding;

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

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvIpAddress;

  private ItemConnectedDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardItem, @NonNull ImageView ivWifi,
      @NonNull TextView tvIpAddress) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivWifi = ivWifi;
    this.tvIpAddress = tvIpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for that container, while false keeps
    // the view detached so only the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.item_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break leaves id at the first view not found: with cardItem present but ivWifi absent, id
    // is ivWifi and tvIpAddress is not searched.
    missingId: {
      id = R.id.cardItem;
      MaterialCardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemConnectedDevicesBinding((LinearLayout) rootView, cardItem, ivWifi,
          tvIpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
