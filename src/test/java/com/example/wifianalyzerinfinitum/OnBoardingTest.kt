/*
 * Robolectric tests of the three-page onboarding. walkAndDone steps through the pages with Next,
 * checking the Next and Done buttons and the dot images on each page, then taps Done. Done marks
 * baseConfig.isOnBoardingDone and finishes. It then starts the permission screen, or home instead
 * when onPermissionDone is already set.
 */
package com.example.wifianalyzerinfinitum

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import com.example.wifianalyzerinfinitum.ui.activites.PermissionActivity
import com.example.wifianalyzerinfinitum.ui.activites.onboarding.OnBoardingActivity
import com.example.wifianalyzerinfinitum.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OnBoardingTest : AppTest() {
    /** Walks the pages with Next, checking that each shows Next or Done and its dot, then taps Done. */
    private fun walkAndDone(): String? {
        val onboarding = launch(OnBoardingActivity::class.java).get()
        val pager = onboarding.findViewById<ViewPager>(R.id.viewPager)
        val dots = onboarding.findViewById<android.view.ViewGroup>(R.id.indicatorLayout)
        assertEquals(3, pager.adapter!!.count)
        // Pages 0 and 1 show Next and hide Done; page 2 shows only Done. Only the dot at the
        // current index may come from indicator_dot_selected, compared by the resource each
        // drawable was created from.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            assertEquals(page < 2, onboarding.findViewById<View>(R.id.tv_next).isShown)
            assertEquals(page == 2, onboarding.findViewById<View>(R.id.tv_done).isShown)
            assertEquals(List(3) { if (it == page) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected },
                List(3) { shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId })
            if (page < 2) tap(onboarding, R.id.tv_next)
        }
        tap(onboarding, R.id.tv_done)
        assertTrue(onboarding.isFinishing)
        assertTrue(app.baseConfig.isOnBoardingDone)
        // Returns the class name of the started screen, or null when nothing started, for each
        // test to compare.
        return nextStarted()?.component?.className
    }

    @Test
    fun threePagesWithNextThenDoneMarkOnboardingDoneAndGoOnToPermission() {
        assertEquals(PermissionActivity::class.java.name, walkAndDone())
    }

    @Test
    fun doneGoesHomeWhenPermissionIsAlreadyDone() {
        app.baseConfig.onPermissionDone = true
        assertEquals(MainActivity::class.java.name, walkAndDone())
    }
}
