/*
 * Adds nothing to CaptureActivity; QRScanActivity sets it as the scanner's capture screen.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import com.journeyapps.barcodescanner.CaptureActivity

class PotraitActivity : CaptureActivity() {

}
