/*
 * Wraps the list_ad_item layout, a FrameLayout root holding a shimmer container, in typed fields.
 * inflate builds the tree and passes it to bind, or a caller hands an existing root straight to
 * bind, which checks the tree's shape.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adfram;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ListAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adfram,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adfram = adfram;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdItemBinding bind(@NonNull View rootView) {
    // adfram and rootView are the same object; a root of any other class throws ClassCastException
    // here.
    FrameLayout adfram = (FrameLayout) rootView;

    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
    if (shimmerViewContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shimmer_view_container);
      // The message carries the full resource name in package:id/entry form, so a layout lacking
      // the ID fails at bind time.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListAdItemBinding((FrameLayout) rootView, adfram, shimmerViewContainer);
  }
}
