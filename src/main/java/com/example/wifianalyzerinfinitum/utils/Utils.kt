/*
 * Top-level helpers shared by the screens: Wi-Fi, connectivity and location checks through the
 * system services, permission requests, outgoing intents, analytics logging and the ad gate.
 * Process-wide state such as the selected network and the splash flag lives in plain top-level
 * variables. The analytics instance is stored by screenEventAnalytics and reused by
 * FirebaseEvents, so screen logging has to happen before event logging takes effect.
 */
package com.example.wifianalyzerinfinitum.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.example.adssdk.Ads
import com.example.wifianalyzerinfinitum.MyApplication
import com.example.wifianalyzerinfinitum.MyBaseConfig
import com.example.wifianalyzerinfinitum.ui.models.AvailableWifiModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Only an intent target: the link opens in the browser the user picks.
 */
const val PRIVACY_POLICY_URL = "https://example.com/privacy-policy"

/**
 * The network picked on the available networks screen, read by InfoActivity.
 */
var mNetwork: AvailableWifiModel? = null

/**
 * True while the splash screen is the current step of a launch; home sets it back to false.
 */
var isSplashScreen = false

/**
 * Writes the same variable that isSplashScreen exposes for reading.
 */
fun setSplash(value: Boolean) {
    isSplashScreen = value
}

/**
 * This is a different file from the Settings and server_settings preferences used elsewhere.
 */
fun getSharedPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

/**
 * A new MyBaseConfig on every read; all of them share the same preferences file.
 */
val Context.baseConfig: MyBaseConfig
    get() = MyBaseConfig.newInstance(this)

/**
 * Ads show only when the placement's remote flag is on, the user is not premium and consent
 * allows ad requests.
 */
fun canWeShowAds(context: Context, remoteFlag: Boolean): Boolean {
    // All three conditions must hold; a remote flag of false alone is enough to turn ads off.
    return remoteFlag && !Ads.isPremiumUser() && MyApplication.canRequestAdByConsent
}

/**
 * Set by screenEventAnalytics, so FirebaseEvents, which gets no context, can log too.
 */
private var firebaseAnalytics: FirebaseAnalytics? = null

/**
 * Analytics runs without a google_app_id, so it stays disabled; a failure here is only logged and
 * never reaches the screen.
 */
fun screenEventAnalytics(context: Context, screenName: String) {
    try {
        // The application context is used so that the stored instance does not keep an activity
        // alive.
        val analytics = FirebaseAnalytics.getInstance(context.applicationContext)
        firebaseAnalytics = analytics
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs through the instance that screenEventAnalytics keeps; before its first call nothing is
 * logged.
 */
object FirebaseEvents {
    fun logEvent(name: String, value: String) {
        try {
            // The event's name is used again as the key of its single parameter.
            firebaseAnalytics?.logEvent(name, Bundle().apply { putString(name, value) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The application context is used for the Wi-Fi service, as the connectivity and location lookups
 * below also do.
 */
private fun wifiManager(context: Context) =
    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

fun isWifiEnabled(context: Context): Boolean = wifiManager(context).isWifiEnabled

/**
 * True when the active network goes over Wi-Fi.
 */
fun isWifiConnected(context: Context): Boolean {
    val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network or no capabilities, the chain yields null, and comparing it
    // with true makes the result false.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}

/**
 * Only the GPS provider is checked, as in WifiNetworkRepository and GpsStatusListener.
 */
fun isLocationEnable(context: Context): Boolean {
    val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // A device with only network-based location on counts as disabled here.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * From Android 10 apps can't switch Wi-Fi themselves, so the system Wi-Fi panel is opened there.
 */
@Suppress("DEPRECATION")
fun turnOnWifi(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The panel is a settings activity; Wi-Fi stays off until the user turns it on there.
        context.startActivity(Intent(Settings.Panel.ACTION_WIFI))
    } else {
        wifiManager(context).setWifiEnabled(true)
    }
}

@Suppress("DEPRECATION")
fun Context.wifiConnectionInfo(): WifiInfo = wifiManager(this).connectionInfo

/**
 * Asks for a new scan and returns the latest results the system holds.
 */
@Suppress("DEPRECATION")
fun Context.getWifiScanResults(): List<ScanResult> {
    val manager = wifiManager(this)
    // The scan runs asynchronously, so the list returned comes from an earlier scan and may be out
    // of date.
    manager.startScan()
    return manager.scanResults ?: emptyList()
}

/**
 * ipAddress holds the address with its first byte lowest, e.g. 0x0101A8C0 gives "192.168.1.1".
 */
@Suppress("DEPRECATION")
fun WifiInfo.getIPAddressFrom(): String {
    val ip = ipAddress
    return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
}

/**
 * The RSSI of the connected network in dBm.
 */
@Suppress("DEPRECATION")
fun getWifiStrengthOfConnectedWifi(context: Context): Int? = wifiManager(context).connectionInfo?.rssi

/**
 * Asks for fine and coarse location and reports true when either is granted. The launcher is
 * registered without a lifecycle, so this works from a click handler, and is dropped after its
 * result.
 */
fun requestLocationPermissions(activity: ComponentActivity, onResult: (Boolean) -> Unit) {
    // lateinit is needed because the result callback unregisters the launcher before the variable
    // is assigned.
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    // The fixed key means every call registers a launcher under the same name.
    launcher = activity.activityResultRegistry.register(
        "location_permissions", ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher.unregister()
        // Either permission is enough; a dismissed dialog leaves both entries false or missing, so
        // the result is false.
        onResult(
            result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        )
    }
    launcher.launch(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )
}

fun privacyPolicy(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)))
}

fun rateUs(context: Context) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
    )
}

fun sharesApp(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    // A null title lets the system use its default chooser heading.
    context.startActivity(Intent.createChooser(intent, null))
}

/**
 * Disables the view for a second so a quick second tap does nothing.
 */
fun disableMutlipleClicks(view: View) {
    view.isEnabled = false
    // The view is re-enabled after 1000 ms even when no second tap happened.
    view.postDelayed({ view.isEnabled = true }, 1000)
}
