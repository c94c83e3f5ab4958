/*
 * Drives the first-run path from the launcher entry through the splash, language, onboarding and
 * permission screens to home. It also checks that Get started skips any step already marked done
 * in app.baseConfig. Robolectric only records started intents, so at each hop the test asserts the
 * recorded target class and then builds that activity itself. The second test sets the config
 * flags directly to pick which step Get started opens.
 */
package com.example.wifianalyzerinfinitum

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.ui.activites.LanguageActivity
import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import com.example.wifianalyzerinfinitum.ui.activites.PermissionActivity
import com.example.wifianalyzerinfinitum.ui.activites.SplashActivity
import com.example.wifianalyzerinfinitum.ui.activites.onboarding.OnBoardingActivity
import com.example.wifianalyzerinfinitum.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartFlowTest : AppTest() {
    /** The launcher's start: the splash screen shows Get started once the remote fetch is done. */
    private fun startFromLauncher(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if the manifest declares no launcher activity or more than one.
        val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, name)
        val splash = launch(SplashActivity::class.java, intent.setClassName(app, name)).get()
        assertTrue(splash.findViewById<View>(R.id.btnGetStarted).isShown)
        assertFalse(splash.findViewById<View>(R.id.progressBar).isShown)
        return splash
    }

    @Test
    fun firstStartWalksEveryStepToHomeAndALaterStartGoesStraightHome() {
        // This flag is static state that outlives any one activity, so it is reset before the
        // first start.
        SplashActivity.isInterstitialShowedOnSplash = false
        connectWifi()
        // AppCompat's default night mode is MODE_NIGHT_UNSPECIFIED, so this checks that light mode
        // was set before any screen opened.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val splash = startFromLauncher()
        tap(splash, R.id.btnGetStarted)
        assertTrue(splash.isFinishing)
        val toLanguage = nextStarted()!!
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)
        // A missing extra would read as false, so this proves the splash marked the language
        // screen as part of the first run.
        assertTrue(toLanguage.getBooleanExtra("isFirstTime", false))
        val language = launch(LanguageActivity::class.java, toLanguage).get()
        // The !! fails the test if row 0 was not laid out when the screen was built.
        language.findViewById<RecyclerView>(R.id.language_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(language, R.id.btnDone)
        assertTrue(language.isFinishing)

        val onboarding = launchNext(OnBoardingActivity::class.java)
        tap(onboarding, R.id.tv_next)
        tap(onboarding, R.id.tv_next)
        tap(onboarding, R.id.tv_done)

        val permission = launchNext(PermissionActivity::class.java)
        tap(permission, R.id.btnDone)
        val home = launchNext(MainActivity::class.java)
        // The name keeps the double quotes that WifiInfo.getSSID puts around a UTF-8 SSID.
        assertEquals("\"HomeNet\"", home.findViewById<android.widget.TextView>(R.id.tvWifiName).text.toString())

        // All the step flags are set by now, so Get started is expected to skip every step.
        tap(startFromLauncher(), R.id.btnGetStarted)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun getStartedOpensTheFirstStepNotDoneAfterLanguage() {
        val config = app.baseConfig
        // Only language is marked done, so Get started must open onboarding. Once onboarding is
        // marked done as well, it must open permission.
        config.languageDone = true
        tap(startFromLauncher(), R.id.btnGetStarted)
        assertEquals(OnBoardingActivity::class.java.name, nextStarted()!!.component!!.className)
        config.isOnBoardingDone = true
        tap(startFromLauncher(), R.id.btnGetStarted)
        assertEquals(PermissionActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
