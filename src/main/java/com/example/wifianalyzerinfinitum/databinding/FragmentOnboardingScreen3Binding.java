/*
 * Binds the fragment_onboarding_screen3 layout, a ConstraintLayout root with one ImageView and two
 * TextView children. inflate creates the tree and passes it to bind, which checks lav_actionBar,
 * textView2 and textView3 in turn and throws an exception naming the first absent id.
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

public final class FragmentOnboardingScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lavActionBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentOnboardingScreen3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lavActionBar, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.lavActionBar = lavActionBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the root is returned loose and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. The branch below calls parent.addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null breaks the block, leaving id at the failed lookup. Example: with textView2
    // and textView3 both missing, textView2 is checked first, so the message names textView2.
    missingId: {
      id = R.id.lav_actionBar;
      ImageView lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentOnboardingScreen3Binding((ConstraintLayout) rootView, lavActionBar,
          textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
