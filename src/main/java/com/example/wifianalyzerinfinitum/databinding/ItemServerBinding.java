/*
 * Gives typed access to the distance, name and tvSponser text views inside the item_server card
 * layout. The inflate overloads build the tree and delegate to bind, which checks the three text
 * views in order and throws with the missing resource name if one is absent. The root
 * MaterialCardView doubles as the container field.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSponser;

  private ItemServerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvSponser) {
    this.rootView = rootView;
    this.container = container;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSponser = tvSponser;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_server, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; with false
    // the caller adds getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // container is the root cast, not a child lookup, so it and rootView are one object, and a
      // root of another type throws ClassCastException before any id is checked.
      MaterialCardView container = (MaterialCardView) rootView;

      // Checks run tvDistance, tvName, tvSponser; the first absent one is the id reported below,
      // e.g. a layout lacking tvName reports it even if tvSponser is also gone.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSponser;
      TextView tvSponser = ViewBindings.findChildViewById(rootView, id);
      if (tvSponser == null) {
        break missingId;
      }

      return new ItemServerBinding((MaterialCardView) rootView, container, tvDistance, tvName,
          tvSponser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
