/*
 * Gives typed access to the list_ad layout, whose root is a NativeAdView holding headline, icon,
 * media, call-to-action, la, rating bar and rating layout children. The inflate overloads create
 * the tree and call bind, which resolves those seven children by id in field order and throws
 * naming the first one absent. Unlike LayoutMainNativeNewBinding, it has no body text field but
 * adds a RatingBar.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

public final class ListAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final ConstraintLayout la;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final NativeAdView nativeAdLayoutParent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  private ListAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull MaterialButton callToAction, @NonNull ConstraintLayout la,
      @NonNull NativeAdView nativeAdLayoutParent, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.callToAction = callToAction;
    this.la = la;
    this.nativeAdLayoutParent = nativeAdLayoutParent;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes layout params only; attaching is left to the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks run adHeadline, adIcon, adMedia, callToAction, la, ratingBar, ratingLayout; a break
      // reports the last id set, e.g. a missing adMedia is reported even if ratingBar is also
      // absent.
      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.callToAction;
      MaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.la;
      ConstraintLayout la = ViewBindings.findChildViewById(rootView, id);
      if (la == null) {
        break missingId;
      }

      // This cast leaves id at la and throws ClassCastException if the root is not a NativeAdView,
      // so a wrong root surfaces only after the first five children are found.
      NativeAdView nativeAdLayoutParent = (NativeAdView) rootView;

      id = R.id.ratingBar;
      // The platform RatingBar is a separate view from the ratingLayout container checked next,
      // and each needs its own id in the layout.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields are non-null as their annotations
      // state.
      return new ListAdBinding((NativeAdView) rootView, adHeadline, adIcon, adMedia, callToAction,
          la, nativeAdLayoutParent, ratingBar, ratingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
