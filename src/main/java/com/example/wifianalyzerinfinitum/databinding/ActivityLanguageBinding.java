/*
 * Maps the activity_language layout onto typed fields. inflate builds the view tree and passes it
 * to bind. bind finds four required children by id and throws naming the first that is missing.
 * Only a complete set reaches the private constructor, which stores the views. getRoot hands back
 * the root that bind received.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_language: the language list, Done and the native ad slot.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final CardView layoutNative;

  /**
   * Stores the views as found; nothing is checked or changed here, because bind has already
   * ensured none is null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnDone, @NonNull RecyclerView languageRv,
      @NonNull CardView layoutNative) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.languageRv = languageRv;
    this.layoutNative = layoutNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The first id not found below rootView is reported.
    int id;
    // Labelled block: a null lookup breaks out to the error code below, with id naming that view.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      // Must be a MaterialButton or a subclass; a view of another class under this id throws
      // ClassCastException instead.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.language_rv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnBack, btnDone, languageRv,
          layoutNative);
    }
    // For example, a layout without language_rv, with btnBack and btnDone present, yields a
    // message ending in id/language_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
