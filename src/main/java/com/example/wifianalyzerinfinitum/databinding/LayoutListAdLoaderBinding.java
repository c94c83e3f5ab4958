/*
 * Gives typed access to the five child views and the ShimmerFrameLayout root of the
 * layout_list_ad_loader layout. The inflate overloads create the tree and call bind, which
 * resolves the five children by id in a fixed order and throws naming the first one missing. Only
 * after all five are found is the root cast to ShimmerFrameLayout, so a missing child is reported
 * before a wrong root type.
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

public final class LayoutListAdLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed only as View, unlike the ImageView fields, so the element with id ad_app_icon may be any
   * view class.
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

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LayoutListAdLoaderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutListAdLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListAdLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false sizes layout params for that container without adding
    // it; the flag below decides attachment and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_ad_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListAdLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order of checks is ad_app_icon, ad_call_to_action, ad_headline, ad_media, ad_stars; e.g.
      // if both ad_media and ad_stars are absent, ad_media is reported.
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      ImageView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      ImageView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      ImageView adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // shimmerViewContainer is the root itself, so it and rootView are one object; a root of
      // another type throws ClassCastException here.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new LayoutListAdLoaderBinding((ShimmerFrameLayout) rootView, adAppIcon,
          adCallToAction, adHeadline, adMedia, adStars, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
