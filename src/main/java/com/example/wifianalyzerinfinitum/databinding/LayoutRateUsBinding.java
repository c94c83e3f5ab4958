/*
 * Gives typed access to the controls of the layout_rate_us layout: the btnNotNow text, btnRateUs
 * button, cardView7 card, giveFb and think texts and ratingBarRateDialog rating bar. The inflate
 * overloads create the tree under an optional parent and call bind, which resolves all six by id
 * in that field order and throws naming the first missing one. Because btnNotNow is declared a
 * TextView, any TextView subclass with that id is accepted, while btnRateUs must be a
 * MaterialButton.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final MaterialButton btnRateUs;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final TextView giveFb;

  /**
   * A platform RatingBar; the element with id ratingBarRateDialog must be one or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBarRateDialog;

  @NonNull
  public final TextView think;

  private LayoutRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNotNow,
      @NonNull MaterialButton btnRateUs, @NonNull MaterialCardView cardView7,
      @NonNull TextView giveFb, @NonNull RatingBar ratingBarRateDialog, @NonNull TextView think) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRateUs = btnRateUs;
    this.cardView7 = cardView7;
    this.giveFb = giveFb;
    this.ratingBarRateDialog = ratingBarRateDialog;
    this.think = think;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below just when attachToParent is
    // true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.layout_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run btnNotNow, btnRateUs, cardView7, give_fb, ratingBarRateDialog, think, and a
      // break reports whichever was set last; e.g. a layout without give_fb reports give_fb and
      // does not check think.
      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      MaterialButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.cardView7;
      MaterialCardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.give_fb;
      TextView giveFb = ViewBindings.findChildViewById(rootView, id);
      if (giveFb == null) {
        break missingId;
      }

      id = R.id.ratingBarRateDialog;
      RatingBar ratingBarRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRateDialog == null) {
        break missingId;
      }

      id = R.id.think;
      TextView think = ViewBindings.findChildViewById(rootView, id);
      if (think == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new LayoutRateUsBinding((ConstraintLayout) rootView, btnNotNow, btnRateUs, cardView7,
          giveFb, ratingBarRateDialog, think);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
