/*
 * Wraps the available_item_layout view tree in an object whose final fields hold six of its child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either builds the binding or throws an exception
 * naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.card.MaterialCardView;

public final class AvailableItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the given view to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardLayoutItem;

  @NonNull
  public final ImageView icWifi;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrength;

  private AvailableItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardLayoutItem, @NonNull ImageView icWifi,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView tvEncryption,
      @NonNull TextView tvName, @NonNull TextView tvStrength) {
    this.rootView = rootView;
    this.cardLayoutItem = cardLayoutItem;
    this.icWifi = icWifi;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.tvEncryption = tvEncryption;
    this.tvName = tvName;
    this.tvStrength = tvStrength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the layout's own root, because attachment is never requested here; the
    // branch below attaches by hand.
    View root = inflater.inflate(R.layout.available_item_layout, parent, false);
    if (attachToParent) {
      // There is no null check here, so passing attachToParent as true requires a non-null parent,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null result breaks out of the block
    // with id still holding that value. Example: if tv_name is absent, the four earlier lookups
    // succeed, id ends as R.id.tv_name, and the thrown message names that resource.
    missingId: {
      id = R.id.cardLayoutItem;
      MaterialCardView cardLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutItem == null) {
        break missingId;
      }

      id = R.id.ic_Wifi;
      ImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      return new AvailableItemLayoutBinding((LinearLayout) rootView, cardLayoutItem, icWifi,
          linearLayoutCompat2, tvEncryption, tvName, tvStrength);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
