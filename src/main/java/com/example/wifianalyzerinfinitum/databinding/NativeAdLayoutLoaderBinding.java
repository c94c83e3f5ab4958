/*
 * Binds the native_ad_layout_loader layout, whose root is itself the ShimmerFrameLayout, to typed
 * fields for five placeholder child views. inflate builds the tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and throws on the first one missing. It builds the
 * binding only after every check passes, so a constructed instance never holds a null view.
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

public final class NativeAdLayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, unlike the other placeholders, so the view under ad_app_icon may be of
   * any view class without a cast failure.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final ImageView adCallToAction;

  @NonNull
  public final ImageView adHeadline;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final ImageView adStars;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private NativeAdLayoutLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View adAppIcon, @NonNull ImageView adCallToAction, @NonNull ImageView adHeadline,
      @NonNull ImageView adMedia, @NonNull ImageView adStars,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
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
  public static NativeAdLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutLoaderBinding bind(@NonNull View rootView) {
    // Checks run in field order, so if both ad_app_icon and ad_stars are absent the exception
    // names ad_app_icon.
    View adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
    if (adAppIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_app_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
    if (adCallToAction == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_call_to_action);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
    if (adHeadline == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_headline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
    if (adMedia == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_media);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
    if (adStars == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_stars);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is reused as shimmerViewContainer rather than looked up. A root that is not a
    // ShimmerFrameLayout throws ClassCastException here, after all five child checks have passed.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new NativeAdLayoutLoaderBinding((ShimmerFrameLayout) rootView, adAppIcon,
        adCallToAction, adHeadline, adMedia, adStars, shimmerViewContainer);
  }
}
