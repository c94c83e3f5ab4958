/*
 * Binds native_ad_layout_main, whose root is a NativeAdView from the Google Mobile Ads SDK. Its
 * typed fields cover the headline, body, icon, media, call-to-action button, rating row and an
 * inner ConstraintLayout. inflate creates the tree and calls bind, which resolves seven children
 * by ID and treats the root as nativeAdLayoutParent. bind throws NullPointerException naming the
 * first missing ID, so no instance exists with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeAdLayoutMainBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * The lookup's result is cast to MediaView on assignment, so the view under R.id.adMedia must be
   * a MediaView or bind throws ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final ConstraintLayout la;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final NativeAdView nativeAdLayoutParent;

  @NonNull
  public final LinearLayout ratingLayout;

  private NativeAdLayoutMainBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull MaterialButton callToAction, @NonNull ConstraintLayout la,
      @NonNull NativeAdView nativeAdLayoutParent, @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.callToAction = callToAction;
    this.la = la;
    this.nativeAdLayoutParent = nativeAdLayoutParent;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutMainBinding bind(@NonNull View rootView) {
    // IDs mix styles: ad_body is snake case while the rest are camel case, so each name must match
    // the layout exactly. ViewBindings.findChildViewById returns null, not an exception, when no
    // view has the ID, which is why each lookup is followed by its own check.
    TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
    if (adBody == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_body);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.adHeadline);
    if (adHeadline == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adHeadline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adIcon = ViewBindings.findChildViewById(rootView, R.id.adIcon);
    if (adIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.adMedia);
    if (adMedia == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adMedia);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialButton callToAction = ViewBindings.findChildViewById(rootView, R.id.callToAction);
    if (callToAction == null) {
      String missingId = rootView.getResources().getResourceName(R.id.callToAction);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout la = ViewBindings.findChildViewById(rootView, R.id.la);
    if (la == null) {
      String missingId = rootView.getResources().getResourceName(R.id.la);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast between the la and ratingLayout checks. A root that is not a NativeAdView
    // therefore fails with ClassCastException only after the first six lookups succeed, and before
    // ratingLayout is checked.
    NativeAdView nativeAdLayoutParent = (NativeAdView) rootView;

    LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, R.id.ratingLayout);
    if (ratingLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ratingLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NativeAdLayoutMainBinding((NativeAdView) rootView, adBody, adHeadline, adIcon,
        adMedia, callToAction, la, nativeAdLayoutParent, ratingLayout);
  }
}
