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
    private var qrScanIntegrator: IntentIntegrator? = null
    private val binding by lazy { ActivityQrscanBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // All settings must be applied before initiateScan, which launches the capture screen with
        // them.
        qrScanIntegrator = IntentIntegrator(this)
        qrScanIntegrator?.setOrientationLocked(true)
        qrScanIntegrator?.setBeepEnabled(true)
        qrScanIntegrator?.setCameraId(0)
        qrScanIntegrator?.setCaptureActivity(PotraitActivity::class.java)
        qrScanIntegrator?.setPrompt("Move scanner towards wifi QR")
        qrScanIntegrator?.initiateScan()

        screenEventAnalytics(this,"Qr Scan Screen")

    }

    /**
     * super is called only for results the scanner does not recognise.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Null means the request code is not a scan, so it is passed to super.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan was backed out of without a code.
            if (result.contents == null) {
                finish()
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            } else {
                if (result.contents.contains("WIFI")) {
                    // Example "WIFI:S:Home;T:WPA;P:pw;;" splits into "WIFI:S:Home", "T:WPA",
                    // "P:pw", "", "".
                    val list = result.contents.split(";")

                    var ssid = ""
                    var encryption = ""
                    var password = ""

                    // Indexes 0 to 2 are read, so at least three parts are required; either S or T
                    // may come first, and P may be second or third.
                    if (list[0].contains("S:")) {
                        // "S:" ,"P:",   "T:"

                        ssid = list[0]

                        if (list[2].contains("P:")) {
                            password = list[2]
                            encryption = list[1]
                        } else {
                            password = list[1]
                            encryption = list[2]
                        }

                    } else if (list[0].contains("T:")) {
                        encryption = list[0]

                        if (list[2].contains("P:")) {
                            password = list[2]
                            ssid = list[1]
                        } else {
                            password = list[1]
                            ssid = list[2]
                        }
                    }


                    // Each field is split on ":" to drop its key, so "P:pw" gives "pw".
                    val ssidList = password.split(":")
                    val encryptionList = encryption.split(":")
                    val passwordList = ssid.split(":")

                    password = ssidList[1]

                    // The first field keeps the "WIFI:" prefix, so "WIFI:S:Home" needs index 2 to
                    // give "Home".
                    ssid = if (ssid.startsWith("WIFI")) passwordList[2] else passwordList[1]

                    encryption =
                        if (encryption.startsWith("WIFI")) encryptionList[2] else encryptionList[1]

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
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
