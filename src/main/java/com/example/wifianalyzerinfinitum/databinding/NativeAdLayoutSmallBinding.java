/*
 * Binds native_ad_layout_small, whose root is a NativeAdView, to typed fields for attribution,
 * body, headline, icon, media, call-to-action and a CardView. Unlike the main ad binding, it keeps
 * no separate field for the root, which is reached only through getRoot. inflate builds the tree
 * and hands it to bind. bind checks all seven IDs in order, throws NullPointerException with the
 * first missing name, and casts the root only when building the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeAdLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * R.id.adMedia must be a MediaView here, while the small loader binds the same ID as an
   * ImageView. Each layout's view class must match its own binding, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialButton callToAction;

  /**
   * Required like every other field; a layout without R.id.cardViewMedia fails in bind.
   */
  @NonNull
  public final CardView cardViewMedia;

  private NativeAdLayoutSmallBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull MaterialButton callToAction,
      @NonNull CardView cardViewMedia) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.callToAction = callToAction;
    this.cardViewMedia = cardViewMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true triggers a manual addView, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.native_ad_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutSmallBinding bind(@NonNull View rootView) {
    // Seven lookups each carry the same null check, and the first missing ID decides the message.
    // For example, with both ad_attribution and ad_body absent, only ad_attribution is reported.
    TextView adAttribution = ViewBindings.findChildViewById(rootView, R.id.ad_attribution);
    if (adAttribution == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_attribution);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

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

    CardView cardViewMedia = ViewBindings.findChildViewById(rootView, R.id.cardViewMedia);
    if (cardViewMedia == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cardViewMedia);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes last, so a root that is not a NativeAdView is only detected after every
    // child was found.
    return new NativeAdLayoutSmallBinding((NativeAdView) rootView, adAttribution, adBody,
        adHeadline, adIcon, adMedia, callToAction, cardViewMedia);
  }
}
