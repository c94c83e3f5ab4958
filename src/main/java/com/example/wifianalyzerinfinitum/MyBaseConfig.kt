/*
 * Exposes the app's SharedPreferences as typed properties, so onboarding, permission and language
 * choices survive restarts. Each getter reads its key with a default, and each setter writes it
 * through apply(), which saves asynchronously.
 */
package com.example.wifianalyzerinfinitum

import android.content.Context
import android.content.SharedPreferences
import com.example.wifianalyzerinfinitum.utils.getSharedPrefs

open class MyBaseConfig(val context: Context) {

    /**
     * Obtained once per instance; every property reads and writes through this same object.
     */
    protected val prefs: SharedPreferences = getSharedPrefs(context)

    companion object {
        fun newInstance(context: Context) = MyBaseConfig(context)
    }

    var onPermissionDone: Boolean
        get() = prefs.getBoolean("isOnPermissionDone", false)
        set( isOnPermissionDone ) = prefs.edit().putBoolean("isOnPermissionDone", isOnPermissionDone).apply()


    var isOnBoardingDone: Boolean
        get() = prefs.getBoolean("isOnBoardingDone", false)
        set( isOnBoardingDone ) = prefs.edit().putBoolean("isOnBoardingDone", isOnBoardingDone).apply()


    /**
     * Reads as English until a language is saved; storing null removes the key, so the default
     * comes back on the next read.
     */
    var selectedLanguage: String?
        get() = prefs.getString("selected_language", "English")
        set(selectedLanguage) = prefs.edit().putString("selected_language", selectedLanguage).apply()


    /**
     * Kept separately from selectedLanguage, so callers must update both to keep them in step.
     */
    var selectedLanguageCode: String?
        get() = prefs.getString("selected_language_code", "en")
        set(selectedLanguageCode) = prefs.edit().putString("selected_language_code", selectedLanguageCode).apply()


    var languageDone: Boolean
        get() = prefs.getBoolean("isLanguageDone", false)
        set(isLanguageDone) = prefs.edit().putBoolean("isLanguageDone", isLanguageDone).apply()




}
