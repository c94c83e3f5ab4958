/*
 * Binds the test layout's root and twenty-three required child views, among them a LineChart and a
 * custom SuperGaugeView, to typed fields. The inflate overloads inflate the layout without letting
 * LayoutInflater attach it, add it to the parent only on request, and then call bind. bind finds
 * each view by resource ID in declaration order and throws a NullPointerException naming the first
 * missing ID, so a returned binding never holds a null field. The root must also be a
 * ConstraintLayout for the final cast to succeed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.example.wifianalyzerinfinitum.custom_view.SuperGaugeView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as TextView, so the view under btn_restart must be a TextView or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout containerAdd;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerMisc;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so hiding it
   * hides those views without them being its children.
   */
  @NonNull
  public final Group groupSpeedtest;

  @NonNull
  public final LinearLayout jitterContainer;

  @NonNull
  public final CardView layoutNative;

  /**
   * Chart view from the charting library. bind only locates it and configures nothing on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout pingContainer;

  /**
   * The lookup is typed to this custom gauge class, so the view under R.id.speedView must be a
   * SuperGaugeView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperGaugeView speedView;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvJitter;

  /**
   * The spelling matches R.id.tvNumberDownlaod as used in bind. A change to the layout ID needs
   * the same change in bind's lookup.
   */
  @NonNull
  public final TextView tvNumberDownlaod;

  @NonNull
  public final TextView tvNumberJitter;

  @NonNull
  public final TextView tvNumberPing;

  @NonNull
  public final TextView tvNumberUpload;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtShareWithFriends;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned non-null. The constructor just stores the references.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnRestart, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout containerAdd, @NonNull LinearLayout containerError,
      @NonNull LinearLayout containerMisc, @NonNull Group groupSpeedtest,
      @NonNull LinearLayout jitterContainer, @NonNull CardView layoutNative,
      @NonNull LineChart lineChart, @NonNull LinearLayout pingContainer,
      @NonNull SuperGaugeView speedView, @NonNull ConstraintLayout top,
      @NonNull TextView tvDownload, @NonNull TextView tvJitter,
      @NonNull TextView tvNumberDownlaod, @NonNull TextView tvNumberJitter,
      @NonNull TextView tvNumberPing, @NonNull TextView tvNumberUpload, @NonNull TextView tvPing,
      @NonNull TextView tvUpload, @NonNull TextView txtError,
      @NonNull TextView txtShareWithFriends) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRestart = btnRestart;
    this.btnRetry = btnRetry;
    this.containerAdd = containerAdd;
    this.containerError = containerError;
    this.containerMisc = containerMisc;
    this.groupSpeedtest = groupSpeedtest;
    this.jitterContainer = jitterContainer;
    this.layoutNative = layoutNative;
    this.lineChart = lineChart;
    this.pingContainer = pingContainer;
    this.speedView = speedView;
    this.top = top;
    this.tvDownload = tvDownload;
    this.tvJitter = tvJitter;
    this.tvNumberDownlaod = tvNumberDownlaod;
    this.tvNumberJitter = tvNumberJitter;
    this.tvNumberPing = tvNumberPing;
    this.tvNumberUpload = tvNumberUpload;
    this.tvPing = tvPing;
    this.tvUpload = tvUpload;
    this.txtError = txtError;
    this.txtShareWithFriends = txtShareWithFriends;
  }

  /**
   * Satisfies ViewBinding with the stored root, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, producing a detached tree whose root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles: it resolves the root's layout params during inflation, and it
   * receives the root through addView only when attachToParent is true. That case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root. With true, LayoutInflater would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-three lookups in declaration order and stops at the first null. For example, if
   * txt_error and txt_share_with_friends are both absent, only txt_error is reported, because the
   * block exits before reaching the second. Reordering the lookups changes which ID such errors
   * name.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's ID.
    int id;
    // Failures leave this block through break and fall through to the throw below. Success returns
    // from inside the block, so code after it never runs for a complete layout.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      TextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_add;
      LinearLayout containerAdd = ViewBindings.findChildViewById(rootView, id);
      if (containerAdd == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_misc;
      LinearLayout containerMisc = ViewBindings.findChildViewById(rootView, id);
      if (containerMisc == null) {
        break missingId;
      }

      id = R.id.group_speedtest;
      Group groupSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeedtest == null) {
        break missingId;
      }

      id = R.id.jitterContainer;
      LinearLayout jitterContainer = ViewBindings.findChildViewById(rootView, id);
      if (jitterContainer == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pingContainer;
      LinearLayout pingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pingContainer == null) {
        break missingId;
      }

      id = R.id.speedView;
      SuperGaugeView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvJitter;
      TextView tvJitter = ViewBindings.findChildViewById(rootView, id);
      if (tvJitter == null) {
        break missingId;
      }

      id = R.id.tvNumberDownlaod;
      TextView tvNumberDownlaod = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDownlaod == null) {
        break missingId;
      }

      id = R.id.tvNumberJitter;
      TextView tvNumberJitter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberJitter == null) {
        break missingId;
      }

      id = R.id.tvNumberPing;
      TextView tvNumberPing = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPing == null) {
        break missingId;
      }

      id = R.id.tvNumberUpload;
      TextView tvNumberUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUpload == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_share_with_friends;
      TextView txtShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtShareWithFriends == null) {
        break missingId;
      }

      // Reached only with every view found. The root cast can still throw ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnBack, btnRestart, btnRetry,
          containerAdd, containerError, containerMisc, groupSpeedtest, jitterContainer,
          layoutNative, lineChart, pingContainer, speedView, top, tvDownload, tvJitter,
          tvNumberDownlaod, tvNumberJitter, tvNumberPing, tvNumberUpload, tvPing, tvUpload, txtError,
          txtShareWithFriends);
    }
    // Converts the failing numeric ID into its resource name, so the message identifies the layout
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
