/*
 * Binds the native_ad_layout_loader_small layout, a ShimmerFrameLayout root with two required
 * image placeholders. inflate produces the root and passes it to bind. bind checks adMedia, then
 * ad_stars, and throws NullPointerException naming the first missing ID before any binding is
 * built.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdLayoutLoaderSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final ImageView adStars;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private NativeAdLayoutLoaderSmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adMedia, @NonNull ImageView adStars,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutLoaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutLoaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; the explicit addView means
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.native_ad_layout_loader_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutLoaderSmallBinding bind(@NonNull View rootView) {
    // Looks up R.id.adMedia, a different ID from the R.id.ad_media that
    // NativeAdLayoutLoaderBinding uses, so each loader layout must declare the exact ID its own
    // binding expects.
    ImageView adMedia = ViewBindings.findChildViewById(rootView, R.id.adMedia);
    if (adMedia == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adMedia);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
    if (adStars == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_stars);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // shimmerViewContainer is the root itself, so this field and getRoot return the same view.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new NativeAdLayoutLoaderSmallBinding((ShimmerFrameLayout) rootView, adMedia, adStars,
        shimmerViewContainer);
  }
}
