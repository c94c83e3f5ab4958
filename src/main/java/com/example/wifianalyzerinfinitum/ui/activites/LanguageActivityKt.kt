/*
 * Holds the language code shared with LanguageActivity, defaulting to English.
 */
@file:JvmName("LanguageActivityKt")

package com.example.wifianalyzerinfinitum.ui.activites

var selectedLangCode = "en"
