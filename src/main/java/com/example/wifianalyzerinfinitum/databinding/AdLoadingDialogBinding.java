/*
 * Binds the ad loading dialog layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind, which checks for null and casts.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wifianalyzerinfinitum.R;

public final class AdLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root. Attachment happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root up front, since the cast alone would let null through. A root that is not
   * a LinearLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static AdLoadingDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdLoadingDialogBinding((LinearLayout) rootView);
  }
}
