/*
 * Immutable value for one pager page, compared by its id, title, description and icon id.
 */
package com.example.wifianalyzerinfinitum.ui.models

data class OBViewPagerModel(
    val id: Int,
    val title: String,
    val description: String,
    val iconId: Int
)
