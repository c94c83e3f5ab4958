/*
 * Binds the activity_password_generate layout, exposing its fourteen required views as final
 * fields: six ImageViews, a MaterialButton, a SeekBar, three TextViews, two cards and a nested
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind looks up each id in
 * order, throws a NullPointerException naming the first one it cannot find, and otherwise hands
 * all views to the private constructor. getRoot returns the same root that bind received.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPasswordGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAutoCopy;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDigit;

  /**
   * btnGenerate is a MaterialButton, unlike the six btn fields typed ImageView; the binding
   * attaches no click handling to any of them.
   */
  @NonNull
  public final MaterialButton btnGenerate;

  @NonNull
  public final ImageView btnLowerCase;

  @NonNull
  public final ImageView btnSymbol;

  @NonNull
  public final ImageView btnUpperCase;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final MaterialCardView cvLayout;

  @NonNull
  public final TextView fiinalValue;

  @NonNull
  public final CardView layoutNative;

  /**
   * SeekBar found by R.id.seekbar; its range comes from the layout, and any listener must be set
   * by the caller, since this class only stores the reference.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * A ConstraintLayout found inside the tree by R.id.top; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvPassword;

  /**
   * Reached only from bind after all fourteen lookups succeed, so every field is non-null. The
   * parameter order must match the argument order in bind: six parameters share ImageView and
   * three share TextView, so swapping two of them would still compile.
   */
  private ActivityPasswordGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAutoCopy, @NonNull ImageView btnBack, @NonNull ImageView btnDigit,
      @NonNull MaterialButton btnGenerate, @NonNull ImageView btnLowerCase,
      @NonNull ImageView btnSymbol, @NonNull ImageView btnUpperCase,
      @NonNull TextView currentValue, @NonNull MaterialCardView cvLayout,
      @NonNull TextView fiinalValue, @NonNull CardView layoutNative, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout top, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnAutoCopy = btnAutoCopy;
    this.btnBack = btnBack;
    this.btnDigit = btnDigit;
    this.btnGenerate = btnGenerate;
    this.btnLowerCase = btnLowerCase;
    this.btnSymbol = btnSymbol;
    this.btnUpperCase = btnUpperCase;
    this.currentValue = currentValue;
    this.cvLayout = cvLayout;
    this.fiinalValue = fiinalValue;
    this.layoutNative = layoutNative;
    this.seekbar = seekbar;
    this.top = top;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's own layout_ size attributes are ignored and the view stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityPasswordGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The attaching is done by the addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordGenerateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return, and id, set
    // just before each lookup, still names the view that was missing.
    missingId: {
      id = R.id.btnAutoCopy;
      ImageView btnAutoCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCopy == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDigit;
      ImageView btnDigit = ViewBindings.findChildViewById(rootView, id);
      if (btnDigit == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      MaterialButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnLowerCase;
      ImageView btnLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerCase == null) {
        break missingId;
      }

      id = R.id.btnSymbol;
      ImageView btnSymbol = ViewBindings.findChildViewById(rootView, id);
      if (btnSymbol == null) {
        break missingId;
      }

      id = R.id.btnUpperCase;
      ImageView btnUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (btnUpperCase == null) {
        break missingId;
      }

      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      MaterialCardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.fiinalValue;
      TextView fiinalValue = ViewBindings.findChildViewById(rootView, id);
      if (fiinalValue == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findChildViewById returns null for an absent id; a view with the id but a different class
      // would fail the cast on assignment instead.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      return new ActivityPasswordGenerateBinding((ConstraintLayout) rootView, btnAutoCopy, btnBack,
          btnDigit, btnGenerate, btnLowerCase, btnSymbol, btnUpperCase, currentValue, cvLayout,
          fiinalValue, layoutNative, seekbar, top, tvPassword);
    }
    // Example: if btnAutoCopy through cv_layout are found but fiinalValue is not, id holds
    // R.id.fiinalValue, and getResourceName yields a package:id/fiinalValue string that is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
