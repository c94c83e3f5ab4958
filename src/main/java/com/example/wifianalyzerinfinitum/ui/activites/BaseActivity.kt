/*
 * Gives every screen that extends it a Koin-injected RemoteViewModel for reading remote config.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import androidx.appcompat.app.AppCompatActivity
import com.example.wifianalyzerinfinitum.utils.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity: AppCompatActivity() {
      val firebaseRemoteViewModel: RemoteViewModel by viewModel()

}
