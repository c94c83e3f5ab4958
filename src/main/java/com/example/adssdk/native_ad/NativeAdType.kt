/*
 * Tags native ad loads with a kind; only one kind exists.
 */
package com.example.adssdk.native_ad

enum class NativeAdType {
    DEFAULT_AD
}
