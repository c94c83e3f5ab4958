/*
 * Resolves the activity the package manager returns for a launcher intent limited to the app's
 * package, loads that class by name and runs it through Robolectric's create, start and resume. It
 * then drains the main looper and walks the window's view tree depth first. Each shown TextView
 * with non-blank text is printed, in child order. Koin is stopped afterwards.
 */
package com.example.wifianalyzerinfinitum

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -B test -Dtest=StartDriver`), not a test: the host's part only.
 * Robolectric creates MyApplication from the manifest; this resolves the launcher activity the way a
 * launcher does, starts it and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartDriver {
    /**
     * Koin's GlobalContext outlives the test, so stopping it here lets a later run start Koin
     * again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        launch.setClassName(app, info.name)
        // Class.forName loads the resolved class, and asSubclass throws ClassCastException if that
        // class is not an Activity.
        val activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity::class.java), launch)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${app.javaClass.simpleName} started ${activity.javaClass.simpleName}; the screen shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any of its ancestors is hidden, so a hidden branch is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
