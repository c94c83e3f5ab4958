/*
 * Shows the subscription layout in the language LanguageHelper applies to the base context and
 * logs a screen event; no listeners are set on any of its views here.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.os.Bundle
import com.example.wifianalyzerinfinitum.databinding.ActivitySubscriptionBinding
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics

/**
 * Premium screen opened from home. It only shows its layout: the app has no billing code.
 */
class SubscriptionActivity : BaseActivity() {
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        screenEventAnalytics(this, "Subscription Screen")
    }
}
