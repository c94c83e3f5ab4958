/*
 * Robolectric tests of the app's shared helpers: remote config parsing, the interstitial counter
 * and show path, a native ad slot, and the preference and ad-state stores. Much of this is
 * process-wide state (RemoteConfig2 fields, interstitialAdCounter, OpenAppAdState,
 * AppUtils.mInterstitialAd). restoreStatics therefore reruns RemoteClient's init and resets those
 * fields after every test, so later tests start from the same values. No ad ever fills, so loads
 * and preloads show up only as no-fill log lines under the FullScreenHowToUse and setting tags.
 */
package com.example.wifianalyzerinfinitum

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.adssdk.remote_config.RemoteConfiguration
import com.example.wifianalyzerinfinitum.new_admob_ads.counterCheck
import com.example.wifianalyzerinfinitum.new_admob_ads.interstitialAdCounter
import com.example.wifianalyzerinfinitum.new_admob_ads.showPriorityAdmobInterstitial
import com.example.wifianalyzerinfinitum.new_admob_ads.showPriorityInterstitialAdWithCounter
import com.example.wifianalyzerinfinitum.ui.activites.SettingsActivity
import com.example.wifianalyzerinfinitum.ui.activites.SubscriptionActivity
import com.example.wifianalyzerinfinitum.utils.RemoteClient
import com.example.wifianalyzerinfinitum.utils.RemoteConfig
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.RemoteDefaultVal
import com.example.wifianalyzerinfinitum.utils.RemoteViewModel
import com.example.wifianalyzerinfinitum.utils.SharePrefrences
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

class LibraryTest : AppTest() {

    /**
     * Runs after every test in this class, including failing ones. It re-inits RemoteClient first,
     * then sets the ad flags, threshold and counter back to the values HomeTest also starts from,
     * and re-enables open-app ads.
     */
    @After
    fun restoreStatics() {
        RemoteClient().init(app)
        RemoteConfig2.nativeHome = true
        RemoteConfig2.nativeNetworkInfo = true
        RemoteConfig2.interSplash = true
        RemoteConfig2.adCounter = 3
        interstitialAdCounter = 0
        OpenAppAdState().enabled("UN_DEFINED")
    }

    @Test
    fun remoteValuesReachTheApp() {
        val activity = launch(SubscriptionActivity::class.java).get()
        // RemoteViewModel (from the Koin module) parses remoteTopic from RemoteClient's defaults
        val vm = GlobalContext.get().get<RemoteViewModel>()
        // RemoteDefaultVal(1) is what remoteTopic is expected to parse to. Both the direct
        // getRemoteConfig read and the splash path through the remoteConfig LiveData must give it.
        val expected = RemoteConfig(RemoteDefaultVal(1))
        assertEquals(expected, vm.getRemoteConfig(activity))
        vm.getRemoteConfigSplash(activity)
        idle()
        assertEquals(expected, vm.remoteConfig.value)

        // fetchRecord copies the JSON flags (missing ones stay true) and adCounter
        val remote = FirebaseRemoteConfig.getInstance()
        val results = mutableListOf<Boolean>()
        // The values are set as defaults, so no fetch reaches the network and fetchRecord reads
        // them as they are. idle lets the async set complete first.
        remote.setDefaultsAsync(mapOf("ads_json_from_v43" to """{"nativeHome":false,"interSplash":false,"nativeNetworkInfo":false}""", "adCounter" to 7L))
        RemoteConfig2.fetchRecord(activity) { results += it }
        idle()
        // nativeLanguage is absent from the JSON, so it keeps true. The three listed flags become
        // false, and adCounter is copied as 7.
        assertEquals(listOf(false, false, false, true, 7L), with(RemoteConfig2) { listOf(nativeHome, interSplash, nativeNetworkInfo, nativeLanguage, adCounter) })
        // bad JSON: the flags keep their values, adCounter is still copied, the callback still runs
        remote.setDefaultsAsync(mapOf("ads_json_from_v43" to "not json", "adCounter" to 5L))
        RemoteConfig2.fetchRecord(activity) { results += it }
        idle()
        // nativeHome stays false from the previous record, which shows that bad JSON leaves the
        // flags unchanged, while adCounter still moves to 5. results holds one true per
        // fetchRecord call.
        assertEquals(listOf(false, 5L), listOf(RemoteConfig2.nativeHome, RemoteConfig2.adCounter))
        assertEquals(listOf(true, true), results)

        // RemoteConfiguration: the XML defaults replace the others; onSuccess gets the key's value
        val got = mutableListOf<String>()
        // Uses the backup_rules XML as the defaults resource. onSuccess runs once and the failure
        // handler never runs.
        RemoteConfiguration(activity).initializeConfig(R.xml.backup_rules, "ads_json_from_v43", { got += it }, { got += "failed" })
        idle()
        assertEquals(listOf(""), got)
    }

