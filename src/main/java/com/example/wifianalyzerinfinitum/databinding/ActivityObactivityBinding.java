/*
 * Binds the activity_obactivity layout to final fields for its six required children: a ViewPager,
 * the MaterialButtons tvNext and tvDone, two LinearLayouts including indicatorLayout, and the
 * layoutNative card. inflate builds the tree and passes its root to bind, which looks up each id
 * in declaration order. The first missing id ends the search with a NullPointerException naming
 * it; otherwise the private constructor receives every view.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityObactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialButton tvDone;

  @NonNull
  public final MaterialButton tvNext;

  /**
   * Holds the ViewPager found by R.id.viewPager; the binding only stores the reference and sets no
   * adapter or listener on it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityObactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull CardView layoutNative,
      @NonNull LinearLayout linearLayout5, @NonNull MaterialButton tvDone,
      @NonNull MaterialButton tvNext, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.layoutNative = layoutNative;
    this.linearLayout5 = linearLayout5;
    this.tvDone = tvDone;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // addView below then attaches it only on request, and a true attachToParent needs a non-null
    // parent there.
    View root = inflater.inflate(R.layout.activity_obactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, id still holds the missing view's id, which the code after the block
    // turns into a resource name. For instance, if tv_done is absent, tv_next and viewPager are
    // never looked up and the message names tv_done.
    missingId: {
      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_done;
      MaterialButton tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all six lookups succeed.
      return new ActivityObactivityBinding((ConstraintLayout) rootView, indicatorLayout,
          layoutNative, linearLayout5, tvDone, tvNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
