/*
 * Gives typed access to the views of the layout_main_native_new layout, whose root is a
 * NativeAdView. The inflate overloads create the tree and call bind, which resolves seven children
 * by id in the order of the fields and throws naming the first one absent. nativeAdLayoutParent is
 * taken from the root itself rather than searched, so it and rootView are one object.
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

public final class LayoutMainNativeNewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * A MediaView, not an ImageView, so the element with id adMedia must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final ConstraintLayout la;

  @NonNull
  public final NativeAdView nativeAdLayoutParent;

  @NonNull
  public final LinearLayout ratingLayout;

  private LayoutMainNativeNewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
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
  public static LayoutMainNativeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNativeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the view is added below just when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_main_native_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNativeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is ad_body while the remaining ids are camelCase like adHeadline, so a rename in
      // the layout must match each spelling exactly as written here.
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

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

      // Casting the root does not touch id, so id still holds la at this point; no break follows
      // before ratingLayout resets it.
      NativeAdView nativeAdLayoutParent = (NativeAdView) rootView;

      id = R.id.ratingLayout;
      // ratingLayout is checked last, so a layout missing both it and callToAction reports
      // callToAction.
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // A root that is not a NativeAdView would already have thrown ClassCastException at the cast
      // above, after all earlier children were found.
      return new LayoutMainNativeNewBinding((NativeAdView) rootView, adBody, adHeadline, adIcon,
          adMedia, callToAction, la, nativeAdLayoutParent, ratingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
