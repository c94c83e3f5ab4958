/*
 * Binds the speed-test layout to typed references for its root and seventeen required child views.
 * Either inflate overload inflates the layout and hands its root to bind; bind can also be called
 * directly on a tree that already exists. bind looks up each view by resource ID in a fixed order.
 * It throws a NullPointerException naming the first ID it cannot find, so a returned binding never
 * holds a null field. Every field is final, so each keeps pointing at the view found at bind time
 * even if the tree is later rebuilt.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type throws ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  /**
   * A second Lottie view, separate from animLoading: this one is found under R.id.animationView
   * and the other under R.id.anim_loading.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as RelativeLayout, so the view under btn_go must be a RelativeLayout or a subclass.
   * Any other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnGo;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group is a handle rather than a container: setting its visibility changes
   * the visibility of every view it references.
   */
  @NonNull
  public final Group groupGo;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvChangeServer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTestServer;

  /**
   * Private so that instances come only from bind, which passes an argument only after its lookup
   * has succeeded. The constructor just stores the references.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull LottieAnimationView animationView,
      @NonNull ImageView btnBack, @NonNull RelativeLayout btnGo, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout containerError, @NonNull LinearLayout containerLoading,
      @NonNull LinearLayout containerProvider, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Group groupGo, @NonNull CardView layoutNative, @NonNull ConstraintLayout top,
      @NonNull TextView tvChangeServer, @NonNull TextView tvError, @NonNull TextView tvProviderName,
      @NonNull TextView tvStatus, @NonNull TextView tvTestServer) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnGo = btnGo;
    this.btnRetry = btnRetry;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.containerProvider = containerProvider;
    this.coordinatorLayout = coordinatorLayout;
    this.groupGo = groupGo;
    this.layoutNative = layoutNative;
    this.top = top;
    this.tvChangeServer = tvChangeServer;
    this.tvError = tvError;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.tvTestServer = tvTestServer;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, already typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the result wraps a detached tree whose root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split so the binding always wraps the inflated root. Passing
   * parent lets the root's layout attributes be resolved against it, while addView attaches the
   * root only when asked. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root itself. With true it would return the
    // parent, and bind would then search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order, and the first null ends the search, so only one ID is
   * ever reported. For example, with both btn_go and tvStatus absent, the exception names btn_go.
   * The root cast comes only after every lookup succeeds.
   */
  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's ID.
    int id;
    // The labeled block gives all failures one exit while the success path returns from inside it.
    // The code after the block runs only when a view is missing.
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go;
      RelativeLayout btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_provider;
      LinearLayout containerProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerProvider == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.group_go;
      Group groupGo = ViewBindings.findChildViewById(rootView, id);
      if (groupGo == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvChangeServer;
      TextView tvChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServer == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTestServer;
      TextView tvTestServer = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, animLoading, animationView,
          btnBack, btnGo, btnRetry, containerError, containerLoading, containerProvider,
          coordinatorLayout, groupGo, layoutNative, top, tvChangeServer, tvError, tvProviderName,
          tvStatus, tvTestServer);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the absent
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: a missing view always ends here with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
