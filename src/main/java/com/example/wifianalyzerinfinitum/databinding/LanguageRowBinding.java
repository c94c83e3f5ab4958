/*
 * Gives typed access to the language_row layout: its inner constraintLayout, name text and
 * radioBtn image. bind looks up the three children by id in that order and throws naming the first
 * missing one; the inflate overloads only create the tree first. The ConstraintLayout returned by
 * getRoot is the view to place on screen.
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

public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView radioBtn;

  private LanguageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView name,
      @NonNull ImageView radioBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.name = name;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding happens just when attachToParent is
    // set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // This is a child looked up by id, a separate view from the root ConstraintLayout passed to
      // the constructor as rootView.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id is radio_btn, so the message below would show that name, not radioBtn.
      id = R.id.radio_btn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new LanguageRowBinding((ConstraintLayout) rootView, constraintLayout, name, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
