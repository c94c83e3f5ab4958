/*
 * Binds the gaugeview layout, a LinearLayout root whose seventeen looked-up descendants become
 * final fields: three ImageView, two CircleProgressBar, one RelativeLayout and eleven TextView.
 * inflate creates the tree detached and passes it to bind. bind looks up each id in the same order
 * the fields are declared and throws an exception naming the first id it cannot find, so a
 * returned binding has every field set.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.example.wifianalyzerinfinitum.R;

public final class GaugeviewBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, which runs after all child lookups. getRoot returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDecibelCPB;

  @NonNull
  public final ImageView imageViewNeedle;

  /**
   * myCpb and myCpbShadowHide are two separate CircleProgressBar instances, found by ids my_cpb
   * and my_cpb_shadow_hide.
   */
  @NonNull
  public final CircleProgressBar myCpb;

  @NonNull
  public final CircleProgressBar myCpbShadowHide;

  /**
   * Typed as ImageView, not as a progress widget, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final RelativeLayout relativeLayoutGaugeCurrentDb;

  @NonNull
  public final TextView textView0CPB;

  @NonNull
  public final TextView textView100CPB;

  @NonNull
  public final TextView textView120CPB;

  @NonNull
  public final TextView textView20CPB;

  @NonNull
  public final TextView textView30CPB;

  @NonNull
  public final TextView textView50CPB;

  @NonNull
  public final TextView textView60CPB;

  @NonNull
  public final TextView textView70CPB;

  @NonNull
  public final TextView textView90CPB;

  @NonNull
  public final TextView textViewCurrentDbCPB;

  @NonNull
  public final TextView textViewDecibelCPB;

  private GaugeviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDecibelCPB,
      @NonNull ImageView imageViewNeedle, @NonNull CircleProgressBar myCpb,
      @NonNull CircleProgressBar myCpbShadowHide, @NonNull ImageView progressbar,
      @NonNull RelativeLayout relativeLayoutGaugeCurrentDb, @NonNull TextView textView0CPB,
      @NonNull TextView textView100CPB, @NonNull TextView textView120CPB,
      @NonNull TextView textView20CPB, @NonNull TextView textView30CPB,
      @NonNull TextView textView50CPB, @NonNull TextView textView60CPB,
      @NonNull TextView textView70CPB, @NonNull TextView textView90CPB,
      @NonNull TextView textViewCurrentDbCPB, @NonNull TextView textViewDecibelCPB) {
    this.rootView = rootView;
    this.imageDecibelCPB = imageDecibelCPB;
    this.imageViewNeedle = imageViewNeedle;
    this.myCpb = myCpb;
    this.myCpbShadowHide = myCpbShadowHide;
    this.progressbar = progressbar;
    this.relativeLayoutGaugeCurrentDb = relativeLayoutGaugeCurrentDb;
    this.textView0CPB = textView0CPB;
    this.textView100CPB = textView100CPB;
    this.textView120CPB = textView120CPB;
    this.textView20CPB = textView20CPB;
    this.textView30CPB = textView30CPB;
    this.textView50CPB = textView50CPB;
    this.textView60CPB = textView60CPB;
    this.textView70CPB = textView70CPB;
    this.textView90CPB = textView90CPB;
    this.textViewCurrentDbCPB = textViewCurrentDbCPB;
    this.textViewDecibelCPB = textViewDecibelCPB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the gauge root is returned loose for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaugeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The branch below attaches by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gaugeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in sequence, and the first null breaks out with id still set to the
    // view that failed. Example: if only relativeLayoutGaugeCurrentDb is missing, the five lookups
    // before it succeed, the sixth breaks, and the message names relativeLayoutGaugeCurrentDb.
    missingId: {
      id = R.id.imageDecibelCPB;
      ImageView imageDecibelCPB = ViewBindings.findChildViewById(rootView, id);
      if (imageDecibelCPB == null) {
        break missingId;
      }

      id = R.id.imageViewNeedle;
      ImageView imageViewNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNeedle == null) {
        break missingId;
      }

      id = R.id.my_cpb;
      // The target type comes from the assignment. If the view with this id has another class, the
      // implicit cast throws ClassCastException here instead of taking the missing-id path.
      CircleProgressBar myCpb = ViewBindings.findChildViewById(rootView, id);
      if (myCpb == null) {
        break missingId;
      }

      id = R.id.my_cpb_shadow_hide;
      CircleProgressBar myCpbShadowHide = ViewBindings.findChildViewById(rootView, id);
      if (myCpbShadowHide == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ImageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGaugeCurrentDb;
      RelativeLayout relativeLayoutGaugeCurrentDb = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGaugeCurrentDb == null) {
        break missingId;
      }

      // The numbered labels are checked in name order, not numeric order: textView100CPB and
      // textView120CPB come before textView20CPB. So if both textView20CPB and textView100CPB are
      // missing, the message names textView100CPB.
      id = R.id.textView0CPB;
      TextView textView0CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView0CPB == null) {
        break missingId;
      }

      id = R.id.textView100CPB;
      TextView textView100CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView100CPB == null) {
        break missingId;
      }

      id = R.id.textView120CPB;
      TextView textView120CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView120CPB == null) {
        break missingId;
      }

      id = R.id.textView20CPB;
      TextView textView20CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView20CPB == null) {
        break missingId;
      }

      id = R.id.textView30CPB;
      TextView textView30CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView30CPB == null) {
        break missingId;
      }

      id = R.id.textView50CPB;
      TextView textView50CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView50CPB == null) {
        break missingId;
      }

      id = R.id.textView60CPB;
      TextView textView60CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView60CPB == null) {
        break missingId;
      }

      id = R.id.textView70CPB;
      TextView textView70CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView70CPB == null) {
        break missingId;
      }

      id = R.id.textView90CPB;
      TextView textView90CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView90CPB == null) {
        break missingId;
      }

      // The last two lookups are checked after all nine numbered labels. A missing
      // textViewDecibelCPB is reported only when everything before it was found.
      id = R.id.textViewCurrentDbCPB;
      TextView textViewCurrentDbCPB = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentDbCPB == null) {
        break missingId;
      }

      id = R.id.textViewDecibelCPB;
      TextView textViewDecibelCPB = ViewBindings.findChildViewById(rootView, id);
      if (textViewDecibelCPB == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null. The LinearLayout cast happens
      // here, so a root of another type with all children present fails at this point with
      // ClassCastException.
      return new GaugeviewBinding((LinearLayout) rootView, imageDecibelCPB, imageViewNeedle, myCpb,
          myCpbShadowHide, progressbar, relativeLayoutGaugeCurrentDb, textView0CPB, textView100CPB,
          textView120CPB, textView20CPB, textView30CPB, textView50CPB, textView60CPB, textView70CPB,
          textView90CPB, textViewCurrentDbCPB, textViewDecibelCPB);
    }
    // Reached only through a break, with id holding the first failed lookup. getResourceName
    // converts it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
