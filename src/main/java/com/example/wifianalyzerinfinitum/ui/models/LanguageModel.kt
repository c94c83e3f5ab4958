package com.example.wifianalyzerinfinitum.ui.models

/**
 * A row of the language list: the name shown and the code saved when it is picked.
 */
data class LanguageModel(
    val name: String,
    val code: String
)
