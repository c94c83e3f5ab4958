/*
 * Binds the splash layout's six required child views to typed fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks the views up by ID in declaration
 * order and throws a NullPointerException naming the first one that is absent, so a returned
 * binding has every field set.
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
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAc;

  /**
   * Private so that only bind, after all six lookups succeed, can build an instance.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull ImageView iv, @NonNull CardView layoutNative,
      @NonNull ProgressBar progressBar, @NonNull TextView tv, @NonNull TextView tvAc) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.iv = iv;
    this.layoutNative = layoutNative;
    this.progressBar = progressBar;
    this.tv = tv;
    this.tvAc = tvAc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve the root's layout params during inflation. Attachment happens
   * solely through addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, which bind needs to
    // search the right tree.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported. If btnGetStarted and progressBar are both
   * missing, the message names btnGetStarted, because the block exits at the first null.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      // The cast runs only after all six views were found. A non-ConstraintLayout root that also
      // lacks children therefore reports the missing ID, not a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnGetStarted, iv, layoutNative,
          progressBar, tv, tvAc);
    }
    // The resource name, not the integer ID, goes into the message so the absent layout entry is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
