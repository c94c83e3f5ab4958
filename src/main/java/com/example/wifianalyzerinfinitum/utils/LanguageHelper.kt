/*
 * Applies the saved app language to a context's resources and supplies the list of languages the
 * user can pick from. onAttach reads its code from the same preferences that the language screen
 * writes, so the two must use the same file name and key.
 */
package com.example.wifianalyzerinfinitum.utils

import android.content.Context
import android.content.res.Configuration
import com.example.wifianalyzerinfinitum.ui.models.LanguageModel
import java.util.Locale

object LanguageHelper {

    /**
     * Applies the language LanguageActivity saved under "app_lang" in the "Settings" prefs to this
     * context's resources, in place, and returns the same context. With nothing saved it changes
     * nothing.
     */
    @Suppress("DEPRECATION")
    fun onAttach(context: Context): Context {
        val lang = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            .getString("app_lang", null) ?: return context
        // The saved string is used as it stands as the language code, with no country part.
        val locale = Locale(lang)
        // This changes the default locale for the whole process, not just this context.
        Locale.setDefault(locale)
        // The current configuration is copied so that only its locale changes.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        // The same context comes back, now with its resources updated in place.
        return context
    }

    /**
     * English comes first; the codes are the ones LanguageActivity saves.
     */
    fun getLanguagesList(): List<LanguageModel> = listOf(
        LanguageModel("English", "en"),
        LanguageModel("Arabic", "ar"),
        LanguageModel("French", "fr"),
        LanguageModel("German", "de"),
        LanguageModel("Spanish", "es"),
        LanguageModel("Portuguese", "pt"),
        LanguageModel("Hindi", "hi"),
        LanguageModel("Russian", "ru"),
        LanguageModel("Turkish", "tr"),
        LanguageModel("Italian", "it")
    )
}
