// Stand-in for firebase-config's Kotlin helpers in com.google.firebase.remoteconfig (not the real
// library): `config[key]` and the `remoteConfigSettings { }` builder.
package com.google.firebase.remoteconfig

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

fun remoteConfigSettings(
    init: FirebaseRemoteConfigSettings.Builder.() -> Unit
): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().apply(init).build()
