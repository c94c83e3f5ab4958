/*
 * Wraps an inflated activity_qrscan view tree whose root must be a ConstraintLayout; no child
 * views are looked up, so getRoot is the only accessor. Both inflate overloads end in bind, which
 * is also the entry point for a view inflated elsewhere.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wifianalyzerinfinitum.R;

/**
 * Binds R.layout.activity_qrscan and exposes only its root.
 */
public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQrscanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since the inflater is told not to attach; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQrscanBinding((ConstraintLayout) rootView);
  }
}
