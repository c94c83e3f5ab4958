/*
 * Lets the user pick an app language from a list and apply it. onCreate seeds the shared top-level
 * selectedLangCode and modelLanguage from the stored setting, then builds the list, whose row taps
 * overwrite both without saving. Pressing Done, after an optional interstitial, writes the choice
 * to baseConfig and calls setLocale. setLocale changes the default locale and resources, stores
 * the code under "app_lang", and finishes, opening onboarding first when the screen was launched
 * with isFirstTime. A native ad fills layoutNative only when canWeShowAds allows it.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.adapters.LanguageAdapter
import com.example.wifianalyzerinfinitum.databinding.ActivityLanguageBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.new_admob_ads.showPriorityAdmobInterstitial
import com.example.wifianalyzerinfinitum.ui.activites.onboarding.OnBoardingActivity
import com.example.wifianalyzerinfinitum.ui.models.LanguageModel
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.baseConfig
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import java.util.Locale

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding

    private val myList = mutableListOf<LanguageModel>()
    private lateinit var adapter: LanguageAdapter

    /**
     * Read from the "isFirstTime" intent extra; when true, setLocale opens OnBoardingActivity
     * before finishing.
     */
    var isFirstTime: Boolean = false
    /**
     * Row currently chosen; its code and name are saved to baseConfig on Done. It stays null if
     * the stored code matches no listed language.
     */
    var modelLanguage: LanguageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts from the stored code and its row so that pressing Done without tapping a row
        // reapplies and keeps the current language.
        selectedLangCode = baseConfig.selectedLanguageCode.toString()
        modelLanguage = LanguageHelper.getLanguagesList().find { it.code == selectedLangCode }

        isFirstTime = intent?.getBooleanExtra("isFirstTime", false) ?: false

        handleNativeAd()

        initViews()
        initListeners()

        screenEventAnalytics(this, "Languages Screen")
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        if (newBase != null)
            LanguageHelper.onAttach(newBase)
    }

    private fun initViews() {
        val languagesList = LanguageHelper.getLanguagesList()
        // Appends to myList without clearing it; initViews runs once per onCreate, so each
        // language appears once.
        languagesList.forEach {
            myList.add(it)
        }
        adapter = LanguageAdapter(myList) {
            // A tap only updates the in-memory choice; nothing is saved until Done. The !! throws
            // if the tapped model has no code.
            selectedLangCode = it.code!!
            modelLanguage = it
        }

        binding.languageRv.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@LanguageActivity.adapter
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            // Back saves nothing, but selectedLangCode keeps any tapped row's code because it is a
            // top-level variable.
            finish()
        }

        binding.btnDone.setOnClickListener {
            // An interstitial is tried only if none was shown on the splash screen. The close and
            // fail callbacks and the else branch all save the code, set languageDone and call
            // setLocale.
            if (!SplashActivity.isInterstitialShowedOnSplash) {
                showPriorityAdmobInterstitial(false,
                    closeListener = {
                        baseConfig.selectedLanguageCode = modelLanguage?.code
                        baseConfig.languageDone = true
                        setLocale()
                    },
                    failListener = {
                        baseConfig.selectedLanguageCode = modelLanguage?.code
                        baseConfig.languageDone = true
                        setLocale()
                    },
                    showListener = {
                        SplashActivity.isInterstitialShowedOnSplash = true
                    }
                )
            } else {
                baseConfig.selectedLanguageCode = modelLanguage?.code
                baseConfig.languageDone = true
                setLocale()
            }
        }
    }

    internal fun setLocale() {
        // Built from the shared selectedLangCode; for example "fr" gives a French locale, and the
        // same code is stored below.
        val locale = Locale(selectedLangCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // Changes this activity's base resources in place, so strings loaded after this point use
        // the new locale.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        val mPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = mPreferences.edit()
        // Saved under "app_lang" in the "Settings" preferences, apart from
        // baseConfig.selectedLanguageCode, which the Done handler set just before.
        editor.putString("app_lang", selectedLangCode)
        editor.apply()

        baseConfig.selectedLanguage = modelLanguage?.name

        if (isFirstTime) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
        // finish runs in both cases; onboarding is started first only on the first-launch path.
        finish()
    }


    private fun handleNativeAd() {
        val isNativeLanguageOn = canWeShowAds(this, RemoteConfig2.nativeLanguage)

        if (isNativeLanguageOn) {
            // Shown before the load starts; one of the callbacks passed below hides the container
            // again.
            binding.layoutNative.isVisible = true
            val nativeBinding = NativeAdLayoutMainBinding.inflate(layoutInflater)
            NativeAdUtils(application, "language").loadNativeAd(
                getString(R.string.languageScreenNativeId_normal),
                RemoteConfig2.nativeLanguage,
                binding.layoutNative,
                nativeBinding.root,
                nativeBinding.adIcon,
                nativeBinding.adHeadline,
                nativeBinding.adBody,
                nativeBinding.callToAction,
                nativeBinding.adMedia,
                null,
                {},
                { _, _ -> },
                { binding.layoutNative.isVisible = false },
                { },
                { },
                NativeAdType.DEFAULT_AD
            )
        } else {
            binding.layoutNative.isVisible = false
        }
    }
}
