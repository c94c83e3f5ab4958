/*
 * Binds ob_vp_row, a ConstraintLayout root holding an image and two text views, so callers can set
 * the row's image, title and subtitle through typed fields. inflate creates the row and passes it
 * to bind. bind looks up vp_img, vp_subtitle and vp_title in that order and throws
 * NullPointerException naming the first one missing.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;

public final class ObVpRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vpImg;

  @NonNull
  public final TextView vpSubtitle;

  @NonNull
  public final TextView vpTitle;

  private ObVpRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vpImg,
      @NonNull TextView vpSubtitle, @NonNull TextView vpTitle) {
    this.rootView = rootView;
    this.vpImg = vpImg;
    this.vpSubtitle = vpSubtitle;
    this.vpTitle = vpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObVpRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObVpRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach forced to false gives the row the parent's layout params
    // without adding it. attachToParent true then adds the row by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ob_vp_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObVpRowBinding bind(@NonNull View rootView) {
    // The result is cast to ImageView on assignment, so a vp_img of another view class throws
    // ClassCastException instead of reaching the null check.
    ImageView vpImg = ViewBindings.findChildViewById(rootView, R.id.vp_img);
    if (vpImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vp_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView vpSubtitle = ViewBindings.findChildViewById(rootView, R.id.vp_subtitle);
    if (vpSubtitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vp_subtitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView vpTitle = ViewBindings.findChildViewById(rootView, R.id.vp_title);
    if (vpTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vp_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast last; a root of another class throws ClassCastException only after all
    // three children were found.
    return new ObVpRowBinding((ConstraintLayout) rootView, vpImg, vpSubtitle, vpTitle);
  }
}
