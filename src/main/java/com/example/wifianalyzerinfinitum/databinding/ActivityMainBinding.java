/*
 * Wraps the activity_main layout so its 25 required child views (cards, icons, text labels and
 * nested layouts) are reached through typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree from R.layout.activity_main and hand its root to bind. bind finds
 * every required child by id; it either throws at the first one absent or passes all of them to
 * the private constructor. getRoot returns the same ConstraintLayout that bind received, and each
 * binding refers only to the views of the tree it was built from.
 */
package com.example.wifianalyzerinfinitum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifianalyzerinfinitum.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is set from the cast in bind, so a
   * layout whose root is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAvailable;

  @NonNull
  public final MaterialCardView btnConnectedDevices;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final MaterialCardView btnPasswordGenerator;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final MaterialCardView btnSingalStrength;

  @NonNull
  public final MaterialCardView btnSpeedTest;

  @NonNull
  public final MaterialCardView btnWifiQR;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivWifiHome;

  /**
   * CardView found by R.id.layout_native; the other bindings in this package declare a field for
   * the same id, and since each lookup is limited to its own root the ids do not clash.
   */
  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * A ConstraintLayout found inside the tree by R.id.top; it is a different field from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAvailableNetworks;

  @NonNull
  public final TextView tvConnectedDevices;

  @NonNull
  public final TextView tvPasswordGenerator;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvWiFiAnaylzer;

  @NonNull
  public final TextView tvWiFiQr;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView wifiSpeed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no checks and only stores the references.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAvailable, @NonNull MaterialCardView btnConnectedDevices,
      @NonNull ImageView btnLanguage, @NonNull MaterialCardView btnPasswordGenerator,
      @NonNull ImageView btnPro, @NonNull ImageView btnSettings,
      @NonNull MaterialCardView btnSingalStrength, @NonNull MaterialCardView btnSpeedTest,
      @NonNull MaterialCardView btnWifiQR, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivWifiHome, @NonNull CardView layoutNative,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout top,
      @NonNull TextView tvAvailableNetworks, @NonNull TextView tvConnectedDevices,
      @NonNull TextView tvPasswordGenerator, @NonNull TextView tvSignalStrength,
      @NonNull TextView tvSpeedTest, @NonNull TextView tvWiFiAnaylzer, @NonNull TextView tvWiFiQr,
      @NonNull TextView tvWifiName, @NonNull TextView wifiSpeed) {
    this.rootView = rootView;
    this.btnAvailable = btnAvailable;
    this.btnConnectedDevices = btnConnectedDevices;
    this.btnLanguage = btnLanguage;
    this.btnPasswordGenerator = btnPasswordGenerator;
    this.btnPro = btnPro;
    this.btnSettings = btnSettings;
    this.btnSingalStrength = btnSingalStrength;
    this.btnSpeedTest = btnSpeedTest;
    this.btnWifiQR = btnWifiQR;
    this.cardView = cardView;
    this.ivWifiHome = ivWifiHome;
    this.layoutNative = layoutNative;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.top = top;
    this.tvAvailableNetworks = tvAvailableNetworks;
    this.tvConnectedDevices = tvConnectedDevices;
    this.tvPasswordGenerator = tvPasswordGenerator;
    this.tvSignalStrength = tvSignalStrength;
    this.tvSpeedTest = tvSpeedTest;
    this.tvWiFiAnaylzer = tvWiFiAnaylzer;
    this.tvWiFiQr = tvWiFiQr;
    this.tvWifiName = tvWifiName;
    this.wifiSpeed = wifiSpeed;
  }

  /**
   * Returns the stored reference that bind received, so the view placed on screen is the one whose
   * children the fields point to.
   */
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for the root from
   * parent's type while leaving the attaching to this method. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // addView appends the root as the parent's last child before bind runs, so bind sees the same
    // tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order, storing the id in a local before each
   * lookup so that a break out of the labelled block leaves id naming the view that was not found.
   * Only when all 25 lookups succeed does control reach the constructor, so no partial binding is
   * ever returned.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every failed lookup: each null check breaks to the
    // code after it, skipping the return.
    missingId: {
      id = R.id.btnAvailable;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when no view has the id. A view with the id but a different class would fail the
      // cast on assignment instead.
      MaterialCardView btnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailable == null) {
        break missingId;
      }

      id = R.id.btn_connected_devices;
      MaterialCardView btnConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedDevices == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_password_generator;
      MaterialCardView btnPasswordGenerator = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordGenerator == null) {
        break missingId;
      }

      id = R.id.btnPro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSingalStrength;
      MaterialCardView btnSingalStrength = ViewBindings.findChildViewById(rootView, id);
      if (btnSingalStrength == null) {
        break missingId;
      }

      id = R.id.btn_speed_test;
      MaterialCardView btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTest == null) {
        break missingId;
      }

      id = R.id.btnWifiQR;
      MaterialCardView btnWifiQR = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiQR == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivWifiHome;
      ImageView ivWifiHome = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHome == null) {
        break missingId;
      }

      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_available_networks;
      TextView tvAvailableNetworks = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNetworks == null) {
        break missingId;
      }

      id = R.id.tv_connected_devices;
      TextView tvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tv_password_generator;
      TextView tvPasswordGenerator = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordGenerator == null) {
        break missingId;
      }

      id = R.id.tv_signal_strength;
      TextView tvSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_speed_test;
      TextView tvSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_wi_fi_anaylzer;
      TextView tvWiFiAnaylzer = ViewBindings.findChildViewById(rootView, id);
      if (tvWiFiAnaylzer == null) {
        break missingId;
      }

      id = R.id.tv_wi_fi_qr;
      TextView tvWiFiQr = ViewBindings.findChildViewById(rootView, id);
      if (tvWiFiQr == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.wifi_speed;
      TextView wifiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children have been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnAvailable,
          btnConnectedDevices, btnLanguage, btnPasswordGenerator, btnPro, btnSettings,
          btnSingalStrength, btnSpeedTest, btnWifiQR, cardView, ivWifiHome, layoutNative,
          linearLayout1, linearLayout2, linearLayoutCompat, top, tvAvailableNetworks,
          tvConnectedDevices, tvPasswordGenerator, tvSignalStrength, tvSpeedTest, tvWiFiAnaylzer,
          tvWiFiQr, tvWifiName, wifiSpeed);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if btnAvailable and btn_connected_devices are found but btnLanguage is not, id
    // still holds R.id.btnLanguage and the message ends with :id/btnLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first absent id, since lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
