/*
 * Builds a random password from the character classes and length the user picks, shows it and can
 * copy it to the clipboard. onCreate wires toggle buttons that flip boolean fields and swap their
 * icons, plus a seek bar whose value is echoed in a label. The generate button reads those fields
 * and the seek bar progress and passes them to genteratePassword, which delegates to
 * PasswordGenerator, writes the result to the text view, then calls copyPassword when auto-copy is
 * on. A native ad is requested at creation into a container that is hidden when ads are off or
 * loading fails.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.abhinav.passwordgenerator.PasswordGenerator
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivityPasswordGenerateBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.disableMutlipleClicks
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics

class PasswordGenerateActivity : BaseActivity() {
    /**
     * Upper case, symbols and auto-copy start on, and lower case and digits start off. These are
     * the values used if the user taps Generate without touching any toggle.
     */
    private var isUpperCaseClicked = true
    private var isLowerCaseClicked = false
    private var isNumbersClicked = false
    private var isSymbolClicked = true
    /**
     * Holds the last result. copyPassword reads the text view, not this field.
     */
    private var generatedPassword = ""
    private var isAutoCopyClicked = true
    /**
     * Lazy, so the layout is inflated on first use in onCreate, once layoutInflater is available.
     */
    private val binding by lazy { ActivityPasswordGenerateBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadAd()
        screenEventAnalytics(this, "Password Generate Screen")


        with(binding){
            btnBack.setOnClickListener {
                finish()
            }

            // Each toggle flips its flag and its icon in the same branch, so the icon shows the
            // value the next Generate tap will pass.
            btnUpperCase.setOnClickListener {
                if (isUpperCaseClicked) {
                    isUpperCaseClicked = false
                    btnUpperCase.setImageResource(R.drawable.ic_unselected)
                } else {
                    isUpperCaseClicked = true
                    btnUpperCase.setImageResource(R.drawable.ic_selected)
                }
            }

            btnLowerCase.setOnClickListener {
                if (isLowerCaseClicked) {
                    isLowerCaseClicked = false
                    btnLowerCase.setImageResource(R.drawable.ic_unselected)
                } else {
                    isLowerCaseClicked = true
                    btnLowerCase.setImageResource(R.drawable.ic_selected)
                }
            }
            btnDigit.setOnClickListener {
                if (isNumbersClicked) {
                    isNumbersClicked = false
                    btnDigit.setImageResource(R.drawable.ic_unselected)
                } else {
                    isNumbersClicked = true
                    btnDigit.setImageResource(R.drawable.ic_selected)
                }
            }

            btnSymbol.setOnClickListener {
                if (isSymbolClicked) {
                    isSymbolClicked = false
                    btnSymbol.setImageResource(R.drawable.ic_unselected)
                } else {
                    isSymbolClicked = true
                    btnSymbol.setImageResource(R.drawable.ic_selected)
                }
            }

            btnAutoCopy.setOnClickListener {
                if (isAutoCopyClicked) {
                    isAutoCopyClicked = false
                    btnAutoCopy.setImageResource(R.drawable.ic_unselected)
                } else {
                    isAutoCopyClicked = true
                    btnAutoCopy.setImageResource(R.drawable.ic_selected)
                }
            }


            seekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The label shows the raw progress, including values such as 0 that the
                    // generate button rejects.
                    currentValue.text = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })


            btnGenerate.setOnClickListener {
                // Runs before the checks below, so a rejected tap is still throttled.
                disableMutlipleClicks(it)

                // Lengths outside 1..32 end the tap silently. For example, a progress of 0
                // produces no password and no message.
                if (seekbar.progress<1 || seekbar.progress>32) return@setOnClickListener


                // With all four class flags false there are no characters to draw from, so a toast
                // is shown instead of generating.
                if (!isUpperCaseClicked && !isLowerCaseClicked && !isSymbolClicked && !isNumbersClicked) {
                    Toast.makeText(
                        this@PasswordGenerateActivity,
                        "Password length should be greater than 0 and Less then 33",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    // Symbols come before digits here, matching the parameter order of
                    // genteratePassword.
                    genteratePassword(
                        seekbar.progress,
                        isUpperCaseClicked,
                        isLowerCaseClicked,
                        isSymbolClicked,
                        isNumbersClicked
                    )
                }

            }
        }
    }

    private fun genteratePassword(
        length: Int,
        upperCaseFlag: Boolean,
        lowerCaseFlag: Boolean,
        symbolFlag: Boolean,
        digitFlag: Boolean
    ) {
        // A new generator is built on each call with the current flags. The text view is set
        // before copying so copyPassword reads the fresh value.
        val passGenerator = PasswordGenerator(length, upperCaseFlag, lowerCaseFlag, symbolFlag, digitFlag)
        generatedPassword = passGenerator.generatePassword()
        binding.tvPassword.text = generatedPassword

        // Auto-copy is read at generation time, so toggling it afterwards does not copy an already
        // shown password.
        if (isAutoCopyClicked) {
            copyPassword()
        }
    }

    private fun copyPassword() {
        // The service lookup can return null. In that case nothing is copied and no toast appears.
        val clipboard = ContextCompat.getSystemService(this@PasswordGenerateActivity, ClipboardManager::class.java)
        val data = ClipData.newPlainText("label", binding.tvPassword.text.toString())

        clipboard?.let {
            clipboard.setPrimaryClip(data)
            Toast.makeText(this@PasswordGenerateActivity, "Copied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadAd() {
        // The container is shown only when canWeShowAds allows this screen's remote flag. It is
        // made visible before the request so the ad has a place to render.
        if (canWeShowAds(this@PasswordGenerateActivity, RemoteConfig2.nativePasswordGenerator)
        ) {
            binding.layoutNative.visibility = View.VISIBLE
            val adBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)

            NativeAdUtils(application = application, tag = "password_generate").loadNativeAd(
                getString(R.string.passwordGenerateScreenNativeId),
                adEnabled = RemoteConfig2.nativePasswordGenerator,
                container = binding.layoutNative,
                nativeLayoutView = adBinding.root,
                iconView = adBinding.adIcon,
                headlineView = adBinding.adHeadline,
                bodyView = adBinding.adBody,
                ctaView = adBinding.callToAction,
                mediaView = adBinding.adMedia,
                null,
                onAdLoading = {},
                onAdShow = { _, _ -> },
                onAdFailed = {
                    binding.layoutNative.visibility = View.GONE
                },
                onNativeClick = {},
                onNativeImpression = {},
                nativeAdType = NativeAdType.DEFAULT_AD
            )

        } else {
            // Ads are not allowed for this screen, so the container is removed from the layout and
            // no request is made.
            binding.layoutNative.visibility = View.GONE
        }
    }
}
