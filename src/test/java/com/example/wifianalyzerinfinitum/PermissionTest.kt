/*
 * Robolectric tests of the location permission screen. allow taps Allow, checks that the system
 * request names fine and coarse location, and feeds back granted or denied results through
 * receiveResult, which delivers them to the screen's result callback. A grant marks
 * onPermissionDone, finishes the screen and goes home. A denial keeps the screen open to ask
 * again, and Not now goes home without marking the flag.
 */
package com.example.wifianalyzerinfinitum

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import com.example.wifianalyzerinfinitum.ui.activites.PermissionActivity
import com.example.wifianalyzerinfinitum.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PermissionTest : AppTest() {
    /** Taps Allow and answers the system's location request as the user does. */
    private fun allow(permission: PermissionActivity, grant: Boolean) {
        tap(permission, R.id.btnAllow)
        val request = nextStarted()!!
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        val asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked.toSet())
        // The grant is also recorded on the app, so a later permission status check agrees with
        // the result sent back.
        if (grant) shadowOf(app).grantPermissions(*asked)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(permission).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { result }))
        idle()
    }

    @Test
    fun allowAsksForLocationAndGoesHomeOnAGrant() {
        val permission = launch(PermissionActivity::class.java).get()
        allow(permission, grant = true)
        assertTrue(app.baseConfig.onPermissionDone)
        assertTrue(permission.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aDenialStaysToAskAgainAndNotNowGoesHomeUnmarked() {
        val permission = launch(PermissionActivity::class.java).get()
        // Two denials in a row show the screen keeps working after a denial: it stays open and
        // starts nothing.
        repeat(2) {
            allow(permission, grant = false)
            assertFalse(permission.isFinishing)
            assertNull(nextStarted())
        }

        tap(permission, R.id.btnNotNow)
        assertTrue(permission.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(app.baseConfig.onPermissionDone)
    }
}
