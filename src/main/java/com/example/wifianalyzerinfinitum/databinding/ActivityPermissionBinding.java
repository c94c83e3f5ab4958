/*
 * Binds the activity_permission layout to typed fields for its six required views: two
 * MaterialButtons, the TextView btnNotNow, the iv image, the tv text and the layoutNative card.
 * inflate builds the tree and passes its root to bind. bind checks each id in order and either
 * throws a NullPointerException naming the first one missing or builds the binding through the
 * private constructor.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Typed TextView rather than a button class, so only TextView methods are reachable through this
   * field; a click listener still works, since every View accepts one.
   */
  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final TextView tv;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnDone,
      @NonNull TextView btnNotNow, @NonNull ImageView iv, @NonNull CardView layoutNative,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDone = btnDone;
    this.btnNotNow = btnNotNow;
    this.iv = iv;
    this.layoutNative = layoutNative;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The attach happens below only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that, after a break, id names the missing view. For
    // example, if only tv is absent, the five earlier lookups succeed and the message names id/tv.
    missingId: {
      id = R.id.btnAllow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all six views are found.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnAllow, btnDone, btnNotNow,
          iv, layoutNative, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
