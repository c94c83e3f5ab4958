/*
 * Starts a ZXing scan on creation with a locked orientation, a beep, camera id 0 and
 * PotraitActivity as the capture screen, then handles the scanner's reply in onActivityResult. A
 * cancelled scan closes the screen with a toast. Text that does not start with "WIFI:" shows "Not
 * a wifi QR" and closes. For a Wi-Fi code, the text is split into fields and the S, T and P values
 * are chosen by their order. Their keys and escapes are stripped, and they go to ResultActivity as
 * "ssid", "encryption" and "password" extras before this screen finishes.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.wifianalyzerinfinitum.databinding.ActivityQrscanBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.showToast
import com.google.zxing.integration.android.IntentIntegrator

class QRScanActivity : AppCompatActivity() {
    /**
     * The integrator is nullable because it needs the activity and is only built in onCreate, so
     * every use goes through the safe call.
     */
    private var qrScanIntegrator: IntentIntegrator? = null
    private val binding by lazy { ActivityQrscanBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        qrScanIntegrator = IntentIntegrator(this)
        qrScanIntegrator?.setOrientationLocked(true)
        qrScanIntegrator?.setBeepEnabled(true)
        qrScanIntegrator?.setCameraId(0)
        qrScanIntegrator?.setCaptureActivity(PotraitActivity::class.java)
        qrScanIntegrator?.setPrompt("Move scanner towards wifi QR")
        // A recreated screen gets the result of the scanner that is already open.
        if (savedInstanceState == null) qrScanIntegrator?.initiateScan()

        screenEventAnalytics(this,"Qr Scan Screen")

    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // fall through to the super call at the end.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // contents is null when the user leaves the scanner without reading a code.
            if (result.contents == null) {
                finish()
                // finish only schedules the close, so the toast is still created from this
                // activity afterwards.
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            } else {
                if (result.contents.startsWith("WIFI:")) {
                    // Example "WIFI:S:Home;T:WPA;P:pw;;" splits into "WIFI:S:Home", "T:WPA",
                    // "P:pw", "", "", and two empty parts are added for shorter codes. A ";" that
                    // a backslash escapes does not split.
                    val list = Regex("""((?:\\.|[^\\;])*)(;|$)""").findAll(result.contents)
                        .map { it.groupValues[1] }.toList() + listOf("", "")

                    // The values start empty, so a field the code lacks is passed on as an empty
                    // string.
                    var ssid = ""
                    var encryption = ""
                    var password = ""

                    // Indexes 0 to 2 are read; S, T or P may come first, and a missing field stays
                    // empty.
                    if (list[0].startsWith("WIFI:S:")) {
                        // "S:" ,"P:",   "T:"

                        ssid = list[0]

                        // With S first, index 1 counts as the password only if it starts with
                        // "P:"; otherwise it is taken as the encryption, so
                        // "WIFI:S:Home;T:WPA;P:pw;;" gives encryption "T:WPA" and password "P:pw".
                        if (!list[1].startsWith("P:")) {
                            password = list[2]
                            encryption = list[1]
                        } else {
                            password = list[1]
                            encryption = list[2]
                        }

                    } else if (list[0].startsWith("WIFI:T:")) {
                        encryption = list[0]

                        // With T first, index 1 counts as the password only if it starts with
                        // "P:"; otherwise it is the SSID and index 2 is the password.
                        if (!list[1].startsWith("P:")) {
                            password = list[2]
                            ssid = list[1]
                        } else {
                            password = list[1]
                            ssid = list[2]
                        }
                    } else if (list[0].startsWith("WIFI:P:")) {
                        password = list[0]

                        // With P first, the test is on "S:" instead, so whichever of index 1 and 2
                        // is not the SSID becomes the encryption.
                        if (list[1].startsWith("S:")) {
                            ssid = list[1]
                            encryption = list[2]
                        } else {
                            ssid = list[2]
                            encryption = list[1]
                        }
                    }


                    // Each field drops its key up to the first ":", so "P:pw" gives "pw" and
                    // "P:a:b" gives "a:b"; a backslash escapes the next character, as in "\;".
                    val escaped = Regex("""\\(.)""")

                    // The first field keeps the "WIFI:" prefix, so "WIFI:S:Home" drops that too.
                    password =
                        escaped.replace(password.removePrefix("WIFI:").substringAfter(":"), "$1")

                    // A field with no ":" at all, such as an empty one, is kept whole by
                    // substringAfter, so an empty field stays empty.
                    ssid = escaped.replace(ssid.removePrefix("WIFI:").substringAfter(":"), "$1")

                    encryption =
                        escaped.replace(encryption.removePrefix("WIFI:").substringAfter(":"), "$1")

                    // If the first field matched none of the three keys, all three values arrive
                    // here empty and are still sent on.
                    val intent = Intent(this, ResultActivity::class.java)
                    intent.putExtra("ssid", ssid)
                    intent.putExtra("encryption", encryption)
                    intent.putExtra("password", password)
                    startActivity(intent)
                    finish()
                } else {
                    showToast(this, "Not a wifi QR")
                    finish()
                }
            }
        } else {
            // Results for other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
