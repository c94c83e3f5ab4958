package com.example.adssdk.utils

/**
 * Named by Ads.kt's internal banner and full-screen factories; no caller picks a value yet.
 */
enum class AdValidationType
