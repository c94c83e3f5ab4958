/*
 * Binds the exit_dialog layout, giving typed access to its two MaterialButton views, a CardView, a
 * FrameLayout and a TextView. bind first casts the root to ConstraintLayout, then checks five
 * child ids in order and throws with the first one missing. The root is stored twice, as rootView
 * and as bottomSheet, so both fields refer to the same view.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id; bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton exit;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final FrameLayout sheet;

  @NonNull
  public final TextView tvv;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton cancel,
      @NonNull MaterialButton exit, @NonNull CardView layoutNative, @NonNull FrameLayout sheet,
      @NonNull TextView tvv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.exit = exit;
    this.layoutNative = layoutNative;
    this.sheet = sheet;
    this.tvv = tvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens in the branch below,
    // which calls parent.addView without a null check.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The lookups run in the order cancel, exit, layout_native, sheet, tvv, and id keeps the
      // last one tried. If exit is missing, the message names exit even when later views are also
      // absent.
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = ViewBindings.findChildViewById(rootView, id);
      if (tvv == null) {
        break missingId;
      }

      // rootView and the constraintLayout local are the same object. It fills both the private
      // root field and the public bottomSheet field.
      return new ExitDialogBinding((ConstraintLayout) rootView, constraintLayout, cancel, exit,
          layoutNative, sheet, tvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
