/*
 * Gives typed access to the settings screen's root, its back image, four LinearLayout rows, the
 * native ad card and four labels. inflate creates the tree from activity_settings and delegates to
 * bind. bind resolves all ten ids in a fixed order and either builds the instance or throws,
 * naming the first id it could not find. Code reading the public fields can rely on them being
 * non-null, because the only constructor is private and is reached only after every lookup
 * succeeded.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;

/**
 * Holds the views of R.layout.activity_settings: the four settings rows and their labels.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnLang;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateus;

  @NonNull
  public final TextView tvShare;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnLang, @NonNull LinearLayout btnPrivacy,
      @NonNull LinearLayout btnRateUs, @NonNull LinearLayout btnShare,
      @NonNull CardView layoutNative, @NonNull TextView tvAppLanguage,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateus, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLang = btnLang;
    this.btnPrivacy = btnPrivacy;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.layoutNative = layoutNative;
    this.tvAppLanguage = tvAppLanguage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateus = tvRateus;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied, and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but the inflater never attaches; the manual addView below does
    // that, and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // A labeled block replaces a chain of nested checks. Any failed lookup breaks out to the throw
    // after the block with id still holding that lookup's id, while full success returns from
    // inside.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks through rootView's children and their subtrees but never matches
      // rootView itself; if rootView is not a ViewGroup, every lookup yields null, so the first
      // one, btnBack, is reported.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLang;
      LinearLayout btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tv_app_language;
      TextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rateus;
      TextView tvRateus = ViewBindings.findChildViewById(rootView, id);
      if (tvRateus == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check of the root's type; any other root class
      // throws ClassCastException here, after all ten ids were found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, btnLang, btnPrivacy,
          btnRateUs, btnShare, layoutNative, tvAppLanguage, tvPrivacyPolicy, tvRateus, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a layout missing
    // tv_share reports that id's full name as resolved by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