    @Test
    fun interstitialCounting() {
        connectWifi()
        val activity = launch(SubscriptionActivity::class.java).get()
        AppUtils.mInterstitialAd = null
        ShadowLog.clear()
        // a preload asks the (never filling) ad service, which logs the no fill
        fun preloaded(): Boolean {
            idle()
            return ShadowLog.getLogsForTag("FullScreenHowToUse").isNotEmpty().also { ShadowLog.clear() }
        }
        // For each call, pairs whether counterCheck said to show with whether a preload followed.
        fun count(threshold: Long, calls: Int): List<Pair<Boolean, Boolean>> {
            RemoteConfig2.adCounter = threshold
            interstitialAdCounter = 0
            return (1..calls).map { activity.counterCheck() to preloaded() }
        }
        // Threshold 4, traced call by call: call 1 does nothing, call 2 reaches half (2) and
        // preloads, call 3 does nothing, and call 4 reaches 4, where counterCheck returns true
        // without a preload.
        assertEquals(listOf(false to false, false to true, false to false, true to false), count(4, 4))
        // zero or below: the threshold falls back to 2, the preload comes at 1
        assertEquals(listOf(false to true, true to false), count(0, 2))

        var continued = 0
        RemoteConfig2.adCounter = 4
        interstitialAdCounter = 0
        // Below the threshold, the fail listener runs at once, the counter goes from 0 to 1, and
        // no load is requested.
        activity.showPriorityInterstitialAdWithCounter(failListener = { continued++ })
        assertEquals(1, continued)
        assertEquals(1L, interstitialAdCounter)
        assertFalse(preloaded())
        // at the threshold with no ad ready: the caller goes on and a load is asked for
        interstitialAdCounter = 3
        activity.showPriorityInterstitialAdWithCounter(failListener = { continued++ })
        assertEquals(2, continued)
        assertTrue(preloaded())

        // an ad that shows: the caller goes on once, when it is dismissed
        AppUtils.mInterstitialAd = object : InterstitialAd() {
            lateinit var callback: FullScreenContentCallback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: Activity) {
                callback.onAdShowedFullScreenContent()
                callback.onAdImpression()
                callback.onAdDismissedFullScreenContent()
            }
        }
        activity.showPriorityAdmobInterstitial(closeListener = { continued++ })
        // Moves the main clock 3 seconds to cover any delayed close handling. continued reaching 3
        // means the close listener ran exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(3, continued)
    }

    @Test
    fun nativeSlotHiddenOnNoFill() {
        connectWifi()
        RemoteConfig2.nativeSetting = true
        // Both the remote nativeSetting flag and consent are turned on before launch, so the
        // settings screen requests its native ad.
        MyApplication.canRequestAdByConsent = true
        val activity = launch(SettingsActivity::class.java).get()
        // the slot was asked for an ad (no fill logged), then hidden
        assertTrue(ShadowLog.getLogsForTag("setting").any { it.msg.startsWith("native ad failed to load") })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_native).visibility)
    }

    @Test
    fun storedSettingsAndAdState() {
        // putKey returns the key it stored under, and values go to the "Cache" preferences.
        // Missing keys read back as an empty string and false.
        assertEquals("k", SharePrefrences.putKey(app, "k", "v"))
        SharePrefrences.putBoolean(app, "b", true)
        val cache = app.getSharedPreferences("Cache", Context.MODE_PRIVATE)
        assertEquals(listOf("v", "v", "", true, false), listOf(SharePrefrences.getKey(app, "k"), cache.getString("k", null),
            SharePrefrences.getKey(app, "missing"), SharePrefrences.getBoolean(app, "b"), SharePrefrences.getBoolean(app, "none")))
        // deleteAllSharedPrefs takes no context, yet it clears what putKey and putBoolean wrote.
        SharePrefrences.deleteAllSharedPrefs()
        assertEquals(listOf("", false), listOf(SharePrefrences.getKey(app, "k"), SharePrefrences.getBoolean(app, "b")))

        // A fresh MyBaseConfig reads false, false, false, English and en. Writes go to the "Prefs"
        // file, and a new instance reads them back.
        val config = MyBaseConfig(app)
        with(config) { assertEquals(listOf(false, false, false, "English", "en"), listOf(languageDone, isOnBoardingDone, onPermissionDone, selectedLanguage, selectedLanguageCode)) }
        config.languageDone = true
        config.selectedLanguage = "Français"
        val prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
        assertEquals(listOf(true, "Français"), listOf(prefs.getBoolean("isLanguageDone", false), MyBaseConfig(app).selectedLanguage))
        // Setting the language to null makes the next read fall back to English.
        config.selectedLanguage = null
        assertEquals("English", MyBaseConfig(app).selectedLanguage)

        // disabled and enabled act on companion state, so a new OpenAppAdState instance changes
        // the shared flag. TAG keeps the name passed by the last disabling caller.
        OpenAppAdState().disabled("Splash")
        assertEquals(true to "Splash", OpenAppAdState.isAppOpenDisabled to OpenAppAdState.TAG)
        OpenAppAdState().enabled("Home")
        assertFalse(OpenAppAdState.isAppOpenDisabled)
    }
}
