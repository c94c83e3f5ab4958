/*
 * Saves and reads string and boolean values in the private preferences file "Cache", fetching it
 * from the given Context on each call. putKey and getKey also keep that instance in shared fields,
 * which deleteAllSharedPrefs then reuses.
 */
package com.example.wifianalyzerinfinitum.utils

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

object SharePrefrences {
    var sharedPreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    fun putKey(context: Context, key: String?, value: String?): String? {
        sharedPreferences = context.getSharedPreferences("Cache", MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        editor?.putString(key, value)
        editor?.commit()
        return key
    }

    fun getKey(contextGetKey: Context, key: String?): String? {
        sharedPreferences = contextGetKey.getSharedPreferences("Cache", MODE_PRIVATE)
        return sharedPreferences?.getString(key, "")
    }

    fun deleteAllSharedPrefs() {
        // Throws while the field is still null, meaning before any putKey or getKey call.
        sharedPreferences!!.edit().clear().commit()
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        val preferences = context.getSharedPreferences("Cache", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        // apply writes to disk in the background, whereas putKey blocks on commit.
        editor.apply()
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        val preferences = context.getSharedPreferences("Cache", MODE_PRIVATE)
        return preferences.getBoolean(key, defaultValue)
    }
}
